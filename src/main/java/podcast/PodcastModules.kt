package podcast

import app.nowplaying2.NowPlayingRepository
import app.playlist.PlaylistUseCase
import be.AudioViewModel
import nowplaying.NowPlayingUpdaterService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import playback.PlaybackHelper
import player.AudioPlayer
import work.WorkSupervisor

/**
 * The audio side's shared pieces: the now-playing store the players and the now-playing download
 * share, the helper the screens start a source's playback with, and what the player service's
 * media browser works with.
 */
class PodcastModules {

    private val playbackModule = module {
        single { NowPlayingRepository() }
        factory { PlaybackHelper() }
        factory { AudioViewModel() }
        factory { PlaylistUseCase() }
        factory { AudioPlayer() }
        factory { NowPlayingUpdaterService(androidContext()) }
        factory { WorkSupervisor(androidContext()) }
    }

    val modules: List<Module> = listOf(playbackModule)

    companion object {
        fun create(): PodcastModules = PodcastModules()
    }
}
