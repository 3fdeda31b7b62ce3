/*
 * Dialog button handler that asks the user to make the app the default dialer. It uses the dialer
 * role request on newer platforms and the telecom change-default-dialer intent on older ones.
 */
package app.callblock;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.util.Log;

import com.pribefen.callernameid.calltracker.BlockCall.MainActivity;

public class DialerRoleClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public DialerRoleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent;
            // API 29 and above request ROLE_DIALER through RoleManager; older versions send the
            // telecom intent, which names this app's package in an extra.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.P) {
                RoleManager roleManager = (RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
                intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            }
            else {
                intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
                intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
            }
            // Request code 5096 is how the activity's onActivityResult recognises the answer to
            // this request.
            activity.startActivityForResult(intent, 5096);
        } catch (Exception ex) {
            Log.e("ABCD", "asdlkjsad", ex);
        }
    }
}
