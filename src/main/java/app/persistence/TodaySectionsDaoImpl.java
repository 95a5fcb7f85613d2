/*
 * Reads and writes the today_sections table through Room. insertAll and deleteAll each run in a
 * transaction and are refused on the main thread. The three reads return Flows that re-run their
 * query whenever Room reports the table changed. The two lookups emit the first matching row by
 * sortOrder, or null when nothing matches, while getAll emits every row in sortOrder. The insert
 * binding and the three cursor mappings must stay in step with the table's six columns.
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

import xyz.bellalor.baer.core_data.domain.persistence.TodaySectionsEntity;

public final class TodaySectionsDaoImpl implements TodaySectionsDao2 {
   /**
    * Room database that runs every statement and query below.
    */
   public final RoomDatabase database;

   /**
    * Compiled once; insert(List) binds each entity to the same INSERT OR REPLACE statement.
    */
   public final EntityInsertionAdapter<TodaySectionsEntity> insertionAdapter;

   /**
    * Shared compiled DELETE for deleteAll; each acquire is paired with a release.
    */
   public final SharedSQLiteStatement deleteAdapter;

   public TodaySectionsDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<TodaySectionsEntity>(database) {
         @Override
         public String createQuery() {
            // OR REPLACE means a new row that clashes with a stored one on a unique key replaces
            // it, so saving a section again overwrites it. The column order here fixes the 1-based
            // indexes used in bind.
            return "INSERT OR REPLACE INTO `today_sections` (`sectionId`,`sectionName`,`sortOrder`,`target`,`image`,`primaryColor`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement,
             final TodaySectionsEntity entity) {
            // sectionId goes straight to bindString, while the nullable text columns below bind
            // SQL NULL when their getter returns null.
            statement.bindString(1, entity.getSectionId());
            if (entity.getSectionName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getSectionName());
            }
            // sortOrder is bound as a long, and the reads take it back with getInt, so it
            // round-trips for values within the int range.
            statement.bindLong(3, entity.getSortOrder());
            if (entity.getTarget() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getTarget());
            }
            if (entity.getImage() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getImage());
            }
            if (entity.getPrimaryColor() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getPrimaryColor());
            }
         }
      };
      this.deleteAdapter = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM today_sections";
         }
      };
   }

   @Override
   public void insertAll(final List<TodaySectionsEntity> entity) {
      // Room rejects this call on the main thread unless main-thread queries were allowed when the
      // database was built.
      database.assertNotMainThread();
      // One transaction covers the whole list. A throw on any entity skips
      // setTransactionSuccessful, and endTransaction then rolls back all of them.
      database.beginTransaction();
      try {
         insertionAdapter.insert(entity);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public Flow<TodaySectionsEntity> getBySectionId(final String sectionId) {
      // When several rows share this sectionId, the ORDER BY decides which one comes first, and
      // only that first row is mapped below.
      final String _sql = "\n            SELECT * FROM today_sections \n            WHERE sectionId = ?\n            ORDER BY sortOrder  \n        ";
      // One placeholder. sectionId is bound here, before the Flow exists, so every re-run of the
      // query uses this same value.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, sectionId);
      // Emits the mapped result when the Flow is collected and again each time Room invalidates
      // today_sections, such as after insertAll or deleteAll commits. false means there is no
      // surrounding transaction.
      return CoroutinesRoom.createFlow(database, false, new String[] {"today_sections"}, new Callable<TodaySectionsEntity>() {
         @Override
         public TodaySectionsEntity call() {
            // Closed in the finally below, so the cursor is freed even when a column lookup
            // throws.
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               // Positions are looked up by name; getColumnIndexOrThrow throws if a column is
               // missing instead of reading the wrong one.
               final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
               final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
               final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
               final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
               final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
               final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
               final TodaySectionsEntity _result;
               // moveToFirst returns false on an empty result, which makes the Flow emit null.
               // With two matches of sortOrder 1 and 3, only the sortOrder 1 row is returned.
               if (_cursor.moveToFirst()) {
                  final String _tmpSectionId;
                  _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                  final String _tmpSectionName;
                  if (_cursor.isNull(_cursorIndexOfSectionName)) {
                     _tmpSectionName = null;
                  } else {
                     _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                  }
                  final int _tmpSortOrder;
                  _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                  final String _tmpTarget;
                  if (_cursor.isNull(_cursorIndexOfTarget)) {
                     _tmpTarget = null;
                  } else {
                     _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                  }
                  final String _tmpImage;
                  if (_cursor.isNull(_cursorIndexOfImage)) {
                     _tmpImage = null;
                  } else {
                     _tmpImage = _cursor.getString(_cursorIndexOfImage);
                  }
                  final String _tmpPrimaryColor;
                  if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                     _tmpPrimaryColor = null;
                  } else {
                     _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                  }
                  // Arguments are passed by position, so their order must match the constructor's
                  // parameters.
                  _result = new TodaySectionsEntity(_tmpSectionId,_tmpSectionName,_tmpSortOrder,_tmpTarget,_tmpImage,_tmpPrimaryColor);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }

         @Override
         public void finalize() {
            // Released only when the Callable is garbage-collected, since every re-run of call
            // reuses the same bound query.
            _statement.release();
         }
      });
   }

   @Override
   public Flow<TodaySectionsEntity> getBySectionIdAndName(final String sectionId,
       final String sectionName) {
      // A row must match both values exactly. A stored NULL sectionName never satisfies "= ?", so
      // this lookup cannot find such rows. The lowest sortOrder among the matches wins.
      final String _sql = "\n            SELECT * FROM today_sections \n            WHERE sectionId = ?\n            AND sectionName = ?\n            ORDER BY sortOrder  \n        ";
      // Two placeholders, filled at indexes 1 and 2 in the order they appear in the SQL.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindString(_argIndex, sectionId);
      _argIndex = 2;
      _statement.bindString(_argIndex, sectionName);
      return CoroutinesRoom.createFlow(database, false, new String[] {"today_sections"}, new Callable<TodaySectionsEntity>() {
         @Override
         public TodaySectionsEntity call() {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
               final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
               final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
               final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
               final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
               final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
               final TodaySectionsEntity _result;
               // An empty result emits null, as in getBySectionId.
               if (_cursor.moveToFirst()) {
                  final String _tmpSectionId;
                  _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                  final String _tmpSectionName;
                  if (_cursor.isNull(_cursorIndexOfSectionName)) {
                     _tmpSectionName = null;
                  } else {
                     _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                  }
                  final int _tmpSortOrder;
                  _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                  final String _tmpTarget;
                  if (_cursor.isNull(_cursorIndexOfTarget)) {
                     _tmpTarget = null;
                  } else {
                     _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                  }
                  final String _tmpImage;
                  if (_cursor.isNull(_cursorIndexOfImage)) {
                     _tmpImage = null;
                  } else {
                     _tmpImage = _cursor.getString(_cursorIndexOfImage);
                  }
                  final String _tmpPrimaryColor;
                  if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                     _tmpPrimaryColor = null;
                  } else {
                     _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                  }
                  _result = new TodaySectionsEntity(_tmpSectionId,_tmpSectionName,_tmpSortOrder,_tmpTarget,_tmpImage,_tmpPrimaryColor);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }

         @Override
         public void finalize() {
            // Held until the Callable is garbage-collected, for the same reason as in
            // getBySectionId.
            _statement.release();
         }
      });
   }

   @Override
   public Flow<List<TodaySectionsEntity>> getAll() {
      // With no WHERE clause this returns every row in ascending sortOrder; rows with equal
      // sortOrder come back in an order SQLite does not fix.
      final String _sql = "\n            SELECT * FROM today_sections \n            ORDER BY sortOrder  \n        ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return CoroutinesRoom.createFlow(database, false, new String[] {"today_sections"}, new Callable<List<TodaySectionsEntity>>() {
         @Override
         public List<TodaySectionsEntity> call() {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
               final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
               final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
               final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
               final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
               final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
               // Presized to the row count; an empty table emits an empty list rather than null.
               final List<TodaySectionsEntity> _result = new ArrayList<TodaySectionsEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final TodaySectionsEntity _item;
                  final String _tmpSectionId;
                  _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                  final String _tmpSectionName;
                  if (_cursor.isNull(_cursorIndexOfSectionName)) {
                     _tmpSectionName = null;
                  } else {
                     _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                  }
                  final int _tmpSortOrder;
                  _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                  final String _tmpTarget;
                  if (_cursor.isNull(_cursorIndexOfTarget)) {
                     _tmpTarget = null;
                  } else {
                     _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                  }
                  final String _tmpImage;
                  if (_cursor.isNull(_cursorIndexOfImage)) {
                     _tmpImage = null;
                  } else {
                     _tmpImage = _cursor.getString(_cursorIndexOfImage);
                  }
                  final String _tmpPrimaryColor;
                  if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
                     _tmpPrimaryColor = null;
                  } else {
                     _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                  }
                  _item = new TodaySectionsEntity(_tmpSectionId,_tmpSectionName,_tmpSortOrder,_tmpTarget,_tmpImage,_tmpPrimaryColor);
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }

         @Override
         public void finalize() {
            // Released only on garbage collection, because each re-run of call still needs this
            // query.
            _statement.release();
         }
      });
   }

   @Override
   public void deleteAll() {
      database.assertNotMainThread();
      // Acquired before the transaction and released in the outer finally, so the statement
      // returns to the adapter even if the delete throws.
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

   /**
    * Returns an empty list, so this DAO lists no type converter classes.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }
}
