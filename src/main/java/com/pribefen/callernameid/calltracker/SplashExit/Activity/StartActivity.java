/*
 * The launch screen. It fills a native ad slot and a promoted-app card from AdManager, wires the
 * start, more, share, rate and privacy buttons, and shows one promoted link read from the ad
 * preferences. Start runs a chain of checks: runtime permissions, then the overlay permission,
 * then write-settings. Each missing grant sends the user to a system screen and is checked again
 * in onActivityResult, and only when all pass does it open RS_HomeActivity with an interstitial.
 * Back goes to BackActivity, or, offline with no apps to list, needs a second press within two
 * seconds to exit.
 */
package com.pribefen.callernameid.calltracker.SplashExit.Activity;

import ads.AdManager;
import ads.AppItem;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import checks.AppChecks;

import com.bumptech.glide.Glide;
import com.pribefen.callernameid.calltracker.Activity.RS_HomeActivity;
import com.pribefen.callernameid.calltracker.R;

import common.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import links.LinkOpener;

import listeners.AdInstallClickListener;
import listeners.HomeAdCallback;

import model.LinkData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends AppCompatActivity {

    public ImageView adAppIcon;
    public Activity activity;
    public LinearLayout adLayout, bannerLayout;
    public RatingBar adStars;
    public TextView adCallToInstall, adAppName;
    /**
     * This flag is set by the first Back press when BackActivity is not shown. A delayed task
     * clears it after 2000 ms, so exiting needs two presses inside that window.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        List<AppItem> moreAppList = AdManager.getInstance(StartActivity.this).getMoreApps();
        // BackActivity opens when there are cached apps to list or the device is online. Otherwise
        // the double-press exit below applies.
        if (moreAppList.size() != 0 || AppChecks.isOnline(StartActivity.this)) {
            startActivity(new Intent(StartActivity.this, BackActivity.class));
            // This screen is finished before the interstitial is requested, and the completion
            // callback is empty, so nothing runs here after the ad.
            finish();
            AdManager.getInstance(this).showInterstitial(StartActivity.this, new AdManager.AdCallback() {
                @Override
                public void onComplete() {

                }
            }, 0, "");
        } else if (backPressedOnce) {
            // A second press inside the window closes every activity in this task.
            finishAffinity();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        TextView tv_title = findViewById(R.id.txt_appname);
        tv_title.setTypeface(Typeface.createFromAsset(getAssets(), "main_screen_font.ttf"));

        AdManager adManager = AdManager.getInstance(this);
        ViewGroup nativeAdContainer = findViewById(R.id.native_ad_container);

        // The primary id is reset to the default, and the secondary id is cleared, before a
        // platform is chosen.
        adManager.nativeAdId = AdManager.defaultNativeAdId;
        adManager.secondaryNativeAdId = "";
        // When adStatus is 0 no platform is chosen and the native slot is left as laid out.
        if (AdManager.adStatus != 0) {
            // The counter goes up each time this screen is created, which moves the alternating
            // choice below on to the next entry.
            AdManager.nativeShowCount++;
            int howShowAd = AdManager.preferences.getInt("app_howShowAd", 0);
            String adPlatformSequence = AdManager.preferences.getString("app_adPlatformSequence", "");
            String alernateAdShow = AdManager.preferences.getString("app_alernateAdShow", "");
            adManager.adPlatforms = new ArrayList<>();
            // Mode 0 uses the stored comma-separated order as given, so "A,B" puts A first.
            if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
                String[] values = adPlatformSequence.split(",");
                for (int i = 0; i < values.length; i++) {
                    adManager.adPlatforms.add(values[i]);
                }
            } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
                String[] values = alernateAdShow.split(",");
                for (int i = 0; i <= 10; i++) {
                    if (AdManager.nativeShowCount % values.length == i) {
                        adManager.adPlatforms.add(values[i]);
                    }
                }
                String[] values1 = adPlatformSequence.split(",");
                for (int i = 0; i < values1.length; i++) {
                    if (adManager.adPlatforms.size() != 0) {
                        if (!adManager.adPlatforms.get(0).equals(values1[i])) {
                            adManager.adPlatforms.add(values1[i]);
                        }
                    }
                }
            }
            // Each entry equal to Unity, ignoring case, is dropped. i is decremented after a
            // removal so the element that slides into slot i is checked too.
            for (int i = 0; i < adManager.adPlatforms.size(); i++) {
                if (adManager.adPlatforms.get(i).equalsIgnoreCase("Unity")) {
                    adManager.adPlatforms.remove(i--);
                }
            }
            if (adManager.adPlatforms.size() != 0) {
                // Only the first remaining platform is passed to showNative, and an empty list
                // leaves the container untouched.
                adManager.showNative(adManager.adPlatforms.get(0), nativeAdContainer);
            }
        }
        activity = this;

        adLayout = findViewById(R.id.llAd);
        bannerLayout = findViewById(R.id.banner_layout);
        // When online, the promoted-app card replaces the banner, unless AdManager has no ad apps,
        // in which case the banner comes back.
        if (AppChecks.isOnline(activity)) {
            bannerLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);

            adAppIcon = findViewById(R.id.ad_app_icon);
            adStars = findViewById(R.id.ad_stars);
            adCallToInstall = findViewById(R.id.ad_call_to_install);
            adAppName = findViewById(R.id.ad_appname);

            List<AppItem> adList = AdManager.getInstance(StartActivity.this).getAdApps();
            if (adList.isEmpty()) {
                adLayout.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.VISIBLE);
            } else {
                // One ad app is picked at random, for example index 2 of 5, and that same index
                // feeds the icon, the name and the install listener.
                int randomNumber = new Random().nextInt(adList.size());
                try {
                    Glide.with(StartActivity.this).load(adList.get(randomNumber).iconUrl).into(adAppIcon);
                    adAppName.setText(adList.get(randomNumber).name);
                    // The rating is a fixed four stars and is not read from the item.
                    adStars.setRating(4);
                    adCallToInstall.setOnClickListener(new AdInstallClickListener(this, adList, randomNumber));
                } catch (Exception e) {
                }
            }
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
        }

        findViewById(R.id.img_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasPermissions asks for any missing permission and returns false, so a first tap
                // may only raise the permission dialog, and a later tap carries on.
                if (AppChecks.hasPermissions(activity)) {
                    // The overlay permission is checked first, with request code 0, and
                    // write-settings second, with code 1. onActivityResult checks both codes
                    // again.
                    if (!Settings.canDrawOverlays(StartActivity.this)) {
                        Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(myIntent, 0);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(StartActivity.this)) {
                        Intent myIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        myIntent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(myIntent, 1);
                    } else {
                        startActivity(new Intent(getApplicationContext(), RS_HomeActivity.class));
                        // The interstitial is requested after the home screen has been started,
                        // and HomeAdCallback receives its completion.
                        AdManager.getInstance(activity).showInterstitial(activity, new HomeAdCallback(activity), 0, "");
                    }
                }
            }
        });

        findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store page opens only when online. The catch turns a failed launch into a
                // toast.
                if (AppChecks.isOnline(activity)) {
                    try {
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps"));
                        startActivity(myAppLinkToMarket);
                    } catch (Exception e) {
                        Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is also gated on the contact and call-log permissions, so a tap without
                // them only raises the request.
                if (AppChecks.hasPermissions(activity)) {
                    Bitmap icon = BitmapFactory.decodeResource(activity.getResources(),
                            R.drawable.banner);
                    // The banner drawable is written to the external cache dir, replacing any
                    // earlier copy. On API 23 and up it is shared as a content URI from the
                    // package's .provider FileProvider, and as a file URI below that.
                    File file = new File(activity.getExternalCacheDir() + "/banner.jpg");
                    try {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        icon.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.callernameid.calltracker&hl=en");
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        activity.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                    } catch (Exception e) {
                        // A failure anywhere in writing the file or building the share ends in
                        // this toast.
                        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        findViewById(R.id.img_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.rateApp(activity, getPackageName());
            }
        });
        findViewById(R.id.img_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppChecks.isOnline(activity)) {
                    startActivity(new Intent(activity, WebActivity.class));
                } else {
                    Toast.makeText(activity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Read the promoted items stored by the ad SDK
        AdManager.getInstance(activity);
        // A missing main_splashdata key, JSON that fails to parse, or an item lacking image,
        // openLink or type leaves splashdata null, and no partial list is kept.
        List<LinkData> splashdata = new ArrayList<>();
        SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", MODE_PRIVATE);
        try {
            JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
            if (extraData.has("main_splashdata")) {
                JSONArray jsonArray = extraData.getJSONArray("main_splashdata");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    LinkData data = new LinkData();
                    data.image = item.getString("image");
                    data.openLink = item.getString("openLink");
                    data.type = item.getString("type");
                    splashdata.add(data);
                }
            } else {
                splashdata = null;
            }
        } catch (JSONException e) {
            Log.e("TAG", "getQuizData: ", e);
            splashdata = null;
        }
        final List<LinkData> games = splashdata;
        // Only the second entry is shown, in game2. With fewer than two entries, or none parsed,
        // the view is hidden. The list is held in a final local so the click listener can read it.
        if (games == null || games.size() < 2) {
            findViewById(R.id.game2).setVisibility(View.GONE);
        } else {
            Glide.with(activity).load(games.get(1).image).into(findViewById(R.id.game2));
            findViewById(R.id.game2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkOpener.open(activity, games.get(1));
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not used here. Each permission is read again from Settings, and when it is
        // granted nothing more happens, so the user taps start again to carry on.
        if (requestCode == 0) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(activity, "Overlay Permission needed", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 1) {
            if (!Settings.System.canWrite(this)) {
                Toast.makeText(activity, "Write setting permission needed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
