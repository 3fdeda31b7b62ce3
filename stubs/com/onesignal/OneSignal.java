/*
 * Stand-in for the OneSignal push notification SDK. init(...) records the app id it is given; no
 * server is contacted. Builder holds the start settings the app fills in; d is a flag it sets.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static class Builder {
        public Context context;
        public Object notificationOpenedHandler;
        public Object notificationReceivedHandler;
        public boolean d;
        public OSInFocusDisplayOption displayOption;

        public Builder(Context context, Object notificationOpenedHandler) {
            this.context = context;
            this.notificationOpenedHandler = notificationOpenedHandler;
        }
    }

    public static Builder initBuilder;
    public static String appId;

    public static void init(Context context, String googleProjectNumber, String appId, Object notificationOpenedHandler,
                            Object notificationReceivedHandler) {
        OneSignal.appId = appId;
    }
}
