/*
 * Binds rows of a call-log cursor to list item views, one list position per cursor row. Each view
 * shows the number, a generated avatar background, the call type and the cached name. Rows whose
 * position is stored as a string in BlacklistCallsLog.selectedPositions are highlighted and
 * checked. The adapter reads the cursor but never closes it.
 */
package app.callblock;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.BlockCall.BlacklistCallsLog;
import com.pribefen.callernameid.calltracker.R;

public class CallsLogAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public Cursor cursor;


    public CallsLogAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cursor = cursor;
    }


    public int getCount() {
        // The list length always follows the cursor's row count.
        return cursor.getCount();
    }


    public Object getItem(int position) {
        // Items are not exposed as objects, so callers must read data from the cursor at the
        // matching position.
        return null;
    }


    public long getItemId(int position) {
        // Each row's id is its position, so ids change if the cursor's order changes.
        return position;
    }

    public class ViewHolder {
        public TextView avatarView;
        public TextView nameView;
        public TextView numberView;
        public RelativeLayout layout;
        public TextView typeView;
        public CheckBox checkBox;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The cursor is moved to the row first, because every getString and getInt below reads
        // from its current position.
        cursor.moveToPosition(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.rs_calls_log_item, parent, false);
            holder = new ViewHolder();

            holder.avatarView = convertView.findViewById(R.id.callsTextAvatar);
            holder.numberView = convertView.findViewById(R.id.logCallsNumber);
            holder.typeView = convertView.findViewById(R.id.logCallType);
            holder.nameView = convertView.findViewById(R.id.logCallerName);
            holder.layout = convertView.findViewById(R.id.callsLogItem);
            holder.checkBox = convertView.findViewById(R.id.callsCheckbox);

            // The holder is stored on the view so recycled views skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AvatarPicker avatarPicker = new AvatarPicker();
        // Positions are kept as strings, so position 3 is highlighted only if the set contains
        // "3".
        if (BlacklistCallsLog.selectedPositions.contains(String.valueOf(position))) {
            holder.layout.setBackgroundColor(context.getColor(R.color.blue));
            holder.checkBox.setChecked(true);
        } else {
            holder.layout.setBackgroundColor(context.getColor(R.color.colorAccent));
            holder.checkBox.setChecked(false);
        }
        try {
            String number = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER));
            holder.numberView.setText(number);
            // Avatar background is chosen from the number's last character; an empty or missing
            // number, as for private callers, gets the first one.
            int idx = avatarPicker.indexFor(number == null || number.isEmpty() ? "" : String.valueOf(number.charAt(number.length() - 1)));
            Resources resources = context.getResources();
            // The drawable is resolved by name at runtime, for example index 4 gives round_4;
            // getIdentifier returns 0 if no such drawable exists.
            holder.avatarView.setBackgroundResource(resources.getIdentifier("round_"+idx, "drawable", context.getPackageName()));
            int type = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE));
            // Every type other than incoming and outgoing, not just missed calls, is labelled
            // missed.
            if (type == CallLog.Calls.INCOMING_TYPE) {
                holder.typeView.setText(R.string.incoming_call);
            } else if (type == CallLog.Calls.OUTGOING_TYPE) {
                holder.typeView.setText(R.string.outgoing_call);
            } else {
                holder.typeView.setText(R.string.missed_call);
            }
            holder.avatarView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alarm, 0, 0, 0);
            // CACHED_NAME may be null for unknown numbers, which leaves the name view empty.
            holder.nameView.setText(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME)));
        } catch (Exception e) {
        }
        return convertView;
    }
}
