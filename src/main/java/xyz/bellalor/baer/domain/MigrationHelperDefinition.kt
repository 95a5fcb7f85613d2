/*
 * Supplies a Koin definition that builds a FirebaseTopicSubscriber from the preferences, the push
 * backup and the episode DAO.
 */
package xyz.bellalor.baer.domain

import app.show.data.EpisodeDao2
import app.backup.PushPrefsBackup
import org.koin.core.definition.Definition
import app.prefs.BaerPreferences
import app.podcast.backup.FirebaseTopicSubscriber

/**
 * workerModule registers this with bind PushNotificationSync, so the same factory answers requests
 * for both types.
 */
val MigrationHelperDefinition: Definition<FirebaseTopicSubscriber> = {
    FirebaseTopicSubscriber(
        get<BaerPreferences>(),
        get<PushPrefsBackup>(),
        get<EpisodeDao2>(),
    )
}
