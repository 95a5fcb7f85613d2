/*
 * Moves the schema from version 1 to 2 by rebuilding remote_channel with the same 22 columns and
 * composite (id, name) key, then putting it back under the original name. getAutoMigrations in
 * BaerDatabase_Impl creates an instance. After the swap, the database is handed to a spec object's
 * onPostMigrate hook.
 */
package xyz.bellalor.baer.core_data.domain.persistence;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RemoteChannelMigration1To2 extends Migration {
  /**
   * Used only by migrate, after remote_channel has been replaced.
   */
  public final AutoMigrationSpec channelRebuild = new BaerDatabase.OnCreateCallback();

  public RemoteChannelMigration1To2() {
    // Applies when the stored version is 1 and the target version is 2.
    super(1, 2);
  }

  // Recreates remote_channel through a temporary table, copying all rows over.
  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_remote_channel` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT NOT NULL, `description` TEXT, `streamURL` TEXT, `cleanStreamURL` TEXT, `adTargetParameter` TEXT, `image` TEXT, `todayImage` TEXT, `phone` TEXT, `sms` TEXT, `latitude` REAL, `longitude` REAL, `radiusKm` REAL, `mediaID` TEXT, `contentID` TEXT, `requireLogin` INTEGER NOT NULL, `loginIdentifier` TEXT NOT NULL, `audioPrerollUrl` TEXT, `title` TEXT, `text` TEXT, `color` TEXT, PRIMARY KEY(`id`, `name`))");
    // Columns are copied one to one by position. An old row with NULL in name or loginIdentifier
    // would break the NOT NULL constraints and make the copy fail.
    db.execSQL("INSERT INTO `_new_remote_channel` (`id`,`type`,`name`,`description`,`streamURL`,`cleanStreamURL`,`adTargetParameter`,`image`,`todayImage`,`phone`,`sms`,`latitude`,`longitude`,`radiusKm`,`mediaID`,`contentID`,`requireLogin`,`loginIdentifier`,`audioPrerollUrl`,`title`,`text`,`color`) SELECT `id`,`type`,`name`,`description`,`streamURL`,`cleanStreamURL`,`adTargetParameter`,`image`,`todayImage`,`phone`,`sms`,`latitude`,`longitude`,`radiusKm`,`mediaID`,`contentID`,`requireLogin`,`loginIdentifier`,`audioPrerollUrl`,`title`,`text`,`color` FROM `remote_channel`");
    // The old table must be dropped before the rename, since its name is still taken until then.
    db.execSQL("DROP TABLE `remote_channel`");
    db.execSQL("ALTER TABLE `_new_remote_channel` RENAME TO `remote_channel`");
    // Runs after the rename, so the hook sees the final remote_channel table.
    channelRebuild.onPostMigrate(db);
  }
}
