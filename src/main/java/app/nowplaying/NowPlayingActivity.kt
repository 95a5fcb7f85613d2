/*
 * Starts audio and video playback for subclasses and decides where the UI goes after an audio
 * attempt. loadPlaylist and playStreamAsync pass the entry or stream to the injected
 * PlayAnyDataAdapter and run its PlayResult through handlePlayResult, which schedules navigation
 * on the main thread and hands the same result back to the caller. A success opens the active
 * audio sheet unless it is already the current destination, and a required login opens the
 * settings profile destination. Video goes through the injected intent provider: startVideo and
 * startVideoNoPreRoll differ only in the fifth flag, true versus false, and in whether the intent
 * is returned. While the activity is resumed, it asks the remote channel use case for login
 * identifiers.
 */
package app.nowplaying

import analytics.PlaybackStateStore
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.media.AudioNotificationData
import app.ui3.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.MainNavigationActions
import navigation.SettingsNavigator
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import playback.PlayAnyDataAdapter
import playback.RemoteChannelAuthUseCase
import player.PlayResult
import androidx.datastore.core.DataStore
import xyz.bellalor.baer.core_data.domain.generated.ServerSettingsData
import timber.log.Timber
import xyz.bellalor.baer.core_data.domain.model.RadioStream

@SuppressLint("Registered")
/**
 * Base activity that starts audio and video playback and opens the active audio sheet
 * after audio was played successfully.
 */
abstract class NowPlayingActivity : BaseActivity() {
    private val analytics: PlaybackStateStore by inject()
    protected val intentFactory: PipIntentProvider by inject()
    protected val playbackRepository: PlayAnyDataAdapter by inject()
    protected val nowPlayingNotifier: RemoteChannelAuthUseCase by inject()
    private val serverSettings: DataStore<ServerSettingsData> by inject(named("BEAN_DATA_STORE_SERVER_SETTINGS"))

    open suspend fun loadPlaylist(playListEntry: AudioNotificationData?): PlayResult =
        playbackRepository.resolveAndPlay(playListEntry).handlePlayResult()

    open suspend fun playStreamAsync(stream: RadioStream?): PlayResult =
        playbackRepository.resolveStream(stream).handlePlayResult()

    /**
     * Navigation is launched rather than run inline, so the caller gets the result at once on
     * whatever dispatcher it uses; the decision runs later on the main thread inside
     * lifecycleScope, so it is dropped if the activity is destroyed first.
     */
    private fun PlayResult.handlePlayResult(): PlayResult {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (this@handlePlayResult is PlayResult.Success) {
                    navigateToActiveSheet()
                } else if (this@handlePlayResult is PlayResult.LoginRequired) {
                    // A channel for members only leads to the sign-in screen (the settings' profile row).
                    navigator?.navigate(SettingsNavigator().profileDirections()!!)
                } else {
                    val failed = this@handlePlayResult is PlayResult.Failure
                }
            } catch (ex: Throwable) {
                // Any throwable from the navigation calls is logged together with the result and
                // swallowed, so a navigation problem never reaches the playback caller.
                Timber.e(
                    ex,
                    "While deciding what to do after playing %s",
                    this@handlePlayResult
                )
            }
        }
        // Returns the receiver unchanged, so loadPlaylist and playStreamAsync yield the adapter's
        // result whether or not navigation ever happens.
        return this
    }

    /**
     * Here it is called only for a Success result; subclasses can override it to change where a
     * successful play leads.
     */
    open fun navigateToActiveSheet() {
        try {
            navigator?.apply {
                // Only navigate when the active audio sheet isn't already shown
                if (currentBackStackEntry?.destination?.id != R.id.activeAudioSheet) {
                    navigate(MainNavigationActions.activeAudioSheetDestination())
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "While navigation to active audio sheet")
        }
    }

    /**
     * Launches the video player activity and returns the intent that was used.
     */
    fun startVideo(
        title: String,
        secondaryTitle: String? = null,
        url: String,
        isVideoLive: Boolean,
        summaryString: String? = null,
        thumbnailPath: String?
    ): Intent = intentFactory.createPipIntent(
        title,
        secondaryTitle,
        url,
        isVideoLive,
        true,
        summaryString,
        thumbnailPath
    ).also {
        // The intent is built with the flag set to true, started, and then returned so the caller
        // can reuse or inspect it.
        startActivity(it)
    }

    fun startVideoNoPreRoll(
        title: String,
        secondaryTitle: String? = null,
        url: String,
        isVideoLive: Boolean,
        summaryString: String? = null,
        thumbnailPath: String?
    ) {
        // Same as startVideo but with the flag set to false, and the intent is not returned.
        startActivity(
            intentFactory.createPipIntent(
                title,
                secondaryTitle,
                url,
                isVideoLive,
                false,
                summaryString,
                thumbnailPath
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // The block is cancelled when the activity leaves the resumed state and started again
            // on each resume, so the identifiers may be requested many times over one activity
            // instance.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Runs each time the activity is resumed
                nowPlayingNotifier.getLoginIdentifiers()
            }
        }
    }


    companion object
}
