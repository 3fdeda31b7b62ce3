/*
 * Shows the local BlackList table in a list and keeps it in step with the system blocked-number
 * provider (BlockedNumberContract). Numbers are added through a floating menu: a call-log screen,
 * a manual entry screen or the contact picker. They are removed through a long-press multi-select
 * action mode. A switch starts one of two background tasks: EnableBlockingTask inserts every local
 * number into the provider, and DisableBlockingTask takes them back out; either one stores the
 * switch state in shared preferences when it succeeds. The static fields (preferences, appContext,
 * statusSnackbar, selectedPositions) are how the static nested tasks and the action-mode listener
 * reach activity state, so initViews must have run before either task starts.
 */
package com.pribefen.callernameid.calltracker.BlockCall;

import android.Manifest;
import android.animation.Animator;
import android.app.AlertDialog;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.text.method.LinkMovementMethod;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pribefen.callernameid.calltracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import ads.AdManager;
import ads.InterstitialAdHelper;

import java.util.ArrayList;
import java.util.List;

import app.callblock.BlacklistAdapter;
import app.callblock.BlacklistManager;
import app.callblock.CancelClickListener;
import app.callblock.DialerRoleClickListener;

/**
 * The instance fields hold the list cursor, the database manager and the floating-menu state,
 * while the static fields are shared with the nested tasks, which hold no reference to the
 * activity.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * Assigned in initViews and read there for the blocking on/off key, which defaults to true
     * when absent; the tasks' onPostExecute writes the same key after a successful pass.
     */
    public static SharedPreferences preferences;
    /**
     * List positions checked in the action mode, kept as strings. Because the elements are String,
     * remove(String.valueOf(position)) removes that value rather than treating the position as an
     * index.
     */
    public static List<String> selectedPositions = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Stays null until initViews builds it; the tasks' onPreExecute calls show() on it without a
     * null check, so no task may start before initViews.
     */
    public static Snackbar statusSnackbar = null;
    /**
     * Scroll state captured just before a delete and reapplied in onDestroyActionMode; initViews
     * resets both to 0.
     */
    public static int savedListPosition, savedListOffset;
    public Context activityContext;
    public TextView emptyText;
    public LinearLayout callLogLayout, addNumberLayout, contactsLayout, smsLayout;
    public FloatingActionButton fabMenu, fabCallLog, fabAddNumber, fabContacts, fabSms;
    public View fabBackground;
    /**
     * True while the floating menu is expanded; read by onBackPressed, the main FAB click and the
     * collapse animation's end callback.
     */
    public boolean fabMenuOpen = false;
    public SwitchCompat blockSwitch;
    /**
     * The cursor behind the current adapter, so each position in selectedPositions is a row index
     * into it; refreshList closes and replaces it.
     */
    public Cursor blacklistCursor;
    public ListView listView;
    public BlacklistManager blacklistDb;
    public BlacklistAdapter blacklistAdapter;
    public ImageView backButton;
    /**
     * Drives the contextual action bar that CHOICE_MODE_MULTIPLE_MODAL starts on a long press: it
     * tracks checked rows, deletes them and restores the screen afterwards.
     */
    public AbsListView.MultiChoiceModeListener multiChoiceListener = new AbsListView.MultiChoiceModeListener() {
        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {

            // Toggles the position: checking row 2 adds "2", and unchecking it removes "2" again,
            // so the list's size is the number of checked rows.
            if (MainActivity.selectedPositions.contains(String.valueOf(position))) {
                MainActivity.selectedPositions.remove(String.valueOf(position));
            } else {
                MainActivity.selectedPositions.add(String.valueOf(position));
            }

            // Asks the adapter to redraw its rows after every toggle, then the title shows the
            // count followed by the selected string resource.
            blacklistAdapter.notifyDataSetChanged();
            mode.setTitle(MainActivity.selectedPositions.size() + " " + getString(R.string.selected));
        }


        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }


        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            // Returning true lets the action mode start. The FAB and switch are hidden for as long
            // as it is open, and onDestroyActionMode shows them again.
            inflater.inflate(R.menu.action_mode_blacklist, menu);
            fabMenu.hide();
            blockSwitch.setVisibility(View.GONE);

            return true;
        }


        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_mode_delete:

                    // Starts true; any row whose provider entry or local row cannot be removed
                    // turns it false, so a single failure gives the failure toast.
                    boolean rowDeleted = true;

                    // Saves where the list is scrolled so the rebuilt list can return there. For
                    // example, if row 12 is the first visible one and its top is 30 px above the
                    // padding, the pair stored is 12 and -30. With no child views the offset is 0.
                    MainActivity.savedListPosition = listView.getFirstVisiblePosition();
                    View v = listView.getChildAt(0);
                    MainActivity.savedListOffset = (v == null) ? 0 : v.getTop() - listView.getPaddingTop();


                    // Positions are visited in the order they were checked. Each one moves the
                    // shared cursor, so they must still match the cursor the adapter was built
                    // from.
                    for (String selectedPosition : MainActivity.selectedPositions) {

                        blacklistCursor.moveToPosition(Integer.parseInt(selectedPosition));
                        String phoneNumber;
                        long id;

                        id = blacklistCursor.getInt(blacklistCursor.getColumnIndexOrThrow("_id"));
                        phoneNumber = blacklistCursor.getString(blacklistCursor.getColumnIndexOrThrow("PhoneNumber"));

                        //remove from provider
                        ContentValues values = new ContentValues();
                        // The provider row for this number is found by inserting the number and
                        // then deleting the URI that comes back; the local row is only deleted
                        // when that URI is not null.
                        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, phoneNumber);
                        Uri uri = blacklistDb.context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
                        if (uri != null) {

                            blacklistDb.context.getContentResolver().delete(uri, null, null);

                            //remove from db; one failed row makes the whole pass report a failure
                            if (blacklistDb.database.delete("BlackList", "_id=" + id, null) <= 0) {

                                rowDeleted = false;
                            }

                        } else rowDeleted = false;

                    }


                    // refreshList() below opens a fresh cursor for the list and replaces or takes
                    // off the adapter that still holds this one, so the closed cursor is not read.
                    blacklistCursor.close();

                    if (rowDeleted)
                        Toast.makeText(activityContext, MainActivity.this.getString(R.string.unblocked), Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(activityContext, MainActivity.this.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();


                    // The list is rebuilt before finish(), because finish() runs
                    // onDestroyActionMode, which reapplies the saved scroll position to the new
                    // adapter's rows.
                    refreshList();
                    mode.finish(); // Action picked, so close the CAB
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

            // Cleared on every exit, including a cancel without a delete, so a new action mode
            // never starts with stale positions.
            MainActivity.selectedPositions.clear();

            // Uses the values saved by the last delete, or the zeros set in initViews if no delete
            // has run since.
            listView.setSelectionFromTop(savedListPosition, savedListOffset);   // restore the scroll view

            Window window = MainActivity.this.getWindow();
            window.setStatusBarColor(MainActivity.this.getResources().getColor(R.color.colorPrimaryDark));

            fabMenu.show();
            blockSwitch.setVisibility(View.VISIBLE);
        }
    };

    // pick contact
    public static void pickContact(MainActivity context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                context.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 2);
            } else {
                context.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 3);
            }
        }

        context.collapseFabMenu();
    }

    // request permission
    public static void requestSmsAndContacts(MainActivity context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                context.requestPermissions(new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS}, 3);
            }
        }

        context.collapseFabMenu();
    }

    /**
     * Uses code 1 for both the permission request and the call-log activity. The two codes are
     * separate namespaces: a grant is handled in onRequestPermissionsResult case 1, and a
     * RESULT_OK return refreshes the list in onActivityResult case 1.
     */
    public static void openCallLog(MainActivity context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                context.requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG}, 1);
            } else {
                context.startActivityForResult(new Intent(context, BlacklistCallsLog.class), 1);
            }
        }

        context.collapseFabMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        activityContext = this;
        appContext = getApplicationContext();

        AdManager.getInstance(MainActivity.this).showNativeAd(findViewById(R.id.small_native_container), AdManager.smallNative, "");

        // The default-dialer check and its dialog run only from AdManager's onComplete callback,
        // not directly in onCreate.
        AdManager.getInstance(MainActivity.this).showAd(MainActivity.this, new AdManager.Callback() {
            @Override
            public void onComplete() {
                /*
                 * if this app is not the default dialer,
                 * ask to set it as default
                 */
                if (!isDefaultDialer()) {
                    showDefaultPhoneAppDialog();
                }
            }
        }, 0, "Facebookaudiencenetwork");

        initViews();
    }

    /**
     * Returns true only when TelecomManager reports this package as the default dialer. Below
     * LOLLIPOP, with no TelecomManager, or with no default set, the result is false.
     */
    private boolean isDefaultDialer() {
        String defaultDialer = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TelecomManager tm = (TelecomManager) getSystemService(TELECOM_SERVICE);
            defaultDialer = (tm != null) ? tm.getDefaultDialerPackage() : null;
        }

        return defaultDialer != null && defaultDialer.equals(getPackageName());
    }

    /**
     * Builds the message as a TextView with LinkMovementMethod, so links in the string resource
     * can be tapped. Padding is 25 dp on three sides and 12 dp at the bottom, converted by
     * density; at density 2.0 that is 50, 50, 50 and 24 px.
     */
    private void showDefaultPhoneAppDialog() {
        TextView myMsg = new TextView(this);

        myMsg.setText(R.string.default_phone_app_msg);
        myMsg.setTextSize(16f);
        myMsg.setTextColor(getResources().getColor(R.color.black));
        myMsg.setLinkTextColor(getResources().getColor(R.color.colorPrimaryDark));
        myMsg.setHighlightColor(getResources().getColor(R.color.colorPrimary));
        myMsg.setMovementMethod(LinkMovementMethod.getInstance());
        myMsg.setPadding(
                Math.round(25f * (getApplicationContext().getResources().getDisplayMetrics().density)),
                Math.round(25f * (getApplicationContext().getResources().getDisplayMetrics().density)),
                Math.round(25f * (getApplicationContext().getResources().getDisplayMetrics().density)),
                Math.round(12f * (getApplicationContext().getResources().getDisplayMetrics().density))
        );

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(myMsg);

        // ok (continue) button on click listener
        builder.setPositiveButton(R.string.btn_continue, new DialerRoleClickListener(this));

        // cancel button on click listener
        builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));

        // create & display the dialog
        AlertDialog dialog = builder.create();
        dialog.show();

        // color the buttons
        Button negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (negativeBtn != null) {
            negativeBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        if (positiveBtn != null) {
            positiveBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // This closes the list's last cursor and the helper opened by blacklistDb.openDatabase()
        // in initViews.
        blacklistCursor.close();
        blacklistDb.helper.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission request codes: 1 is the call log (opens BlacklistCallsLog on a grant), 2 is
        // contacts (opens the phone picker), and 3 is SMS plus contacts (nothing further on a
        // grant). A denial in cases 1 to 3 shows the same toast.
        switch (requestCode) {

            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MainActivity.this, BlacklistCallsLog.class);
                    startActivityForResult(intent, 1);
                } else {
                    // Permission Denied
                    Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.you_have_disabled_a_required_permission), Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, 3);
                } else {
                    // Permission Denied
                    Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.you_have_disabled_a_required_permission), Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    break;
                } else {
                    // Permission Denied
                    Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.you_have_disabled_a_required_permission), Toast.LENGTH_LONG).show();
                }
                break;
                case 4:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    throw new NullPointerException();
                } else {
                    // Permission Denied
                    Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.you_have_disabled_a_required_permission), Toast.LENGTH_LONG).show();
                }
                break;
            case 5:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    throw new NullPointerException();
                } else {
                    // Permission Denied
                    Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.you_have_disabled_a_required_permission), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // Do nothing.
        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open floating menu. Otherwise control goes to
        // InterstitialAdHelper.show; the default back handling is not called here.
        if (fabMenuOpen) collapseFabMenu();
        else {

            InterstitialAdHelper.show(this);

        }
    }

    /**
     * Looks up and wires every view, builds the status snackbar, opens the database, syncs the
     * provider with the stored switch state and fills the list. The steps run in that order
     * because setting the switch near the end can start a task that shows the snackbar built
     * earlier.
     */
    public final void initViews() {
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                onBackPressed();

            }
        });

        // The blocking state is read from this file at the end of initViews.
        preferences = getSharedPreferences("com.example.android.eb.BLACKLIST_SHARED_PREFERENCES", Context.MODE_PRIVATE);


        // Blocking Switch
        blockSwitch = findViewById(R.id.switchBlacklist);
        // The listener is attached before setChecked runs at the end of initViews. If the stored
        // state differs from the switch's current state, that call fires this listener and starts
        // a task.
        blockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {

                    // The argument passed to execute is never read by doInBackground.
                    new EnableBlockingTask().execute(0);

                } else {

                    new DisableBlockingTask().execute(0);
                }
            }
        });


        // Status Snackbar

        View contentView = findViewById(android.R.id.content);
        String msg = getResources().getString(R.string.please_wait);
        int duration = Snackbar.LENGTH_INDEFINITE;

        // Walks up from the content view and takes the first CoordinatorLayout, or the FrameLayout
        // whose id is android.R.id.content. Any other FrameLayout passed on the way is kept as a
        // fallback; because the walk starts at the content view, it ends at once if that view is a
        // FrameLayout.
        ViewGroup parent = null;
        View temp = contentView;
        while (temp != null) {
            if (temp instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = (ViewGroup) temp;
                break;
            } else if (temp instanceof FrameLayout) {
                if (temp.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent = (ViewGroup) temp;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    parent = (ViewGroup) temp;
                }
            }

            if (temp != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent tempParent = temp.getParent();
                temp = tempParent instanceof View ? (View) tempParent : null;
            }
        }

        if (parent == null) {
            // Reached only when the walk found neither a CoordinatorLayout nor any FrameLayout.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SnackbarContentLayout content;

        // Chooses the snackbar content layout from the theme: if both style attributes resolve to
        // resources (getResourceId returns the -1 default when they don't), the mtrl layout is
        // inflated, otherwise the design layout.
        TypedArray attributes = parent.getContext().obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        int backgroundColorResId = attributes.getResourceId(0, -1);
        int textColorResId = attributes.getResourceId(1, -1);
        attributes.recycle();
        boolean bothAttributesResolve = backgroundColorResId != -1 && textColorResId != -1;

        content = (SnackbarContentLayout) inflater.inflate(
                bothAttributesResolve ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                parent, false);

        // The snackbar is kept in the static field so the static tasks can reach it.
        statusSnackbar = new Snackbar(parent.getContext(), parent, content, content);
        statusSnackbar.setText(msg);
        // LENGTH_INDEFINITE keeps the snackbar up until a task's onPostExecute dismisses it.
        statusSnackbar.duration = duration;
        TextView textView = statusSnackbar.view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        // The progress bar goes into the text's own container at index 0, so it sits before the
        // message. Its padding of 4, 8, 4 and 4 dp becomes 12, 24, 12 and 12 px at density 3.
        ViewGroup containerView = (ViewGroup) statusSnackbar.view.findViewById(R.id.snackbar_text).getParent();
        ProgressBar snackbarProgressBar = new ProgressBar(activityContext);
        snackbarProgressBar.setPadding(Math.round(4.0f * (activityContext.getResources().getDisplayMetrics().density)),
                Math.round(8.0f * (activityContext.getResources().getDisplayMetrics().density)),
                Math.round(4.0f * (activityContext.getResources().getDisplayMetrics().density)),
                Math.round(4.0f * (activityContext.getResources().getDisplayMetrics().density)));
        containerView.addView(snackbarProgressBar, 0);


        // FAB menu
        callLogLayout = findViewById(R.id.fabLayout1);
        addNumberLayout = findViewById(R.id.fabLayout2);
        contactsLayout = findViewById(R.id.fabLayout3);
        smsLayout = findViewById(R.id.fabLayout4);
        fabMenu = findViewById(R.id.fab);
        fabCallLog = findViewById(R.id.fab1);
        fabAddNumber = findViewById(R.id.fab2);
        fabContacts = findViewById(R.id.fab3);
        fabSms = findViewById(R.id.fab4);
        fabBackground = findViewById(R.id.fabBGLayout);

        // fade in fab menu
        AlphaAnimation fadeOut = new AlphaAnimation(0.0f, 1.0f);
        fadeOut.setDuration(500);
        fadeOut.setStartOffset(500);
        fadeOut.setFillAfter(true);
        fabMenu.startAnimation(fadeOut);

        fabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opening rotates the FAB by 45 degrees and lifts addNumberLayout and
                // contactsLayout by the standard_75 and standard_150 dimensions. callLogLayout and
                // smsLayout are not moved or shown by this handler.
                if (fabMenuOpen) {
                    collapseFabMenu();
                } else {
                    fabMenuOpen = true;

                    fabBackground.setVisibility(View.VISIBLE);
                    fabMenu.animate().rotationBy(45f);
                    addNumberLayout.animate().translationY(-getResources().getDimension(R.dimen.standard_75));
                    addNumberLayout.setVisibility(View.VISIBLE);
                    contactsLayout.animate().translationY(-getResources().getDimension(R.dimen.standard_150));
                    contactsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // A tap on the dimmed background behind the open menu closes it.
        fabBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseFabMenu();

            }
        });


        // Each menu entry has a layout and a small FAB that run the same action, so the two
        // listeners of each pair must be changed together.
        callLogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCallLog(MainActivity.this);
            }
        });

        fabCallLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCallLog(MainActivity.this);
            }
        });


        addNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 2; onActivityResult refreshes the list when the add screen returns
                // RESULT_OK.
                startActivityForResult(new Intent(MainActivity.this, BlacklistAdd.class), 2);
                collapseFabMenu();
            }
        });

        fabAddNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MainActivity.this, BlacklistAdd.class), 2);
                collapseFabMenu();
            }
        });


        contactsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickContact(MainActivity.this);
            }
        });

        fabContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickContact(MainActivity.this);
            }
        });


        smsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSmsAndContacts(MainActivity.this);
            }
        });

        fabSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSmsAndContacts(MainActivity.this);
            }
        });


        // The manager's helper stays open for the activity's lifetime and is closed in onDestroy.
        blacklistDb = new BlacklistManager(this);
        blacklistDb.openDatabase();

        listView = findViewById(R.id.blacklistListView);
        emptyText = findViewById(R.id.blacklistEmptyText);
        listView.setLongClickable(true);
        // A long press starts the action mode in multiChoiceListener, while a single tap only
        // shows a toast explaining how to unblock.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(multiChoiceListener);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Toast.makeText(activityContext, R.string.to_unblock_press_long, Toast.LENGTH_LONG).show();

            }
        });

        savedListPosition = 0;
        savedListOffset = 0;

        // When blocking is stored as on, or was never stored, the switch is checked first, which
        // starts EnableBlockingTask if it was off, and then importFromProvider and
        // exportToProvider run. When stored as off, exportToProvider runs before the switch is
        // cleared, which starts DisableBlockingTask if it was on.
        if (preferences.getBoolean("com.example.android.eb.KEY_BLACKLIST_ONOFF", true)) {
            blockSwitch.setChecked(true);
            blacklistDb.importFromProvider();
            blacklistDb.exportToProvider();
        } else {
            blacklistDb.exportToProvider();
            blockSwitch.setChecked(false);
        }

        // Runs after the sync calls, so the list shows the table as they left it.
        refreshList();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes: 1 is the call-log screen, 2 the add screen, 3 the contact picker, and 4
        // refreshes on RESULT_OK.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) refreshList();
                else if (requestCode == 5096 && resultCode == RESULT_OK) initViews();
                break;
            case 2:
                if (resultCode == RESULT_OK) refreshList();
                break;
            case 3:
                if (resultCode == RESULT_OK && data != null) {
                    Cursor cursor = null;
                    try {
                        Uri contactData = data.getData();
                        if (contactData != null) {
                            // The last path segment of the picked Phone URI is that data row's
                            // _ID, so the query matches Phone._ID and returns at most that row.
                            String contactID = contactData.getLastPathSegment();
                            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone._ID + "=?", new String[]{contactID}, null);
                            String contactPhoneNumber, contactName;
                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    int phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                    int nameIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                                    contactPhoneNumber = cursor.getString(phoneIdx);
                                    contactName = cursor.getString(nameIdx);
                                    // Number and name are trimmed before storing. A return greater
                                    // than 0 means a new row was added and the list is rebuilt;
                                    // otherwise the number is reported as already blocked.
                                    if (blacklistDb.addNumber(contactPhoneNumber.trim(), contactName.trim()) > 0) {
                                        Toast.makeText(MainActivity.this, contactName.trim() + " " + MainActivity.this.getString(R.string.blocked), Toast.LENGTH_LONG).show();
                                        refreshList();
                                    } else
                                        Toast.makeText(MainActivity.this, contactName.trim() + " " + MainActivity.this.getString(R.string.is_already_blocked), Toast.LENGTH_LONG).show();

                                }
                                cursor.close();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading the contact or adding it closes the cursor, if
                        // one was opened, and shows the generic error toast.
                        if (cursor != null) cursor.close();
                        Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                    }
                }
                break;
                case 4:
                if (resultCode == RESULT_OK) {
                    refreshList();
                }
                break;
        }
    }

    public final void collapseFabMenu() {
        // The flag is cleared before the animations start, because the end callback below checks
        // it.
        fabMenuOpen = false;
        fabBackground.setVisibility(View.GONE);
        fabMenu.animate().rotationBy(-45f);
        addNumberLayout.animate().translationY(0);
        // The listener stays attached to contactsLayout's animator, so it also runs when a later
        // open animation ends. It hides the two layouts only if the menu is still closed at that
        // moment, which means reopening during the collapse leaves them visible.
        contactsLayout.animate().translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!fabMenuOpen) {
                    addNumberLayout.setVisibility(View.GONE);
                    contactsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * A new cursor and adapter are created on every call, and the previous cursor is closed. When
     * the table is empty, the old adapter is taken off and the list is hidden behind emptyText.
     */
    public final void refreshList() {

        // On the first call there is no cursor yet. On later calls the old cursor is closed before
        // the adapter that used it is replaced or removed.
        if (blacklistCursor != null) blacklistCursor.close();
        blacklistCursor = blacklistDb.queryBlackList();

        if (blacklistCursor.getCount() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            // The adapter wraps this exact cursor, which is what lets action-mode positions be
            // used as cursor rows.
            blacklistAdapter = new BlacklistAdapter(activityContext, blacklistCursor);
            listView.setAdapter(blacklistAdapter);


        } else {

            listView.setAdapter(null);
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

    }


    /**
     * A static nested task, so it reaches state only through MainActivity's static fields.
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground works through its
     * own database helper, separate from blacklistDb.
     */
    public static class EnableBlockingTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        public void onPreExecute() {
            statusSnackbar.show();
        }

        @Override
        @SuppressLint("InlinedApi")
        public Integer doInBackground(Integer... params) {
            boolean rowAdded = true;
            try {
                BlacklistManager.BlacklistDbHelper dbHelper = new BlacklistManager.BlacklistDbHelper(appContext);
                SQLiteDatabase database = dbHelper.getWritableDatabase();

                // Reads every row, newest _id first. The order only changes the order in which the
                // provider inserts happen.
                Cursor crs = database.query("BlackList",
                        new String[]{
                                "_id",
                                "PhoneNumber",
                                "CallerName"},
                        null,
                        null,
                        null,
                        null,
                        "_id DESC");


                if (crs != null) {

                    // Every local number is inserted into the system blocked-number provider, so
                    // blocking covers the whole local list. A refused or failed insert is
                    // remembered and the loop goes on, so the cursor and helper are still closed.
                    while (crs.moveToNext()) {

                        ContentValues values = new ContentValues();
                        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, crs.getString(crs.getColumnIndexOrThrow("PhoneNumber")));
                        try {
                            // Because of &=, one null URI or one exception leaves rowAdded false
                            // for the rest of the pass. For example, with three rows where the
                            // second insert returns null, the result goes true, false, false, and
                            // the task returns -1.
                            rowAdded &= appContext.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values) != null;
                        } catch (Exception e) {
                            rowAdded = false;
                        }
                    }

                    crs.close();

                }

                dbHelper.close();

            } catch (Exception e) {
                rowAdded = false;
            }

            // Any exception or refused insert gives -1, and a full pass gives 1. onPostExecute
            // writes the preference only for 1, and otherwise reports the failure.
            return rowAdded ? 1 : -1;
        }

        @Override
        public void onProgressUpdate(Integer... values) {

            statusSnackbar.setText(appContext.getResources().getString(R.string.please_wait));


        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // The snackbar is dismissed whatever the result, and only if it is still showing.
            if (statusSnackbar != null) {
                if (statusSnackbar.isShown())
                    statusSnackbar.dismiss();
            }

            // A failed pass keeps the stored state and tells the user.
            if (result != 1) {
                Toast.makeText(appContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                return;
            }

            // Stores true only after a full pass, and initViews reads this on the next start.
            // After a failure the switch stays where the user moved it, while the stored value
            // keeps its old state.
            SharedPreferences.Editor e = preferences.edit();
            e.putBoolean("com.example.android.eb.KEY_BLACKLIST_ONOFF", true);
            e.apply();

            Toast.makeText(appContext, R.string.blocking_is_on, Toast.LENGTH_LONG).show();


        }
    }

    /**
     * Mirrors EnableBlockingTask, but for each local number it inserts the number into the
     * provider and then deletes the returned row, which takes it out of system blocking.
     */
    public static class DisableBlockingTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        public void onPreExecute() {
            statusSnackbar.show();
        }

        @Override
        @SuppressLint("InlinedApi")
        public Integer doInBackground(Integer... params) {
            boolean rowAdded = true;
            try {
                BlacklistManager.BlacklistDbHelper dbHelper = new BlacklistManager.BlacklistDbHelper(appContext);
                SQLiteDatabase database = dbHelper.getWritableDatabase();

                Cursor crs = database.query("BlackList",
                        new String[]{
                                "_id",
                                "PhoneNumber",
                                "CallerName"},
                        null,
                        null,
                        null,
                        null,
                        "_id DESC");


                if (crs != null) {

                    while (crs.moveToNext()) {

                        // inserting returns the provider row, which is then deleted to unblock the number
                        ContentValues values = new ContentValues();
                        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, crs.getString(crs.getColumnIndexOrThrow("PhoneNumber")));
                        // A failed insert or delete is remembered and the loop goes on, so the
                        // cursor and helper are still closed.
                        try {
                            Uri newUri = appContext.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);

                            // A null URI skips the delete without counting as a failure; only an
                            // exception from insert or delete sets rowAdded to false.
                            if (newUri != null)
                                appContext.getContentResolver().delete(newUri, null, null);
                        } catch (Exception e) {
                            rowAdded = false;
                        }

                    }

                    crs.close();

                }

                dbHelper.close();

            } catch (Exception e) {
                rowAdded = false;
            }

            return rowAdded ? 1 : -1;
        }

        @Override
        public void onProgressUpdate(Integer... values) {

            statusSnackbar.setText(appContext.getResources().getString(R.string.please_wait));

        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);

            if (statusSnackbar != null) {
                if (statusSnackbar.isShown())
                    statusSnackbar.dismiss();
            }

            // A failed pass keeps the stored state and tells the user.
            if (result != 1) {
                Toast.makeText(appContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                return;
            }

            // Stores false only after a full pass, so initViews starts the next session with
            // blocking off and runs exportToProvider before clearing the switch.
            SharedPreferences.Editor e = preferences.edit();
            e.putBoolean("com.example.android.eb.KEY_BLACKLIST_ONOFF", false);
            e.apply();

            Toast.makeText(appContext, R.string.blocking_is_off, Toast.LENGTH_LONG).show();

        }
    }
}
