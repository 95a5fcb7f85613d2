package com.lormeria.bardeen.feature.podcastv2.domain.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The automatic migration to schema version 6 that PodcastsV2Database_Impl registers: the tables
 * keep their shape, so only the spec's hook runs, and it changes nothing.
 */
class PodcastsV2AutoMigration : Migration(5, 6) {
    private val callback = PodcastsV2Database.NoOpMigrationSpec()

    override fun migrate(db: SupportSQLiteDatabase) {
        callback.onPostMigrate(db)
    }
}
