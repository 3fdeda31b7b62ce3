/*
 * Dialog button handler that just cancels the dialog; the activity passed in is not kept.
 */
package app.callblock;

import android.content.DialogInterface;

import com.pribefen.callernameid.calltracker.BlockCall.MainActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
