package app.persistence;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import xyz.bellalor.baer.core_data.domain.model.RadioStream;
import xyz.bellalor.baer.core_data.domain.model.WarningMessageResponse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteRegionDao_Impl implements RemoteRegionDao {
  private final RoomDatabase __db;

  public RemoteRegionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<RadioStream>> streamsForRegion(final String region) {
    final String _sql = "SELECT remote_channel.* FROM remote_region INNER JOIN remote_channel ON remote_channel.id = remote_region.channel WHERE remote_region.region = ? ORDER BY remote_region.ind";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, region);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"remote_region", "remote_channel"}, new Callable<List<RadioStream>>() {
      @Override
      public List<RadioStream> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RadioStream> _result = new ArrayList<RadioStream>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WarningMessageResponse _warning;
            if (_cursor.isNull(column(_cursor, "title")) && _cursor.isNull(column(_cursor, "text")) && _cursor.isNull(column(_cursor, "color"))) {
              _warning = null;
            } else {
              _warning = new WarningMessageResponse(string(_cursor, "title"), string(_cursor, "text"), string(_cursor, "color"));
            }
            _result.add(new RadioStream(
                _cursor.getString(column(_cursor, "id")),
                string(_cursor, "type"),
                _cursor.getString(column(_cursor, "name")),
                string(_cursor, "description"),
                string(_cursor, "streamURL"),
                string(_cursor, "cleanStreamURL"),
                string(_cursor, "adTargetParameter"),
                string(_cursor, "image"),
                string(_cursor, "todayImage"),
                string(_cursor, "phone"),
                string(_cursor, "sms"),
                real(_cursor, "latitude"),
                real(_cursor, "longitude"),
                real(_cursor, "radiusKm"),
                string(_cursor, "mediaID"),
                string(_cursor, "contentID"),
                _warning,
                _cursor.getInt(column(_cursor, "requireLogin")) != 0,
                _cursor.getString(column(_cursor, "loginIdentifier")),
                string(_cursor, "audioPrerollUrl")));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static int column(final Cursor cursor, final String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }

  private static String string(final Cursor cursor, final String name) {
    final int index = column(cursor, name);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Double real(final Cursor cursor, final String name) {
    final int index = column(cursor, name);
    return cursor.isNull(index) ? null : cursor.getDouble(index);
  }

  public static List<Class<?>> requiredConverters() {
    return Collections.emptyList();
  }
}
