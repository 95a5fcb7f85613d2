/*
 * Shows active audio in a fragment whose dialog holds a bottom sheet, and stretches that sheet to
 * full height and opens it fully each time the fragment starts. Layout updates only write a log
 * line, and payload clicks are ignored.
 */
package xyz.bellalor.baer.feature.bardeen.ui.audio

import android.view.View
import android.view.ViewGroup
import click.ClickPayload
import com.google.android.material.bottomsheet.BottomSheetBehavior
import logging.Logger
import player.AudioPlayer
import app.nowplaying2.NowPlayingRepository
import org.koin.android.ext.android.inject
import resources.Strings
import resources.ViewIds

class BaerActiveAudioFragment : AudioFragment() {

    /**
     * Resolved on first read through requireContext, which throws if the fragment is not attached
     * at that moment.
     */
    val audioTitle: String by lazy { requireContext().getString(Strings.detail_audio_title_general) }
    val audioService: NowPlayingRepository by inject()
    val audioPlayer: AudioPlayer by inject()

    override fun updateLayout() {
        Logger.log("setupGeolocationWarningView")
    }

    override fun onPayloadClicked(clickPayload: ClickPayload) {
        // Clicks are not handled here.
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart on every start, so the sheet is expanded again whenever the
        // fragment becomes visible.
        expandBottomSheet()
    }

    fun expandBottomSheet() {
        try {
            // Each step is null-safe: with no dialog, or no view under ViewIds.bottom_sheet,
            // nothing happens. BottomSheetBehavior.from throws when the view has no bottom sheet
            // behavior, and the catch below logs that.
            dialog?.let { dialog ->
                dialog.findViewById<View>(ViewIds.bottom_sheet)?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).let { persistentBottomSheet: BottomSheetBehavior<View> ->
                        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
                            // Reassigning layoutParams applies the new full height before the
                            // state is switched to expanded.
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        persistentBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(e, "While expanding audio bottom sheet")
        }
    }
}
