/*
 * Creates and validates the SQLite schema for a single key/payload table and hands out its DAO.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop, open and check
 * the unstructured table at schema version 1. It then asks the configured factory for the actual
 * helper. getDao lazily builds one UnstructuredDaoImpl under double-checked locking.
 * clearAllTables empties the table in a transaction, then checkpoints and vacuums.
 */
package com.lormeria.bardeen.core.persistence.unstructureddata;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.unstructured.UnstructuredDao;
import app.unstructured.UnstructuredDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BardeenUnstructuredDatabase_Impl extends BardeenUnstructuredDatabase {
  // Volatile, so the unlocked first read in getDao sees a fully built DAO published by another
  // thread.
  public volatile UnstructuredDao _unstructuredDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; the first hash string passed after the delegate must equal the
    // one createAllTables stores, or RoomOpenHelper rejects the database on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // kkey is a non-null text primary key, so two rows can never share a key; payload may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unstructured` (`kkey` TEXT NOT NULL, `payload` TEXT, PRIMARY KEY(`kkey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash that later opens compare against; changing the table
        // without changing this hash and the one passed to RoomOpenHelper makes them disagree.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af28bf52dc1696920d98a99cdd109193')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays, and INSERT OR REPLACE in
        // createAllTables overwrites its row rather than failing on id 42.
        _db.execSQL("DROP TABLE IF EXISTS `unstructured`");
        final List<? extends RoomDatabase.Callback> _callbacks = BardeenUnstructuredDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = BardeenUnstructuredDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialized before the registered
        // callbacks run, so their onOpen sees a ready database.
        BardeenUnstructuredDatabase_Impl.this.mDatabase = _db;
        BardeenUnstructuredDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = BardeenUnstructuredDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUnstructured = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, declared type, not-null flag, primary-key position (1 for
        // kkey, 0 for payload, which is not in the key) and a null default; any difference in the
        // existing table makes equals fail.
        _columnsUnstructured.put("kkey", new TableInfo.Column("kkey", "TEXT", true, 1, null, 1));
        _columnsUnstructured.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUnstructured = new HashSet(0);
        final HashSet _indicesUnstructured = new HashSet(0);
        final TableInfo _infoUnstructured = new TableInfo("unstructured", _columnsUnstructured, _foreignKeysUnstructured, _indicesUnstructured);
        final TableInfo _existingUnstructured = TableInfo.read(_db, "unstructured");
        // A mismatch returns an invalid result carrying both table descriptions instead of
        // throwing here, leaving RoomOpenHelper to decide how to fail.
        if (! _infoUnstructured.equals(_existingUnstructured)) {
          return new RoomOpenHelper.ValidationResult(false, "unstructured(com.lormeria.bardeen.core.persistence.unstructureddata.UnstructuredEntity).\n"
                  + " Expected:\n" + _infoUnstructured + "\n"
                  + " Found:\n" + _existingUnstructured);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af28bf52dc1696920d98a99cdd109193", "833c2ad4ef7654bfeb31c622b30c1c2a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The helper comes from the configuration's factory, so the SQLite implementation is chosen by
    // whoever built the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Empty, as is the set below: with only schema version 1, there is nothing to
        // auto-migrate.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set _requiredAutoMigrationSpecs = new HashSet<>();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Lists the converter classes UnstructuredDao needs, so Room can match them against the
    // converters in the configuration.
    _typeConvertersMap.put(UnstructuredDao.class, UnstructuredDaoImpl.getConverterClasses());
    return _typeConvertersMap;
  }

  @Override
  public UnstructuredDao getDao() {
    // The fast path skips the lock once the DAO exists; the second null check inside the lock
    // stops two racing threads from both creating one.
    if (_unstructuredDao != null) {
      return _unstructuredDao;
    } else {
      synchronized(this) {
        if(_unstructuredDao == null) {
          _unstructuredDao = new UnstructuredDaoImpl(this);
        }
        return _unstructuredDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the unstructured table is observed for changes, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unstructured");
  }
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the delete, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `unstructured`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint and VACUUM run in finally after endTransaction, so they happen even if the
      // delete failed; VACUUM runs only with no open transaction, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
