/*
 * Stand-in for the ad SDK's back-press helper: shows the interstitial through AdManager and
 * finishes the activity when it completes.
 */
package ads;

import android.app.Activity;

public class InterstitialAdHelper {
    public static void show(final Activity activity) {
        AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                activity.finish();
            }
        }, 0, "");
    }
}
