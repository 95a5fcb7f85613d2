/*
 * Lets the video player activity move into picture-in-picture when the user leaves it or taps
 * close, and hides the player controls while in PiP. enterPipMode requests PiP only after
 * isPipSupported confirms both the system feature and the app-op permission. Both PiP callbacks
 * handle the resumed flag, the layout and the controller in the same way. A new intent releases
 * the current player before its extras are read, and onIntentProcessed then starts playback and
 * restores the position.
 */
package com.lormeria.fourier.ui.video

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.ImageButton
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.lormeria.fourier.R
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import logging.Logger
import org.koin.android.ext.android.inject

open class FourierPipVideoActivity: FourierVideoActivity() {
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // resumed follows the PiP state: true on entering PiP, false on leaving it.
        resumed = isInPictureInPictureMode

        Logger.debug("orientation changed pip $isInPictureInPictureMode")
        if (isInPictureInPictureMode) {
            applyFullscreenLayout()
        }
        updateControllerVisibility(isInPictureInPictureMode)

    }

    @SuppressLint("WrongConstant")
    override fun onPictureInPictureModeChanged (isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        resumed = isInPictureInPictureMode

        Logger.debug("orientation changed pip $isInPictureInPictureMode")
        if (isInPictureInPictureMode) {
            applyFullscreenLayout()
        }
        updateControllerVisibility(isInPictureInPictureMode)

    }


    override fun onIntentProcessed() {
        // A missing parcel or video URL falls back to an empty URL string, while the ad URL may
        // stay null.
        playerHolder.play(this, playerView, intentParcel?.videoUrl ?: "", intentParcel?.imaAdUrl)
        restorePlaybackPosition()
    }

    override val playbackService: FourierPlayerServiceBinder by inject()

    // No-op handler
    override val presenter: (String) -> Unit = {}

    fun enterPipMode(): Boolean {
        try {
            if (isPipSupported()) {
                val pipBuilder:PictureInPictureParams.Builder = PictureInPictureParams.Builder()
                // An empty action list means the PiP window gets no custom actions.
                pipBuilder.setActions(
                    listOf()
                )
                enterPictureInPictureMode(pipBuilder.build())
                return true
            }
        } catch (e: Exception) {
            Logger.info("Maybe device doesn't support PiP")
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closing tries to move into PiP first and only finishes when that is not possible
        playerView.findViewById<ImageButton>(R.id.exo_close)?.setOnClickListener {
            if (!enterPipMode()) {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The previous player is released before the new intent's extras replace the current ones.
        playerHolder.release()
        readIntentExtras(intent)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // When PiP is supported, stopping finishes the activity and removes its task.
        if (isPipSupported()) finishAndRemoveTask()
    }

    override fun onUserLeaveHint() {

        // The result is ignored here; when PiP is not possible, leaving simply proceeds.
        enterPipMode()
        super.onUserLeaveHint()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isPipSupported(): Boolean {
        return try {
            // Both checks must pass, and any exception during them counts as unsupported.
            hasPipFeature() && isPipAppOpAllowed()
        } catch (e: Exception) {
            Logger.error(e, "Can't check PiP capabilities ")
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun isPipAppOpAllowed(): Boolean {
        val appOps: AppOpsManager? = ContextCompat.getSystemService(
            this,
            AppOpsManager::class.java
        )
        // A null AppOpsManager or any mode other than MODE_ALLOWED gives false.
        return (appOps != null) && appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            android.os.Process.myUid(),
            packageName
        ) == AppOpsManager.MODE_ALLOWED
    }

    fun hasPipFeature(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    @Suppress("DEPRECATION")
    fun updateControllerVisibility(isInPictureInPictureMode: Boolean) {
        // Controls are disabled while in PiP and enabled again when PiP ends.
        playerView.useController = !isInPictureInPictureMode
    }

}
