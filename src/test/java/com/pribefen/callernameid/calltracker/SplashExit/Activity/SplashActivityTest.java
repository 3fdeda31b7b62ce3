/*
 * Tests the splash screen against a ConfigServer. TestSupport.serve starts that server and points
 * the ads.config.url property at it. The config is fetched off the main thread, so the tests use
 * waitFor, which idles the main looper until an intent or dialog appears. The cases cover a
 * successful fetch that leads to the start screen, an unreachable server, the update and install
 * prompts, and a link passed in from a notification.
 */
package com.pribefen.callernameid.calltracker.SplashExit.Activity;

import static com.pribefen.callernameid.calltracker.TestSupport.serve;
import static com.pribefen.callernameid.calltracker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pribefen.callernameid.calltracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Held so that tearDown stops the latest server even when an assertion fails first.
     */
    private ConfigServer server;

    @Before
    public void setUp() {
        // The error listener reads this static field, so it is set back to a known value before
        // each test.
        ADS_SplashActivity.needInternet = true;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The extra text goes right before the closing brace, so it must start with a comma.
     * config("") gives need_internet false, version_code 1 and empty update and redirect
     * addresses, which the tests expect to lead straight on to the start screen.
     */
    private static String config(String extra) {
        return "{\"need_internet\": false, \"version_code\": 1, \"update_url\": \"\", \"redirect_url\": \"\"" + extra + "}";
    }

    private static SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * Waits until the splash has queued an intent, then takes that intent off the queue.
     */
    private static Intent nextStarted(SplashActivity splash) {
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * The server is stopped right after serve has set ads.config.url, so the property points at a
     * closed address and the fetch fails. The server field is not set, so tearDown has nothing to
     * stop here.
     */
    private void unreachableServer() throws Exception {
        serve(config("")).stop();
    }

    /**
     * commit writes synchronously, so the value is stored before the next splash starts.
     */
    private static void needInternet(boolean needed) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE)
                .edit().putBoolean("need_internet", needed).commit();
    }

    @Test
    public void launchFetchesTheConfigAndOpensTheStartScreen() throws Exception {
        // Finding "Notes" through AdManager.getMoreApps afterwards shows that the splash stored
        // the more_apps list from the response.
        server = serve(config(", \"more_apps\": [{\"name\": \"Notes\", \"icon\": \"\", \"link\": \"https://example.com/notes\"}]"));
        SplashActivity splash = launch(null);
        Intent next = nextStarted(splash);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("Notes", ads.AdManager.getInstance(splash).getMoreApps().get(0).name);
    }

    @Test
    public void unreachableServerGoesOnUnlessTheAppNeedsTheInternet() throws Exception {
        unreachableServer();
        needInternet(false);
        SplashActivity splash = launch(null);
        assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // When the internet is needed, the failed fetch is expected to show the retry dialog and
        // start nothing. Retry is expected to start the splash again.
        needInternet(true);
        splash = launch(null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog retryDialog = ShadowDialog.getLatestDialog();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        retryDialog.findViewById(R.id.retry_buttton).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsTheUpdatePromptAndRedirectShowsTheInstallPrompt() throws Exception {
        // version_code is raised from 1 to 7 and an update address is set. The splash is expected
        // to show an "Update Now" button that opens that address.
        server = serve(config("").replace("\"version_code\": 1, \"update_url\": \"\"",
                "\"version_code\": 7, \"update_url\": \"https://example.com/update\""));
        SplashActivity splash = launch(null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView button = ShadowDialog.getLatestDialog().findViewById(R.id.update);
        assertEquals("Update Now", button.getText().toString());
        button.performClick();
        assertEquals("https://example.com/update", shadowOf(splash).getNextStartedActivity().getDataString());
        // The first server is stopped before the field is reassigned, because tearDown only stops
        // the server the field holds at the end.
        server.stop();

        server = serve(config("").replace("\"redirect_url\": \"\"", "\"redirect_url\": \"https://example.com/new\""));
        // The old dialog is kept so the wait below ends only when the new launch has shown its own
        // dialog.
        Dialog previous = ShadowDialog.getLatestDialog();
        splash = launch(null);
        // With a redirect address set, the install prompt is expected to show "Install Now" and
        // open that address.
        waitFor(() -> ShadowDialog.getLatestDialog() != previous);
        button = ShadowDialog.getLatestDialog().findViewById(R.id.update);
        assertEquals("Install Now", button.getText().toString());
        button.performClick();
        assertEquals("https://example.com/new", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void notificationLinkOpensTheLinkAndFinishes() {
        String storeLink = "https://play.google.com/store/apps/details?id=com.example.notes";
        // A fake Play Store activity with an https VIEW filter is registered, so a store link can
        // resolve to it. The opened intent is then expected to name the com.android.vending
        // package.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);

        SplashActivity splash = launch(new Intent().putExtra("NotiUrl", storeLink));
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(storeLink, opened.getDataString());
        assertEquals("com.android.vending", opened.getPackage());
        assertTrue(splash.isFinishing());

        // A link that is not a store link is expected to open with no package set.
        splash = launch(new Intent().putExtra("NotiUrl", "https://example.com/news"));
        opened = shadowOf(splash).getNextStartedActivity();
        assertEquals("https://example.com/news", opened.getDataString());
        assertNull(opened.getPackage());

        // The value "false" is expected to open nothing and leave the splash running.
        splash = launch(new Intent().putExtra("NotiUrl", "false"));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
