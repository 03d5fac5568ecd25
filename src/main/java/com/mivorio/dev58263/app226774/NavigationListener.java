package com.mivorio.dev58263.app226774;

import android.content.Context;

import com.actionbarsherlock.app.ActionBar;

/**
 * The action bar's gallery dropdown. Choosing another gallery starts its screen; choosing the
 * screen's own entry does nothing.
 */
final class NavigationListener implements ActionBar.OnNavigationListener
{
	final Context context;
	final int index;
	final ActionBar actionBar;

	NavigationListener(Context context, int index, ActionBar actionBar)
	{
		this.context = context;
		this.index = index;
		this.actionBar = actionBar;
	}

	public final boolean onNavigationItemSelected(int itemPosition, long itemId)
	{
		if (itemPosition != index)
		{
			NavigationHelper.startListedActivity(context, itemPosition);
			// The dropdown goes back to this screen's entry, which is what it shows on return.
			NavigationHelper.selectNavigationItem(actionBar, index);
		}
		return true;
	}
}
