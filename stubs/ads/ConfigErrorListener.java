/*
 * Stand-in for the ad SDK's config error handler: when the app needs the internet it shows the
 * retry dialog, otherwise the splash goes on.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.ADS_SplashActivity;

public class ConfigErrorListener implements Response.ErrorListener {
    public final Dialog dialog;
    public final SplashCallback callback;

    public ConfigErrorListener(Activity activity, Dialog dialog, TextView retry, ADS_SplashActivity splash,
                               SplashCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (ADS_SplashActivity.needInternet) {
            dialog.show();
        } else {
            callback.onNext();
        }
    }
}
