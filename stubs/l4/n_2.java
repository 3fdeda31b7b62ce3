/*
 * Stand-in for the ad SDK's interstitial ad (shrunk name l4.n_2). No ad service runs here: a load,
 * a(request), reports "no ad" to the listener after the current main-thread message, so a
 * listener set with b(listener) right after the load hears it.
 */
package l4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class n_2 {
    public interface Listener {
        void onAdFailedToLoad(String error);

        void onAdClosed();
    }

    public String unitId;
    public Listener listener;

    public n_2(Activity activity) {
    }

    public void c(String unitId) {
        this.unitId = unitId;
    }

    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad("no ad");
                }
            }
        });
    }

    public void b(Listener listener) {
        this.listener = listener;
    }
}
