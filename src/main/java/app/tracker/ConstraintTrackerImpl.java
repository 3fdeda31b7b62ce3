/*
 * The energy tracker: whether the device is charging, from the sticky battery status and the
 * ACTION_POWER_CONNECTED / ACTION_POWER_DISCONNECTED broadcasts.
 */
package app.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

public class ConstraintTrackerImpl extends BroadcastReceiverConstraintTracker<Boolean> {

    public ConstraintTrackerImpl(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean getState() {
        Intent status = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            // With no sticky battery status, the device counts as not charging. BatteryTracker's
            // default in the same case is true.
            return false;
        }
        int batteryStatus = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // BATTERY_STATUS_FULL counts as charging too, since a full battery still on the charger
        // reports FULL instead of CHARGING.
        return batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING || batteryStatus == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        // ACTION_POWER_DISCONNECTED, the only other action in the filter, sets false.
        setState(Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()));
    }
}
