/*
 * Runs the play checks in a fixed order: the same-audio check, then the login gate, then
 * analytics.
 */
package playback

import app.media.AudioNotificationData
import player.PlayResult

class PlayAnyDataUseCase(
    private val playAnalyticsUseCase: PlayAnalyticsUseCase,
    private val audioRequireLoginUseCase: AudioRequireLoginUseCase,
    private val avoidPlayingSameAudioUseCase: AvoidPlayingSameAudioUseCase,
) {

    suspend fun playAudio(data: AudioNotificationData): PlayResult {
        // Repeat audio is reported as Handled without any analytics.
        if (avoidPlayingSameAudioUseCase.isSameAudio(data)) {
            return PlayResult.Handled
        }
        // True only for radio streams that need a login the saved identifiers do not grant;
        // non-radio data gives false.
        val loginRequired = audioRequireLoginUseCase.isAllowedWithoutLogin(data)
        if (loginRequired) {
            return PlayResult.LoginRequired(
                audioRequireLoginUseCase.getRadioStream(data),
            );
        }

        // Trigger analytics tracking
        playAnalyticsUseCase.execute(data)

        return PlayResult.Handled
    }


}
