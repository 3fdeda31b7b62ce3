/*
 * Stand-in for the ad SDK's interstitial listener: when the ad fails to load or is closed, it
 * starts the next screen and finishes the splash.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialListener extends AdListener {
    public final Intent intent;
    public final Activity activity;

    public InterstitialListener(AdManager adManager, Intent intent, Activity activity, InterstitialAd interstitialAd) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        onAdClosed();
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(intent);
        activity.finish();
    }
}
