/*
 * Tests the start screen. Its start button asks for the missing permissions in a fixed order
 * before it opens home. The tests also cover the more, rate, share and privacy buttons with their
 * offline handling, the way the stored config fills the ad card and the promoted image, and what
 * back does. Each test sets state through Robolectric's shadows of the application, settings, app
 * ops and connectivity before clicking. storeConfig and goOffline are package-visible so that
 * BackActivityTest can reuse them.
 */
package com.pribefen.callernameid.calltracker.SplashExit.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.Activity.RS_HomeActivity;
import com.pribefen.callernameid.calltracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    static final String APPS = "[{\"name\": \"Notes\", \"icon\": \"\", \"link\": \"https://example.com/notes\"}]";
    static final String SPLASH_DATA = "{\"main_splashdata\": ["
            + "{\"image\": \"\", \"openLink\": \"https://example.com/one\", \"type\": \"chrome\"},"
            + "{\"image\": \"\", \"openLink\": \"https://example.com/two\", \"type\": \"chrome\"}]}";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Stores the config parts the start screen reads, as the splash leaves them. */
    static void storeConfig(String moreApps, String extraData) {
        // These are the same ad_pref keys the config response listener writes. commit stores them
        // synchronously, before the activity that reads them is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                .putString("more_apps", moreApps).putString("EXTRA_DATA", extraData).commit();
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetworkInfo returns null, which the activity is
        // expected to treat as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static StartActivity launch() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void startAsksForEachPermissionInTurnThenOpensHome() {
        // The same button is clicked four times, and each time the test grants what the previous
        // click asked for. Contacts and call log are asked for first, then overlay drawing, then
        // writing settings, and only then home opens.
        StartActivity start = launch();
        View button = start.findViewById(R.id.img_start);
        button.performClick();
        // Both runtime permissions are expected in one request, contacts before call log.
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG),
                Arrays.asList(shadowOf(start).getLastRequestedPermission().requestedPermissions));
        // The permission request also shows up as a started activity with this action. Taking it
        // off the queue keeps it from being read by the next assertion.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        ShadowSettings.setCanDrawOverlays(false);
        button.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(start).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Write settings is reported as errored for this app's uid and package, so the next click
        // is expected to open the write-settings screen. MODE_ALLOWED afterwards lets the click
        // reach home.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        button.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(start).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        button.performClick();
        assertEquals(RS_HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreRateSharePrivacyOpenTheirPages() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        StartActivity start = launch();
        start.findViewById(R.id.img_more).performClick();
        // More is expected to open the developer page on the Play Store.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps", shadowOf(start).getNextStartedActivity().getDataString());

        start.findViewById(R.id.img_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());

        // Share is expected to start a chooser that wraps an ACTION_SEND. That send carries the
        // store link as text and a content address under this package's ".provider" authority for
        // banner.jpg.
        start.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + app.getPackageName() + ".provider/files/banner.jpg", image.toString());
        // Reading the shared address through the content resolver must give the same bytes as
        // banner.jpg in the external cache directory. The try block closes the stream.
        try (InputStream shared = app.getContentResolver().openInputStream(image)) {
            assertArrayEquals(Files.readAllBytes(new File(app.getExternalCacheDir(), "banner.jpg").toPath()), shared.readAllBytes());
        }

        start.findViewById(R.id.img_privacy).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The web screen is built without the click's intent, so it is expected to load
        // privacy_policy_url on its own.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(web.getString(R.string.privacy_policy_url), shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        // With no network, more is expected to show the connection toast and privacy to start
        // nothing.
        goOffline();
        start.findViewById(R.id.img_more).performClick();
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        start.findViewById(R.id.img_privacy).performClick();
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void configAppsAndSplashDataFillTheAdCardAndPromotedImage() {
        // One stored app and two splash entries are expected to show the ad card with "Notes",
        // hide the banner and show the promoted image.
        storeConfig(APPS, SPLASH_DATA);
        StartActivity start = launch();
        assertEquals(View.VISIBLE, start.findViewById(R.id.llAd).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.banner_layout).getVisibility());
        assertEquals("Notes", ((TextView) start.findViewById(R.id.ad_appname)).getText().toString());
        start.findViewById(R.id.ad_call_to_install).performClick();
        assertEquals("https://example.com/notes", shadowOf(start).getNextStartedActivity().getDataString());
        assertEquals(View.VISIBLE, start.findViewById(R.id.game2).getVisibility());
        start.findViewById(R.id.game2).performClick();
        assertEquals("https://example.com/two", shadowOf(start).getNextStartedActivity().getDataString());

        // Empty lists are expected to flip this: ad card gone, banner shown, promoted image gone.
        storeConfig("[]", "{\"main_splashdata\": []}");
        start = launch();
        assertEquals(View.GONE, start.findViewById(R.id.llAd).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.banner_layout).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.game2).getVisibility());
    }

    @Test
    public void backOpensTheExitScreenOrNeedsASecondPressOffline() {
        // With apps stored, back is expected to open the exit screen and finish the start screen.
        storeConfig(APPS, "");
        StartActivity start = launch();
        start.onBackPressed();
        assertEquals(BackActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // With no apps and no network, the first back press only shows a toast and the second one
        // finishes the screen.
        storeConfig("[]", "");
        goOffline();
        start = launch();
        start.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(!start.isFinishing());
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }
}
