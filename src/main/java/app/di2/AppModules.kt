/*
 * Wires the app's dependencies with Koin. AppModules builds five modules and hands them out as one
 * list for loading. The playback module keeps one CastPlaybackService and exposes it under several
 * interfaces through factories that cast it. The view-model module builds screen models on top of
 * those interfaces, and the geo module assembles a chain of playback use cases ending in
 * PlayAnyDataAdapter. Definitions are resolved lazily at request time across all loaded modules,
 * so some links cross modules: AudioStateBroadcaster, used by ContentRepository and
 * AvoidPlayingSameAudioUseCase, needs the playback module loaded as well.
 */
package app.di2

import android.content.Context
import app.cast.CastManager
import player.FerdinandDomainAudioAdapter
import app.data.GeoLocalSource
import com.lormeria.fourier.background.service.PlayerStateTracker
import com.lormeria.fourier.background.service.AbstractPlayerController
import com.lormeria.fourier.background.service.PlaybackControl
import app.audio.AudioStateBroadcaster
import app.main.MainViewModel
import app.nowplaying2.NowPlayingRepository
import app.nowplaying2.NowPlayingStreamUseCase
import app.landing.PollsDeepLinkParser
import app.nowplaying.NowPlayingViewModel
import app.nowplaying.PlaybackViewModel
import app.nowplaying.PollNotification
import app.nowplaying2.NowPlayingNotificationUseCase
import app.nowplaying2.PollUseCase
import network.XmlNetworkClient
import xyz.bellalor.baer.ui.AppLandingActivity
import app.persistence.RemoteRegionDao
import com.lormeria.fourier.background.service.PlayerHost
import app.show.data.EpisodeDao2
import app.prefs.BaerPreferences
import app.analytics.AnalyticsProvider
import app.prefs.GeoStore
import app.playback3.CastPlaybackService
import playback.AudioRequireLoginUseCase
import playback.AvoidPlayingSameAudioUseCase
import playback.PlayAnalyticsUseCase
import playback.PlayAnyDataAdapter
import playback.PlayAnyDataUseCase
import playback.PlaybackStartUseCase
import playback.PodcastResumeUseCase
import playback.RemoteChannelAuthUseCase
import app.viewmodel.ContentRepository
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * module(...) runs each declaration object as soon as it is called, so every AppModules instance
 * builds fresh Module objects carrying the same definitions.
 */
class AppModules {
    @JvmField
    val viewModelModule = module(moduleDeclaration = ViewModelModule)
    @JvmField
    val spareModuleB = module(moduleDeclaration = SpareModuleB)
    @JvmField
    val spareModuleC = module(moduleDeclaration = SpareModuleC)
    @JvmField
    val playbackModule = module(moduleDeclaration = PlaybackModule)
    @JvmField
    val geoModule = module(moduleDeclaration = GeoModule)

    /**
     * No type is declared in two of these modules, so the list order does not decide which
     * definition wins. SpareModuleB and SpareModuleC add nothing when loaded.
     */
    fun getModules(): List<Module> {
        return listOf(viewModelModule, spareModuleB, spareModuleC, playbackModule, geoModule)
    }
}

