/*
 * Abstract Room database that exposes six abstract DAO accessors, and callers get each DAO from
 * these accessors. The accessor names differ from their return types, so go by the return type to
 * know which DAO a call yields. A nested AutoMigrationSpec supplies the post-migration hook.
 */
package xyz.bellalor.baer.core_data.domain.persistence

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import app.persistence.RemoteChannelDao
import app.persistence.RemoteRegionDao
import app.persistence.SettingsDao
import app.persistence.TodaySectionsDao
import app.persistence.TodaySectionsDao2
import app.persistence.VotedPollsDao

abstract class BaerDatabase : RoomDatabase() {

    abstract fun getCacheDao(): RemoteChannelDao

    abstract fun getPodcastDao(): RemoteRegionDao

    abstract fun getPodcastEpisodeDao(): TodaySectionsDao

    abstract fun getPodcastSubscriptionDao(): SettingsDao

    abstract fun getTodaySectionsDao(): VotedPollsDao

    abstract fun getSettingsDao(): TodaySectionsDao2

    /**
     * Room invokes onPostMigrate on the open database once the automatic migration steps linked to
     * this spec have run.
     */
    class OnCreateCallback : AutoMigrationSpec {

        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            // No extra work is needed after the migration.
        }
    }

    companion object
}
