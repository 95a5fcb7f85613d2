package com.lormeria.bardeen.core.persistence.unstructureddata;

import G2.r_2;
import G2.t_2;

import K2.g_2;
import K2.h_2;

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
  public volatile UnstructuredDao _unstructuredDao;

  @Override
  public h_2 h(G2.g_2 configuration) {
    // Schema create, drop, open and validation hooks for this database.
    final t_2 _openCallback = new t_2(configuration, new t_2.b_2(1) {
      @Override
      public void a(g_2 _db) {
        // kkey is a non-null text primary key; payload may be null.
        _db.x("CREATE TABLE IF NOT EXISTS `unstructured` (`kkey` TEXT NOT NULL, `payload` TEXT, PRIMARY KEY(`kkey`))");
        _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to the open callback; schema changes need
        // both updated together.
        _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af28bf52dc1696920d98a99cdd109193')");
      }

      @Override
      public void b(g_2 _db) {
        // Registered callbacks are notified only after the table is dropped.
        _db.x("DROP TABLE IF EXISTS `unstructured`");
        final List<r_2.b_2> _callbacks = BardeenUnstructuredDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        final List<r_2.b_2> _callbacks = BardeenUnstructuredDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The opened database is stored before the callbacks run, so they see it already assigned.
        BardeenUnstructuredDatabase_Impl.this.a = _db;
        BardeenUnstructuredDatabase_Impl.this.x(_db);
        final List<r_2.b_2> _callbacks = BardeenUnstructuredDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        I2.b_2.b(_db);
      }

      @Override
      public t_2.c_2 g(g_2 _db) {
        final HashMap<String, I2.f_2.a_2> _columnsUnstructured = new HashMap<String, I2.f_2.a_2>(2);
        // Descriptors must mirror the CREATE statement: kkey non-null and first in the key,
        // payload nullable and outside it.
        _columnsUnstructured.put("kkey", new I2.f_2.a_2("kkey", "TEXT", true, 1, null, 1));
        _columnsUnstructured.put("payload", new I2.f_2.a_2("payload", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUnstructured = new HashSet(0);
        final HashSet _indicesUnstructured = new HashSet(0);
        final I2.f_2 _infoUnstructured = new I2.f_2("unstructured", _columnsUnstructured, _foreignKeysUnstructured, _indicesUnstructured);
        final I2.f_2 _existingUnstructured = I2.f_2.a(_db, "unstructured");
        // Any mismatch with the existing table fails validation, reporting both expected and found
        // layouts.
        if (! _infoUnstructured.equals(_existingUnstructured)) {
          return new t_2.c_2(false, "unstructured(com.lormeria.bardeen.core.persistence.unstructureddata.UnstructuredEntity).\n"
                  + " Expected:\n" + _infoUnstructured + "\n"
                  + " Found:\n" + _existingUnstructured);
        }
        return new t_2.c_2(true, null);
      }
    }, "af28bf52dc1696920d98a99cdd109193", "833c2ad4ef7654bfeb31c622b30c1c2a");
    // Combines the configuration's values with the open callback into the helper configuration.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
            .d(configuration.b)
            .c(_openCallback)
            .b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
  }

  @Override
  public Set p() {
    final Set _requiredAutoMigrationSpecs = new HashSet<>();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> q() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(UnstructuredDao.class, UnstructuredDaoImpl.emptyEntityList());
    return _typeConvertersMap;
  }

  @Override
  public UnstructuredDao getDao() {
    // Double-checked creation; the volatile field lets other threads see the finished instance
    // without locking.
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
  public androidx.room.d_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the unstructured table is tracked, with no shadow tables or views.
    return new androidx.room.d_2(this, _shadowTablesMap, _viewTables, "unstructured");
  }
}
