/*
 * Robolectric tests for the call blocker. Each test seeds BlacklistManager's table, the platform
 * blocked-number list, or RowsProvider-backed call log and contacts, then launches MainActivity
 * and the screens it starts. Results are handed back with receiveResult. The tests check toasts,
 * visible rows, table rows and the platform list, comparing the table and the list after changes
 * because add, delete and the switch act on both.
 */
package com.pribefen.callernameid.calltracker.BlockCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.ActionMode;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.R;
import com.pribefen.callernameid.calltracker.RowsProvider;
import com.pribefen.callernameid.calltracker.TestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.callblock.BlacklistManager;

@RunWith(RobolectricTestRunner.class)
public class CallBlockerTest {
    private Application app;
    private BlacklistManager table;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // registerBlockedNumbers makes BlockedNumberContract queries answerable, and running
        // AsyncTask work inline means background results are ready once the main looper is
        // drained.
        TestSupport.registerBlockedNumbers();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        table = new BlacklistManager(app);
        // The table is opened before any launch so tests can seed rows that MainActivity then
        // shows.
        table.openDatabase();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work MainActivity posts while starting runs only when the main looper is drained, so
        // launch idles before returning.
        idle();
        return main;
    }

    /**
     * Reads the named column from every row and then closes the cursor, so a cursor passed here
     * cannot be reused.
     */
    private List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        }
        cursor.close();
        return values;
    }

    private List<String> phoneList() {
        // The numbers blocked on the platform list, as opposed to the app's own table.
        return column(app.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                new String[]{"original_number"}, null, null, null), "original_number");
    }

    private List<String> tableNumbers() {
        return column(table.queryBlackList(), "PhoneNumber");
    }

    private static List<String> listed(MainActivity main) {
        List<String> numbers = new ArrayList<>();
        ListView list = main.findViewById(R.id.blacklistListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as convertView builds a fresh row per position, so every adapter item
            // is read even if the list has not laid it out.
            View row = list.getAdapter().getView(i, null, list);
            numbers.add(((TextView) row.findViewById(R.id.blacklistNumber)).getText().toString());
        }
        return numbers;
    }

    private static Intent returned(Activity activity) {
        // A screen that reports back must have finished with RESULT_OK; its data intent is then
        // fed to MainActivity by hand.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void listShowsStoredNumbersNewestFirstOrTheEmptyText() {
        MainActivity main = launch();
        assertEquals(View.VISIBLE, main.findViewById(R.id.blacklistEmptyText).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.blacklistListView).getVisibility());

        table.addNumber("111", "Ann");
        table.addNumber("222", "Bob");
        main = launch();
        assertEquals(View.GONE, main.findViewById(R.id.blacklistEmptyText).getVisibility());
        // Newest first: 222 was added after 111 and so heads the list.
        assertEquals(List.of("222", "111"), listed(main));
        ListView list = main.findViewById(R.id.blacklistListView);
        list.performItemClick(null, 0, 0);
        // A single tap does not unblock; it only shows the long-press hint.
        assertEquals(main.getString(R.string.to_unblock_press_long), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addNumberBlocksItOnceAndRefusesAnEmptyField() {
        MainActivity main = launch();
        main.findViewById(R.id.fab2).performClick();
        // The intent is kept both to build BlacklistAdd and to route its result back to
        // MainActivity.
        Intent addIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(BlacklistAdd.class.getName(), addIntent.getComponent().getClassName());

        BlacklistAdd add = Robolectric.buildActivity(BlacklistAdd.class, addIntent).setup().get();
        // With the number field empty, the click only shows a toast: the screen stays open and
        // nothing is stored.
        add.findViewById(R.id.addBlock).performClick();
        assertEquals(add.getString(R.string.enter_number), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(tableNumbers().isEmpty());

        ((EditText) add.findViewById(R.id.addNumber)).setText(" 5551234 ");
        ((EditText) add.findViewById(R.id.addName)).setText(" Spam ");
        // The number was entered as " 5551234 "; the toast, the list and the platform list all
        // show it trimmed.
        add.findViewById(R.id.addBlock).performClick();
        assertEquals("5551234 " + add.getString(R.string.blocked), ShadowToast.getTextOfLatestToast());
        // MainActivity refreshes its list from the result the add screen returned.
        shadowOf(main).receiveResult(addIntent, Activity.RESULT_OK, returned(add));
        assertEquals(List.of("5551234"), listed(main));
        assertEquals(List.of("5551234"), phoneList());

        // A second add of the same number is refused with the already-blocked toast, and the
        // screen stays open.
        add = Robolectric.buildActivity(BlacklistAdd.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.addNumber)).setText("5551234");
        add.findViewById(R.id.addBlock).performClick();
        assertEquals("5551234 " + add.getString(R.string.is_already_blocked), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void selectedCallsFromTheLogAreBlocked() {
        // In CallLog TYPE terms the four calls are: 3330001 incoming and named Carol, 3330002
        // missed and unnamed, 3330003 outgoing and named Dan, and an incoming call with an empty
        // number.
        Robolectric.setupContentProvider(RowsProvider.class, CallLog.AUTHORITY).with(
                new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.CACHED_NAME},
                new Object[]{1, "3330001", 1, "Carol"}, new Object[]{2, "3330002", 3, null}, new Object[]{3, "3330003", 2, "Dan"},
                new Object[]{4, "", 1, null});
        MainActivity main = launch();
        main.findViewById(R.id.fab1).performClick();
        // Without READ_CALL_LOG, the first button asks for it instead of opening the call log.
        assertEquals(Manifest.permission.READ_CALL_LOG, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Takes the intent started by the permission request off the queue, so the next read
        // returns the screen opened after the grant.
        shadowOf(main).getNextStartedActivity();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // Request code 1 with a granted result is what makes MainActivity open BlacklistCallsLog.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CALL_LOG}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent logIntent = shadowOf(main).getNextStartedActivity();

        BlacklistCallsLog log = Robolectric.buildActivity(BlacklistCallsLog.class, logIntent).setup().get();
        log.findViewById(R.id.blockSelected).performClick();
        // Blocking with no row checked only warns and keeps the screen open.
        assertEquals(log.getString(R.string.nothing_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(log.isFinishing());

        ListView calls = log.findViewById(R.id.callsLogListView);
        calls.performItemClick(null, 0, 0);
        calls.performItemClick(null, 1, 1);
        calls.performItemClick(null, 2, 2);
        // Row 2 is tapped twice and so ends unchecked, leaving rows 0 and 1 selected.
        calls.performItemClick(null, 2, 2);
        View row = calls.getAdapter().getView(1, null, calls);
        assertTrue(((CheckBox) row.findViewById(R.id.callsCheckbox)).isChecked());
        assertNotNull(row.findViewById(R.id.callsTextAvatar).getBackground());
        assertEquals(log.getString(R.string.missed_call), ((TextView) row.findViewById(R.id.logCallType)).getText().toString());
        assertFalse(((CheckBox) calls.getAdapter().getView(2, null, calls).findViewById(R.id.callsCheckbox)).isChecked());
        // Row 3 is drawn into the view made for row 2, so this checks that the recycled row gets
        // its own call type and an empty name in place of Dan.
        View hidden = calls.getAdapter().getView(3, calls.getAdapter().getView(2, null, calls), calls);
        assertEquals(log.getString(R.string.incoming_call), ((TextView) hidden.findViewById(R.id.logCallType)).getText().toString());
        assertEquals("", ((TextView) hidden.findViewById(R.id.logCallerName)).getText().toString());

        log.findViewById(R.id.blockSelected).performClick();
        // The message is formatted with 2 and 2 for the two checked rows that were blocked.
        assertEquals(log.getString(R.string.numbers_blocked, 2, 2), ShadowToast.getTextOfLatestToast());
        shadowOf(main).receiveResult(logIntent, Activity.RESULT_OK, returned(log));
        // 3330002 heads the newest-first list, so it was stored after 3330001.
        assertEquals(List.of("3330002", "3330001"), listed(main));
    }

    @Test
    public void pickedContactIsStoredTrimmedOnce() {
        // One phone row whose number and name carry surrounding spaces.
        Robolectric.setupContentProvider(RowsProvider.class, ContactsContract.AUTHORITY).with(
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                new Object[]{" 4440001 ", " Erin "});
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = launch();
        main.findViewById(R.id.fab3).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A Phone content URI as data, the shape of a picker's reply.
        Intent picked = new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7"));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        // The toast names the contact and, like the list and the table, uses the trimmed values.
        assertEquals("Erin " + main.getString(R.string.blocked), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("4440001"), listed(main));
        Cursor row = table.queryBlackList();
        assertEquals(List.of("Erin"), column(row, "CallerName"));

        // Picking the same contact again is refused with the already-blocked toast.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals("Erin " + main.getString(R.string.is_already_blocked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteInTheSelectionModeUnblocks() {
        table.addNumber("111", "Ann");
        table.addNumber("222", "Bob");
        table.addNumber("333", "Cy");
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.blacklistListView);
        list.setItemChecked(0, true);
        // Checking rows starts the list's selection action mode; selectedPositions holds the
        // checked positions as strings, in the order they were checked.
        list.setItemChecked(2, true);
        assertEquals(List.of("0", "2"), MainActivity.selectedPositions);
        // The action mode is read by reflection from the list's private field so that its delete
        // item can be triggered.
        ActionMode mode = ReflectionHelpers.getField(list, "mChoiceActionMode");
        // Positions 0 and 2 of the newest-first list are 333 and 111, so only 222 may remain in
        // the table, the platform list and the screen.
        mode.getMenu().performIdentifierAction(R.id.action_mode_delete, 0);

        assertEquals(main.getString(R.string.unblocked), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("222"), tableNumbers());
        assertEquals(List.of("222"), phoneList());
        assertEquals(List.of("222"), listed(main));
        // The selection is cleared after a delete.
        assertTrue(MainActivity.selectedPositions.isEmpty());

        list.setItemChecked(0, true);
        // Deleting the last row empties both stores and brings back the empty text.
        ReflectionHelpers.<ActionMode>getField(list, "mChoiceActionMode").getMenu().performIdentifierAction(R.id.action_mode_delete, 0);
        assertEquals(main.getString(R.string.unblocked), ShadowToast.getTextOfLatestToast());
        assertTrue(tableNumbers().isEmpty());
        assertTrue(phoneList().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.blacklistEmptyText).getVisibility());
    }

    @Test
    public void switchTurnsBlockingOffAndOnAndStartSyncsWithThePhoneList() {
        // Contact lookups answer with the name Gus.
        Robolectric.setupContentProvider(RowsProvider.class, ContactsContract.AUTHORITY)
                .with(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, new Object[]{"Gus"});
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        table.addNumber("111", "Ann");
        ContentValues only = new ContentValues();
        only.put("original_number", "999");
        // 999 is only on the platform list and 111 only in the table, so starting MainActivity has
        // to sync both ways.
        app.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, only);

        MainActivity main = launch();
        // Starting adds 999 to the table under the looked-up name Gus, ahead of 111 as the newer
        // row. It also puts 111 on the platform list and shows no toast.
        assertEquals(List.of("999", "111"), listed(main));
        assertEquals("Gus", column(table.queryBlackList(), "CallerName").get(0));
        assertEquals(List.of("111", "999"), phoneList().stream().sorted().toList());
        assertNull(ShadowToast.getLatestToast());

        // Turning the switch off empties the platform list but keeps every table row.
        main.blockSwitch.setChecked(false);
        idle();
        assertTrue(phoneList().isEmpty());
        assertEquals(main.getString(R.string.blocking_is_off), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("999", "111"), tableNumbers());

        main = launch();
        // The off state survives a relaunch, and starting does not refill the platform list while
        // blocking is off.
        assertFalse(main.blockSwitch.isChecked());
        assertTrue(phoneList().isEmpty());
        // Turning the switch back on refills the platform list from the table and stores true
        // under the switch's preference key.
        main.blockSwitch.setChecked(true);
        idle();
        assertEquals(main.getString(R.string.blocking_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("111", "999"), phoneList().stream().sorted().toList());
        assertTrue(MainActivity.preferences.getBoolean("com.example.android.eb.KEY_BLACKLIST_ONOFF", false));
    }

    @Test
    public void switchReportsAFailureWhenThePhoneListRefusesTheNumbers() {
        table.addNumber("111", "Ann");
        MainActivity main = launch();
        // The provider is registered after launch, so only the switch flips meet an insert that
        // throws SecurityException.
        ShadowContentResolver.registerProviderInternal(BlockedNumberContract.AUTHORITY, new RowsProvider() {
            @Override
            public Uri insert(Uri uri, ContentValues values) {
                throw new SecurityException("not the default dialer");
            }
        });
        main.blockSwitch.setChecked(false);
        idle();
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        main.blockSwitch.setChecked(true);
        idle();
        // There is one failure toast per flip and none from starting, so exactly two.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        // A failed flip writes no preference, so the key is still absent.
        assertFalse(MainActivity.preferences.contains("com.example.android.eb.KEY_BLACKLIST_ONOFF"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void menuItemsShowWithoutOverlapClosedAndOpen() {
        MainActivity main = launch();
        // When the menu is closed, three items show without overlap. After the main button is
        // tapped and a second of looper time lets the menu open, five do.
        assertEquals(3, shownWithoutOverlap(main));
        main.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(5, shownWithoutOverlap(main));
    }

    private static int shownWithoutOverlap(MainActivity main) {
        List<Rect> shown = new ArrayList<>();
        // Items are checked in a fixed order. Each visible item's hit rectangle must miss all
        // earlier ones, and a failure names the item's resource entry.
        for (int id : new int[]{R.id.fabLayout1, R.id.fabLayout2, R.id.fabLayout3, R.id.fabLayout4, R.id.fab}) {
            View item = main.findViewById(id);
            if (item.getVisibility() == View.VISIBLE) {
                Rect bounds = new Rect();
                item.getHitRect(bounds);
                for (Rect other : shown) {
                    assertFalse(main.getResources().getResourceEntryName(id), Rect.intersects(bounds, other));
                }
                shown.add(bounds);
            }
        }
        return shown.size();
    }

    @Test
    public void defaultDialerPromptAsksForTheDialerRole() {
        MainActivity main = launch();
        // Launching while the app is not the default dialer shows a prompt.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button asks for the dialer role through RoleManager, for a result under
        // request code 5096.
        assertEquals(5096, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(main).getNextStartedActivity().getAction());

        main = launch();
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the prompt and starts nothing.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        TelecomManager telecom = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        shadowOf(telecom).setDefaultDialerPackage(app.getPackageName());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Once the app is the default dialer, launching shows no new dialog, so the latest dialog
        // is unchanged.
        launch();
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void smsButtonAsksForSmsAndContactsAndARefusalIsReported() {
        MainActivity main = launch();
        main.findViewById(R.id.fab4).performClick();
        // The fourth button asks for SMS and contacts access in one request.
        assertEquals(List.of(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS),
                List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        // A denial of either permission under request code 3, here SMS, is reported with a toast.
        main.onRequestPermissionsResult(3, new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(main.getString(R.string.you_have_disabled_a_required_permission), ShadowToast.getTextOfLatestToast());
    }
}
