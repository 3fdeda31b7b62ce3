package com.pribefen.callernameid.calltracker.SplashExit.Activity;

import android.os.Bundle;
import android.os.Handler;

import com.pribefen.callernameid.calltracker.R;

import androidx.appcompat.app.AppCompatActivity;

/** The thank-you screen shown on exit; it closes the app after a short pause. */
public class ThankYouActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
