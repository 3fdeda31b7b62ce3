/*
 * Holds a value of type T and tells registered listeners whenever it changes to a value that is
 * not equal to the current one. Subclasses supply getState, startTracking and stopTracking, and
 * this class calls stopTracking once the last listener is removed. A single lock object guards
 * both the listener set and the state. Notifications run on the executor's callback executor, over
 * a snapshot of the listeners taken under that lock.
 */
package app.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import constraints.TrackerListener;
import executor.DefaultTaskExecutor;
import executor.TaskExecutor;
import logging.Logger;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.makeTag("ConstraintTracker");
    public final Context appContext;
    public final TaskExecutor taskExecutor;
    public final Object lock = new Object();
    /**
     * A LinkedHashSet ignores duplicate registrations and keeps insertion order, so each listener
     * is notified once per change, in the order it was added.
     */
    public final Set<TrackerListener<T>> listeners = new LinkedHashSet();
    public T state;

    public abstract T getState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public void removeListener(final TrackerListener<T> listener) {
        synchronized (this.lock) {
            // stopTracking runs only when the removal actually dropped an entry and left the set
            // empty, so removing an unknown listener never stops tracking.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(final T newState) {
        synchronized (this.lock) {
            // Identical references, including both null, return at once; otherwise equals decides,
            // so null to value and value to null both count as changes.
            if (this.state != newState) {
                if (this.state == null || !this.state.equals(newState)) {
                    this.state = newState;
                    // The snapshot fixes who is notified for this change; the runnable reads the
                    // state field when it runs, so listeners see whatever value is current at that
                    // time.
                    final List<TrackerListener<T>> listenersCopy = new ArrayList<>(this.listeners);
                    // Listeners are notified on the executor, outside the lock
                    ((DefaultTaskExecutor) this.taskExecutor).callbackExecutor.execute(new Runnable() {
                        public void run() {
                            for (TrackerListener listener : listenersCopy) {
                                listener.onStateChanged(ConstraintTracker.this.state);
                            }
                        }
                    });
                }
            }
        }
    }
}
