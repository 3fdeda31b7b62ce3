package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.RequestQueue;

public class CommonUtils {

    /** Opens the app's store page in the store app, or on the web when no store app can. */
    public static void rateApp(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        activity.startActivity(intent);
    }

    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
