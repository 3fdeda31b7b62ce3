/*
 * Stand-in for the ad SDK's config answer handler. It stores the answer (need_internet and
 * EXTRA_DATA through the editor it is given, more_apps where AdManager reads them, the
 * app_settings keys in AdManager.preferences), dismisses the retry dialog, then redirects, asks
 * for an update when version_code is above the app's, or goes on.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;
import com.pesonal.adsdk.ADS_SplashActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigResponseListener implements Response.Listener<JSONObject> {
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;
    public final SplashCallback callback;
    public final int versionCode;

    public ConfigResponseListener(Activity activity, SharedPreferences.Editor editor, Dialog dialog, TextView retry,
                                  ADS_SplashActivity splash, SplashCallback callback, boolean appOpenAd,
                                  String appOpenId, int versionCode) {
        this.editor = editor;
        this.dialog = dialog;
        this.callback = callback;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(JSONObject response) {
        editor.putBoolean("need_internet", response.optBoolean("need_internet", ADS_SplashActivity.needInternet));
        JSONObject extraData = response.optJSONObject("EXTRA_DATA");
        editor.putString("EXTRA_DATA", extraData == null ? "" : extraData.toString());
        JSONArray moreApps = response.optJSONArray("more_apps");
        editor.putString(AdManager.MORE_APPS, moreApps == null ? "[]" : moreApps.toString());
        editor.apply();
        JSONObject settings = response.optJSONObject("app_settings");
        if (settings != null) {
            AdManager.preferences.edit()
                    .putBoolean("app_AppOpenAdStatus", settings.optBoolean("app_AppOpenAdStatus"))
                    .putString("AppOpenID", settings.optString("AppOpenID"))
                    .putInt("app_howShowAd", settings.optInt("app_howShowAd"))
                    .putString("app_adPlatformSequence", settings.optString("app_adPlatformSequence"))
                    .putString("app_alernateAdShow", settings.optString("app_alernateAdShow"))
                    .apply();
        }
        dialog.dismiss();
        String redirectUrl = response.optString("redirect_url");
        if (!redirectUrl.isEmpty()) {
            callback.onRedirect(redirectUrl);
        } else if (response.optInt("version_code") > versionCode) {
            callback.onUpdate(response.optString("update_url"));
        } else {
            callback.onNext();
        }
    }
}
