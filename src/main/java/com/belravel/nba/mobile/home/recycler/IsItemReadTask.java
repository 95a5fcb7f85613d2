package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.View;

import com.belravel.nba.mobile.media.db.ViewedMediaDbHelper;

/**
 * Looks the media id up in the viewed-media table off the main thread and shows the card's read
 * overlay when the item has been opened before.
 */
class IsItemReadTask extends AsyncTask<String, Void, Boolean> {
    private final View readOverlay;
    private final Context context;

    IsItemReadTask(View readOverlay, Context context) {
        this.readOverlay = readOverlay;
        this.context = context.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(String... ids) {
        SQLiteDatabase db = new ViewedMediaDbHelper(context).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT mediaid FROM entry WHERE mediaid = ?", new String[] { ids[0] });
        boolean read = cursor.getCount() > 0;
        cursor.close();
        db.close();
        return read;
    }

    @Override
    protected void onPostExecute(Boolean read) {
        readOverlay.setVisibility(read ? View.VISIBLE : View.GONE);
    }
}
