/*
 * Serves as the app's landing screen on top of LandingActivity. It fills a top-bar button from
 * discover data, checks each audio notification against the playlist before handing it to the
 * playback view model, and opens video in a separate activity. onCreate starts two coroutines in
 * lifecycleScope. One collects discover data. The other reruns on every resume to set push-topic
 * subscriptions and run counts through UserDataStore and FirebaseTopicManager.
 */
package xyz.bellalor.baer.ui

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.background.MockFiles
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.landing.LandingActivity
import callbacks.FragmentCallbacks
import logging.Logger
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import messaging.FirebaseTopicManager
import org.koin.android.ext.android.inject
import app.nowplaying.PlaybackViewModel
import app.data.UserDataStore
import player.PlayResult
import xyz.bellalor.baer.R
import xyz.bellalor.baer.core_ui.ui.video.BaerPipVideoActivity

class AppLandingActivity : LandingActivity() {

    val consentManager: UserDataStore by inject()
    val messenger: FirebaseTopicManager by inject()
    /**
     * A getter, not a stored field: every read returns the inherited playbackViewModel.
     */
    val playerService: PlaybackViewModel get() = playbackViewModel

    private fun loadTabs() {
        lifecycleScope.launch {
            // Emissions with null data or null buttons are dropped, so the button keeps its last
            // state. An empty list hides it, and a non-empty list shows only its first entry.
            discoverViewModel.observe().mapNotNull { it?.data }.mapNotNull { it.buttons }.collect { buttons ->
                val button = buttons.firstOrNull()
                if (button == null) {
                    binding.include.topBarButton.visibility = View.GONE
                } else {
                    binding.include.topBarButton.visibility = View.VISIBLE

                    // Both colours come from the button data as strings and are parsed with
                    // Color.parseColor on each emission.
                    binding.include.topBarButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor(button.backgroundColor))
                    binding.include.topBarButtonText.text = button.title
                    binding.include.topBarButtonText.setTextColor(Color.parseColor(button.textColor))
                    // The listener is replaced on each emission, so a click opens the link of the
                    // latest button.
                    binding.include.topBarButton.setOnClickListener {
                        FragmentCallbacks.openLink(this@AppLandingActivity, button.link)
                    }
                }
            }
        }
    }

    override fun playAudioNotification(audioNotificationData: AudioNotificationData) {
        lifecycleScope.launch {
            // Set only when MockFiles is enabled and both the new and current audio are streaming
            // with the same audioUrl. In that case playback is finished instead of restarted.
            var errorOccurred = false
            if (MockFiles.enabled.value == true && audioNotificationData is AudioNotificationDataStreaming) {
                val currentAudio = playerService.currentAudio.value
                if (currentAudio is AudioNotificationDataStreaming) {
                    errorOccurred = currentAudio.audioUrl == audioNotificationData.audioUrl
                }
            }
            if (errorOccurred) {
                finishPlayback()
            } else {
                // A LoginRequired result leaves without playing or showing an error. Any other
                // result goes to playMedia, and the return skips the error path below.
                try {
                    // The program's gate first (PlayAnyDataUseCase): a channel that the saved stream token doesn't
                    // open is not played, and leads to the sign-in screen.
                    if (loadPlaylist(audioNotificationData) is PlayResult.LoginRequired) return@launch
                    playerService.playMedia(audioNotificationData)
                    return@launch
                } catch (ie: IllegalArgumentException) {
                    Logger.e(ie, "While playing audio")
                } catch (e: Exception) {
                    Logger.e(e, "While playing audio")
                }
                // Reached only after an exception from loadPlaylist or playMedia.
                playerStatsAdapter.showPlaybackError(
                    audioNotificationData.title,
                    audioNotificationData.isAudioLive,
                    false,
                    null,
                    null,
                    errorMessage = if (audioNotificationData.isAudioLive) {
                        // Chosen when isAudioLive is true; otherwise the generic play-error text
                        // is used.
                        getString(R.string.alert_video_play_error_livestream)
                    } else {
                        getString(R.string.alert_video_play_error)
                    }
                )
                // Runs after the error is shown.
                finishPlayback()
            }
        }
    }

    override fun playVideo(videoUrl: String, videoTitle: String, isLive: Boolean, hasIma: Boolean, videoSubTitle: String?, videoId: String?) {
        startActivity(
            BaerPipVideoActivity.createIntent(
                this@AppLandingActivity,
                videoUrl,
                null,
                videoTitle,
                isLive,
                videoSubTitle,
                videoId
            )
        )
        // Called right after starting the video activity, with the same title and live flag. The
        // hasIma flag is not forwarded.
        playerStatsAdapter.goToPlayerScreen(videoTitle, isLive, false, null, null)
    }

    fun observeResumedState() {
        lifecycleScope.launch {
            // The block starts each time the screen reaches RESUMED and is cancelled when it
            // leaves that state. Everything below therefore runs once per resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // First run: opt in to both topics and mark close-match alerts as updated, so the
                // branch below does not subscribe again.
                if (consentManager.isFirstRun()) {
                    consentManager.setSubscribedToAnnouncementsPush(true)
                    consentManager.setSubscribedToCloseMatchAlerts(true)
                    consentManager.setClosedMatchAlertsUpdated(true)
                    messenger.subscribe(getString(R.string.announcement_topic_subscription))
                    messenger.subscribe(getString(R.string.close_topic_subscription))
                } else {
                    val runCount = consentManager.getRunCount()
                    if (runCount >= 1) {
                        loadLogo()

                        // handle close match push notification settings
                        if (!consentManager.isClosedMatchAlertsSettingsUpdated()) {
                            consentManager.setSubscribedToCloseMatchAlerts(true)
                            consentManager.setClosedMatchAlertsUpdated(true)
                            messenger.subscribe(getString(R.string.close_topic_subscription))
                        }

                        // Team onboarding is offered only when notification permission is held and
                        // onboarding is not yet recorded.
                        if (hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                            if (!consentManager.isTeamSubscriptionsOnboarded()) {
                                showTeamOnboarding()
                            }
                        }
                    }
                }
                // Increments on every resume in both branches, after the first-run check has been
                // read.
                consentManager.incrementRunCount("4.6.2")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadTabs()
        observeResumedState()
        // Launch extras are handled only when the notificationTypeKey value equals urlNotificationType.
        if (intent?.extras?.getString(notificationTypeKey) == urlNotificationType) {
            // For example, a launch whose notificationTypeKey extra is any other value, or
            // missing, skips handleDeeplink.
            handleDeeplink(intent?.extras)
        }
    }

    override fun onResume() {
        // Only calls super; per-resume work lives in observeResumedState.
        super.onResume()
    }

}
