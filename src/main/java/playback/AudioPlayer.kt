package playback

/**
 * What the background audio player offers its callers besides playing: pausing, and the position
 * of the item that plays.
 */
interface AudioPlayer {
    fun pause()

    suspend fun getPosition(): Long
}
