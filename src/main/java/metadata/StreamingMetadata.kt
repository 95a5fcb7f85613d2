package metadata

import app.media.AudioNotificationDataStreaming
import app.nowplaying2.NowPlayingRepository
import app.nowplaying2.NowPlayingStreamUseCase
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import kotlinx.coroutines.flow.first
import media.util.nowPlayingTitleOf
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Brings the player's notification of a live stream up to date: the show on air now on the
 * stream's channel (from the now-playing feed) becomes its second line. Without feed data for the
 * channel, or a show on air, the notification stays as it is.
 */
suspend fun updateStreamingMetadata(data: AudioNotificationDataStreaming) {
    val koin = getKoin()
    val channel = koin.get<NowPlayingRepository>().observeChannel(nowPlayingTitleOf(data) ?: return).first() ?: return
    val show = NowPlayingStreamUseCase().getCurrentShow(channel) ?: return
    koin.get<FourierPlayerServiceBinder>().notifyAudioUpdate(
        data.title, show.name, data.imgUrl, data.isAudioLive, data.intent, null, data.iconRes
    )
}
