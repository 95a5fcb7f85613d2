package playback

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.audio.AudioStateBroadcaster
import app.media.AudioNotificationData
import app.playback2.ContextHolder
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastV2Repository
import kotlinx.coroutines.flow.filterNotNull
import player.PlayerState
import player.PlayerViewModel

/**
 * The PlayerViewModel that di.AppModules builds from the player state, the context, the podcast repository and the
 * player's broadcaster, whose audio items are what plays now.
 */
class PlayerViewModelImpl(
    val playerState: PlayerState,
    val contextHolder: ContextHolder,
    val podcastRepository: PodcastV2Repository,
    audioStateBroadcaster: AudioStateBroadcaster,
) : PlayerViewModel() {
    override val nowPlaying: LiveData<AudioNotificationData> = audioStateBroadcaster.audioDataFlow.filterNotNull().asLiveData()
}
