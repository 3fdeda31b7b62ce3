/*
 * Stand-in for the ad SDK's interstitial listener: when the ad fails to load or is closed, it
 * starts the next screen and finishes the splash.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import l4.n_2;

public class InterstitialListener implements n_2.Listener {
    public final Intent intent;
    public final Activity activity;

    public InterstitialListener(AdManager adManager, Intent intent, Activity activity, n_2 interstitialAd) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        onAdClosed();
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(intent);
        activity.finish();
    }
}
