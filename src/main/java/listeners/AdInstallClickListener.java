package listeners;

import android.app.Activity;

import java.util.List;

import ads.AppItem;

/** The start screen's ad card Install button: opens the shown app's store link. */
public class AdInstallClickListener extends InstallClickListener {

    public AdInstallClickListener(Activity activity, List<AppItem> apps, int position) {
        super(activity, apps.get(position).link);
    }
}
