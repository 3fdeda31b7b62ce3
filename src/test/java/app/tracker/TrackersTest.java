/*
 * Robolectric checks for the constraint trackers. Each test attaches one recording listener and
 * starts tracking, then drives state with platform broadcasts or a direct network callback. It
 * drains the main looper and compares the ordered list of states heard.
 */
package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constraints.TrackerListener;
import executor.DefaultTaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class TrackersTest {
    private Application app;
    private final List<Boolean> heard = new ArrayList<>();
    private final TrackerListener<Boolean> listener = state -> {
        // Fails the test if any state is delivered off the main thread.
        assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
        heard.add(state);
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        // Drains the main looper so the receiver and any posted listener calls have run before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void track(ConstraintTracker<Boolean> tracker) {
        tracker.listeners.add(listener);
        tracker.startTracking();
        // Idling after startTracking lets the tracker's starting state reach the listener, so each
        // expected list begins with a value heard before any broadcast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listenerHearsBatteryChangesOnceEachUntilItIsRemoved() {
        Trackers trackers = Trackers.getInstance(app, new DefaultTaskExecutor());
        assertSame(trackers, Trackers.getInstance(app, new DefaultTaskExecutor()));
        BatteryTracker battery = trackers.batteryTracker;
        track(battery);
        send(Intent.ACTION_BATTERY_LOW);
        send(Intent.ACTION_BATTERY_LOW);
        // true is the starting state and false the change from the first low broadcast; the
        // repeated low broadcast changes nothing and is not reported.
        assertEquals(List.of(true, false), heard);

        battery.removeListener(listener);
        send(Intent.ACTION_BATTERY_OKAY);
        assertEquals(List.of(true, false), heard);
        // Once its listener is gone the tracker no longer follows broadcasts, so the okay
        // broadcast leaves state at FALSE.
        assertEquals(Boolean.FALSE, battery.state);
    }

    @Test
    public void storageEnergyAndNetworkTrackersFollowThePlatform() {
        DefaultTaskExecutor executor = new DefaultTaskExecutor();
        track(new StorageTracker(app, executor));
        send(Intent.ACTION_DEVICE_STORAGE_LOW);
        track(new ConstraintTrackerImpl(app, executor));
        send(Intent.ACTION_POWER_CONNECTED);
        // Both trackers report into the shared list: storage gives true on start and false on low,
        // then the second tracker gives false on start and true on power connected.
        assertEquals(List.of(true, false, false, true), heard);

        heard.clear();
        NetworkTracker network = new NetworkTracker(app, executor);
        track(network);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // With the active network cleared, the lost callback must turn the starting true into
        // false.
        network.callback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), heard);
        network.removeListener(listener);
        // Removing the last listener must also unregister the network callback.
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
    }
}
