/*
 * Stand-in for the ad SDK's Retry button: once the device is online it reloads the splash.
 */
package ads;

import android.view.View;

import com.pesonal.adsdk.ADS_SplashActivity;

public class RetryClickListener implements View.OnClickListener {
    public final ADS_SplashActivity splash;
    public final SplashCallback callback;

    public RetryClickListener(ADS_SplashActivity splash, SplashCallback callback) {
        this.splash = splash;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (splash.isNetworkConnected()) {
            callback.onReload();
        }
    }
}
