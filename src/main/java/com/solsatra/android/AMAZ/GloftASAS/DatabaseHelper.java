/*
 * SQLiteOpenHelper creates glshare.db with the glshare table on first open, and recreates the
 * table empty when the version changes.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database behind KeyProvider: the table glshare of text keys and values, rows with ids. */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "glshare.db";
    /**
     * Raising this makes onUpgrade run, which drops every stored key and value.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key has no unique constraint, so the same key can be stored in more than one row.
        db.execSQL("CREATE TABLE glshare (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS glshare");
        onCreate(db);
    }
}
