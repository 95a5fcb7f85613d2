/*
 * Registers background WorkManager workers and the use cases they rely on in a Koin module. Worker
 * definitions take their WorkerParameters from the Koin worker factory, and the other services
 * come from the graph. Both push-notification contracts are resolved by casting a
 * FirebaseTopicSubscriber.
 */
package xyz.bellalor.baer.domain

import app.api.TokenValidationApi
import app.podcast.backup.FirebaseTopicSubscriber
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import playback.RemoteChannelAuthUseCase
import app.prefs.BaerPreferences
import xyz.bellalor.baer.core_data.domain.backup.BackupRestoreWorker
import xyz.bellalor.baer.core_data.domain.pushnotification.AbstractPushNotificationUseCase
import xyz.bellalor.baer.core_data.domain.update.SharedPreferencesMigrationWorker
import xyz.bellalor.baer.feature.bardeen.domain.notification.AbstractPodcastV2ShowPushNotificationUseCase

public object WorkersModule {
    public fun configure(module: Module) {
        // params.get() takes the WorkerParameters passed by the Koin worker factory, while the
        // first get() resolves a graph dependency by type.
        module.worker { params -> BackupRestoreWorker(get(), params.get()) }
        module.factory { BackupRestoreWorker.PostRestoreStep(get()) }
        module.worker { params -> SharedPreferencesMigrationWorker(get(), params.get()) }
        module.factory { FirebaseTopicSubscriber(get()) }
        // Both notification contracts are served by the same subscriber definition
        module.factory<AbstractPushNotificationUseCase> {
            // Because FirebaseTopicSubscriber is a factory, resolving either contract builds a new
            // subscriber, so the two contracts never share an instance.
            get<FirebaseTopicSubscriber>() as AbstractPushNotificationUseCase
        }
        module.factory<AbstractPodcastV2ShowPushNotificationUseCase> {
            get<FirebaseTopicSubscriber>() as AbstractPodcastV2ShowPushNotificationUseCase
        }
        // Both collaborators are requested by explicit type, so each must be registered in the
        // graph.
        module.factory { RemoteChannelAuthUseCase(get<TokenValidationApi>(), get<BaerPreferences>()) }
    }
}
