/*
 * Tracks whether the device storage is not low, from the sticky ACTION_DEVICE_STORAGE_LOW /
 * ACTION_DEVICE_STORAGE_OK broadcasts.
 */
package app.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executor.TaskExecutor;

public class StorageTracker extends BroadcastReceiverConstraintTracker<Boolean> {

    public StorageTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean getState() {
        // Passing a null receiver registers nothing and returns the last sticky broadcast matching
        // the filter, either storage-low or storage-ok.
        Intent last = appContext.registerReceiver(null, getIntentFilter());
        // With no sticky broadcast yet, storage counts as not low.
        return last == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(last.getAction());
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        // ACTION_DEVICE_STORAGE_LOW, the only other action in the filter, sets false.
        setState(Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction()));
    }
}
