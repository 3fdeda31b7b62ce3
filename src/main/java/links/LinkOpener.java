package links;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import model.LinkData;

/**
 * Opens a promoted link with ACTION_VIEW. A link of type "app" goes to the store app when one is
 * installed, otherwise it opens like any other link.
 */
public class LinkOpener {
    public static final String STORE_PACKAGE = "com.android.vending";

    public static void open(Activity activity, LinkData data) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.openLink));
        if ("app".equals(data.type)) {
            intent.setPackage(STORE_PACKAGE);
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent.setPackage(null);
            }
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
