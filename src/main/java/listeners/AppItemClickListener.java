/*
 * Keeps the activity and app list it is given and, on each tap, starts an ACTION_VIEW intent for
 * the tapped item's link.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import ads.AppItem;

/** Opens the store link of the tapped app in the exit screen's grid. */
public class AppItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final List<AppItem> apps;

    public AppItemClickListener(Activity activity, List<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes apps directly, so apps must hold the items in the same order as the
        // grid's adapter.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).link)));
    }
}
