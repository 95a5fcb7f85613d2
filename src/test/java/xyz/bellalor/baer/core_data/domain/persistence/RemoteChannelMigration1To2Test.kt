/*
 * Turns the current database file back into a version-1 one and checks that reopening it migrates
 * the remote_channel rows intact. A local Koin container supplies the Robolectric application as
 * Context and BaerDatabaseProvider as a factory, so each open() call builds a new BaerDatabase on
 * the same baer.db file. The test opens and closes one instance to create the file, edits that
 * file with plain SQLite, then opens a second instance, whose first database access runs the
 * migration.
 */
package xyz.bellalor.baer.core_data.domain.persistence

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.di5.BaerDatabaseProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteChannelMigration1To2Test {

    private val context = RuntimeEnvironment.getApplication()
    private val koin = koinApplication {
        modules(module { single<Context> { context }; factory(definition = BaerDatabaseProvider) })
    }.koin

    private fun open() = koin.get<BaerDatabase>()

    @Test
    fun aVersionOneChannelTableIsRebuiltKeepingItsChannels() {
        // Touching writableDatabase creates baer.db at the current schema; closing it releases the
        // file before plain SQLite rewrites it.
        open().apply { openHelper.writableDatabase; close() }
        // version 1 keyed remote_channel by id alone
        SQLiteDatabase.openDatabase(context.getDatabasePath("baer.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            val sql = db.rawQuery("SELECT sql FROM sqlite_master WHERE name = 'remote_channel'", null)
                .use { it.moveToFirst(); it.getString(0) }
            db.execSQL("DROP TABLE remote_channel")
            // The table is rebuilt from its own stored CREATE statement, so only the primary key
            // clause differs from the current schema.
            db.execSQL(sql.replace("PRIMARY KEY(`id`, `name`)", "PRIMARY KEY(`id`)"))
            db.execSQL("INSERT INTO remote_channel (id, name, requireLogin, loginIdentifier) VALUES ('c1', 'Radio', 1, 'member')")
            // Room compares this user version with its own on the next open and migrates up from
            // 1.
            db.version = 1
        }

        // A fresh instance from the factory, whose first access below runs the migration from
        // version 1.
        val migrated = open()
        val channel = migrated.openHelper.readableDatabase.query("SELECT name, loginIdentifier FROM remote_channel WHERE id = 'c1'")
            .use { if (it.moveToFirst()) it.getString(0) to it.getString(1) else null }
        migrated.close()

        // A missing row would give null here rather than the pair, so the check also proves the
        // row survived.
        assertEquals("Radio" to "member", channel)
    }
}
