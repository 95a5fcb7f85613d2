/*
 * Assembles the app's Koin dependency graph. Local modules come first and cover configuration
 * flags, workers, the media session and picture-in-picture wiring, and several modules whose
 * contents are filled in by other builders. The modules of each feature area follow them. A caller
 * gets an instance from create() and reads the combined list from modules(). The local definitions
 * depend on each other across modules, so the list only resolves cleanly when all of it is loaded
 * together.
 */
package xyz.bellalor.baer.domain

import account.AccountModules
import alarm.AlarmModules
import app.di5.AppModules
import app.notifications.PushNotificationSync
import app.media.auto.AutoMediaBrowser
import app.media.auto.GetAutoMediaItemsUseCase
import livestream.TodayFeaturedItemsRepository
import core.Initializer
import app.di7.DiModules
import downloads.DownloadModules
import app.di4.FeatureModules
import app.di3.FeatureModules as LiveStreamModules
import app.di8.AppModules as TodayModules
import app.garremex.di.GarreMexModules
import app.standings.di.StandingsModule
import nowplaying.NowPlayingUpdaterService
import app.nowplaying.PipVideoIntentFactory
import app.nowplaying.PipIntentProvider
import newslist.NewsModule
import solralor.TeamsListModule
import app.competitions.teamdetails.TeamDetailsModule
import onboarding.OnboardingModules
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.player.di.AppModules as PlayerModules
import podcast.PodcastModules
import di.AppModules as RadioModules
import app.di6.AppModules as ScheduleModules
import search.SearchModules
import settings.SettingsModules
import app.di2.AppModules as SharedModules
import app.di8.TodayViewModelFactory
import app.video.di.VideoModules

class DomainDefinitions {
    private val configModule = module {
        // These are named Boolean flags. A factory runs its lambda again on every get, but these
        // lambdas return constants. Initializer finds the debug flag by its qualifier string, so
        // both places must use the same name.
        factory(named("BEAN_IS_DEBUG_BUILD")) { false }
        factory { Initializer(get(named("BEAN_IS_DEBUG_BUILD"))) }
        factory(named("BEAN_CRASHLYTICS_ENABLED")) { true }
        factory(named("BEAN_ADS_ENABLED")) { true }

        // This yields the Int resource id, not the text. Whoever injects it has to resolve it
        // through a Context.
        factory(named("BEAN_AD_ID")) { R.string.ad_unit_id }
        factory(named("BEAN_AD_PLACEHOLDER_RES")) { R.drawable.ic_bell_ring_24dp }

        // The four parts are joined with hyphens, which gives "4.6.2-prod-release-6b8cea2".
        factory(named("BEAN_VERSION")) {
            listOf(
                "4.6.2",
                "prod",
                "release",
                "6b8cea2"
            ).joinToString("-")
        }

        factory(named("BEAN_APP_NAME")) {
            // This needs an Android context registered with Koin, or the lookup fails. Because it
            // is a factory, the string is read again on each injection.
            androidContext().getString(R.string.app_name)
        }
    }

    /**
     * Both worker definitions take WorkerParameters as a Koin parameter and depend on the
     * factories here. The backup worker needs PostRestoreStep. The migration worker needs
     * PushNotificationSync, which the bind lets the FirebaseTopicSubscriber factory answer as
     * well.
     */
    private val workerModule = module(createdAtStart = false) {
        worker(definition = BackupRestoreWorkerDefinition)
        factory(definition = BackupRestoreHelperDefinition)
        worker(definition = MigrationWorkerDefinition)
        factory(definition = MigrationHelperDefinition) bind PushNotificationSync::class
    }

    private val preferencesModule = module(createdAtStart = false) {
        // The module's DSL receiver is handed to PreferencesModule, which adds its definitions to
        // it.
        PreferencesModule(this)
    }

    private val networkModule = module(createdAtStart = false) {
        NetworkModule(this)
    }

