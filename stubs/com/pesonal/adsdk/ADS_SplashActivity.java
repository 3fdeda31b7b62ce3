/*
 * Stand-in for the ad SDK's splash activity base. t says whether the app needs the internet,
 * p is the config address the splash builds, r and q its retry handler and runnable, and u() is
 * true when the device has a connected network.
 */
package com.pesonal.adsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_SplashActivity extends AppCompatActivity {
    public static boolean t = true;
    public boolean s = true;
    public String p;
    public Handler r;
    public Runnable q;

    public boolean u() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
