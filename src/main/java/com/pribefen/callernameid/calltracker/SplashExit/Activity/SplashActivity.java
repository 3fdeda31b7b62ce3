/*
 * Runs the launch sequence. It sets up push notifications, and when a notification supplies a link
 * it opens that link and stops there. Otherwise it builds and posts a configuration request whose
 * listeners decide the next step. The request URL is built in the inherited field p from a
 * decrypted base address plus the package name, the signing-certificate hash and a visit status
 * derived from stored dates. ConfigResponseListener and ConfigErrorListener receive the retry
 * dialog and a SplashCallback, through which they can restart the splash, show install or update
 * dialogs, or load an interstitial leading to StartActivity.
 */
package com.pribefen.callernameid.calltracker.SplashExit.Activity;

import ads.AdManager;
import ads.ConfigErrorListener;
import ads.ConfigResponseListener;
import ads.Decryptor;
import ads.InterstitialAdHelper;
import ads.InterstitialListener;
import ads.RetryClickListener;
import ads.RetryRunnable;
import ads.SplashCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.R;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppOpenManager;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

import common.CommonUtils;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import links.LinkOpener;

import listeners.InstallClickListener;
import listeners.UpdateClickListener;

import model.LinkData;

public class SplashActivity extends ADS_SplashActivity {

    public Activity activity;

