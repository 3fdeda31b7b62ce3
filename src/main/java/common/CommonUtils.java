package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import p2.p_2;

public class CommonUtils {

    /** Opens the app's store page in the store app, or on the web when no store app can. */
    public static void rateApp(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        activity.startActivity(intent);
    }

    public static p_2 newRequestQueue(Context context) {
        return new p_2();
    }
}
