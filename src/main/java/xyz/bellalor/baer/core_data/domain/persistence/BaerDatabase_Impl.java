package xyz.bellalor.baer.core_data.domain.persistence;

import G2.r_2;
import G2.t_2;

import I2.f_2;

import K2.g_2;

import androidx.room.InvalidationTracker;

import app.persistence.RemoteChannelDao;
import app.persistence.RemoteRegionDao;
import app.persistence.RemoteRegionDao_Impl;
import app.persistence.SettingsDao;
import app.persistence.SettingsDaoImpl;
import app.persistence.SubregionDaoImpl;
import app.persistence.TodaySectionsDao;
import app.persistence.TodaySectionsDao2;
import app.persistence.TodaySectionsDaoImpl;
import app.persistence.TodaySectionsDao_Impl;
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
 * Generated-style implementation of BaerDatabase covering six tables. It builds the schema, checks
 * an existing file against it, and hands out one lazily created instance per DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BaerDatabase_Impl extends BaerDatabase {
  // The DAO fields are volatile so the unlocked first read in each getter sees a fully constructed
  // instance that another thread published.
  public volatile SettingsDao _settingsDao;

  public volatile TodaySectionsDao2 _subRegionDao;

  public volatile TodaySectionsDao _todaySectionsDao;

  public volatile RemoteChannelDao _remoteChannelDao;

  public volatile RemoteRegionDao _regionDao;

  public volatile VotedPollsDao _pollDao;

  // Wraps the schema callback below in a helper and builds it from config.a, config.b and the
  // factory in config.c.
  @Override
  public K2.h_2 h(final G2.g_2 config) {
    // The 2 here equals the upper version passed by RemoteChannelMigration1To2 in super(1, 2).
    final t_2 _openCallback = new t_2(config, new t_2.b_2(2) {
      // Creates every table and index. IF NOT EXISTS lets this run against a file that already
      // holds some of them without failing.
      @Override
      public void a(final g_2 db) {
        db.x("CREATE TABLE IF NOT EXISTS `settings` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `type` TEXT, `identifier` TEXT, `title` TEXT, `webUrl` TEXT, `imageUrl` TEXT, `isEnabled` INTEGER, `hasBrowserControls` INTEGER, `isNativeScrollSpeed` INTEGER, `tintColorHex` TEXT, `navTintColorHex` TEXT, PRIMARY KEY(`id`))");
        db.x("CREATE INDEX IF NOT EXISTS `index_settings_sortOrder` ON `settings` (`sortOrder`)");
        // The key is the pair (sectionId, sortOrder), so the same sectionId may appear once per
        // distinct sortOrder.
        db.x("CREATE TABLE IF NOT EXISTS `today_sections` (`sectionId` TEXT NOT NULL, `sectionName` TEXT, `sortOrder` INTEGER NOT NULL, `target` TEXT, `image` TEXT, `primaryColor` TEXT, PRIMARY KEY(`sectionId`, `sortOrder`))");
        db.x("CREATE INDEX IF NOT EXISTS `index_today_sections_sortOrder` ON `today_sections` (`sortOrder`)");
        // One row per (region, channel) pair. Ordering comes from ind, which has its own index.
        db.x("CREATE TABLE IF NOT EXISTS `remote_region` (`region` TEXT NOT NULL, `channel` TEXT NOT NULL, `ind` INTEGER NOT NULL, PRIMARY KEY(`region`, `channel`))");
        db.x("CREATE INDEX IF NOT EXISTS `index_remote_region_ind` ON `remote_region` (`ind`)");
        db.x("CREATE TABLE IF NOT EXISTS `subregion` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `state` TEXT, `serverId` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `radiusKm` REAL NOT NULL, PRIMARY KEY(`id`))");
        // This definition must stay identical to `_new_remote_channel` in
        // RemoteChannelMigration1To2, or migrated and freshly created files differ.
        db.x("CREATE TABLE IF NOT EXISTS `remote_channel` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT NOT NULL, `description` TEXT, `streamURL` TEXT, `cleanStreamURL` TEXT, `adTargetParameter` TEXT, `image` TEXT, `todayImage` TEXT, `phone` TEXT, `sms` TEXT, `latitude` REAL, `longitude` REAL, `radiusKm` REAL, `mediaID` TEXT, `contentID` TEXT, `requireLogin` INTEGER NOT NULL, `loginIdentifier` TEXT NOT NULL, `audioPrerollUrl` TEXT, `title` TEXT, `text` TEXT, `color` TEXT, PRIMARY KEY(`id`, `name`))");
        // The (pollId, optionId) pair is unique, so a second row for the same option of the same
        // poll collides on the key.
        db.x("CREATE TABLE IF NOT EXISTS `voted_polls` (`pollId` TEXT NOT NULL, `optionId` TEXT NOT NULL, `timeVoted` INTEGER NOT NULL, PRIMARY KEY(`pollId`, `optionId`))");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE overwrites the row with id 42 instead of adding one, so reruns leave a single
        // row. The literal matches the first string passed to the constructor below.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1436fbec47c93b262163e8e2888fc12d')");
      }

      // Drops all six tables before any callback runs. IF EXISTS tolerates tables that are already
      // gone.
      @Override
      public void b(final g_2 db) {
        db.x("DROP TABLE IF EXISTS `settings`");
        db.x("DROP TABLE IF EXISTS `today_sections`");
        db.x("DROP TABLE IF EXISTS `remote_region`");
        db.x("DROP TABLE IF EXISTS `subregion`");
        db.x("DROP TABLE IF EXISTS `remote_channel`");
        db.x("DROP TABLE IF EXISTS `voted_polls`");
        // The callback list in h may be null, and then nothing is notified.
        final List<? extends r_2.b_2> _callbacks = BaerDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(final g_2 db) {
        final List<? extends r_2.b_2> _callbacks = BaerDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      // The handle is stored in field a before x(db) and the callbacks run, so both already see
      // it.
      @Override
      public void d(final g_2 db) {
        BaerDatabase_Impl.this.a = db;
        BaerDatabase_Impl.this.x(db);
        final List<? extends r_2.b_2> _callbacks = BaerDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(final g_2 db) {
      }

      @Override
      public void f(final g_2 db) {
        I2.b_2.b(db);
      }

      // Rebuilds the expected shape of each table and compares it with what the file holds. It
      // returns on the first mismatch, so later tables go unchecked, and the message carries both
      // versions.
      @Override
      public t_2.c_2 g(final g_2 db) {
        final HashMap<String, f_2.a_2> _columnsSettings = new HashMap<String, f_2.a_2>(12);
        // The boolean mirrors NOT NULL from the CREATE statement in a. The next number is the
        // column's place in PRIMARY KEY, with 0 meaning outside it.
        _columnsSettings.put("id", new f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSettings.put("sortOrder", new f_2.a_2("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("type", new f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsSettings.put("identifier", new f_2.a_2("identifier", "TEXT", false, 0, null, 1));
        _columnsSettings.put("title", new f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsSettings.put("webUrl", new f_2.a_2("webUrl", "TEXT", false, 0, null, 1));
        _columnsSettings.put("imageUrl", new f_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsSettings.put("isEnabled", new f_2.a_2("isEnabled", "INTEGER", false, 0, null, 1));
        _columnsSettings.put("hasBrowserControls", new f_2.a_2("hasBrowserControls", "INTEGER", false, 0, null, 1));
        _columnsSettings.put("isNativeScrollSpeed", new f_2.a_2("isNativeScrollSpeed", "INTEGER", false, 0, null, 1));
        _columnsSettings.put("tintColorHex", new f_2.a_2("tintColorHex", "TEXT", false, 0, null, 1));
        _columnsSettings.put("navTintColorHex", new f_2.a_2("navTintColorHex", "TEXT", false, 0, null, 1));
        // No table declares foreign keys, so every such set is empty.
        final HashSet _foreignKeysSettings = new HashSet<>(0);
        final HashSet<f_2.e_2> _indicesSettings = new HashSet<f_2.e_2>(1);
        // false matches a plain CREATE INDEX rather than CREATE UNIQUE INDEX. An index added in a
        // must be added here as well, or the check fails.
        _indicesSettings.add(new f_2.e_2("index_settings_sortOrder", false, Arrays.asList("sortOrder"), Arrays.asList("ASC")));
        final f_2 _infoSettings = new f_2("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final f_2 _existingSettings = f_2.a(db, "settings");
        if (!_infoSettings.equals(_existingSettings)) {
          return new t_2.c_2(false, "settings(xyz.bellalor.baer.core_data.domain.persistence.SettingsEntity).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        final HashMap<String, f_2.a_2> _columnsTodaySections = new HashMap<String, f_2.a_2>(6);
        _columnsTodaySections.put("sectionId", new f_2.a_2("sectionId", "TEXT", true, 1, null, 1));
        _columnsTodaySections.put("sectionName", new f_2.a_2("sectionName", "TEXT", false, 0, null, 1));
        // Position 2 follows PRIMARY KEY(`sectionId`, `sortOrder`). sectionId takes 1.
        _columnsTodaySections.put("sortOrder", new f_2.a_2("sortOrder", "INTEGER", true, 2, null, 1));
        _columnsTodaySections.put("target", new f_2.a_2("target", "TEXT", false, 0, null, 1));
        _columnsTodaySections.put("image", new f_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsTodaySections.put("primaryColor", new f_2.a_2("primaryColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTodaySections = new HashSet<>(0);
        final HashSet<f_2.e_2> _indicesTodaySections = new HashSet<f_2.e_2>(1);
        _indicesTodaySections.add(new f_2.e_2("index_today_sections_sortOrder", false, Arrays.asList("sortOrder"), Arrays.asList("ASC")));
        final f_2 _infoTodaySections = new f_2("today_sections", _columnsTodaySections, _foreignKeysTodaySections, _indicesTodaySections);
        final f_2 _existingTodaySections = f_2.a(db, "today_sections");
        if (!_infoTodaySections.equals(_existingTodaySections)) {
          return new t_2.c_2(false, "today_sections(xyz.bellalor.baer.core_data.domain.persistence.TodaySectionsEntity).\n"
                  + " Expected:\n" + _infoTodaySections + "\n"
                  + " Found:\n" + _existingTodaySections);
        }
        final HashMap<String, f_2.a_2> _columnsRegion = new HashMap<String, f_2.a_2>(3);
        _columnsRegion.put("region", new f_2.a_2("region", "TEXT", true, 1, null, 1));
        _columnsRegion.put("channel", new f_2.a_2("channel", "TEXT", true, 2, null, 1));
        _columnsRegion.put("ind", new f_2.a_2("ind", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRegion = new HashSet<>(0);
        final HashSet<f_2.e_2> _indicesRegion = new HashSet<f_2.e_2>(1);
        _indicesRegion.add(new f_2.e_2("index_remote_region_ind", false, Arrays.asList("ind"), Arrays.asList("ASC")));
        final f_2 _infoRegion = new f_2("remote_region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final f_2 _existingRegion = f_2.a(db, "remote_region");
        if (!_infoRegion.equals(_existingRegion)) {
          return new t_2.c_2(false, "remote_region(xyz.bellalor.baer.core_data.domain.persistence.RegionEntity).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        final HashMap<String, f_2.a_2> _columnsSubregion = new HashMap<String, f_2.a_2>(7);
        _columnsSubregion.put("id", new f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSubregion.put("title", new f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsSubregion.put("state", new f_2.a_2("state", "TEXT", false, 0, null, 1));
        _columnsSubregion.put("serverId", new f_2.a_2("serverId", "TEXT", true, 0, null, 1));
        _columnsSubregion.put("lat", new f_2.a_2("lat", "REAL", true, 0, null, 1));
        _columnsSubregion.put("lon", new f_2.a_2("lon", "REAL", true, 0, null, 1));
        _columnsSubregion.put("radiusKm", new f_2.a_2("radiusKm", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysSubregion = new HashSet<>(0);
        // subregion gets no CREATE INDEX in a, so the expected set stays empty.
        final HashSet<f_2.e_2> _indicesSubregion = new HashSet<f_2.e_2>(0);
        final f_2 _infoSubregion = new f_2("subregion", _columnsSubregion, _foreignKeysSubregion, _indicesSubregion);
        final f_2 _existingSubregion = f_2.a(db, "subregion");
        if (!_infoSubregion.equals(_existingSubregion)) {
          return new t_2.c_2(false, "subregion(xyz.bellalor.baer.core_data.domain.persistence.SubRegionEntity).\n"
                  + " Expected:\n" + _infoSubregion + "\n"
                  + " Found:\n" + _existingSubregion);
        }
        // Capacity 22 equals the column count of remote_channel. Its key (id, name) gives
        // positions 1 and 2.
        final HashMap<String, f_2.a_2> _columnsChannel = new HashMap<String, f_2.a_2>(22);
        _columnsChannel.put("id", new f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsChannel.put("type", new f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsChannel.put("name", new f_2.a_2("name", "TEXT", true, 2, null, 1));
        _columnsChannel.put("description", new f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsChannel.put("streamURL", new f_2.a_2("streamURL", "TEXT", false, 0, null, 1));
        _columnsChannel.put("cleanStreamURL", new f_2.a_2("cleanStreamURL", "TEXT", false, 0, null, 1));
        _columnsChannel.put("adTargetParameter", new f_2.a_2("adTargetParameter", "TEXT", false, 0, null, 1));
        _columnsChannel.put("image", new f_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsChannel.put("todayImage", new f_2.a_2("todayImage", "TEXT", false, 0, null, 1));
        _columnsChannel.put("phone", new f_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsChannel.put("sms", new f_2.a_2("sms", "TEXT", false, 0, null, 1));
        _columnsChannel.put("latitude", new f_2.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsChannel.put("longitude", new f_2.a_2("longitude", "REAL", false, 0, null, 1));
        _columnsChannel.put("radiusKm", new f_2.a_2("radiusKm", "REAL", false, 0, null, 1));
        _columnsChannel.put("mediaID", new f_2.a_2("mediaID", "TEXT", false, 0, null, 1));
        _columnsChannel.put("contentID", new f_2.a_2("contentID", "TEXT", false, 0, null, 1));
        _columnsChannel.put("requireLogin", new f_2.a_2("requireLogin", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("loginIdentifier", new f_2.a_2("loginIdentifier", "TEXT", true, 0, null, 1));
        _columnsChannel.put("audioPrerollUrl", new f_2.a_2("audioPrerollUrl", "TEXT", false, 0, null, 1));
        _columnsChannel.put("title", new f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsChannel.put("text", new f_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsChannel.put("color", new f_2.a_2("color", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysChannel = new HashSet<>(0);
        final HashSet<f_2.e_2> _indicesChannel = new HashSet<f_2.e_2>(0);
        final f_2 _infoChannel = new f_2("remote_channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final f_2 _existingChannel = f_2.a(db, "remote_channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new t_2.c_2(false, "remote_channel(xyz.bellalor.baer.core_data.domain.model.RadioStream).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, f_2.a_2> _columnsPoll = new HashMap<String, f_2.a_2>(3);
        _columnsPoll.put("pollId", new f_2.a_2("pollId", "TEXT", true, 1, null, 1));
        _columnsPoll.put("optionId", new f_2.a_2("optionId", "TEXT", true, 2, null, 1));
        _columnsPoll.put("timeVoted", new f_2.a_2("timeVoted", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPoll = new HashSet<>(0);
        final HashSet<f_2.e_2> _indicesPoll = new HashSet<f_2.e_2>(0);
        final f_2 _infoPoll = new f_2("voted_polls", _columnsPoll, _foreignKeysPoll, _indicesPoll);
        final f_2 _existingPoll = f_2.a(db, "voted_polls");
        if (!_infoPoll.equals(_existingPoll)) {
          return new t_2.c_2(false, "voted_polls(xyz.bellalor.baer.core_data.domain.model.PollEntity).\n"
                  + " Expected:\n" + _infoPoll + "\n"
                  + " Found:\n" + _existingPoll);
        }
        // Reached only when all six tables matched.
        return new t_2.c_2(true, null);
      }
    }, "1436fbec47c93b262163e8e2888fc12d", "a293b2212368422b426eba6c0b1bd64e");
    final K2.h_2.b_2 _sqliteConfig = K2.h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final K2.h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker g() {
    // No shadow tables or views exist, so both maps are empty.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must name every table created in a. Changes to a table left out here are not reported to
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "settings","today_sections","remote_region","subregion","remote_channel","voted_polls");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> q() {
    // Each DAO interface maps to the list its implementation supplies.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SettingsDao.class, SettingsDaoImpl.emptyList());
    _typeConvertersMap.put(TodaySectionsDao2.class, TodaySectionsDaoImpl.emptyList());
    _typeConvertersMap.put(TodaySectionsDao.class, TodaySectionsDao_Impl.requiredConverters());
    _typeConvertersMap.put(RemoteChannelDao.class, SubregionDaoImpl.emptyList());
    _typeConvertersMap.put(RemoteRegionDao.class, RemoteRegionDao_Impl.requiredConverters());
    _typeConvertersMap.put(VotedPollsDao.class, VotedPollsDao_Impl.requiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set p() {
    // No auto-migration spec classes are registered.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // The map argument is ignored. The only migration is version 1 to 2 of remote_channel.
  @Override
  public List<H2.b_2> j(final Map autoMigrationSpecs) {
    final List<H2.b_2> _autoMigrations = new ArrayList<H2.b_2>();
    _autoMigrations.add(new RemoteChannelMigration1To2());
    return _autoMigrations;
  }

  @Override
  public SettingsDao getPodcastSubscriptionDao() {
    // Double-checked creation. The fast path skips the lock once the field is set, and the second
    // null check under the lock stops two racing threads from each creating an instance. The other
    // getters follow the same pattern.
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

  @Override
  public TodaySectionsDao getPodcastEpisodeDao() {
    if (_todaySectionsDao != null) {
      return _todaySectionsDao;
    } else {
      synchronized(this) {
        if(_todaySectionsDao == null) {
          _todaySectionsDao = new TodaySectionsDao_Impl(this);
        }
        return _todaySectionsDao;
      }
    }
  }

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
}
