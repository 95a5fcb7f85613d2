/*
 * Defines a Room database of eleven entity tables holding show profiles, episodes, sections,
 * categories, featured entries, onboarding suggestions, listening progress and three kinds of
 * subscriptions. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops, opens and
 * validates that schema at version 6. createInvalidationTracker names the same tables so observing
 * queries learn of writes. Each DAO accessor lazily builds one implementation bound to this
 * database and caches it in a volatile field under double-checked locking. clearAllTables empties
 * every table in one transaction, then checkpoints the write-ahead log and compacts the file.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.persistence;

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

import app.show.data.EpisodeDao;
import app.show.data.EpisodeDao2;
import app.show.data.EpisodeDaoImpl;
import app.show.data.EpisodeStateDaoImpl;
import app.show.data.FeaturedDao;
import app.show.data.HostSubscriptionDao;
import app.show.data.PodcastFeaturedDao;
import app.show.data.PodcastFeaturedDaoImpl;
import app.show.data.ShowCategoryDaoImpl;
import app.show.data.ShowDao;
import dao.ShowEpisodeDaoImpl;
import app.show.data.ShowOrderer;
import dao.ShowProfileDaoImpl;
import app.show.data.ShowSectionDao;
import app.show.data.ShowSectionDaoImpl;
import app.show.data.SubscriptionHostDao;
import app.show.data.SubscriptionHostDaoImpl;
import dao.SubscriptionTeamDaoImpl;
import app.show.data.CategoryDao;
import app.show.data.SubscriptionDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates; the DAO accessors overridden below are declared
 * by PodcastsV2Database. The open helper, callback list, main-thread check and transaction methods
 * used here come from the RoomDatabase base.
 */
public final class PodcastsV2Database_Impl extends PodcastsV2Database {
  /**
   * Each cached DAO stays null until its accessor first runs, then is reused for the life of this
   * database. Volatile makes a fully constructed instance visible to threads that read the field
   * outside the lock. Some field names differ from the type they hold, so pair each field with the
   * accessor that fills it rather than going by its name.
   */
  public volatile ShowOrderer showProfileDao;

  public volatile EpisodeDao showEpisodeDao;

  public volatile ShowSectionDao showSectionDao;

  public volatile PodcastFeaturedDao podcastFeaturedDao;

  public volatile SubscriptionHostDao onboardingSuggestionDao;

  public volatile CategoryDao episodeStateDao;

  public volatile EpisodeDao2 subscriptionDao;

  public volatile FeaturedDao showCategoryDao;

  public volatile ShowDao subscriptionTeamDao;

