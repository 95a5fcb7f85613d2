package xyz.bellalor.baer.domain

import audio.AudioStateBroadcaster
import nowplaying.NowPlayingViewModel
import app.nowplaying2.NowPlayingMonitor
import app.nowplaying2.NowPlayingRepository
import playback.NowPlayingSettings
import playback.NowPlayingStateStore

object ViewModelDefinition : Function2<Hd.a_2, Ed.a_2, NowPlayingMonitor> {

    /**
     * Builds a new NowPlayingViewModel exposed as NowPlayingMonitor. All four dependencies are
     * resolved unqualified from scope, and params is never read.
     */
    fun createViewModel(scope: Hd.a_2, params: Ed.a_2): NowPlayingMonitor {
        return NowPlayingViewModel(
            audioStateBroadcaster = scope.b<AudioStateBroadcaster>(AudioStateBroadcaster::class, null, null),
            repository = scope.b<NowPlayingRepository>(NowPlayingRepository::class, null, null),
            store = scope.b<NowPlayingStateStore>(NowPlayingStateStore::class, null, null),
            settings = scope.b<NowPlayingSettings>(NowPlayingSettings::class, null, null)
        )
    }

    override fun invoke(p1: Hd.a_2, p2: Ed.a_2): NowPlayingMonitor {
        return createViewModel(p1, p2)
    }
}
