/*
 * Keeps a local SQLite table of blocked numbers and caller names and syncs it in both directions
 * with the platform block list exposed by BlockedNumberContract. openDatabase must run before any
 * method that touches database, which is null until then. Export pushes local numbers the system
 * list lacks, import pulls system numbers the local table lacks and looks up their contact names,
 * and addNumber writes to the system list before the local table. The sync methods swallow every
 * exception, so a failure part way through leaves whatever was already inserted.
 */
package app.callblock;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;

public class BlacklistManager {
    public final Context context;
    public SQLiteDatabase database;
    public BlacklistDbHelper helper;

    public static class BlacklistDbHelper extends SQLiteOpenHelper {

        public BlacklistDbHelper(Context context) {
            // The database file name and schema version 1 are fixed here; raising the version
            // makes onUpgrade run on the next open.
            super(context, "SuperCallBlocker", null, 1);
        }

        public void onCreate(SQLiteDatabase database) {
            // PhoneNumber is UNIQUE, so inserting a number already stored fails;
            // SQLiteDatabase.insert reports this by returning -1 rather than throwing.
            database.execSQL("create table BlackList (_id integer primary key autoincrement, PhoneNumber text UNIQUE not null, CallerName text);");
        }

        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // An upgrade drops the table and recreates it empty, discarding every stored number.
            database.execSQL("DROP TABLE IF EXISTS BlackList");
            database.execSQL("create table BlackList (_id integer primary key autoincrement, PhoneNumber text UNIQUE not null, CallerName text);");
        }
    }

    // Adds local blacklist numbers missing from the system block list to it
    public void exportToProvider() {
        // Collects every system-blocked number as an SQL-quoted, comma-separated list for a NOT IN
        // clause; for example, numbers 123 and 456 become '123','456'.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Cursor query = this.context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null);
            if (query != null && query.getCount() > 0) {
                for (int i = 0; i < query.getCount(); i++) {
                    query.moveToNext();
                    String number = query.getString(query.getColumnIndexOrThrow(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER));
                    stringBuilder.append(DatabaseUtils.sqlEscapeString(String.valueOf(number)));
                    // The comma is left off after the last element so the list stays valid SQL.
                    if (i != query.getCount() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }
            if (query != null) {
                query.close();
            }
            if (stringBuilder.length() > 0) {
                // The cursor variable is reused for the local query, which returns only local
                // numbers that are absent from the system list.
                query = this.database.query("BlackList", new String[]{"PhoneNumber"}, "PhoneNumber NOT IN (" + stringBuilder + ")", null, null, null, null);
                if (query != null && query.getCount() > 0) {
                    while (query.moveToNext()) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, query.getString(query.getColumnIndexOrThrow("PhoneNumber")));
                        this.context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues);
                    }
                    query.close();
                    // Once a non-empty system list was read, the method returns here whether or
                    // not any local number had to be added.
                    return;
                }
                if (query != null) {
                    query.close();
                }
                return;
            }
            // Reached only when the system list yielded no numbers, so every local row is
            // exported.
            exportAllToProvider();
        } catch (Exception ignored) {
        }
    }

    // Adds system block list numbers missing from the local blacklist, with their contact names
    public void importFromProvider() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // The mirror of exportToProvider: local numbers form the exclusion list, and the
            // system list is the source.
            Cursor queryBlackList = queryBlackList();
            if (queryBlackList.getCount() > 0) {
                for (int i = 0; i < queryBlackList.getCount(); i++) {
                    queryBlackList.moveToNext();
                    String number = queryBlackList.getString(queryBlackList.getColumnIndexOrThrow("PhoneNumber"));
                    stringBuilder.append(DatabaseUtils.sqlEscapeString(String.valueOf(number)));
                    if (i != queryBlackList.getCount() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }
            queryBlackList.close();
            Cursor query;
            if (stringBuilder.length() > 0) {
                // The selection string carries the quoted local numbers, so the provider returns
                // only system entries that are not stored locally.
                query = this.context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " NOT IN (" + stringBuilder + ")", null, null);
                if (query != null && query.getCount() > 0) {
                    while (query.moveToNext()) {
                        String number = query.getString(query.getColumnIndexOrThrow(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER));
                        Cursor contactCursor = null;
                        // The contact lookup runs only when READ_CONTACTS is granted; otherwise the
                        // name stays an empty string.
                        if (this.context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                            contactCursor = this.context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
                        }
                        String name = "";
                        if (contactCursor != null) {
                            if (contactCursor.moveToFirst()) {
                                name = contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                            }
                            contactCursor.close();
                        }
                        // addNumber inserts into the system list before writing locally, so the
                        // local row is stored only if that insert returns a non-null Uri.
                        addNumber(number, name);
                    }
                    query.close();
                    return;
                }
                if (query != null) {
                    query.close();
                }
                return;
            }
            // The local table was empty, so every system entry is imported with the same name
            // lookup.
            query = this.context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null);
            if (query != null && query.getCount() > 0) {
                while (query.moveToNext()) {
                    String number = query.getString(query.getColumnIndexOrThrow(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER));
                    Cursor contactCursor = null;
                    if (this.context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        contactCursor = this.context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
                    }
                    String name = "";
                    if (contactCursor != null) {
                        if (contactCursor.moveToFirst()) {
                            name = contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                        }
                        contactCursor.close();
                    }
                    addNumber(number, name);
                }
            }
            if (query != null) {
                query.close();
            }
        } catch (Exception ignored) {
        }
    }

    public BlacklistManager(Context context) {
        this.context = context;
    }

    public Cursor queryBlackList() {
        // Rows come back newest first by descending _id; the caller owns the cursor and must close
        // it.
        return this.database.query("BlackList", new String[]{"_id", "PhoneNumber", "CallerName"}, null, null, null, null, "_id DESC");
    }

    // Blocks the number in the system first; stores it locally only if that succeeded
    public long addNumber(String number, String name) {
        ContentValues values = new ContentValues();
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        // A null Uri means the system insert failed; 0 is returned and no local row is written.
        // Otherwise the result is the local row id, or -1 if the local insert fails.
        if (this.context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values) == null) {
            return 0;
        }
        ContentValues localValues = new ContentValues();
        localValues.put("PhoneNumber", number);
        localValues.put("CallerName", name);
        return this.database.insert("BlackList", null, localValues);
    }

    public void openDatabase() {
        this.helper = new BlacklistDbHelper(this.context);
        // The first writable open of a new database file runs onCreate, which creates the
        // BlackList table.
        this.database = this.helper.getWritableDatabase();
    }

    /**
     * Called by exportToProvider when the system list is empty; it inserts every local number
     * with no filtering.
     */
    public final void exportAllToProvider() {
        try {
            Cursor queryBlackList = queryBlackList();
            if (queryBlackList.getCount() > 0) {
                while (queryBlackList.moveToNext()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, queryBlackList.getString(queryBlackList.getColumnIndexOrThrow("PhoneNumber")));
                    this.context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues);
                }
            }
            queryBlackList.close();
        } catch (Exception ignored) {
        }
    }
}
