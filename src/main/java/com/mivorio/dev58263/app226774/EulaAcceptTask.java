/*
 * Stores accepted_eula = true in the app's default shared preferences on a background thread, so
 * the blocking commit() does not hold up the UI thread; the task returns nothing.
 */
package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

final class EulaAcceptTask extends AsyncTask
{
	final Context context;
	
	EulaAcceptTask(Context context)
	{
		this.context = context;
	}
	
	protected final Object doInBackground(Object[] params)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("accepted_eula", true).commit();
		return null;
	}
}
