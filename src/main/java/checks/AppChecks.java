/*
 * Two static checks that screens run before going online or reading contacts and calls: whether
 * the active network is connected, and whether the contact and call-log permissions are granted,
 * asking for any that are missing.
 */
package checks;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class AppChecks {
    /**
     * These are the permissions hasPermissions checks. Adding one here makes it both checked and
     * requested.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};

    /** True when the active network is connected. */
    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when READ_CONTACTS and READ_CALL_LOG are granted; otherwise asks for the missing ones. */
    public static boolean hasPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Only the missing permissions are requested, under request code 100. The answer comes
        // later through the activity's permission callback, so false here means not granted yet
        // rather than denied.
        activity.requestPermissions(missing.toArray(new String[0]), 100);
        return false;
    }
}
