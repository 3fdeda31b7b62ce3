/*
 * Binds rows of the BlackList cursor to list item views: number and caller name. Rows whose
 * position is stored as a string in MainActivity.selectedPositions are highlighted and checked.
 * The adapter reads the cursor but never closes it.
 */
package app.callblock;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.BlockCall.MainActivity;
import com.pribefen.callernameid.calltracker.R;

public class BlacklistAdapter extends CursorAdapter {

    public BlacklistAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.rs_blacklist_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        boolean selected = MainActivity.selectedPositions.contains(String.valueOf(cursor.getPosition()));
        view.setBackgroundColor(context.getColor(selected ? R.color.blue : R.color.colorAccent));
        ((CheckBox) view.findViewById(R.id.blacklistCheckbox)).setChecked(selected);
        ((TextView) view.findViewById(R.id.blacklistNumber)).setText(cursor.getString(cursor.getColumnIndexOrThrow("PhoneNumber")));
        ((TextView) view.findViewById(R.id.blacklistName)).setText(cursor.getString(cursor.getColumnIndexOrThrow("CallerName")));
    }
}
