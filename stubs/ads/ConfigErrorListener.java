/*
 * Stand-in for the ad SDK's config error handler: when the app needs the internet it shows the
 * retry dialog, otherwise the splash goes on.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import p2.o_2;

public class ConfigErrorListener implements o_2.e {
    public final Dialog dialog;
    public final SplashCallback callback;

    public ConfigErrorListener(Activity activity, Dialog dialog, TextView retry, ADS_SplashActivity splash,
                               SplashCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void a(Exception error) {
        if (ADS_SplashActivity.t) {
            dialog.show();
        } else {
            callback.onNext();
        }
    }
}
