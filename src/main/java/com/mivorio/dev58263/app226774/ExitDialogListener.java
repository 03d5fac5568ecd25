/*
 * Dialog button handler that cancels the dialog first and then finishes the activity that owns it,
 * closing that screen.
 */
package com.mivorio.dev58263.app226774;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener
{
	final Activity activity;
	
	ExitDialogListener(Activity activity)
	{
		this.activity = activity;
	}
	
    public final void onClick(DialogInterface dialog, int which)
    {
    	dialog.cancel();
    	activity.finish();
    }
}
