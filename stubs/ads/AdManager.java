/*
 * Stand-in for the ad SDK's manager. No ad service runs here: showAd and showInterstitial show no
 * ad and complete at once, the native calls show nothing. getMoreApps and getAdApps return the
 * apps of the config stored by ConfigResponseListener.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class AdManager {
    public static final String MORE_APPS = "more_apps";
    public static AdManager instance;
    public static Context appContext;
    public static SharedPreferences preferences;
    public static int adStatus = 0;
    public static int nativeShowCount = 0;
    public static String defaultNativeAdId = "";
    public static String interstitialAdId = "";
    public static String smallNative = "";
    public String nativeAdId;
    public String secondaryNativeAdId;
    public ArrayList<String> adPlatforms = new ArrayList<>();

    public interface Callback {
        void onComplete();
    }

    public interface AdCallback {
        void onComplete();
    }

    public static AdManager getInstance(Context context) {
        appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, Callback callback, int position, String platform) {
        callback.onComplete();
    }

    public void showInterstitial(Activity activity, AdCallback callback, int position, String platform) {
        callback.onComplete();
    }

    public void showNativeAd(View container, String adId, String platform) {
    }

    public void showNative(String platform, ViewGroup container) {
    }

    public ArrayList<AppItem> getMoreApps() {
        ArrayList<AppItem> apps = new ArrayList<>();
        String stored = appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getString(MORE_APPS, "[]");
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                AppItem app = new AppItem();
                app.name = item.optString("name");
                app.iconUrl = item.optString("icon");
                app.link = item.optString("link");
                apps.add(app);
            }
        } catch (JSONException ignored) {
        }
        return apps;
    }

    public ArrayList<AppItem> getAdApps() {
        return getMoreApps();
    }
}