  /**
   * Builds the SQLite open helper Room uses for every connection. The callback handles creation,
   * upgrade, opening and schema checks, while the factory taken from the configuration produces
   * the concrete helper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is the schema version. When an existing file reports another version, Room runs
    // migrations, including the auto migration returned below, and then calls onValidateSchema on
    // the result. Of the two hash strings passed at the end, the first must match the value stored
    // in room_master_table; the second is accepted as an alternative match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only when the database file is new. IF NOT EXISTS keeps each statement harmless when
      // a table is already present. Every column, declared type, NOT NULL flag, key and index
      // written here must agree exactly with what onValidateSchema expects, or the next open
      // fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // show_profile is keyed by showId; the separate non-unique index on sortOrder serves
        // queries that order or filter by that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `show_profile` (`showId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `heroImageUrl` TEXT, `imageUrl` TEXT, `airTimeStart` TEXT, `airTimeEnd` TEXT, `airTimeWeekDay` TEXT, `supportsTalk` INTEGER, `baseShowId` TEXT, `pushNotificationTopic` TEXT, PRIMARY KEY(`showId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_show_profile_sortOrder` ON `show_profile` (`sortOrder`)");
        // show_episode is keyed by episodeId and has two non-unique indices, on showId and on the
        // nullable broadcast time. durationSeconds and isEligibleForMyEpisodes are NOT NULL, so
        // every insert has to supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `show_episode` (`episodeId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `url` TEXT, `offlineUrl` TEXT, `title` TEXT, `imageUrl` TEXT, `showName` TEXT, `durationSeconds` INTEGER NOT NULL, `broadcastTimeEpochSeconds` INTEGER, `isEligibleForMyEpisodes` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_show_episode_showId` ON `show_episode` (`showId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_show_episode_broadcastTimeEpochSeconds` ON `show_episode` (`broadcastTimeEpochSeconds`)");
        // show_section, show_category and onboarding_suggestion each keep showIdList as a single
        // NOT NULL TEXT value; no linking table between them and show_profile exists in this
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `show_section` (`sectionId` TEXT NOT NULL, `regionId` TEXT NOT NULL, `title` TEXT NOT NULL, `showIdList` TEXT NOT NULL, PRIMARY KEY(`sectionId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_show_section_regionId` ON `show_section` (`regionId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `show_category` (`categoryId` INTEGER NOT NULL, `title` TEXT, `imageUrl` TEXT, `showIdList` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // The composite primary key lets one show appear several times with different episodes,
        // but each show and episode pair only once. Every text column except type is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_featured` (`showId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `type` TEXT, `sortOrder` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `label` TEXT NOT NULL, `labelBackgroundColor` TEXT NOT NULL, PRIMARY KEY(`showId`, `episodeId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_podcast_featured_sortOrder` ON `podcast_featured` (`sortOrder`)");
        // The column name order is backquoted because ORDER is an SQL keyword. Rows are unique per
        // region and podcast pair, and the order column has its own index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_today_featured` (`regionId` TEXT NOT NULL, `podcastId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`regionId`, `podcastId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_podcast_today_featured_order` ON `podcast_today_featured` (`order`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_suggestion` (`regionId` TEXT NOT NULL, `showIdList` TEXT NOT NULL, PRIMARY KEY(`regionId`))");
        // episode_state keeps one row per episodeIdd, with progress and update time both stored as
        // required integer milliseconds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `episode_state` (`episodeIdd` INTEGER NOT NULL, `progressMs` INTEGER NOT NULL, `updateTimeMs` INTEGER NOT NULL, PRIMARY KEY(`episodeIdd`))");
        // The three subscription tables share one shape and differ only in key: an integer showId
        // here, an integer hostId and a text teamId below. The push topic column may be null in
        // all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`showId` INTEGER NOT NULL, `firebasePushTopic` TEXT, `subscriptionDateSeconds` INTEGER NOT NULL, PRIMARY KEY(`showId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_host` (`hostId` INTEGER NOT NULL, `firebasePushTopic` TEXT, `subscriptionDateSeconds` INTEGER NOT NULL, PRIMARY KEY(`hostId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_team` (`teamId` TEXT NOT NULL, `firebasePushTopic` TEXT, `subscriptionDateSeconds` INTEGER NOT NULL, PRIMARY KEY(`teamId`))");
        // room_master_table belongs to Room itself rather than to any entity; it stores the schema
        // identity hash that later opens compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so repeating creation never
        // duplicates it. The hash literal must equal the first hash passed to RoomOpenHelper
        // below, otherwise the next open reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3fd337f87872045c39cb33352367492')");
      }

      // Used when Room falls back to destructive migration: every app table is dropped and
      // callbacks are notified, after which Room recreates the tables through createAllTables.
      // room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `show_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `show_episode`");
        _db.execSQL("DROP TABLE IF EXISTS `show_section`");
        _db.execSQL("DROP TABLE IF EXISTS `show_category`");
        _db.execSQL("DROP TABLE IF EXISTS `podcast_featured`");
        _db.execSQL("DROP TABLE IF EXISTS `podcast_today_featured`");
        _db.execSQL("DROP TABLE IF EXISTS `onboarding_suggestion`");
        _db.execSQL("DROP TABLE IF EXISTS `episode_state`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_host`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_team`");
        // mCallbacks is null when no callback was registered; reading it once into a local makes
        // the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file only, so registered callbacks can seed
      // data; opening an existing file does not reach this method.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection first lets the invalidation tracker and the callbacks, which run
        // next, work through this database object.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection so writes to the tables listed in
        // createInvalidationTracker can be detected and reported.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Runs before any migration step; DBUtil removes full-text-search sync triggers from the
      // connection. onPostMigrate below adds nothing afterward.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as SQLite reports it with the shape expected here, in a fixed order,
      // and returns on the first difference. A failure message therefore names only one table even
      // when several differ, and it carries both the expected and found descriptions for
      // diagnosis.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the table's column count, thirteen for show_profile;
        // each map is keyed by column name.
        final HashMap<String, TableInfo.Column> _columnsShowProfile = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, declared type, NOT NULL flag, position within the primary key
        // (0 for a non-key column, 1 onward for key columns in key order), default value (none
        // here) and an origin marker.
        _columnsShowProfile.put("showId", new TableInfo.Column("showId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("heroImageUrl", new TableInfo.Column("heroImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("airTimeStart", new TableInfo.Column("airTimeStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("airTimeEnd", new TableInfo.Column("airTimeEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("airTimeWeekDay", new TableInfo.Column("airTimeWeekDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("supportsTalk", new TableInfo.Column("supportsTalk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("baseShowId", new TableInfo.Column("baseShowId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowProfile.put("pushNotificationTopic", new TableInfo.Column("pushNotificationTopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares a foreign key, so every expected foreign-key set is
        // empty and must equal the empty set that TableInfo.read finds.
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShowProfile = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, column list and sort orders. The name and column
        // must match the CREATE INDEX statement in createAllTables exactly.
        _indicesShowProfile.add(new TableInfo.Index("index_show_profile_sortOrder", false, Arrays.asList("sortOrder"), Arrays.asList("ASC")));
        final TableInfo _infoShowProfile = new TableInfo("show_profile", _columnsShowProfile, _foreignKeysShowProfile, _indicesShowProfile);
        // TableInfo.read asks SQLite for the live columns, foreign keys and indices of the named
        // table; a missing table yields a description that cannot equal the expected one.
        final TableInfo _existingShowProfile = TableInfo.read(_db, "show_profile");
        // A mismatch stops validation here, and the message names the entity class this table is
        // expected to back.
        if (!_infoShowProfile.equals(_existingShowProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "show_profile(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.ShowProfile).\n"
                  + " Expected:\n" + _infoShowProfile + "\n"
                  + " Found:\n" + _existingShowProfile);
        }
        // show_episode expects ten columns: episodeId as the sole key column, with showId,
        // durationSeconds and isEligibleForMyEpisodes the other NOT NULL ones.
        final HashMap<String, TableInfo.Column> _columnsShowEpisode = new HashMap<String, TableInfo.Column>(10);
        _columnsShowEpisode.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowEpisode.put("showId", new TableInfo.Column("showId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowEpisode.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowEpisode.put("offlineUrl", new TableInfo.Column("offlineUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowEpisode.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowEpisode.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowEpisode.put("showName", new TableInfo.Column("showName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowEpisode.put("durationSeconds", new TableInfo.Column("durationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowEpisode.put("broadcastTimeEpochSeconds", new TableInfo.Column("broadcastTimeEpochSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowEpisode.put("isEligibleForMyEpisodes", new TableInfo.Column("isEligibleForMyEpisodes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowEpisode = new HashSet<TableInfo.ForeignKey>(0);
        // Two expected indices, on showId and on broadcastTimeEpochSeconds, both non-unique and
        // ascending, mirroring the two CREATE INDEX statements for show_episode.
        final HashSet<TableInfo.Index> _indicesShowEpisode = new HashSet<TableInfo.Index>(2);
        _indicesShowEpisode.add(new TableInfo.Index("index_show_episode_showId", false, Arrays.asList("showId"), Arrays.asList("ASC")));
        _indicesShowEpisode.add(new TableInfo.Index("index_show_episode_broadcastTimeEpochSeconds", false, Arrays.asList("broadcastTimeEpochSeconds"), Arrays.asList("ASC")));
        final TableInfo _infoShowEpisode = new TableInfo("show_episode", _columnsShowEpisode, _foreignKeysShowEpisode, _indicesShowEpisode);
        final TableInfo _existingShowEpisode = TableInfo.read(_db, "show_episode");
        if (!_infoShowEpisode.equals(_existingShowEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "show_episode(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.ShowEpisode).\n"
                  + " Expected:\n" + _infoShowEpisode + "\n"
                  + " Found:\n" + _existingShowEpisode);
        }
        // Every show_section column is NOT NULL, matching its CREATE TABLE statement; regionId
        // carries the table's only index.
        final HashMap<String, TableInfo.Column> _columnsShowSection = new HashMap<String, TableInfo.Column>(4);
        _columnsShowSection.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowSection.put("regionId", new TableInfo.Column("regionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowSection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowSection.put("showIdList", new TableInfo.Column("showIdList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShowSection = new HashSet<TableInfo.Index>(1);
        _indicesShowSection.add(new TableInfo.Index("index_show_section_regionId", false, Arrays.asList("regionId"), Arrays.asList("ASC")));
        final TableInfo _infoShowSection = new TableInfo("show_section", _columnsShowSection, _foreignKeysShowSection, _indicesShowSection);
        final TableInfo _existingShowSection = TableInfo.read(_db, "show_section");
        if (!_infoShowSection.equals(_existingShowSection)) {
          return new RoomOpenHelper.ValidationResult(false, "show_section(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.ShowSection).\n"
                  + " Expected:\n" + _infoShowSection + "\n"
                  + " Found:\n" + _existingShowSection);
        }
        final HashMap<String, TableInfo.Column> _columnsShowCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsShowCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowCategory.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowCategory.put("showIdList", new TableInfo.Column("showIdList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowCategory = new HashSet<TableInfo.ForeignKey>(0);
        // show_category declares no index, so the expected set is empty; adding an index in
        // createAllTables without listing it here would make validation fail.
        final HashSet<TableInfo.Index> _indicesShowCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShowCategory = new TableInfo("show_category", _columnsShowCategory, _foreignKeysShowCategory, _indicesShowCategory);
        final TableInfo _existingShowCategory = TableInfo.read(_db, "show_category");
        if (!_infoShowCategory.equals(_existingShowCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "show_category(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.ShowCategory).\n"
                  + " Expected:\n" + _infoShowCategory + "\n"
                  + " Found:\n" + _existingShowCategory);
        }
        // Nine columns; title, subtitle, imageUrl, label and labelBackgroundColor are expected NOT
        // NULL while type may be null.
        final HashMap<String, TableInfo.Column> _columnsPodcastFeatured = new HashMap<String, TableInfo.Column>(9);
        _columnsPodcastFeatured.put("showId", new TableInfo.Column("showId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 marks episodeId as the second key column after showId, matching PRIMARY
        // KEY(showId, episodeId); swapping the positions would describe a different key.
        _columnsPodcastFeatured.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastFeatured.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastFeatured.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastFeatured.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastFeatured.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastFeatured.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastFeatured.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastFeatured.put("labelBackgroundColor", new TableInfo.Column("labelBackgroundColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastFeatured = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastFeatured = new HashSet<TableInfo.Index>(1);
        _indicesPodcastFeatured.add(new TableInfo.Index("index_podcast_featured_sortOrder", false, Arrays.asList("sortOrder"), Arrays.asList("ASC")));
        final TableInfo _infoPodcastFeatured = new TableInfo("podcast_featured", _columnsPodcastFeatured, _foreignKeysPodcastFeatured, _indicesPodcastFeatured);
        final TableInfo _existingPodcastFeatured = TableInfo.read(_db, "podcast_featured");
        if (!_infoPodcastFeatured.equals(_existingPodcastFeatured)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_featured(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.PodcastV2Featured).\n"
                  + " Expected:\n" + _infoPodcastFeatured + "\n"
                  + " Found:\n" + _existingPodcastFeatured);
        }
        // The expected column name is the bare word order; backquotes in the SQL only quote it and
        // are not part of the name.
        final HashMap<String, TableInfo.Column> _columnsPodcastTodayFeatured = new HashMap<String, TableInfo.Column>(3);
        _columnsPodcastTodayFeatured.put("regionId", new TableInfo.Column("regionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastTodayFeatured.put("podcastId", new TableInfo.Column("podcastId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastTodayFeatured.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastTodayFeatured = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastTodayFeatured = new HashSet<TableInfo.Index>(1);
        _indicesPodcastTodayFeatured.add(new TableInfo.Index("index_podcast_today_featured_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
        final TableInfo _infoPodcastTodayFeatured = new TableInfo("podcast_today_featured", _columnsPodcastTodayFeatured, _foreignKeysPodcastTodayFeatured, _indicesPodcastTodayFeatured);
        final TableInfo _existingPodcastTodayFeatured = TableInfo.read(_db, "podcast_today_featured");
        if (!_infoPodcastTodayFeatured.equals(_existingPodcastTodayFeatured)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_today_featured(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.TodayFeaturedPodcastV2).\n"
                  + " Expected:\n" + _infoPodcastTodayFeatured + "\n"
                  + " Found:\n" + _existingPodcastTodayFeatured);
        }
        // Keyed by regionId alone, so this table holds at most one suggestion row per region.
        final HashMap<String, TableInfo.Column> _columnsOnboardingSuggestion = new HashMap<String, TableInfo.Column>(2);
        _columnsOnboardingSuggestion.put("regionId", new TableInfo.Column("regionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingSuggestion.put("showIdList", new TableInfo.Column("showIdList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnboardingSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnboardingSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingSuggestion = new TableInfo("onboarding_suggestion", _columnsOnboardingSuggestion, _foreignKeysOnboardingSuggestion, _indicesOnboardingSuggestion);
        final TableInfo _existingOnboardingSuggestion = TableInfo.read(_db, "onboarding_suggestion");
        if (!_infoOnboardingSuggestion.equals(_existingOnboardingSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "onboarding_suggestion(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.OnboardingSuggestion).\n"
                  + " Expected:\n" + _infoOnboardingSuggestion + "\n"
                  + " Found:\n" + _existingOnboardingSuggestion);
        }
        // The key column name here must match the one in createAllTables character for character,
        // since columns are compared by name.
        final HashMap<String, TableInfo.Column> _columnsEpisodeState = new HashMap<String, TableInfo.Column>(3);
        _columnsEpisodeState.put("episodeIdd", new TableInfo.Column("episodeIdd", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeState.put("progressMs", new TableInfo.Column("progressMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeState.put("updateTimeMs", new TableInfo.Column("updateTimeMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpisodeState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpisodeState = new TableInfo("episode_state", _columnsEpisodeState, _foreignKeysEpisodeState, _indicesEpisodeState);
        final TableInfo _existingEpisodeState = TableInfo.read(_db, "episode_state");
        if (!_infoEpisodeState.equals(_existingEpisodeState)) {
          return new RoomOpenHelper.ValidationResult(false, "episode_state(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.EpisodeListenState).\n"
                  + " Expected:\n" + _infoEpisodeState + "\n"
                  + " Found:\n" + _existingEpisodeState);
        }
        // subscription expects showId as an integer key, a nullable topic and a required
        // subscription time in seconds.
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscription.put("showId", new TableInfo.Column("showId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("firebasePushTopic", new TableInfo.Column("firebasePushTopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscriptionDateSeconds", new TableInfo.Column("subscriptionDateSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscription = new TableInfo("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final TableInfo _existingSubscription = TableInfo.read(_db, "subscription");
        if (!_infoSubscription.equals(_existingSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.Subscription).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        // Same shape as subscription, with the integer hostId as key.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionHost = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscriptionHost.put("hostId", new TableInfo.Column("hostId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionHost.put("firebasePushTopic", new TableInfo.Column("firebasePushTopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionHost.put("subscriptionDateSeconds", new TableInfo.Column("subscriptionDateSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionHost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionHost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionHost = new TableInfo("subscription_host", _columnsSubscriptionHost, _foreignKeysSubscriptionHost, _indicesSubscriptionHost);
        final TableInfo _existingSubscriptionHost = TableInfo.read(_db, "subscription_host");
        if (!_infoSubscriptionHost.equals(_existingSubscriptionHost)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_host(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.SubscriptionHost).\n"
                  + " Expected:\n" + _infoSubscriptionHost + "\n"
                  + " Found:\n" + _existingSubscriptionHost);
        }
        // teamId is TEXT, unlike the integer keys of the other two subscription tables, so its
        // expected type differs accordingly.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionTeam = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscriptionTeam.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTeam.put("firebasePushTopic", new TableInfo.Column("firebasePushTopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionTeam.put("subscriptionDateSeconds", new TableInfo.Column("subscriptionDateSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionTeam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionTeam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionTeam = new TableInfo("subscription_team", _columnsSubscriptionTeam, _foreignKeysSubscriptionTeam, _indicesSubscriptionTeam);
        final TableInfo _existingSubscriptionTeam = TableInfo.read(_db, "subscription_team");
        if (!_infoSubscriptionTeam.equals(_existingSubscriptionTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_team(com.lormeria.bardeen.feature.podcastv2.domain.persistence.entity.SubscriptionTeam).\n"
                  + " Expected:\n" + _infoSubscriptionTeam + "\n"
                  + " Found:\n" + _existingSubscriptionTeam);
        }
        // Reached only when every one of the eleven tables matched its expected description.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e3fd337f87872045c39cb33352367492", "e29d4a414c83f6b7b7a26383e9ebb351");
    // The file name comes from the Room configuration; the standard open helper treats a null name
    // as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory chooses the concrete helper class; the callback built above receives
    // its create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the same eleven tables that createAllTables makes, so observers of any of them are
   * notified after writes. Both maps are empty because the schema has no full-text shadow tables
   * and no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "show_profile","show_episode","show_section","show_category","podcast_featured","podcast_today_featured","onboarding_suggestion","episode_state","subscription","subscription_host","subscription_team");
  }

  /**
   * Must be called off the main thread and uses the writable connection.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven deletes share one transaction: if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back. With no foreign keys, the order of the
      // deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `show_profile`");
      _db.execSQL("DELETE FROM `show_episode`");
      _db.execSQL("DELETE FROM `show_section`");
      _db.execSQL("DELETE FROM `show_category`");
      _db.execSQL("DELETE FROM `podcast_featured`");
      _db.execSQL("DELETE FROM `podcast_today_featured`");
      _db.execSQL("DELETE FROM `onboarding_suggestion`");
      _db.execSQL("DELETE FROM `episode_state`");
      _db.execSQL("DELETE FROM `subscription`");
      _db.execSQL("DELETE FROM `subscription_host`");
      _db.execSQL("DELETE FROM `subscription_team`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure and moves write-ahead log content into the main file; the cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when this method is called within an outer
      // transaction the compaction is skipped, and the deletes become permanent only when that
      // outer transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns a list holding one PodcastsV2AutoMigration, built without any spec object; Room adds
   * it to the migrations it may run when upgrading an existing file.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new PodcastsV2AutoMigration());
    return _autoMigrations;
  }

  /**
   * Empty, because the auto migration needs no AutoMigrationSpec; any class listed here would have
   * to be supplied by the app when building the database.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO type to the converter classes reported by the static getRequiredConverters of an
   * implementation class. Keys and values pair as written on each line, not by matching names, so
   * read each line before relying on a pairing.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShowOrderer.class, ShowProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeDao.class, ShowEpisodeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShowSectionDao.class, ShowSectionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PodcastFeaturedDao.class, PodcastFeaturedDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionHostDao.class, SubscriptionHostDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, EpisodeStateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeDao2.class, EpisodeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FeaturedDao.class, ShowCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShowDao.class, SubscriptionTeamDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionDao.class, HostSubscriptionDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unlocked read is the fast path once the field is set, and the
   * second null check inside the lock stops two threads that both saw null from building two
   * instances. All nine accessors lock on this, so first-time creation of different DAOs is
   * serialized.
   */
  @Override
  public ShowOrderer showOrderer() {
    if (showProfileDao != null) {
      return showProfileDao;
    } else {
      synchronized(this) {
        if(showProfileDao == null) {
          showProfileDao = new ShowProfileDaoImpl(this);
        }
        return showProfileDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a ShowEpisodeDaoImpl in showEpisodeDao.
   */
  @Override
  public EpisodeDao episodeDao() {
    if (showEpisodeDao != null) {
      return showEpisodeDao;
    } else {
      synchronized(this) {
        if(showEpisodeDao == null) {
          showEpisodeDao = new ShowEpisodeDaoImpl(this);
        }
        return showEpisodeDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a ShowSectionDaoImpl in showSectionDao.
   */
  @Override
  public ShowSectionDao showSectionDao() {
    if (showSectionDao != null) {
      return showSectionDao;
    } else {
      synchronized(this) {
        if(showSectionDao == null) {
          showSectionDao = new ShowSectionDaoImpl(this);
        }
        return showSectionDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a PodcastFeaturedDaoImpl in podcastFeaturedDao.
   */
  @Override
  public PodcastFeaturedDao podcastFeaturedDao() {
    if (podcastFeaturedDao != null) {
      return podcastFeaturedDao;
    } else {
      synchronized(this) {
        if(podcastFeaturedDao == null) {
          podcastFeaturedDao = new PodcastFeaturedDaoImpl(this);
        }
        return podcastFeaturedDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a SubscriptionHostDaoImpl in the field onboardingSuggestionDao.
   */
  @Override
  public SubscriptionHostDao subscriptionHostDao() {
    if (onboardingSuggestionDao != null) {
      return onboardingSuggestionDao;
    } else {
      synchronized(this) {
        if(onboardingSuggestionDao == null) {
          onboardingSuggestionDao = new SubscriptionHostDaoImpl(this);
        }
        return onboardingSuggestionDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching an EpisodeStateDaoImpl, typed as CategoryDao, in episodeStateDao.
   */
  @Override
  public CategoryDao categoryDao() {
    if (episodeStateDao != null) {
      return episodeStateDao;
    } else {
      synchronized(this) {
        if(episodeStateDao == null) {
          episodeStateDao = new EpisodeStateDaoImpl(this);
        }
        return episodeStateDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching an EpisodeDaoImpl, typed as EpisodeDao2, in the field
   * subscriptionDao.
   */
  @Override
  public EpisodeDao2 episodeDao2() {
    if (subscriptionDao != null) {
      return subscriptionDao;
    } else {
      synchronized(this) {
        if(subscriptionDao == null) {
          subscriptionDao = new EpisodeDaoImpl(this);
        }
        return subscriptionDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a ShowCategoryDaoImpl, typed as FeaturedDao, in showCategoryDao.
   */
  @Override
  public FeaturedDao featuredDao() {
    if (showCategoryDao != null) {
      return showCategoryDao;
    } else {
      synchronized(this) {
        if(showCategoryDao == null) {
          showCategoryDao = new ShowCategoryDaoImpl(this);
        }
        return showCategoryDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a SubscriptionTeamDaoImpl, typed as ShowDao, in
   * subscriptionTeamDao; like every accessor, it hands out the same instance on every later call.
   */
  @Override
  public ShowDao showDao() {
    if (subscriptionTeamDao != null) {
      return subscriptionTeamDao;
    } else {
      synchronized(this) {
        if(subscriptionTeamDao == null) {
          subscriptionTeamDao = new SubscriptionTeamDaoImpl(this);
        }
        return subscriptionTeamDao;
      }
    }
  }
}
