/*
 * Supplies a Koin definition that builds a PodcastBackupRestorer as the
 * BackupRestoreWorker.PostRestoreStep, taking all six collaborators from the container.
 */
package xyz.bellalor.baer.domain

import app.show.data.EpisodeDao2
import app.show.data.ShowOrderer
import app.backup.EpisodesBackupHelper
import app.backup.PushPrefsBackup
import app.backup.ShowsBackup
import org.koin.core.definition.Definition
import app.podcast.backup.FirebaseTopicSubscriber
import app.podcast.backup.PodcastBackupRestorer
import xyz.bellalor.baer.core_data.domain.backup.BackupRestoreWorker

/**
 * DomainDefinitions registers this as a factory in workerModule, so each lookup builds a new
 * restorer. BackupRestoreWorkerDefinition asks for this step type, and the FirebaseTopicSubscriber
 * argument comes from MigrationHelperDefinition.
 */
val BackupRestoreHelperDefinition : Definition<BackupRestoreWorker.PostRestoreStep> = {
    PodcastBackupRestorer(
        podcastV2ShowsBackupPreferences = get<ShowsBackup>(),
        podcastV2EpisodeStateBackupPreferences = get<EpisodesBackupHelper>(),
        podcastPushNotificationBackupPreferences = get<PushPrefsBackup>(),
        showProfileDao = get<ShowOrderer>(),
        showSubscription = get<EpisodeDao2>(),
        pushNotificationSubscriptionUseCase = get<FirebaseTopicSubscriber>(),
    )
}
