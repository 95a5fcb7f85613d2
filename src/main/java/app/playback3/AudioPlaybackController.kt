package app.playback3

import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.media.AudioPlaylistNotificationData
import com.google.android.exoplayer2.Player
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands playback over from one player to another, carrying the current audio data,
 * position and play state across.
 */
open class AudioPlaybackController(private val windowMs: Long = 5000) {

    /**
     * Represents the current state after preparation with snapshot data.
     */
    class PlayingState(val audioNotificationData: AudioNotificationData?, val isPaused: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlayingState) return false

            if (audioNotificationData != other.audioNotificationData) return false
            if (isPaused != other.isPaused) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode() on a nullable receiver returns 0 for null, so a null
            // audioNotificationData still hashes consistently with equals.
            var result = audioNotificationData.hashCode()
            result = 31 * result + if (isPaused) 1 else 0
            return result
        }

        override fun toString(): String {
            return "PlayingState(audioNotificationData=$audioNotificationData, isPaused=$isPaused)"
        }

    }

    // Weak reference to the most recently attached player.
    private var playerRef: WeakReference<Player?> = WeakReference(null)

    /**
     * Takes a snapshot of the given player's audio data and play state.
     * @param player The player to read from
     * @param audio Optional audio notification to prepare
     * @return The snapshot, or null if there is no player
     */
    open suspend fun preparePlayback(player: Player?, audio: AudioNotificationData?): PlayingState? {
        // Player reads run on the main thread, as ExoPlayer expects player access from its
        // application thread.
        return withContext(Dispatchers.Main) {
            player?.let {
                // Step back by windowMs when the position allows it
                val currentPosition = player.currentPosition
                // With windowMs 5000, a position of 12000 becomes 7000. A position of 5000 or less
                // is kept as is rather than clamped to 0.
                val positionMs = if (currentPosition > windowMs) {
                    currentPosition - windowMs
                } else {
                    currentPosition
                }
                val people = adjustForDuration(audio, positionMs)
                // isPaused is stored as the negation of playWhenReady.
                PlayingState(people, !player.playWhenReady)
            }
        }
    }

    /**
     * Stores the new player and, if it differs from the previous one, hands playback over to it.
     * @param player The new player instance
     * @param audio Optional audio notification to prepare
     * @param onState Receives the state taken from the previous player
     */
    suspend fun swapPlayer(
        player: Player?, audio: AudioNotificationData?, onState: (PlayingState?) -> Unit
    ) {
        // The compare and replace of playerRef happen under one lock, so two concurrent swaps
        // cannot both see the same previous player.
        val old = synchronized(this) {
            val current = playerRef.get()
            if (current != player) {
                playerRef = WeakReference(player)
                current
            } else null
        }
        // No handover and no onState call happen when the player is unchanged or the previous
        // reference has already been cleared.
        old?.let { previousPlayer ->
            switchPlayback(
                oldPlayer = previousPlayer, newPlayer = player, audio = audio, onState = onState
            )
        }
    }

    open suspend fun switchPlayback(
        oldPlayer: Player?,
        newPlayer: Player?,
        audio: AudioNotificationData?,
        onState: (PlayingState?) -> Unit
    ) {
        // The old player's position and state are read before either player is set below.
        val state = preparePlayback(oldPlayer, audio)
        withContext(Dispatchers.Main) {
            // Without a snapshot, isPaused defaults to true, so the new player is left paused. The
            // new player is set before the old one, and onState runs after both.
            newPlayer?.playWhenReady = !(state?.isPaused ?: true)
            oldPlayer?.playWhenReady = false
            onState(state)
        }
    }

    /**
     * Adjusts the provided AudioNotificationData to the specified durationMs by setting
     * the start position for streaming content and updating only the current playlist item for playlists.
     * @param audioNotificationData The original AudioNotificationData.
     * @param durationMs The position in milliseconds to apply.
     * @return The adjusted AudioNotificationData with updated start position.
     */
    open fun adjustForDuration(
        audioNotificationData: AudioNotificationData?,
        durationMs: Long
    ): AudioNotificationData? = when (audioNotificationData) {
        null -> null
        is AudioNotificationDataStreaming -> audioNotificationData.withStartPosition(durationMs)
        is AudioPlaylistNotificationData -> adjustPlaylistDuration(
            audioNotificationData,
            durationMs
        )

        else -> audioNotificationData
    }

    /**
     * Helper function to adjust playlist-based AudioNotificationData by updating the start position
     * only for the current streaming item in the playlist.
     * @param audioPlaylistNotificationData The original playlist AudioNotificationData.
     * @param durationMs The position in milliseconds to apply to the current streaming item.
     * @return A new playlist AudioNotificationData whose current item has the updated start position if it is streaming; all other items are unchanged.
     */
    open fun adjustPlaylistDuration(
        audioPlaylistNotificationData: AudioPlaylistNotificationData,
        durationMs: Long
    ): AudioPlaylistNotificationData =
        AudioPlaylistNotificationData(
            audioPlaylistNotificationData.playlist.mapIndexed { index, item ->
                if (index == audioPlaylistNotificationData.index && item is AudioNotificationDataStreaming) {
                    // If the index is outside the playlist or not streaming, no item changes.
                    item.withStartPosition(durationMs)
                } else {
                    item
                }
            },
            audioPlaylistNotificationData.index
        )

    private fun AudioNotificationDataStreaming.withStartPosition(positionMs: Long) = copy(
        notificationIconRes, title2, subtitle2, imgUrl2, isAudioLive, supportTalk2, baseShowId2, intent2, duration2,
        audioUrl, extra, audioPreRollUrl, positionMs, null
    )

}
