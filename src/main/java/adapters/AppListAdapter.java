/*
 * Feeds a list of AppItem entries to an adapter view. The count and the items come straight from
 * the list. Each cell is built from the item_app layout, with the name set as text and the icon
 * URL loaded by Glide.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribefen.callernameid.calltracker.R;

import java.util.List;

import ads.AppItem;

/** The exit screen's grid: one cell per app, its icon and name. */
public class AppListAdapter extends BaseAdapter {
    public final Activity activity;
    public final List<AppItem> apps;

    public AppListAdapter(Activity activity, List<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, and both its name and its icon are set again below.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_app, parent, false);
        }
        AppItem app = apps.get(position);
        ((TextView) convertView.findViewById(R.id.app_name)).setText(app.name);
        Glide.with(activity).load(app.iconUrl).into(convertView.findViewById(R.id.app_icon));
        return convertView;
    }
}
