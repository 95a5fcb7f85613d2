package podcast

import app.nowplaying2.NowPlayingRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import playback.PlaybackHelper

/**
 * The audio side's shared pieces: the now-playing store the players and the now-playing download
 * share, and the helper the screens start a source's playback with.
 */
class PodcastModules {

    private val playbackModule = module {
        single { NowPlayingRepository() }
        factory { PlaybackHelper() }
    }

    val modules: List<Module> = listOf(playbackModule)

    companion object {
        fun create(): PodcastModules = PodcastModules()
    }
}
