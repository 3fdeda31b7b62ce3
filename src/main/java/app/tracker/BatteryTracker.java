/*
 * Tracks whether the battery is not low: the sticky battery status gives the current state, and
 * ACTION_BATTERY_OKAY / ACTION_BATTERY_LOW give its changes.
 */
package app.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

public class BatteryTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    /** The battery counts as low at or under this share of a full charge. */
    public static final float LOW_BATTERY_LEVEL = 0.15f;

    public BatteryTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean getState() {
        Intent status = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return true;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_UNKNOWN
                || scale <= 0 || level / (float) scale > LOW_BATTERY_LEVEL;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        setState(Intent.ACTION_BATTERY_OKAY.equals(intent.getAction()));
    }
}
