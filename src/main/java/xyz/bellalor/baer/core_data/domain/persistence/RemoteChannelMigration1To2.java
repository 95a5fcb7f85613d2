package xyz.bellalor.baer.core_data.domain.persistence;

import H2.a_2;
import H2.b_2;

import K2.g_2;

/**
 * Moves remote_channel from version 1 to version 2.
 */
public final class RemoteChannelMigration1To2 extends b_2 {
  public final a_2 channelRebuild = new BaerDatabase.OnCreateCallback();

  public RemoteChannelMigration1To2() {
    super(1, 2);
  }

  // Recreates remote_channel through a temporary table, copying all rows over.
  @Override
  public void a(final g_2 db) {
    db.x("CREATE TABLE IF NOT EXISTS `_new_remote_channel` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT NOT NULL, `description` TEXT, `streamURL` TEXT, `cleanStreamURL` TEXT, `adTargetParameter` TEXT, `image` TEXT, `todayImage` TEXT, `phone` TEXT, `sms` TEXT, `latitude` REAL, `longitude` REAL, `radiusKm` REAL, `mediaID` TEXT, `contentID` TEXT, `requireLogin` INTEGER NOT NULL, `loginIdentifier` TEXT NOT NULL, `audioPrerollUrl` TEXT, `title` TEXT, `text` TEXT, `color` TEXT, PRIMARY KEY(`id`, `name`))");
    // The old table must already have all 22 listed columns, or the copy fails.
    db.x("INSERT INTO `_new_remote_channel` (`id`,`type`,`name`,`description`,`streamURL`,`cleanStreamURL`,`adTargetParameter`,`image`,`todayImage`,`phone`,`sms`,`latitude`,`longitude`,`radiusKm`,`mediaID`,`contentID`,`requireLogin`,`loginIdentifier`,`audioPrerollUrl`,`title`,`text`,`color`) SELECT `id`,`type`,`name`,`description`,`streamURL`,`cleanStreamURL`,`adTargetParameter`,`image`,`todayImage`,`phone`,`sms`,`latitude`,`longitude`,`radiusKm`,`mediaID`,`contentID`,`requireLogin`,`loginIdentifier`,`audioPrerollUrl`,`title`,`text`,`color` FROM `remote_channel`");
    // Dropping only after the copy keeps the rows, and renaming after the drop frees the name.
    db.x("DROP TABLE `remote_channel`");
    db.x("ALTER TABLE `_new_remote_channel` RENAME TO `remote_channel`");
    // Runs after the rename, so it sees the table under its final name.
    channelRebuild.a(db);
  }
}
