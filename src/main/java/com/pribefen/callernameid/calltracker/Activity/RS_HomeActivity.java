/*
 * Shows the home layout and wires its two buttons, each opening one screen on top of this one,
 * with no extras passed and no result expected.
 */
package com.pribefen.callernameid.calltracker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pribefen.callernameid.calltracker.BlockCall.MainActivity;
import com.pribefen.callernameid.calltracker.CallerActivity.RS_Search_NumberActivity;
import com.pribefen.callernameid.calltracker.R;

import androidx.appcompat.app.AppCompatActivity;

/** The home screen: the number location search and the call blocker. */
public class RS_HomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rs_activity_home);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so Back from either opened screen returns here.
                startActivity(new Intent(RS_HomeActivity.this, RS_Search_NumberActivity.class));
            }
        });
        findViewById(R.id.btn_block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RS_HomeActivity.this, MainActivity.class));
            }
        });
    }
}
