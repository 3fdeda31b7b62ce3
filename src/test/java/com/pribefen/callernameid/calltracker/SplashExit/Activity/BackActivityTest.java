/*
 * Checks the exit screen. It shows the more-apps entries from the stored config in a grid and
 * opens an entry's link when the entry is clicked. Its back dialog rates the app, returns to the
 * start screen or exits, and the exit goes through a thank-you screen that finishes itself after a
 * delay.
 */
package com.pribefen.callernameid.calltracker.SplashExit.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {

    @Test
    public void exitScreenListsMoreAppsAndItsDialogExitsReturnsOrRates() {
        // StartActivityTest.storeConfig writes the apps JSON to ad_pref the way the splash leaves
        // it. Both icons and EXTRA_DATA are empty.
        StartActivityTest.storeConfig("[{\"name\": \"Notes\", \"icon\": \"\", \"link\": \"https://example.com/notes\"},"
                + "{\"name\": \"Weather\", \"icon\": \"\", \"link\": \"https://example.com/weather\"}]", "");
        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();
        GridView grid = back.findViewById(R.id.gvAppList);
        assertEquals(2, grid.getAdapter().getCount());
        // getView(1, ...) builds the grid's second row, which is expected to show the second
        // entry's name, Weather.
        TextView name = grid.getAdapter().getView(1, null, grid).findViewById(R.id.app_name);
        assertEquals("Weather", name.getText().toString());
        // Position 1 is expected to open the second entry's link.
        grid.performItemClick(null, 1, 1);
        assertEquals("https://example.com/weather", shadowOf(back).getNextStartedActivity().getDataString());

        back.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.img_rate).performClick();
        // Rating is expected to open the market details page for this app's own package name.
        assertEquals("market://details?id=" + back.getPackageName(), shadowOf(back).getNextStartedActivity().getDataString());
        // No is expected to close the dialog and start the start screen. The rate intent was
        // already taken off the queue, so this assertion sees only the start screen's intent.
        dialog.findViewById(R.id.img_exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(StartActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());

        // Each back press opens a new dialog, so getLatestDialog returns this press's dialog and
        // not the one that was closed.
        back.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_exit_yes).performClick();
        assertEquals(ThankYouActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        assertFalse(thanks.isFinishing());
        // Idling the paused main looper for two seconds of clock time runs the thank-you screen's
        // delayed finish. Before that the screen is still not finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }
}
