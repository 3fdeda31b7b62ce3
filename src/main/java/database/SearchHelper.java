/*
 * Builds a lookup table of number series from a bundled CSV asset. SQLiteOpenHelper calls onCreate
 * only when the database file is first created, so createDataBase, which just opens the database
 * writable, is what triggers the import. openDataBase keeps a readable handle in database, and
 * getNumberDetails uses that handle, so openDataBase must run before any lookup.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The number location lookup. createDataBase() loads the series list shipped in the asset
 * number_series.csv (country code, series, operator, region) into SQLite on first use;
 * getNumberDetails returns the rows of one series, operator in column 3 and region in column 4.
 */
public class SearchHelper extends SQLiteOpenHelper {
    public static final String ASSET = "number_series.csv";
    public final Context context;
    public SQLiteDatabase database;

    public SearchHelper(Context context) {
        super(context, "number_series.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table series (_id integer primary key autoincrement, country_code text not null, series text not null, operator text, region text)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A limit of 4 keeps any further commas inside the region, so "91,98,Op,North,
                // East" gives the region "North, East". Lines with fewer than four fields are
                // skipped.
                String[] fields = line.split(",", 4);
                if (fields.length == 4) {
                    db.execSQL("insert into series (country_code, series, operator, region) values (?, ?, ?, ?)", fields);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + ASSET, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void createDataBase() {
        getWritableDatabase();
    }

    public void openDataBase() {
        database = getReadableDatabase();
    }

    public Cursor getNumberDetails(String series, String countryCode) {
        // Selection arguments are given country code first to match the placeholders, which is the
        // reverse of the parameter order. The caller must close the returned cursor.
        return database.query("series", null, "country_code=? and series=?", new String[]{countryCode, series}, null, null, null);
    }
}
