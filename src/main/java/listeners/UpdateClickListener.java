package listeners;

import android.app.Activity;

/** The splash's "Update Now" button: opens the update address. */
public class UpdateClickListener extends InstallClickListener {

    public UpdateClickListener(Activity activity, String url) {
        super(activity, url);
    }
}
