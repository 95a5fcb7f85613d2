/*
 * Opens the viewed-media SQLite database. SQLiteOpenHelper runs onCreate on the first open to
 * create the entry table, and runs onUpgrade only when DATABASE_VERSION is above the stored
 * version.
 */
package com.belravel.nba.mobile.media.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of viewed media: table entry, one row (mediaid, isread) per item opened.
 */
public class ViewedMediaDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "viewed_media.db";
    private static final int DATABASE_VERSION = 1;

    public ViewedMediaDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Neither mediaid nor isread has a unique or not-null constraint, so callers decide how
        // many rows a media id gets.
        db.execSQL("CREATE TABLE entry (_id INTEGER PRIMARY KEY AUTOINCREMENT, mediaid TEXT, isread INTEGER)");
    }

    /**
     * Does nothing, and is not reached while both the code version and the stored version are 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
