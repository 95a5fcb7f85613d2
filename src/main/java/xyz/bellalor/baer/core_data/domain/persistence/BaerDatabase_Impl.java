/*
 * Implements the Room database for this package. The open helper built in createOpenHelper carries
 * a schema-version-2 delegate that creates, drops, validates and opens six tables, and fans each
 * of those events out to any callbacks in mCallbacks. createInvalidationTracker registers the same
 * six tables so that writes to them can be observed. Each abstract DAO getter builds its
 * implementation lazily and caches it in a volatile field. Concurrent callers share the one cached
 * instance through double-checked locking on this object. clearAllTables empties every table in
 * one transaction.
 */
package xyz.bellalor.baer.core_data.domain.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.persistence.RemoteChannelDao;
import app.persistence.RemoteRegionDao;
import app.persistence.RemoteRegionDao_Impl;
import app.persistence.SettingsDao;
import app.persistence.SettingsDaoImpl;
import app.persistence.SubregionDaoImpl;
import app.persistence.TodaySectionsDao;
import app.persistence.TodaySectionsDao2;
import app.persistence.TodaySectionsDaoImpl;
import app.persistence.VotedPollsDao;
import app.persistence.VotedPollsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every getter below returns the same object on each call once it has been built, because the
 * instance is stored in the matching field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BaerDatabase_Impl extends BaerDatabase {
  // Volatile so that the unlocked first read in the getter sees a fully constructed instance that
  // another thread assigned inside the synchronized block.
  public volatile SettingsDao _settingsDao;

  // Holds a TodaySectionsDaoImpl, the same class as _todaySectionsDao, but it is cached apart from
  // it, so getSettingsDao and getPodcastEpisodeDao hand out two distinct instances.
  public volatile TodaySectionsDao2 _subRegionDao;

  public volatile TodaySectionsDao _todaySectionsDao;

  // Typed as RemoteChannelDao, but getCacheDao fills it with a SubregionDaoImpl.
  public volatile RemoteChannelDao _remoteChannelDao;

  public volatile RemoteRegionDao _regionDao;

  public volatile VotedPollsDao _pollDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 2 is the schema version this delegate describes. The two strings after the delegate are
    // the identity hash and legacy hash arguments of RoomOpenHelper. The first matches the value
    // that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // id alone is the primary key. The nullable INTEGER and TEXT columns may hold NULL, while
        // sortOrder is NOT NULL and is indexed by the next statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `type` TEXT, `identifier` TEXT, `title` TEXT, `webUrl` TEXT, `imageUrl` TEXT, `isEnabled` INTEGER, `hasBrowserControls` INTEGER, `isNativeScrollSpeed` INTEGER, `tintColorHex` TEXT, `navTintColorHex` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_sortOrder` ON `settings` (`sortOrder`)");
        // The primary key is composite, so one sectionId may repeat once per sortOrder. For
        // example, rows ('a',0) and ('a',1) both fit, but a second ('a',0) breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `today_sections` (`sectionId` TEXT NOT NULL, `sectionName` TEXT, `sortOrder` INTEGER NOT NULL, `target` TEXT, `image` TEXT, `primaryColor` TEXT, PRIMARY KEY(`sectionId`, `sortOrder`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_today_sections_sortOrder` ON `today_sections` (`sortOrder`)");
        // Keyed by the pair (region, channel), so one region can list many channels, each only
        // once. ind is indexed separately.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_region` (`region` TEXT NOT NULL, `channel` TEXT NOT NULL, `ind` INTEGER NOT NULL, PRIMARY KEY(`region`, `channel`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_region_ind` ON `remote_region` (`ind`)");
        // Every column except state is NOT NULL, and no index is created for this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subregion` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `state` TEXT, `serverId` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `radiusKm` REAL NOT NULL, PRIMARY KEY(`id`))");
        // This statement must stay identical to the table built in RemoteChannelMigration1To2 and
        // to the columns checked in onValidateSchema, or an upgraded database will not validate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_channel` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT NOT NULL, `description` TEXT, `streamURL` TEXT, `cleanStreamURL` TEXT, `adTargetParameter` TEXT, `image` TEXT, `todayImage` TEXT, `phone` TEXT, `sms` TEXT, `latitude` REAL, `longitude` REAL, `radiusKm` REAL, `mediaID` TEXT, `contentID` TEXT, `requireLogin` INTEGER NOT NULL, `loginIdentifier` TEXT NOT NULL, `audioPrerollUrl` TEXT, `title` TEXT, `text` TEXT, `color` TEXT, PRIMARY KEY(`id`, `name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `voted_polls` (`pollId` TEXT NOT NULL, `optionId` TEXT NOT NULL, `timeVoted` INTEGER NOT NULL, PRIMARY KEY(`pollId`, `optionId`))");
        // Stores the identity hash so a later open can compare the on-disk schema with this one.
        // INSERT OR REPLACE overwrites the fixed-id row instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1436fbec47c93b262163e8e2888fc12d')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the six data tables. room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `settings`");
        db.execSQL("DROP TABLE IF EXISTS `today_sections`");
        db.execSQL("DROP TABLE IF EXISTS `remote_region`");
        db.execSQL("DROP TABLE IF EXISTS `subregion`");
        db.execSQL("DROP TABLE IF EXISTS `remote_channel`");
        db.execSQL("DROP TABLE IF EXISTS `voted_polls`");
        // mCallbacks is null when no callbacks were registered, hence the null check before
        // notifying them of the destructive migration.
        final List<? extends RoomDatabase.Callback> _callbacks = BaerDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Only notifies callbacks, since table creation happens in createAllTables.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = BaerDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is initialised on it before any
        // callback runs, so code in onOpen can already use the database and tracker.
        BaerDatabase_Impl.this.mDatabase = db;
        BaerDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = BaerDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // No work is needed before migrations run.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // After migrations finish, removes Room's FTS sync triggers from the database. The tracker
        // below declares no shadow tables for this class.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the six tables in a fixed order and returns at the first mismatch, with a message
      // holding the expected and the found TableInfo. A valid result is returned only when all six
      // match. Each Column takes the name, SQL type, NOT NULL flag, primary-key position (0 for
      // none, 1 and 2 for order within a composite key), a default value (null throughout) and a
      // final flag.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(12);
        // Position 1 makes id the sole primary-key column, matching PRIMARY KEY(`id`).
        _columnsSettings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSettings.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSettings.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
        _columnsSettings.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSettings.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, 1));
        _columnsSettings.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsSettings.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, 1));
        _columnsSettings.put("hasBrowserControls", new TableInfo.Column("hasBrowserControls", "INTEGER", false, 0, null, 1));
        _columnsSettings.put("isNativeScrollSpeed", new TableInfo.Column("isNativeScrollSpeed", "INTEGER", false, 0, null, 1));
        _columnsSettings.put("tintColorHex", new TableInfo.Column("tintColorHex", "TEXT", false, 0, null, 1));
        _columnsSettings.put("navTintColorHex", new TableInfo.Column("navTintColorHex", "TEXT", false, 0, null, 1));
        // No foreign keys are expected on any table, so every foreign-key set here is empty.
        final HashSet _foreignKeysSettings = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(1);
        // The index must match by name, non-unique flag, column list and ASC order, exactly as the
        // CREATE INDEX in createAllTables declares it.
        _indicesSettings.add(new TableInfo.Index("index_settings_sortOrder", false, Arrays.asList("sortOrder"), Arrays.asList("ASC")));
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        // Reads the live table's columns, keys and indices from the database. The equals check
        // then compares them with the expected description.
        final TableInfo _existingSettings = TableInfo.read(db, "settings");
        if (!_infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(xyz.bellalor.baer.core_data.domain.persistence.SettingsEntity).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsTodaySections = new HashMap<String, TableInfo.Column>(6);
        _columnsTodaySections.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 1, null, 1));
        _columnsTodaySections.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, 1));
        // Position 2 puts sortOrder second in the composite key, after sectionId at position 1.
        _columnsTodaySections.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 2, null, 1));
        _columnsTodaySections.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, 1));
        _columnsTodaySections.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsTodaySections.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTodaySections = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesTodaySections = new HashSet<TableInfo.Index>(1);
        _indicesTodaySections.add(new TableInfo.Index("index_today_sections_sortOrder", false, Arrays.asList("sortOrder"), Arrays.asList("ASC")));
        final TableInfo _infoTodaySections = new TableInfo("today_sections", _columnsTodaySections, _foreignKeysTodaySections, _indicesTodaySections);
        final TableInfo _existingTodaySections = TableInfo.read(db, "today_sections");
        if (!_infoTodaySections.equals(_existingTodaySections)) {
          return new RoomOpenHelper.ValidationResult(false, "today_sections(xyz.bellalor.baer.core_data.domain.persistence.TodaySectionsEntity).\n"
                  + " Expected:\n" + _infoTodaySections + "\n"
                  + " Found:\n" + _existingTodaySections);
        }
        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(3);
        _columnsRegion.put("region", new TableInfo.Column("region", "TEXT", true, 1, null, 1));
        // channel is second in the (region, channel) key. ind is NOT NULL but is not part of the
        // key.
        _columnsRegion.put("channel", new TableInfo.Column("channel", "TEXT", true, 2, null, 1));
        _columnsRegion.put("ind", new TableInfo.Column("ind", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRegion = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(1);
        _indicesRegion.add(new TableInfo.Index("index_remote_region_ind", false, Arrays.asList("ind"), Arrays.asList("ASC")));
        final TableInfo _infoRegion = new TableInfo("remote_region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final TableInfo _existingRegion = TableInfo.read(db, "remote_region");
        if (!_infoRegion.equals(_existingRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_region(xyz.bellalor.baer.core_data.domain.persistence.RegionEntity).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsSubregion = new HashMap<String, TableInfo.Column>(7);
        _columnsSubregion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSubregion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSubregion.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsSubregion.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0, null, 1));
        _columnsSubregion.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsSubregion.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        _columnsSubregion.put("radiusKm", new TableInfo.Column("radiusKm", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysSubregion = new HashSet<>(0);
        // Capacity 0, because subregion has no index in createAllTables.
        final HashSet<TableInfo.Index> _indicesSubregion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubregion = new TableInfo("subregion", _columnsSubregion, _foreignKeysSubregion, _indicesSubregion);
        final TableInfo _existingSubregion = TableInfo.read(db, "subregion");
        if (!_infoSubregion.equals(_existingSubregion)) {
          return new RoomOpenHelper.ValidationResult(false, "subregion(xyz.bellalor.baer.core_data.domain.persistence.SubRegionEntity).\n"
                  + " Expected:\n" + _infoSubregion + "\n"
                  + " Found:\n" + _existingSubregion);
        }
        // Twenty-two columns. id and name form the key at positions 1 and 2, and only id, name,
        // requireLogin and loginIdentifier are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(22);
        _columnsChannel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChannel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsChannel.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, 1));
        _columnsChannel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsChannel.put("streamURL", new TableInfo.Column("streamURL", "TEXT", false, 0, null, 1));
        _columnsChannel.put("cleanStreamURL", new TableInfo.Column("cleanStreamURL", "TEXT", false, 0, null, 1));
        _columnsChannel.put("adTargetParameter", new TableInfo.Column("adTargetParameter", "TEXT", false, 0, null, 1));
        _columnsChannel.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsChannel.put("todayImage", new TableInfo.Column("todayImage", "TEXT", false, 0, null, 1));
        _columnsChannel.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsChannel.put("sms", new TableInfo.Column("sms", "TEXT", false, 0, null, 1));
        _columnsChannel.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsChannel.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsChannel.put("radiusKm", new TableInfo.Column("radiusKm", "REAL", false, 0, null, 1));
        _columnsChannel.put("mediaID", new TableInfo.Column("mediaID", "TEXT", false, 0, null, 1));
        _columnsChannel.put("contentID", new TableInfo.Column("contentID", "TEXT", false, 0, null, 1));
        _columnsChannel.put("requireLogin", new TableInfo.Column("requireLogin", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("loginIdentifier", new TableInfo.Column("loginIdentifier", "TEXT", true, 0, null, 1));
        _columnsChannel.put("audioPrerollUrl", new TableInfo.Column("audioPrerollUrl", "TEXT", false, 0, null, 1));
        _columnsChannel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsChannel.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsChannel.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysChannel = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("remote_channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(db, "remote_channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_channel(xyz.bellalor.baer.core_data.domain.model.RadioStream).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<String, TableInfo.Column>(3);
        _columnsPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", true, 1, null, 1));
        _columnsPoll.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, 1));
        _columnsPoll.put("timeVoted", new TableInfo.Column("timeVoted", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPoll = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesPoll = new HashSet<TableInfo.Index>(0);
        // voted_polls is keyed by (pollId, optionId), so each option of a poll is stored at most
        // once. timeVoted is required.
        final TableInfo _infoPoll = new TableInfo("voted_polls", _columnsPoll, _foreignKeysPoll, _indicesPoll);
        final TableInfo _existingPoll = TableInfo.read(db, "voted_polls");
        if (!_infoPoll.equals(_existingPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "voted_polls(xyz.bellalor.baer.core_data.domain.model.PollEntity).\n"
                  + " Expected:\n" + _infoPoll + "\n"
                  + " Found:\n" + _existingPoll);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1436fbec47c93b262163e8e2888fc12d", "a293b2212368422b426eba6c0b1bd64e");
    // The SQLite configuration takes the context, database name and the RoomOpenHelper as its
    // callback. The factory supplied in config then builds the actual helper from it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker watches exactly the six named tables.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "settings","today_sections","remote_region","subregion","remote_channel","voted_polls");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter list its implementation declares. Each pairing
    // follows the class that the matching getter instantiates: both TodaySectionsDao types use
    // TodaySectionsDaoImpl, and RemoteChannelDao uses SubregionDaoImpl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SettingsDao.class, SettingsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TodaySectionsDao2.class, TodaySectionsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TodaySectionsDao.class, TodaySectionsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemoteChannelDao.class, SubregionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemoteRegionDao.class, RemoteRegionDao_Impl.requiredConverters());
    _typeConvertersMap.put(VotedPollsDao.class, VotedPollsDao_Impl.requiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required, so the set stays empty.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The spec map passed in is not read. The list holds a single migration, from version 1 to 2,
    // which creates its own spec object.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new RemoteChannelMigration1To2());
    return _autoMigrations;
  }

  // The first null check skips locking once the DAO exists, and the second check under the lock
  // stops two racing threads from both constructing one. For example, if threads A and B both see
  // null, A enters the block and builds the instance, then B finds it non-null inside the block
  // and returns A's object.
  @Override
  public SettingsDao getPodcastSubscriptionDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDaoImpl(this);
        }
        return _settingsDao;
      }
    }
  }

  // Returns a TodaySectionsDaoImpl through the TodaySectionsDao2 type, cached in _subRegionDao
  // with the same locking pattern.
  @Override
  public TodaySectionsDao2 getSettingsDao() {
    if (_subRegionDao != null) {
      return _subRegionDao;
    } else {
      synchronized(this) {
        if(_subRegionDao == null) {
          _subRegionDao = new TodaySectionsDaoImpl(this);
        }
        return _subRegionDao;
      }
    }
  }

  // Constructs its own TodaySectionsDaoImpl, separate from the one getSettingsDao caches.
  @Override
  public TodaySectionsDao getPodcastEpisodeDao() {
    if (_todaySectionsDao != null) {
      return _todaySectionsDao;
    } else {
      synchronized(this) {
        if(_todaySectionsDao == null) {
          _todaySectionsDao = new TodaySectionsDaoImpl(this);
        }
        return _todaySectionsDao;
      }
    }
  }

  // Constructs a SubregionDaoImpl for the RemoteChannelDao type.
  @Override
  public RemoteChannelDao getCacheDao() {
    if (_remoteChannelDao != null) {
      return _remoteChannelDao;
    } else {
      synchronized(this) {
        if(_remoteChannelDao == null) {
          _remoteChannelDao = new SubregionDaoImpl(this);
        }
        return _remoteChannelDao;
      }
    }
  }

  // Same lazy, locked construction, here producing a RemoteRegionDao_Impl.
  @Override
  public RemoteRegionDao getPodcastDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RemoteRegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  // Same lazy, locked construction, here producing a VotedPollsDao_Impl.
  @Override
  public VotedPollsDao getTodaySectionsDao() {
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new VotedPollsDao_Impl(this);
        }
        return _pollDao;
      }
    }
  }
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction, so either every table is emptied or, if a statement
      // throws, none of the deletions is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `today_sections`");
      _db.execSQL("DELETE FROM `remote_region`");
      _db.execSQL("DELETE FROM `subregion`");
      _db.execSQL("DELETE FROM `remote_channel`");
      _db.execSQL("DELETE FROM `voted_polls`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction and then runs the checkpoint and the VACUUM check
      // even when a DELETE threw.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file, and closes the
      // returned cursor at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
