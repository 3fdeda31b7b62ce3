package com.pribefen.callernameid.calltracker.SplashExit.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.pribefen.callernameid.calltracker.R;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the privacy policy, whose address is a string resource, in a WebView. */
public class WebActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}