    /**
     * Back on the splash screen hands control to InterstitialAdHelper instead of finishing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        InterstitialAdHelper.show(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        activity = this;
        OneSignal.Builder builder = new OneSignal.Builder(this, null);
        builder.displayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.d = true;
        OneSignal.initBuilder = builder;
        // The builder's context is captured locally and then cleared on the builder, so the init
        // call below uses only the local reference.
        Context context = builder.context;
        builder.context = null;
        // Any failure here, such as absent metadata, is caught and printed, so the splash
        // continues without push setup.
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String googleProjectNumber = metaData.getString("onesignal_google_project_number");
            // The first four characters are stripped only when the value is longer than four.
            // Shorter values and null pass through unchanged.
            if (googleProjectNumber != null && googleProjectNumber.length() > 4) {
                googleProjectNumber = googleProjectNumber.substring(4);
            }
            OneSignal.init(context, googleProjectNumber, metaData.getString("onesignal_app_id"),
                    OneSignal.initBuilder.notificationOpenedHandler, OneSignal.initBuilder.notificationReceivedHandler);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // A notification may launch this screen with a NotiUrl extra. A value other than "false"
        // or blank opens the link and finishes the activity, so no config request is ever sent.
        if (getIntent() != null && getIntent().hasExtra("NotiUrl")) {
            String url = getIntent().getStringExtra("NotiUrl");
            if (!url.equals("false") && !url.trim().isEmpty()) {
                // Any URL containing play.google.com is typed "app" and everything else "chrome".
                // This type is what LinkOpener receives along with the URL.
                String urlType = url.trim().contains("play.google.com") ? "app" : "chrome";
                LinkData customIntentData = new LinkData();
                customIntentData.openLink = url;
                customIntentData.type = urlType;
                LinkOpener.open(SplashActivity.this, customIntentData);
                finish();
                return;
            }
        }

        // versionCode falls back to 0 if the package lookup fails. It is later passed to
        // ConfigResponseListener.
        int versionCode;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }

        // This callback is handed to the retry click listener and to both request listeners. Its
        // methods are the possible next steps out of the splash.
        SplashCallback splashCallback = new SplashCallback() {
            @Override
            public void onReload() {
                // Reload starts a fresh SplashActivity and finishes this one, so the whole
                // sequence, including the request, runs again.
                startActivity(new Intent(SplashActivity.this, SplashActivity.class));
                finish();

            }

            @Override
            public void onNext() {
                new AppOpenManager();
                Intent intent = new Intent(activity, StartActivity.class);
                AdManager adManager = AdManager.getInstance(activity);
                // Navigation does not happen in this method. The StartActivity intent is handed to
                // InterstitialListener together with the loading ad.
                InterstitialAd interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdUnitId(AdManager.interstitialAdId);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                interstitialAd.loadAd(requestBuilder.build());
                interstitialAd.setAdListener(new InterstitialListener(adManager, intent, activity, interstitialAd));
            }

            // Shows a non-cancelable dialog whose only action is InstallClickListener with the
            // given url. It shares the installnewappdialog layout with onUpdate, which differs
            // only in its texts, its hidden description and its click listener.
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                Dialog dialog = new Dialog(activity);
                dialog.setCancelable(false);
                View dialogView = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(dialogView);
                TextView update, title, description;
                update = dialogView.findViewById(R.id.update);
                title = dialogView.findViewById(R.id.txt_title);
                description = dialogView.findViewById(R.id.txt_decription);
                update.setText("Install Now");
                title.setText("Install our new app now and enjoy");
                description.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                update.setOnClickListener(new InstallClickListener(activity, url));
                // create() is called only on Lollipop and later. The window is then resized to
                // full width and made transparent after show().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                }
                dialog.show();
                final Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            public void onUpdate(String url) {
                Log.e("my_log", "onUpdate: " + url);
                Dialog dialog = new Dialog(activity);
                dialog.setCancelable(false);
                View dialogView = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(dialogView);
                TextView update, title, description;
                update = dialogView.findViewById(R.id.update);
                title = dialogView.findViewById(R.id.txt_title);
                description = dialogView.findViewById(R.id.txt_decription);
                update.setText("Update Now");
                title.setText("Update our new app now and enjoy");
                description.setText("");
                // The description is emptied and removed from the layout, so the update dialog
                // shows only the title and the button.
                description.setVisibility(View.GONE);
                update.setOnClickListener(new UpdateClickListener(activity, url));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                }
                dialog.show();
                final Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        };

        // One retry dialog is created up front and shared with RetryRunnable and both request
        // listeners.
        Dialog dialog = new Dialog(SplashActivity.this);
        dialog.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.retry_layout, null);
        dialog.setContentView(dialogView);
        TextView retry = dialogView.findViewById(R.id.retry_buttton);

        SharedPreferences sharedPref = getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The need_internet value stored in ad_pref overrides the inherited default. At this point
        // the dialog is shown only when the device is offline and that flag is set.
        ADS_SplashActivity.needInternet = sharedPref.getBoolean("need_internet", ADS_SplashActivity.needInternet);
        if (!isNetworkConnected()) {
            if (ADS_SplashActivity.needInternet) {
                s = false;
                dialog.show();
            }
        }

        // This static field must be assigned before the preference reads below, which go through
        // it.
        AdManager.preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        // The app-open settings are read once here and passed unchanged to ConfigResponseListener.
        boolean IsAppOpenAd = AdManager.preferences.getBoolean("app_AppOpenAdStatus", false);
        String OpenID = AdManager.preferences.getString("AppOpenID", "");
        if (IsAppOpenAd) {
            if (!OpenID.isEmpty()) {
                isNetworkConnected();
            }
        }
        dialog.dismiss();
        retryHandler = new Handler();
        retryRunnable = new RetryRunnable(activity, retry, this, dialog);
        // The runnable receives the retry button and the dialog, and runs one second after
        // onCreate posts it.
        retryHandler.postDelayed(retryRunnable, 1000);

        retry.setOnClickListener(new RetryClickListener(this, splashCallback));

        // The date is taken in the Asia/Calcutta zone, so the day change that selects a status
        // code follows that zone rather than the device's.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd-MMM-yyyy", Locale.US);

        String formattedDate = dateFormat.format(c.getTime());
        String firsttime = AdManager.preferences.getString("firsttime", "true");
        SharedPreferences.Editor prefsEditor = AdManager.preferences.edit();
        int statusCode = 0;
        // There are three cases: no launch recorded yet, the first launch on a new day (the stored
        // date differs), or another launch on the same day. The first two cases store today's
        // date.
        if (firsttime.equals("true")) {
            prefsEditor.putString("date", formattedDate).apply();
            prefsEditor.putString("firsttime", "false").apply();
            statusCode = 13421;
        } else if (!formattedDate.equals(AdManager.preferences.getString("date", ""))) {
            prefsEditor.putString("date", formattedDate).apply();
            statusCode = 26894;
        } else {
            statusCode = 87332;
        }
        try {
            // If decryption throws, the error is printed and p keeps whatever value it already
            // held before the parameters are appended.
            p = Decryptor.decrypt("7768DF154C0695D626BA90B2F8C4E63463C398A4556DC030A39E395CA1696F9A9FE84DC106CBD2D427A741E057DC8D7D62920296587055C35766D35635974466");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        p = p
                + "?PHSUGSG6783019KG="
                + getPackageName();
        // Base64 SHA-1 of the first signing certificate, '+' replaced by '*'
        String keyHash;
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signatures[0].toByteArray());
                keyHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("+", "*");
            } else {
                keyHash = null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            keyHash = null;
        } catch (Exception e) {
            keyHash = null;
        }
        // If no hash could be computed, string concatenation appends the text null.
        p = p
                + "&AFHJNTGDGD563200K="
                + keyHash;
        p = p
                + "&DTNHGNH7843DFGHBSA="
                + statusCode;
        p = p
                + "&DBMNBXRY4500991G=TRSOFTAG82382I";

        RequestQueue requestQueue = CommonUtils.newRequestQueue(SplashActivity.this);
        Request request;
        // All parameters travel in the URL query. The POST carries no JSON body.
        request = new JsonObjectRequest(Request.Method.POST, p, null,
                new ConfigResponseListener(this, editor, dialog, retry, this, splashCallback, IsAppOpenAd, OpenID, versionCode),
                new ConfigErrorListener(this, dialog, retry, this, splashCallback));
        // Caching is disabled so every launch reaches the server instead of reusing an earlier
        // response.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
