/*
 * Exposes a single SQLite table, glshare, through a content provider whose only URI is CONTENT_URI
 * (the "key" path). DatabaseHelper is created in onCreate and opened lazily by each operation.
 * Every operation first matches the URI and rejects anything else. Writes notify observers of that
 * URI, and query registers its cursor on the same URI, so those cursors see later changes.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class KeyProvider extends ContentProvider {
    private static final String AUTHORITY = "com.solsatra.android.AMAZ.GloftASAS.KeyProvider";
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/mt-key";
    public static final Uri CONTENT_URI = Uri.parse("content://com.solsatra.android.AMAZ.GloftASAS.KeyProvider/key");
    private static final String KEY_PATH = "key";
    public static final int MATCH_KEY = 1;
    /**
     * Any URI that is not AUTHORITY/key gives NO_MATCH, which each operation treats as an error,
     * or as a null type in getType.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private DatabaseHelper dbHelper;

    static {
        uriMatcher.addURI(AUTHORITY, KEY_PATH, MATCH_KEY);
    }

    @Override
    public boolean onCreate() {
        this.dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("glshare");
        switch (uriMatcher.match(uri)) {
            case MATCH_KEY:
                break;
            default:
                throw new IllegalArgumentException("Unknown URI");
        }
        Cursor query = sQLiteQueryBuilder.query(this.dbHelper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
        query.setNotificationUri(getContext().getContentResolver(), uri);
        return query;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case MATCH_KEY:
                return CONTENT_TYPE;
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        if (uriMatcher.match(uri) == MATCH_KEY) {
            long insert = this.dbHelper.getWritableDatabase().insert("glshare", null, contentValues);
            if (insert > 0) {
                Uri withAppendedId = ContentUris.withAppendedId(uri, insert);
                getContext().getContentResolver().notifyChange(uri, null);
                return withAppendedId;
            }
            throw new SQLException("Failed to insert row into " + uri);
        }
        throw new IllegalArgumentException("Invalid URI for insert");
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int match = uriMatcher.match(uri);
        // The writable database is opened before the URI is checked, so an unknown URI still opens
        // it before throwing.
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        switch (match) {
            case MATCH_KEY:
                int update = writableDatabase.update("glshare", contentValues, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                return update;
            default:
                throw new IllegalArgumentException("Unknown URI");
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns the number of deleted rows and notifies observers even when that number is 0.
        int match = uriMatcher.match(uri);
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        switch (match) {
            case MATCH_KEY:
                int delete = writableDatabase.delete("glshare", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                return delete;
            default:
                throw new IllegalArgumentException("Unknown or Invalid URI " + uri);
        }
    }
}
