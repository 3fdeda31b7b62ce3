package listeners;

import android.app.Activity;

import ads.AdManager;

/** Runs after the start button's interstitial; the home screen was already started before it. */
public class HomeAdCallback implements AdManager.AdCallback {
    public final Activity activity;

    public HomeAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }
}
