/*
 * Answers each query with a new MatrixCursor over the columns and rows last passed to with, and it
 * ignores the uri, projection, selection, arguments and sort order. getType and insert give null,
 * and delete and update report 0 rows.
 */
package com.pribefen.callernameid.calltracker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A test provider that answers every query with the rows a test gives it (contacts, call log). */
public class RowsProvider extends ContentProvider {
    /**
     * This starts empty, so a query made before with gives a cursor with no columns and no rows.
     */
    public String[] columns = {};
    public final List<Object[]> rows = new ArrayList<>();

    /**
     * Each call replaces the earlier columns and rows instead of adding to them, and it returns
     * this so it can be chained after setup. Every row must have as many values as there are
     * columns, or MatrixCursor.addRow throws IllegalArgumentException when the query runs.
     */
    public RowsProvider with(String[] columns, Object[]... rows) {
        this.columns = columns;
        this.rows.clear();
        this.rows.addAll(Arrays.asList(rows));
        return this;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A new cursor is built for each query, so rows set through with after one query show up
        // in the next.
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
