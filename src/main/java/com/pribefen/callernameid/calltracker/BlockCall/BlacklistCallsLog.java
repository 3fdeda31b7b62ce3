/*
 * Lets the user pick calls from the device call log and block their numbers. onCreate queries the
 * call log, shows it through CallsLogAdapter and toggles a selection on each tap. The block button
 * then writes each selected number and cached name through BlacklistManager and finishes. The
 * selection lives in the static selectedPositions list that the adapter reads when drawing rows.
 * onDestroy closes both the cursor and the database helper.
 */
package com.pribefen.callernameid.calltracker.BlockCall;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.pribefen.callernameid.calltracker.R;

import java.util.ArrayList;
import java.util.List;

import app.callblock.BlacklistManager;
import app.callblock.CallsLogAdapter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the call log, newest first. A tap selects or deselects a call; the block button adds every
 * selected number with its cached name to the blacklist and returns RESULT_OK.
 */
public class BlacklistCallsLog extends AppCompatActivity {
    /** Selected list positions, kept as strings as CallsLogAdapter reads them. */
    public static List<String> selectedPositions = new ArrayList<>();
    public Cursor callsCursor;
    public CallsLogAdapter adapter;
    public BlacklistManager blacklistDb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rs_activity_calls_log);
        // The list is static, so without this clear a selection left from an earlier visit would
        // show again and could be blocked.
        selectedPositions.clear();
        blacklistDb = new BlacklistManager(this);
        blacklistDb.openDatabase();

        // A null projection returns every column. Rows come newest first, and the list positions
        // used below index this cursor directly.
        callsCursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC");
        adapter = new CallsLogAdapter(this, callsCursor);
        ListView listView = findViewById(R.id.callsLogListView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = String.valueOf(position);
                // remove returns false when the position was not selected, so one tap toggles it:
                // a first tap on row 3 adds "3", and a second tap removes it.
                if (!selectedPositions.remove(key)) {
                    selectedPositions.add(key);
                }
                // Redraws the rows so the adapter shows the changed selection.
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.blockSelected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPositions.isEmpty()) {
                    Toast.makeText(BlacklistCallsLog.this, R.string.nothing_selected, Toast.LENGTH_LONG).show();
                    return;
                }
                int added = 0;
                for (String position : selectedPositions) {
                    // The stored string is turned back into a cursor row, so "3" moves to the
                    // fourth newest call.
                    callsCursor.moveToPosition(Integer.parseInt(position));
                    String number = callsCursor.getString(callsCursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER));
                    String name = callsCursor.getString(callsCursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME));
                    if (blacklistDb.addNumber(number, name) > 0) {
                        added++;
                    }
                }
                // Shows how many numbers were newly added out of how many were selected, for
                // example 2 of 3 when one number was already blocked.
                Toast.makeText(BlacklistCallsLog.this, getString(R.string.numbers_blocked, added, selectedPositions.size()), Toast.LENGTH_LONG).show();
                selectedPositions.clear();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callsCursor.close();
        blacklistDb.helper.close();
    }
}
