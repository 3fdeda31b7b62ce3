/*
 * Stand-in for the push notification SDK (shrunk name y7.d2_2). q(...) records the app id it is
 * given; no server is contacted.
 */
package y7;

import android.content.Context;

public class d2_2 {
    public enum n_2 {
        Notification
    }

    public static class g_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean d;
        public n_2 e;

        public g_2(Context context, Object b) {
            this.a = context;
            this.b = b;
        }
    }

    public static g_2 G;
    public static String appId;

    public static void q(Context context, String projectNumber, String appId, Object b, Object c) {
        d2_2.appId = appId;
    }
}
