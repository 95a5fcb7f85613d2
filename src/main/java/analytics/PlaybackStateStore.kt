package analytics

/**
 * Where playback state is kept for analytics. The now-playing screen takes one from Koin lazily
 * and reads none of it, so nothing registers one and it declares no members.
 */
interface PlaybackStateStore
