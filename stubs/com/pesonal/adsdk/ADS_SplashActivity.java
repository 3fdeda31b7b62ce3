/*
 * Stand-in for the ad SDK's splash activity base. needInternet says whether the app needs the
 * internet, p is the config address the splash builds, retryHandler and retryRunnable its retry
 * check, and isNetworkConnected() is true when the device has a connected network.
 */
package com.pesonal.adsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_SplashActivity extends AppCompatActivity {
    public static boolean needInternet = true;
    public boolean s = true;
    public String p;
    public Handler retryHandler;
    public Runnable retryRunnable;

    public boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
