/*
 * Implements the DAO on Room. insert runs a prepared INSERT OR REPLACE for one entity inside a
 * transaction through CoroutinesRoom, and findByKey returns a Flow that re-runs a single-key query
 * whenever the unstructured table is invalidated. The insertion adapter is built once in the
 * constructor and reused by every insert.
 */
package app.unstructured;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("checkstyle:all")
public final class UnstructuredDaoImpl extends UnstructuredDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UnstructuredEntity> __insertAdapter;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnstructuredDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    __insertAdapter = new EntityInsertionAdapter<UnstructuredEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a constraint conflict, SQLite replaces the existing row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `unstructured` (`kkey`,`payload`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnstructuredEntity entity) {
        // Placeholders are 1-based and follow the column list; kkey is never null because the
        // entity rejects null keys.
        statement.bindString(1, entity.getKkey());
        // A null payload is bound as SQL NULL.
        if (entity.getPayload() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPayload());
        }
      }
    };
    __preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM unstructured";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UnstructuredEntity entity,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable in a transaction context, and the result is
    // delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertAdapter.insert(entity);
          // The transaction is marked successful only after the insert returns; if the insert
          // throws, endTransaction in the finally block rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<UnstructuredEntity> findByKey(final String key) {
    final String _sql = "\n        SELECT * FROM unstructured\n         WHERE kkey = ? \n    ";
    // A pooled query with one bind argument; it is released only in finalize below, not after each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // The query runs outside a transaction. The table list drives invalidation, and each emission
    // re-runs call() with a fresh cursor.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"unstructured"}, new Callable<UnstructuredEntity>() {
      @Override
      @Nullable
      public UnstructuredEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKkey = CursorUtil.getColumnIndexOrThrow(_cursor, "kkey");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final UnstructuredEntity _result;
          // Only the first row is read; with no match, the Flow emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpKkey;
            _tmpKkey = _cursor.getString(_cursorIndexOfKkey);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            _result = new UnstructuredEntity(_tmpKkey, _tmpPayload);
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
        // Returns the pooled statement when this callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are registered for this DAO.
   */
  public static List getConverterClasses() {
    return Collections.emptyList();
  }
}
