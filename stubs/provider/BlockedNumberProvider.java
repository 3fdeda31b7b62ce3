/*
 * Stand-in for the phone's blocked-number list (BlockedNumberContract.AUTHORITY), kept in SQLite:
 * insert stores original_number once and returns the row that holds it, query honours the
 * projection and selection given, delete removes the row of a row Uri. The start and the tests
 * register it with Robolectric.setupContentProvider.
 */
package provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BlockedNumberContract;

/**
 * Rows live in an in-memory SQLite database, because the helper gets no file name, so the list
 * starts empty on each onCreate; no caller permission is checked, unlike the platform list, which
 * only privileged apps such as the default dialer may use.
 */
public class BlockedNumberProvider extends ContentProvider {
    public SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table blocked (_id integer primary key autoincrement, original_number text unique not null)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query("blocked", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String number = values.getAsString(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER);
        try (Cursor existing = db.query("blocked", new String[]{"_id"}, "original_number=?", new String[]{number}, null, null, null)) {
            if (existing.moveToFirst()) {
                return ContentUris.withAppendedId(BlockedNumberContract.BlockedNumbers.CONTENT_URI, existing.getLong(0));
            }
        }
        return ContentUris.withAppendedId(BlockedNumberContract.BlockedNumbers.CONTENT_URI, db.insert("blocked", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete("blocked", "_id=?", new String[]{String.valueOf(ContentUris.parseId(uri))});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
