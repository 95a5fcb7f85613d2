/*
 * Runs after a backup restore to rebuild show subscriptions, push topic registrations and episode
 * playback positions from backed-up preferences. restoreData runs the notification path first and
 * the episode path second. The notification path looks up the stored show ids and subscribes each
 * show found. It then registers their push topics, plus the announcement and news settings that
 * the backup flags enable.
 */
package app.podcast.backup

import app.show.data.EpisodeDao2
import app.show.data.ShowOrderer
import app.logging.Logger
import podcast.show.EpisodeInfo
import podcast.show.Subscription
import app.notifications.PushNotificationSync
import app.backup.EpisodeStateBackup
import app.backup.EpisodesBackupHelper
import app.backup.PushPrefsBackup
import app.backup.ShowsBackup
import xyz.bellalor.baer.core_data.domain.backup.BackupRestoreWorker

class PodcastBackupRestorer(
    private val podcastV2ShowsBackupPreferences: ShowsBackup,
    private val podcastV2EpisodeStateBackupPreferences: EpisodesBackupHelper,
    private val podcastPushNotificationBackupPreferences: PushPrefsBackup,
    private val showProfileDao: ShowOrderer,
    private val showSubscription: EpisodeDao2,
    private val pushNotificationSubscriptionUseCase: PushNotificationSync,
) : BackupRestoreWorker.PostRestoreStep {

    override suspend fun restoreData() {
        Logger.tree.i("Backup: Post-Restoring data start")
        restoreNotificationSettings()
        restoreEpisodeStates()
        Logger.tree.i("Backup: Post-Restoring data end")
    }

    suspend fun restoreEpisodeStates() {
        // Every restored episode gets the same update time, the moment of restore, because the
        // backup holds only a position per episode.
        val timeStamp = podcastV2ShowsBackupPreferences.currentTimeSeconds()
        // Each stored key becomes the episode id and its value the position in milliseconds; the
        // seconds timestamp is scaled by 1000, so 120 s becomes 120000 ms.
        val states = podcastV2EpisodeStateBackupPreferences.loadStates()
            .map {
                EpisodeInfo(
                    episodeId = it.key,
                    positionMs = it.value,
                    updateTimeMs = timeStamp * 1000,
                )
            }

        Logger.tree.i("Backup: Found %s episodes previously listened to in restored backup ", states.size)
        // States are upserted one at a time, so an empty backup writes nothing and only logs a
        // count of zero.
        states.forEach { showSubscription.upsertEpisodeState(it) }
    }

    suspend fun restoreNotificationSettings() {
        val showStates = podcastV2ShowsBackupPreferences.loadStates()
        // Map from show id -> date
        val showIdToDateTimeMap: Map<Long, EpisodeStateBackup.LongLongState> = showStates.associateBy { it.key }

        restoreShowSubscriptions(showIdToDateTimeMap)
    }

    suspend fun restoreShowSubscriptions(showIdToDateTimeMap: Map<Long, EpisodeStateBackup.LongLongState>) {
        val showIds = showIdToDateTimeMap.keys.toList()
        // Only the shows that fetchSorted returns produce subscriptions, so the logged count can
        // be lower than the number of ids in the backup.
        val shows = showProfileDao.fetchSorted(showIds)
        Logger.tree.i("Backup: Found %s shows previously subscribed in restored backup ", shows.size)
        // Each subscription takes the backed-up value for its show, or the current time in seconds
        // when the map has no entry for that show.
        val subscriptions = shows
            .map { showProfile ->
                Subscription(
                    showProfile.showId,
                    showProfile.pushNotificationTopic,
                    showIdToDateTimeMap[showProfile.showId]?.value
                        ?: podcastV2ShowsBackupPreferences.currentTimeSeconds(),
                )
            }

        val pushTopics = mutableListOf<String>()
        // A show without a push topic is still subscribed locally but adds nothing to pushTopics.
        subscriptions.forEach {
            showSubscription.subscribe(it.showId, it.firebasePushTopic)
            it.firebasePushTopic?.let(pushTopics::add)
        }
        // Topic registrations start only after every local subscribe call has run.
        pushTopics.forEach { pushNotificationSubscriptionUseCase.dispatchAnnouncement(true, it) }

        if (podcastPushNotificationBackupPreferences.isAnnouncementsPushEnabled()) {
            pushNotificationSubscriptionUseCase.syncAnnouncements(true)
        }

        if (podcastPushNotificationBackupPreferences.isNewsPushEnabled()) {
            // The news topic is registered only when news push is enabled and a topic is stored.
            podcastPushNotificationBackupPreferences.getTopNewsTopic()
                ?.let {
                    pushNotificationSubscriptionUseCase.dispatchAnnouncement(true, it)
                }
        }
    }
}
