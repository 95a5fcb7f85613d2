/*
 * Fragment extensions that reach the hosting activity through a safe cast and pass playback
 * requests to it. When the host is not the expected activity type, each call does nothing.
 */
@file:JvmName("FragmentPlaybackKt")

package app.nowplaying

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.landing.LandingActivity
import app.media.AudioNotificationData
import kotlinx.coroutines.launch
import xyz.bellalor.baer.core_data.domain.model.RadioStream

fun Fragment.getPlayer(): NowPlayingActivity? {
    return getActivity() as? NowPlayingActivity
}

fun Fragment.getPlayerController(): LandingActivity? {
    return getActivity() as? LandingActivity
}

fun Fragment.sendAudioNotification(audioNotificationData: AudioNotificationData) {
    // The launched work is tied to the fragment's lifecycle scope, so it is cancelled when the
    // fragment is destroyed.
    lifecycleScope.launch {
        getPlayer()?.loadPlaylist(audioNotificationData)
    }
}

fun Fragment.playStream(stream: RadioStream) {
    lifecycleScope.launch {
        getPlayer()?.playStreamAsync(stream)
    }
}
