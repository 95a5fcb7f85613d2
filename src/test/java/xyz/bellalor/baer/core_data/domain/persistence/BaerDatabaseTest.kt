/*
 * Tests BaerDatabase with Room. One test writes a version 1 database file by hand with plain
 * SQLite, opens it through Room, which must bring it from version 1 to its current version, and
 * reads a region's streams back. The other test uses an in-memory database to insert, look up and
 * delete today sections. The hand-built tables fix what version 1 held, so the first test checks
 * that rows keep their order and login fields through the upgrade.
 */
package xyz.bellalor.baer.core_data.domain.persistence

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaerDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun versionOneFileIsMigratedAndKeepsItsRegionChannels() = runBlocking {
        // getDatabasePath gives the path Room uses for the name baer.db. Its folder may not exist
        // yet in a fresh test, hence mkdirs.
        val file = context.getDatabasePath("baer.db").apply { parentFile?.mkdirs() }
        // use closes the file before Room opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `settings` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `type` TEXT, `identifier` TEXT, `title` TEXT, `webUrl` TEXT, `imageUrl` TEXT, `isEnabled` INTEGER, `hasBrowserControls` INTEGER, `isNativeScrollSpeed` INTEGER, `tintColorHex` TEXT, `navTintColorHex` TEXT, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX `index_settings_sortOrder` ON `settings` (`sortOrder`)")
            db.execSQL("CREATE TABLE `today_sections` (`sectionId` TEXT NOT NULL, `sectionName` TEXT, `sortOrder` INTEGER NOT NULL, `target` TEXT, `image` TEXT, `primaryColor` TEXT, PRIMARY KEY(`sectionId`, `sortOrder`))")
            db.execSQL("CREATE INDEX `index_today_sections_sortOrder` ON `today_sections` (`sortOrder`)")
            db.execSQL("CREATE TABLE `remote_region` (`region` TEXT NOT NULL, `channel` TEXT NOT NULL, `ind` INTEGER NOT NULL, PRIMARY KEY(`region`, `channel`))")
            db.execSQL("CREATE INDEX `index_remote_region_ind` ON `remote_region` (`ind`)")
            db.execSQL("CREATE TABLE `subregion` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `state` TEXT, `serverId` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `radiusKm` REAL NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE `voted_polls` (`pollId` TEXT NOT NULL, `optionId` TEXT NOT NULL, `timeVoted` INTEGER NOT NULL, PRIMARY KEY(`pollId`, `optionId`))")
            // Version 1 keyed remote_channel by id alone.
            db.execSQL("CREATE TABLE `remote_channel` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT NOT NULL, `description` TEXT, `streamURL` TEXT, `cleanStreamURL` TEXT, `adTargetParameter` TEXT, `image` TEXT, `todayImage` TEXT, `phone` TEXT, `sms` TEXT, `latitude` REAL, `longitude` REAL, `radiusKm` REAL, `mediaID` TEXT, `contentID` TEXT, `requireLogin` INTEGER NOT NULL, `loginIdentifier` TEXT NOT NULL, `audioPrerollUrl` TEXT, `title` TEXT, `text` TEXT, `color` TEXT, PRIMARY KEY(`id`))")
            // c-2 requires login, with identifier premium-radio; c-1 does not, and its identifier
            // is empty.
            db.execSQL("INSERT INTO remote_channel (id, name, streamURL, requireLogin, loginIdentifier) VALUES ('c-2', 'Two', 'http://127.0.0.1:8765/two', 1, 'premium-radio'), ('c-1', 'One', 'http://127.0.0.1:8765/one', 0, '')")
            // In north, c-1 has ind 0 and c-2 has ind 1, though c-2 is inserted first. south holds
            // only c-2.
            db.execSQL("INSERT INTO remote_region (region, channel, ind) VALUES ('north', 'c-2', 1), ('north', 'c-1', 0), ('south', 'c-2', 0)")
            // Setting SQLite's user version to 1 is what makes Room treat the file as version 1.
            db.version = 1
        }

        // allowMainThreadQueries lets the test query on its own thread without tripping Room's
        // main-thread check.
        val database = Room.databaseBuilder(context, BaerDatabase::class.java, "baer.db").allowMainThreadQueries().build()
        // first() takes the flow's first emission, the rows stored now.
        val streams = database.getPodcastDao().streamsForRegion("north").first()
        database.close()

        // Expected in ind order, c-1 then c-2, so the north rows keep their ordering; south's c-2
        // row adds no second c-2.
        assertEquals(listOf("c-1", "c-2"), streams.map { it.id })
        // requireLogin values 0 and 1 read back as false and true.
        assertEquals(listOf(false, true), streams.map { it.requireLogin })
        assertEquals("premium-radio", streams[1].loginIdentifier)
    }

    @Test
    fun todaySectionsAreStoredAndFoundByIdAndName() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(context, BaerDatabase::class.java).allowMainThreadQueries().build()
        val dao = database.getSettingsDao()
        // Two rows share sectionId news and differ in name and sortOrder; the lookups below expect
        // both to be kept.
        dao.insertAll(listOf(TodaySectionsEntity("news", "News", 2), TodaySectionsEntity("news", "Latest", 1)))

        assertEquals("Latest", dao.getBySectionIdAndName("news", "Latest").first()?.sectionName)
        // The expected first row has sortOrder 1, the Latest row, though News was inserted first.
        assertEquals(1, dao.getBySectionId("news").first()?.sortOrder)
        dao.deleteAll()
        // After deleteAll, getAll emits an empty list rather than null.
        assertEquals(emptyList<TodaySectionsEntity>(), dao.getAll().first())
        database.close()
    }
}
