/*
 * Reads and writes the settings table through Room. insertAll and deleteAll each run inside a
 * transaction and are refused on the main thread. getAll returns a Flow that re-runs its query,
 * ordered by sortOrder, whenever Room reports the settings table changed. The constructor builds
 * the insert and delete statements once, and every call reuses them. The insert turns nullable
 * Boolean fields into SQLite integers and getAll turns them back, so those two mappings must
 * change together.
 */
package app.persistence;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SettingsDaoImpl implements SettingsDao {
   /**
    * Room database that owns the connection and the transactions; every statement below is built
    * against it and every query runs on it.
    */
   public final RoomDatabase database;

   /**
    * Built once in the constructor; its insert(List) binds each entity in turn to the same
    * compiled INSERT OR REPLACE statement.
    */
   public final EntityInsertionAdapter<SettingsEntity> insertionAdapter;

   /**
    * Compiled DELETE reused across deleteAll calls; each acquire must be paired with a release.
    */
   public final SharedSQLiteStatement deleteAdapter;

   public SettingsDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<SettingsEntity>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE means a row that clashes with a stored one on a unique key overwrites it
            // instead of aborting, so insertAll can save rows that already exist. The column order
            // here fixes the 1-based placeholder indexes used in bind.
            return "INSERT OR REPLACE INTO `settings` (`id`,`sortOrder`,`type`,`identifier`,`title`,`webUrl`,`imageUrl`,`isEnabled`,`hasBrowserControls`,`isNativeScrollSpeed`,`tintColorHex`,`navTintColorHex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final SettingsEntity entity) {
            // id is bound without a null check because the SettingsEntity constructor rejects a
            // null id; sortOrder is a primitive long and cannot be null either.
            statement.bindString(1, entity.getId());
            statement.bindLong(2, entity.getSortOrder());
            // Each nullable text column binds SQL NULL when its getter returns null, and the
            // string otherwise.
            if (entity.getType() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getType());
            }
            if (entity.getIdentifier() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getIdentifier());
            }
            if (entity.getTitle() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getTitle());
            }
            if (entity.getWebUrl() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getWebUrl());
            }
            if (entity.getImageUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getImageUrl());
            }
            // The nullable Boolean goes through a nullable Integer: null stays SQL NULL, true is
            // stored as 1 and false as 0, which getAll reads back with a non-zero test.
            final Integer _tmp;
            if (entity.getIsEnabled() == null) {
               _tmp = null;
            } else {
               _tmp = entity.getIsEnabled() ? 1 : 0;
            }
            if (_tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, _tmp);
            }
            // Same three-way mapping as isEnabled, into column 9.
            final Integer _tmp_1;
            if (entity.getHasBrowserControls() == null) {
               _tmp_1 = null;
            } else {
               _tmp_1 = entity.getHasBrowserControls() ? 1 : 0;
            }
            if (_tmp_1 == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, _tmp_1);
            }
            // Same three-way mapping again, into column 10.
            final Integer _tmp_2;
            if (entity.getIsNativeScrollSpeed() == null) {
               _tmp_2 = null;
            } else {
               _tmp_2 = entity.getIsNativeScrollSpeed() ? 1 : 0;
            }
            if (_tmp_2 == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, _tmp_2);
            }
            if (entity.getTintColorHex() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getTintColorHex());
            }
            if (entity.getNavTintColorHex() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getNavTintColorHex());
            }
         }
      };
      // A DELETE with no WHERE clause empties the whole settings table.
      this.deleteAdapter = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM settings";
         }
      };
   }

   @Override
   public void deleteAll() {
      // Room throws here when called on the main thread, unless the database was built to allow
      // main-thread queries.
      database.assertNotMainThread();
      // Acquired before the transaction and released in the outer finally, so the shared statement
      // goes back to the adapter even if the delete or the transaction throws.
      final SupportSQLiteStatement stmt = deleteAdapter.acquire();
      try {
         database.beginTransaction();
         try {
            stmt.executeUpdateDelete();
            // Without this call, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         deleteAdapter.release(stmt);
      }
   }

   @Override
   public void insertAll(final List<SettingsEntity> settings) {
      database.assertNotMainThread();
      // One transaction wraps the whole list. If any entity's bind or insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
      // An empty list just opens and commits an empty transaction.
      database.beginTransaction();
      try {
         insertionAdapter.insert(settings);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public Flow<List<SettingsEntity>> getAll() {
      final String _sql = "\n        SELECT * FROM settings\n        ORDER BY sortOrder\n    ";
      // No bind arguments. The Callable keeps this pooled query for the life of the Flow and
      // releases it only in finalize, because each re-run of call reuses it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // createFlow runs call off the main thread and emits its result. It runs call again whenever
      // Room invalidates the settings table, for example after insertAll or deleteAll commits.
      // false means the query is not wrapped in a transaction.
      return CoroutinesRoom.createFlow(database, false, new String[] {"settings"}, new Callable<List<SettingsEntity>>() {
         @Override
         public List<SettingsEntity> call() {
            // The cursor is closed in the finally below, so it is freed even when a column lookup
            // or a row mapping throws.
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               // Column positions are looked up by name once per run, before the loop.
               // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails at
               // once instead of reading the wrong slot.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
               final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
               final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
               final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
               final int _cursorIndexOfHasBrowserControls = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBrowserControls");
               final int _cursorIndexOfIsNativeScrollSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNativeScrollSpeed");
               final int _cursorIndexOfTintColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "tintColorHex");
               final int _cursorIndexOfNavTintColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "navTintColorHex");
               // Presized to the row count; an empty table yields an empty list, never null.
               final List<SettingsEntity> _result = new ArrayList<SettingsEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final SettingsEntity _item;
                  final String _tmpId;
                  // id is read without an isNull check, matching the non-null id that the insert
                  // binds.
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                  final long _tmpSortOrder;
                  _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getString(_cursorIndexOfType);
                  }
                  final String _tmpIdentifier;
                  if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                     _tmpIdentifier = null;
                  } else {
                     _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                  }
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmpWebUrl;
                  if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                     _tmpWebUrl = null;
                  } else {
                     _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                  }
                  final String _tmpImageUrl;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  }
                  // Reverses the insert's mapping: NULL becomes null, 0 becomes false and any
                  // other integer becomes true, so a stored 2 reads as true.
                  final Boolean _tmpIsEnabled;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                  }
                  if (_tmp == null) {
                     _tmpIsEnabled = null;
                  } else {
                     _tmpIsEnabled = _tmp != 0;
                  }
                  final Boolean _tmpHasBrowserControls;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfHasBrowserControls)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getInt(_cursorIndexOfHasBrowserControls);
                  }
                  if (_tmp_1 == null) {
                     _tmpHasBrowserControls = null;
                  } else {
                     _tmpHasBrowserControls = _tmp_1 != 0;
                  }
                  final Boolean _tmpIsNativeScrollSpeed;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsNativeScrollSpeed)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsNativeScrollSpeed);
                  }
                  if (_tmp_2 == null) {
                     _tmpIsNativeScrollSpeed = null;
                  } else {
                     _tmpIsNativeScrollSpeed = _tmp_2 != 0;
                  }
                  final String _tmpTintColorHex;
                  if (_cursor.isNull(_cursorIndexOfTintColorHex)) {
                     _tmpTintColorHex = null;
                  } else {
                     _tmpTintColorHex = _cursor.getString(_cursorIndexOfTintColorHex);
                  }
                  final String _tmpNavTintColorHex;
                  if (_cursor.isNull(_cursorIndexOfNavTintColorHex)) {
                     _tmpNavTintColorHex = null;
                  } else {
                     _tmpNavTintColorHex = _cursor.getString(_cursorIndexOfNavTintColorHex);
                  }
                  // Arguments are passed by position and must follow the SettingsEntity
                  // constructor's parameter order.
                  _item = new SettingsEntity(_tmpId,_tmpSortOrder,_tmpType,_tmpIdentifier,_tmpTitle,_tmpWebUrl,_tmpImageUrl,_tmpIsEnabled,_tmpHasBrowserControls,_tmpIsNativeScrollSpeed,_tmpTintColorHex,_tmpNavTintColorHex);
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }

         @Override
         public void finalize() {
            // Runs only when the Callable itself is garbage-collected, because every re-run of
            // call inside the Flow still needs the bound query.
            _statement.release();
         }
      });
   }

   /**
    * Returns an empty list, so no type converter classes are listed for this DAO; the Boolean
    * columns are converted by hand in bind and getAll.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }
}
