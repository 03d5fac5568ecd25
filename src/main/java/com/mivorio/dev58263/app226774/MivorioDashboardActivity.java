/*
 * Runs the launcher screen: onCreate builds a DashboardEntryFactory, leaves the grid's sizing to a
 * layout listener, and asks for the agreement while it is not yet accepted. The factory is
 * released in onStop and reloaded in onRestart, so the two calls must stay paired. Grid clicks and
 * the options menu are handed to NavigationHelper by position or by item.
 */
package com.mivorio.dev58263.app226774;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The launcher: a grid with an entry for each gallery. The grid is sized by GalleryLayoutListener
 * once its width is known.
 */
public class MivorioDashboardActivity extends SherlockActivity implements AdapterView.OnItemClickListener
{
	static final int ABOUT_DIALOG = 0;
	static final int EULA_DIALOG = 1;

	int cellSize;
	int numColumns;
	DashboardEntryFactory adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mivorio_dashboard);
		adapter = new DashboardEntryFactory(this);
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.getViewTreeObserver().addOnGlobalLayoutListener(new GalleryLayoutListener(this));
		gridView.setOnItemClickListener(this);
		// A missing accepted_eula key reads as false, so a first start always shows the agreement.
		if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("accepted_eula", false))
		{
			showDialog(EULA_DIALOG);
		}
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		adapter.reloadResources(this);
	}

	@Override
	protected void onStop()
	{
		// Loaded icons stay in the adapter's cache; the typed array is obtained again on restart.
		adapter.release();
		super.onStop();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		NavigationHelper.startListedActivity(this, position);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getSupportMenuInflater().inflate(R.menu.options, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return NavigationHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		// Every other id, ABOUT_DIALOG included, falls through to the shared about dialog.
		if (id == EULA_DIALOG)
		{
			// Not cancelable, so back cannot dismiss it without a choice; the accept and decline
			// listeners decide what follows.
			return new AlertDialog.Builder(this).setTitle(R.string.eula_title).setMessage(R.string.eula_text)
					.setCancelable(false).setPositiveButton(R.string.accept, new EulaAcceptListener(this))
					.setNegativeButton(R.string.decline, new ExitDialogListener(this)).create();
		}
		return GalleryActivity.createAboutDialog(this);
	}
}
