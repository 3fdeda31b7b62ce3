/*
 * Stand-in for the ad SDK's connection check after the splash starts: online it dismisses the
 * retry dialog; offline, when the app needs the internet, it shows it.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

public class RetryRunnable implements Runnable {
    public final ADS_SplashActivity splash;
    public final Dialog dialog;

    public RetryRunnable(Activity activity, TextView retry, ADS_SplashActivity splash, Dialog dialog) {
        this.splash = splash;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (splash.isNetworkConnected()) {
            dialog.dismiss();
        } else if (ADS_SplashActivity.needInternet) {
            dialog.show();
        }
    }
}
