/*
 * Static helpers the app's activities share for action-bar navigation. The activity_classes array
 * names activities relative to the app package, and activity_titles gives the matching dropdown
 * labels, so one index ties a screen to its label. getActivityIndex finds the current activity's
 * slot, addNavigationDropdown installs list navigation for that slot, and startListedActivity
 * launches a screen by index. handleOptionsItem sends the home button to the activity named by
 * activity_launcher_name and the about item to a dialog; every ActionBar helper does nothing when
 * the bar is null.
 */
package com.mivorio.dev58263.app226774;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import junit.framework.Assert;

final class NavigationHelper
{
	static int getActivityIndex(Context context)
	{
		String[] activityClasses = context.getResources().getStringArray(R.array.activity_classes);
		String currentClassName = context.getClass().getName();
		String basePackageName = context.getPackageName() + ".";

		// Stays -1 when the current class is not listed, so callers must check for it before using
		// the result as an index.
		int retVal = -1;

		for (int i = 0, len = activityClasses.length; i < len; i++)
		{
			// E.g. package com.mivorio.dev58263.app226774 plus an entry Gallery14850 matches
			// com.mivorio.dev58263.app226774.Gallery14850.
			if (currentClassName.equals(basePackageName + activityClasses[i]))
			{
				return i;
			}
		}
		return retVal;
	}

	/**
	 * Starts the activity named by activity_classes[index]. A class that is missing starts nothing.
	 */
	static void startListedActivity(Context context, int index)
	{
		String[] activityClasses = context.getResources().getStringArray(R.array.activity_classes);
		try
		{
			// The index must lie inside the array; an out-of-range value throws
			// ArrayIndexOutOfBoundsException, which this catch does not handle.
			context.startActivity(new Intent(context, Class.forName(context.getPackageName() + "." + activityClasses[index])));
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	static void selectNavigationItem(ActionBar mActionBar, int position)
	{
		if (mActionBar != null)
		{
			mActionBar.setSelectedNavigationItem(position);
		}
	}

	static void setActionBarTitle(ActionBar mActionBar, String title)
	{
		if (mActionBar != null)
		{
			mActionBar.setTitle(title);
		}
	}

	static void configureActionBar(ActionBar mActionBar, boolean showTitle)
	{
		if (mActionBar != null)
		{
			mActionBar.setDisplayShowHomeEnabled(true);
			mActionBar.setHomeButtonEnabled(true);

			mActionBar.setDisplayShowCustomEnabled(false);
			mActionBar.setDisplayHomeAsUpEnabled(true);
			mActionBar.setDisplayHomeAsUpEnabled(false);

			// Title visibility is the only display setting the caller chooses; home icon and home
			// button are enabled, and custom views are off.
			mActionBar.setDisplayShowTitleEnabled(showTitle);
		}
	}

	static boolean handleOptionsItem(Activity activity, MenuItem item)
	{
		switch (item.getItemId())
		{
		case (android.R.id.home):
			Intent launcherActivityIntent = getLauncherIntent(activity);
			// Returning false reports the home item as not handled, so the caller can fall back to
			// its own handling.
			if (launcherActivityIntent != null)
			{
				activity.startActivity(launcherActivityIntent);
				return true;
			}
			else
			{
				return false;
			}

		case (R.id.about):
			// The activity's onCreateDialog must build ABOUT_DIALOG.
			activity.showDialog(MivorioDashboardActivity.ABOUT_DIALOG);
			return true;
		}

		return false;
	}

	private static Intent getLauncherIntent(Context context)
	{
		Intent savedActivityIntent = null;

		String basePackageName = context.getPackageName();
		String currentClassName = context.getClass().getName();
		String launcherActivityName = context.getResources().getString(R.string.activity_launcher_name);
		
		// An empty launcher name turns off home navigation: the method returns null without
		// loading any class.
		if (!launcherActivityName.equals(""))
		{
			String launcherActivityClassName = basePackageName + "." + launcherActivityName;

			try
			{
				Class<?> savedActivityClazz = Class.forName(launcherActivityClassName);
				// The named class must be an Activity and differ from the current one, so on the
				// launcher screen itself home yields null and nothing restarts.
				if (Activity.class.isAssignableFrom(savedActivityClazz) && !currentClassName.equals(savedActivityClazz.getName()))
				{
					savedActivityIntent = new Intent(context, savedActivityClazz);
					// CLEAR_TOP returns to the launcher instance already in the task, closing the
					// screens above it, instead of stacking a new copy.
					savedActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
			}
			catch (ClassNotFoundException e)
			{
				e.printStackTrace();
			}
		}

		return savedActivityIntent;
	}

	static void addNavigationDropdown(ActionBar mActionBar, int index)
	{
		// A negative index, such as -1 from getActivityIndex for an unlisted screen, fails this
		// JUnit assertion with an AssertionFailedError before the bar is touched.
		Assert.assertTrue(index >= 0);

		if (mActionBar != null)
		{
			// The themed context gives the dropdown the action bar's styling rather than the
			// activity's.
			Context themedContext = mActionBar.getThemedContext();

			ArrayAdapter<CharSequence> list = ArrayAdapter.createFromResource(themedContext, R.array.activity_titles,
					R.layout.sherlock_spinner_dropdown_item);
			list.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);

			mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			// The listener gets the current index along with the bar, so it knows which entry
			// belongs to this screen.
			mActionBar.setListNavigationCallbacks(list, new NavigationListener(themedContext, index, mActionBar));
		}
	}
}
