/*
 * Tracks whether the device has a connected network, through ConnectivityManager's default
 * network callback.
 */
package app.tracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import executor.TaskExecutor;

public class NetworkTracker extends ConstraintTracker<Boolean> {
    public final ConnectivityManager connectivityManager;
    /**
     * Both callbacks call getState again instead of reading their arguments, so the stored value
     * follows what getActiveNetworkInfo reports.
     */
    public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(getState());
        }

        @Override
        public void onLost(Network network) {
            setState(getState());
        }
    };

    public NetworkTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // This manager is looked up once from the application context, and getState, startTracking
        // and stopTracking all use it.
        this.connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Boolean getState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network, or one not yet connected, gives false.
        return info != null && info.isConnected();
    }

    @Override
    public void startTracking() {
        connectivityManager.registerDefaultNetworkCallback(callback);
        // The current state is pushed once here, so a value is set before the first callback
        // arrives.
        setState(getState());
    }

    @Override
    public void stopTracking() {
        // This removes the same callback object that startTracking registered, so it expects
        // startTracking to have run first.
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
