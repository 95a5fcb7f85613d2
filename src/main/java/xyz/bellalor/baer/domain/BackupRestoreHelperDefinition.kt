package xyz.bellalor.baer.domain

import I4.i_2
import I4.m_2
import app.backup.EpisodesBackupHelper
import app.backup.PushPrefsBackup
import app.backup.ShowsBackup
import org.koin.core.definition.Definition
import app.podcast.backup.FirebaseTopicSubscriber
import app.podcast.backup.PodcastBackupRestorer
import xyz.bellalor.baer.core_data.domain.backup.BackupRestoreWorker

/**
 * This is bound as PostRestoreStep, which BackupRestoreWorker resolves. Its
 * FirebaseTopicSubscriber comes from MigrationHelperDefinition, so both must stay registered.
 */
val BackupRestoreHelperDefinition : Definition<BackupRestoreWorker.PostRestoreStep> = {
    PodcastBackupRestorer(
        showsBackup = get<ShowsBackup>(),
        episodesBackup = get<EpisodesBackupHelper>(),
        pushBackup =  get<PushPrefsBackup>(),
        showDao = get<i_2>(),
        episodeDao = get<m_2>(),
        topicSubscriber = get<FirebaseTopicSubscriber>(),
    )
}