    private val coreModule = module(createdAtStart = false) {
        factory<session.MediaSessionManager2> {
            // Dependencies are resolved in this order before the browser is built.
            val mediaItems = get<GetAutoMediaItemsUseCase>()
            val catalogRepository = get<TodayFeaturedItemsRepository>()
            val sessionService = get<player.AudioPlayer>()
            val nowPlaying = get<NowPlayingUpdaterService>()
            val mediaLoader = get<work.WorkSupervisor>()
            // The positional arguments put the player second and the featured-items repository
            // third. So the order of the values passed differs from the order in which they were
            // fetched.
            AutoMediaBrowser(mediaItems, sessionService, catalogRepository, nowPlaying, mediaLoader)
        }

        // Koin infers the three dependencies from PipVideoIntentFactory's parameter types.
        factory<PipIntentProvider> { PipVideoIntentFactory(get(), get(), get()) }

        // Creation goes to the shared factory. It receives this scope and the ViewModel parameters
        // that the caller supplied.
        viewModel { TodayViewModelFactory.INSTANCE.create(this, it) }
    }

    private val serviceModule = module(createdAtStart = false) {
        // The MediaSessionManager2 factory in coreModule consumes this use case, so serviceModule
        // must be loaded whenever coreModule is.
        factory { GetAutoMediaItemsUseCase(get(), get()) }
    }

    private val databaseModule = module(createdAtStart = false) {
        ConfigModule2.defineConfigBeans(this)
    }

    private val reminderModule = module(createdAtStart = false) {
        DomainModule.defineBeans(this)
    }

    private val billingModule = module(createdAtStart = false) {
        // Like the modules around it, this one is filled by an outside object whose extension runs
        // with the module as its receiver.
        with(ServiceModule2) { defineServiceModule() }
    }

    private val notificationModule = module(createdAtStart = false) {
        with(WorkerModule) { defineWorkerModule() }
    }

    private val sessionModule = module(createdAtStart = false) {
        with(SubscriptionModule) { defineSubscriptionModule() }
    }

    /**
     * A new list is built on each call. The eleven local modules come first, then every feature
     * area's modules are appended in a fixed sequence, and Koin receives them in that order.
     */
    fun modules() : MutableList<Module> = mutableListOf<Module>(
        configModule,
        networkModule,
        coreModule,
        serviceModule,
        databaseModule,
        workerModule,
        preferencesModule,
        reminderModule,
        billingModule,
        notificationModule,
        sessionModule,
    ).apply {
        // The feature builders expose their modules in different ways (getModules(), modules or
        // modules()), and some results are cast to List<Module>.
        addAll(AppModules.create().getModules())
        addAll(RadioModules.create().modules)
        addAll(DiModules.Companion().create().modules)
        addAll(FeatureModules.create().getModules())
        addAll(PlayerModules.Companion().create().modules as List<Module>)
        addAll(PodcastModules.create().modules)
        addAll(VideoModules.companion.create().modules as List<Module>)
        addAll(SearchModules.create().modules)
        addAll(SharedModules().getModules())
        addAll(DownloadModules.create().modules)
        addAll(SettingsModules.create().modules)
        addAll(AccountModules.create().modules)
        addAll(ScheduleModules.Companion().create().modules())
        addAll(AlarmModules.create().modules)
        addAll(OnboardingModules.create().modules)
        addAll(LiveStreamModules.Companion().create().modules)
        addAll(TodayModules.Companion().create().modules)
        addAll(GarreMexModules.Companion().create().modules as List<Module>)
        addAll(StandingsModule().modules)
        // These three each expose a single module, so add is used instead of addAll.
        add(NewsModule.module)
        add(TeamsListModule.module)
        add(TeamDetailsModule.module)
    }

    companion object {
        /**
         * Each call returns a new instance that owns its own Module objects.
         */
        fun create() : DomainDefinitions {
            return DomainDefinitions()
        }
    }
}
