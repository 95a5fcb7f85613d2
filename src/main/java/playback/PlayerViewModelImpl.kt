package playback

import app.playback2.ContextHolder
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastV2Repository
import player.PlayerState
import player.PlayerViewModel

/** The PlayerViewModel that di.AppModules builds from the player state, the context and the podcast repository. */
class PlayerViewModelImpl(
    val playerState: PlayerState,
    val contextHolder: ContextHolder,
    val podcastRepository: PodcastV2Repository,
) : PlayerViewModel()