object ContextDefinition : Function2<Scope, ParametersHolder, CastPlaybackService> {
    /**
     * Registered as single, so this runs once per Koin application on first request. It resolves
     * Context by type and fails if the application has none registered.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder): CastPlaybackService =
        CastPlaybackService(scope.get<Context>(null, null))
}

// The following definitions hand out the shared CastPlaybackService under its other types
object PlayerServiceBinderDefinition : Function2<Scope, ParametersHolder, FourierPlayerServiceBinder> {
    /**
     * Each cast factory resolves the one CastPlaybackService, so all these interface types hand
     * back the same object. If the service does not implement the target type, `as` throws
     * ClassCastException at resolution.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder): FourierPlayerServiceBinder =
        scope.get<CastPlaybackService>(null, null) as FourierPlayerServiceBinder
}

object AudioStateBroadcasterDefinition : Function2<Scope, ParametersHolder, AudioStateBroadcaster> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): AudioStateBroadcaster =
        scope.get<CastPlaybackService>(null, null) as AudioStateBroadcaster
}

object ExoplayerViewControllerDefinition : Function2<Scope, ParametersHolder, PlayerHost> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): PlayerHost =
        scope.get<CastPlaybackService>(null, null) as PlayerHost
}

/**
 * Unlike its neighbours, this resolves FourierPlayerServiceBinder instead of CastPlaybackService.
 */
object AudioPlayerBaseDefinition : Function2<Scope, ParametersHolder, AbstractPlayerController> {
    /**
     * The binder factory itself casts the single CastPlaybackService, so this returns that same
     * object cast twice. It throws ClassCastException if the service is not an
     * AbstractPlayerController.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder): AbstractPlayerController =
        scope.get<FourierPlayerServiceBinder>(null, null) as AbstractPlayerController
}

object AudioPlayerDefinition : Function2<Scope, ParametersHolder, PlaybackControl> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): PlaybackControl =
        scope.get<CastPlaybackService>(null, null) as PlaybackControl
}

object AudioPlayerAndStateDefinition : Function2<Scope, ParametersHolder, PlayerStateTracker> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): PlayerStateTracker =
        scope.get<CastPlaybackService>(null, null) as PlayerStateTracker
}

object ControllerDefinition : Function2<Scope, ParametersHolder, CastManager> {
    /**
     * Takes nothing from the scope, and because it is registered as a factory, every request gets
     * a new CastManager.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder): CastManager =
        CastManager()
}

object PlaybackModule : (Module) -> Unit {
    override operator fun invoke(module: Module): Unit = with(module) {

        // One CastPlaybackService for the whole Koin application, built lazily; every cast factory
        // below depends on it.
        single(definition = ContextDefinition)

        // These are factories, so nothing extra is cached; each request re-resolves the single and
        // repeats the cast.
        factory(definition = PlayerServiceBinderDefinition)
        factory(definition = AudioStateBroadcasterDefinition)
        factory(definition = ExoplayerViewControllerDefinition)
        factory(definition = AudioPlayerBaseDefinition)
        factory(definition = AudioPlayerDefinition)
        factory(definition = AudioPlayerAndStateDefinition)
        factory(definition = ControllerDefinition)

    }
}

object SpareModuleB: (Module) -> Unit {
    /**
     * The body is empty, so loading this module registers no definitions.
     */
    override fun invoke(module: Module) = with(module) {


    }
}
object SpareModuleC: (Module) -> Unit {
    override fun invoke(module: Module) = with(module) {



    }
}

object GeoViewModelDefinition : Function2<Scope, ParametersHolder, ContentRepository> {
    /**
     * AudioStateBroadcaster resolves through PlaybackModule to the shared CastPlaybackService, so
     * ContentRepository can only be built when playbackModule is loaded too.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        ContentRepository(
            service = scope.get<AudioStateBroadcaster>(null, null)
        )
}

object ViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
    /**
     * BaerPreferences is resolved by type with no qualifier; GeoPreferencesDefinition hands out
     * this same object as GeoStore.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        MainViewModel(
            prefs = scope.get<BaerPreferences>(null, null)
        )
}

object ViewModelModule: (Module) -> Unit {
    override fun invoke(module: Module): Unit = with(module) {

        // viewModel keeps one instance per ViewModelStoreOwner through the Android view-model
        // store, unlike a factory, which builds a new object on every call.
        viewModel(definition = GeoViewModelDefinition)

        viewModel(definition = ViewModelDefinition)

        // The landing screen's live-audio view models: polls of the show on air, and its metadata.
        viewModel {
            // Each get() is matched to the constructor parameter's type. PollNotification is built
            // inline with a new PollsDeepLinkParser and the landing activity class, so every
            // NowPlayingViewModel gets its own copy and nothing else can inject it.
            NowPlayingViewModel(
                get(), get(), PollNotification(get(), PollsDeepLinkParser(), AppLandingActivity::class.java), get(), get()
            )
        }
        // XmlNetworkClient and NowPlayingNotificationUseCase are created directly for each
        // PlaybackViewModel rather than taken from Koin; only their get() arguments go through the
        // container.
        viewModel { PlaybackViewModel(get(), XmlNetworkClient(), NowPlayingNotificationUseCase(get())) }
        // GeoServiceDefinition in GeoModule draws its NowPlayingStreamUseCase from this factory,
        // so that chain also needs viewModelModule loaded.
        factory { NowPlayingStreamUseCase() }
        factory { PollUseCase() }

    }
}

// The app preferences instance also serves as the geo preferences
object GeoPreferencesDefinition : Function2<Scope, ParametersHolder, GeoStore> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        scope.get<BaerPreferences>(null, null) as GeoStore
}

object PlayAnyDataDefinition : Function2<Scope, ParametersHolder, PlayAnyDataAdapter> {
    /**
     * Both arguments come from GeoModule factories: the adapter from LocationRepositoryDefinition
     * and the use case from GeoUseCaseDefinition. Each call therefore builds fresh copies of both.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        PlayAnyDataAdapter(
            scope.get<FerdinandDomainAudioAdapter>(null, null),
            scope.get<PlayAnyDataUseCase>(null, null)
        )
}

object LocationRepositoryDefinition : Function2<Scope, ParametersHolder, FerdinandDomainAudioAdapter> {
    /**
     * PodcastResumeUseCase comes from GeoApiDefinition and GeoLocalSource from
     * LocationSourceDefinition; RemoteRegionDao is resolved by type from the Koin application.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        FerdinandDomainAudioAdapter(
            api = scope.get<PodcastResumeUseCase>(null, null),
            source = scope.get<GeoLocalSource>(null, null),
            remoteRegionsDao = scope.get<RemoteRegionDao>(null, null)
        )
}

object LocationSourceDefinition : Function2<Scope, ParametersHolder, GeoLocalSource> {
    /**
     * GeoStore resolves to the BaerPreferences object, so this local source reads the app
     * preferences themselves.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        GeoLocalSource(
            prefs = scope.get<GeoStore>(null, null)
        )
}

object GeoUseCaseDefinition : Function2<Scope, ParametersHolder, PlayAnyDataUseCase> {
    /**
     * Of the three parts, the analytics and login use cases are rebuilt on every call, while
     * AvoidPlayingSameAudioUseCase is the single shared instance.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        PlayAnyDataUseCase(
            playAnalyticsUseCase = scope.get<PlayAnalyticsUseCase>(null, null),
            audioRequireLoginUseCase = scope.get<AudioRequireLoginUseCase>(null, null),
            avoidPlayingSameAudioUseCase = scope.get<AvoidPlayingSameAudioUseCase>(null, null)
        )
}

object GeoCacheDefinition : Function2<Scope, ParametersHolder, AvoidPlayingSameAudioUseCase> {
    /**
     * AudioStateBroadcaster resolves to the single CastPlaybackService, so the broadcaster kept by
     * this single is that same service object.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        AvoidPlayingSameAudioUseCase(
            audioStateBroadcaster = scope.get<AudioStateBroadcaster>(null, null)
        )
}

object GeoPolicyDefinition : Function2<Scope, ParametersHolder, AudioRequireLoginUseCase> {
    /**
     * RemoteChannelAuthUseCase comes from the lambda factory in GeoModule, which resolves its two
     * constructor arguments by type.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        AudioRequireLoginUseCase(
            remoteChannelAuthUseCase = scope.get<RemoteChannelAuthUseCase>(null, null)
        )
}

object GeoDataSourceDefinition : Function2<Scope, ParametersHolder, PlayAnalyticsUseCase> {
    /**
     * Builds the analytics step on top of PlaybackStartUseCase, which comes from
     * GeoServiceDefinition and is new on each call.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        PlayAnalyticsUseCase(
            baerAudioAnalyticsUseCase = scope.get<PlaybackStartUseCase>(null, null)
        )
}

object GeoServiceDefinition : Function2<Scope, ParametersHolder, PlaybackStartUseCase> {
    /**
     * BaerPreferences here is the same object that GeoStore yields, and NowPlayingStreamUseCase
     * crosses over from ViewModelModule's factory.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        PlaybackStartUseCase(
            baerPreferences = scope.get<BaerPreferences>(null, null),
            analyticsManager = scope.get<AnalyticsProvider>(null, null),
            nowPlayingRepository = scope.get<NowPlayingRepository>(null, null),
            nowPlayingStreamUseCase = scope.get<NowPlayingStreamUseCase>(null, null)
        )
}

object GeoApiDefinition : Function2<Scope, ParametersHolder, PodcastResumeUseCase> {
    /**
     * EpisodeDao2 is resolved by type from the Koin application; this is the deepest link in the
     * PlayAnyDataAdapter chain.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        PodcastResumeUseCase(
            subscriptionDao = scope.get<EpisodeDao2>(null, null)
        )
}

object GeoModule : (Module) -> Unit {
    /**
     * The declarations follow no dependency order; Koin resolves each get() when it is requested,
     * so reordering these lines changes nothing.
     */
    override fun invoke(module: Module): Unit = with(module) {

        // Each resolution rebuilds the whole factory chain except the single holder. For example,
        // one PlayAnyDataAdapter builds a new FerdinandDomainAudioAdapter, PodcastResumeUseCase,
        // GeoLocalSource, PlayAnyDataUseCase, PlayAnalyticsUseCase, PlaybackStartUseCase and
        // AudioRequireLoginUseCase.
        factory(definition = PlayAnyDataDefinition)

        factory(definition = LocationRepositoryDefinition)

        factory(definition = GeoUseCaseDefinition)

        // The only single in this module. Every factory chain that needs
        // AvoidPlayingSameAudioUseCase receives the same one, and it keeps the AudioStateBroadcaster it got on first
        // creation.
        single(definition = GeoCacheDefinition)

        factory(definition = GeoPolicyDefinition)
        // AudioRequireLoginUseCase's channel check; only the unloaded WorkersModule registered it.
        factory { RemoteChannelAuthUseCase(get(), get()) }

        factory(definition = GeoDataSourceDefinition)

        factory(definition = GeoServiceDefinition)

        factory(definition = GeoApiDefinition)

        factory(definition = LocationSourceDefinition)

        // A factory that only casts, so GeoLocalSource always reads the same preferences object as
        // BaerPreferences. The cast throws ClassCastException if that object does not implement
        // GeoStore.
        factory(definition = GeoPreferencesDefinition)

    }
}
