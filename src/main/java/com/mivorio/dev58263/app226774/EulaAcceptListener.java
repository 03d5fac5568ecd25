/*
 * Handles a click on the licence dialog by starting a background task that records acceptance,
 * then dismissing the dialog at once.
 */
package com.mivorio.dev58263.app226774;

import android.app.Activity;
import android.content.DialogInterface;

final class EulaAcceptListener implements DialogInterface.OnClickListener
{
	final Activity activity;
	
	EulaAcceptListener(Activity activity)
	{
		this.activity = activity;
	}
	
    public final void onClick(DialogInterface dialog, int which)
    {
    	new EulaAcceptTask(activity).execute();
    	dialog.dismiss();
    }
}
