/*
 * Lazily builds one process-wide set of battery, storage, network and energy trackers that all
 * share the application context and executor given on first use.
 */
package app.tracker;

import android.content.Context;

import executor.TaskExecutor;

public class Trackers {
    public static Trackers instance;
    public NetworkTracker networkTracker;
    public ConstraintTrackerImpl energyTracker;
    public BatteryTracker batteryTracker;
    public StorageTracker storageTracker;

    public Trackers(Context context, TaskExecutor taskExecutor) {
        // The application context is taken so the trackers do not hold a shorter-lived context
        // such as an activity.
        Context appContext = context.getApplicationContext();
        this.batteryTracker = new BatteryTracker(appContext, taskExecutor);
        this.storageTracker = new StorageTracker(appContext, taskExecutor);
        this.networkTracker = new NetworkTracker(appContext, taskExecutor);
        this.energyTracker = new ConstraintTrackerImpl(appContext, taskExecutor);
    }

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        // Only the first call's context and executor are used; later arguments are ignored once
        // the instance exists.
        if (instance == null) {
            instance = new Trackers(context, taskExecutor);
        }
        return instance;
    }
}
