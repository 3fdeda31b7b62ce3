/*
 * Adds one number to the block list from a form. onCreate opens the BlacklistManager database and
 * wires the add button. The button checks the input, stores it, and finishes with RESULT_OK.
 * onDestroy closes the database helper, so the screen holds one open database for its whole life.
 */
package com.pribefen.callernameid.calltracker.BlockCall;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pribefen.callernameid.calltracker.R;

import app.callblock.BlacklistManager;

import androidx.appcompat.app.AppCompatActivity;

/** Blocks a number typed in by hand, with an optional name, and returns RESULT_OK when stored. */
public class BlacklistAdd extends AppCompatActivity {
    public BlacklistManager blacklistDb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rs_activity_blacklist_add);
        blacklistDb = new BlacklistManager(this);
        // The database is opened once here and closed in onDestroy, and every click uses this same
        // manager.
        blacklistDb.openDatabase();
        final EditText numberInput = findViewById(R.id.addNumber);
        final EditText nameInput = findViewById(R.id.addName);

        findViewById(R.id.addBlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = numberInput.getText().toString().trim();
                String name = nameInput.getText().toString().trim();
                if (number.isEmpty()) {
                    Toast.makeText(BlacklistAdd.this, R.string.enter_number, Toast.LENGTH_LONG).show();
                } else if (blacklistDb.addNumber(number, name) > 0) {
                    Toast.makeText(BlacklistAdd.this, number + " " + getString(R.string.blocked), Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(BlacklistAdd.this, number + " " + getString(R.string.is_already_blocked), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        blacklistDb.helper.close();
    }
}
