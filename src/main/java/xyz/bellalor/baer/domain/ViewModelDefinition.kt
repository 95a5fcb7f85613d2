/*
 * Builds the now-playing view model for Koin: createViewModel fetches an AudioStateBroadcaster,
 * NowPlayingRepository, NowPlayingStateStore and NowPlayingSettings from the scope by type with no
 * qualifier, then passes them to NowPlayingViewModel as named arguments. The result is returned as
 * NowPlayingMonitor, and the ParametersHolder is never read, so resolving it needs no parameters.
 */
package xyz.bellalor.baer.domain

import audio.AudioStateBroadcaster
import nowplaying.NowPlayingViewModel
import app.nowplaying2.NowPlayingMonitor
import app.nowplaying2.NowPlayingRepository
import playback.NowPlayingSettings
import playback.NowPlayingStateStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ViewModelDefinition : Function2<Scope, ParametersHolder, NowPlayingMonitor> {

    fun createViewModel(scope: Scope, params: ParametersHolder): NowPlayingMonitor {
        return NowPlayingViewModel(
            audioStateBroadcaster = scope.get<AudioStateBroadcaster>(AudioStateBroadcaster::class, null, null),
            repository = scope.get<NowPlayingRepository>(NowPlayingRepository::class, null, null),
            store = scope.get<NowPlayingStateStore>(NowPlayingStateStore::class, null, null),
            settings = scope.get<NowPlayingSettings>(NowPlayingSettings::class, null, null)
        )
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): NowPlayingMonitor {
        return createViewModel(p1, p2)
    }
}
