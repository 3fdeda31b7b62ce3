/*
 * A ConstraintTracker whose state follows platform broadcasts: startTracking registers for the
 * subclass's intent filter and takes the current state, stopTracking unregisters.
 */
package app.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executor.TaskExecutor;

public abstract class BroadcastReceiverConstraintTracker<T> extends ConstraintTracker<T> {
    /**
     * The same receiver object is registered and unregistered, so stopTracking removes what
     * startTracking added. Each broadcast it gets goes to onBroadcastReceive.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcastReceive(intent);
        }
    };

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    /**
     * Gives the actions to listen for, and is read on each call to startTracking.
     */
    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceive(Intent intent);

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, getIntentFilter());
        // The receiver is registered before the state is read, so a change that comes after the
        // read still reaches onBroadcastReceive.
        setState(getState());
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
