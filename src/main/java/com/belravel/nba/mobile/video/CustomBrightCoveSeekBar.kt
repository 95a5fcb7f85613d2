/*
 * Draws chapter-marker icons over a Brightcove seek bar and turns taps on them into chapter seeks.
 * addCuePoints fills both the instance set and a companion set shared by every instance, and
 * onDraw refills an empty instance set from the shared one, so a new bar shows the last list given
 * to any bar. Each draw maps a cue point's position to x through getEventX plus
 * getHorizontalOffset, and getBitmap picks its icon by property key and current mode. On touch
 * release, a hit on a marker reports its seek time to the listener and hands the base bar an event
 * moved to that marker's centre.
 */
package com.belravel.nba.mobile.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import au.com.netball.R
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.CuePoint
import com.belravel.common.android.mode.ModeManager
import com.belravel.common.android.ui.UiUtils
import java.util.TreeSet

class CustomBrightCoveSeekBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BrightcoveSeekBar(context, attrs, defStyleAttr) {
    private val TAG = "CustomBrightCoveSeekBar"
    /**
     * Ordering and duplicate removal follow CuePoint's natural ordering, which also sets the order
     * markers are drawn and hit-tested in.
     */
    private val cuePoints = TreeSet<CuePoint>()
    private var currentMarker: CuePoint? = null
    private var snapMarker: CuePoint? = null
    private var listener: chapterMarkerClick? = null
    companion object {
        private const val MARKER_SIZE = 26
        private const val MARKER_MAX_SCALE = 1.50F
        /**
         * Shared across all instances; it keeps only the list from the latest addCuePoints call on
         * any bar.
         */
        val staticCuepoints: TreeSet<CuePoint> = TreeSet<CuePoint>()
    }

    var shouldDrawHints = false
    private var animProgress = 0F
    var shouldShowEvents = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setListener(chapterMarkerClickListener: chapterMarkerClick) {
        listener = chapterMarkerClickListener
    }

    override fun onDraw(canvas: Canvas) {
        Log.d(TAG, "ondraw: " + cuePoints.size)
        // Refills only when empty, so points added earlier on another instance appear here on the
        // first draw.
        if(cuePoints.size == 0)
            cuePoints.addAll(staticCuepoints)

        super.onDraw(canvas)
        drawCuePoints(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only the release runs the marker hit test; down and move events keep the base bar's
        // normal dragging.
        if (event?.action == MotionEvent.ACTION_UP)
            return onClick(event)

        return super.onTouchEvent(event)
    }

    private fun onClick(event: MotionEvent): Boolean {
        val rcDst = progressDrawable.bounds
        // A hit counts when x lies within half the marker width of its centre, e.g. 26dp gives a
        // 13dp band on each side.
        val drawableHalfW = (UiUtils.dpToPixels(MARKER_SIZE) / 2.0f)
        cuePoints.forEach { marker ->
            val midX = getEventX(marker.position)
            // Because forEach is inline, the return inside exits onClick, so the first marker in
            // set order that contains x wins.
            if (midX - drawableHalfW < event.x && event.x < midX + drawableHalfW) {
                animProgress = 1F
                var seekTime = 0
                // The seek time is the value of the last key iterated, and the cast throws if that
                // value is not an Int.
                marker.properties.keys.forEach {
                    seekTime = marker.properties[it] as Int
                }
                listener?.onChapterMarkerCLicked(seekTime)
                currentMarker = null
                snapMarker = null
                // Passing the moved event makes the base bar seek to the marker's centre instead
                // of the exact touch point.
                return super.onTouchEvent(getModifiedMotionEvent(event, midX))
            }
        }
        animProgress = 0F
        currentMarker = null
        return super.onTouchEvent(event)
    }

    /**
     * Copies only pointer 0, keeping the original timing, action and device fields while replacing
     * x with midX.
     */
    private fun getModifiedMotionEvent(event: MotionEvent, midX: Float): MotionEvent? {
        Log.d(TAG, "onClick: ")
        val pointerCoords = MotionEvent.PointerCoords()
        event.getPointerCoords(0, pointerCoords)
        pointerCoords.x = midX
        val pointerProperties = MotionEvent.PointerProperties()
        event.getPointerProperties(0, pointerProperties)
        return MotionEvent.obtain(
            event.downTime,
            event.eventTime,
            event.action,
            1,
            arrayOf(pointerProperties),
            arrayOf(pointerCoords),
            event.metaState,
            event.buttonState,
            event.xPrecision,
            event.yPrecision,
            event.deviceId,
            event.edgeFlags,
            event.source,
            event.flags
        )
    }

    /**
     * Both sets are cleared first, so each call replaces the markers rather than adding to them.
     */
    fun addCuePoints(points: List<CuePoint>) {
        cuePoints.clear();
        staticCuepoints.clear()
        cuePoints.addAll(points);
        staticCuepoints.addAll(points)
    }

    private fun drawCuePoints(canvas: Canvas?) {
        Log.d(TAG, "drawCuePoints() ")
        if (canvas == null)
            return
        val rcDst = HashMap<Any, Any>()
        if(cuePoints.isEmpty()) {
            Log.d(TAG, "drawCuePoints: retuen is empty")
            return
        }
        val bounds = progressDrawable.bounds
        val midY = bounds.centerY().toFloat()
        Log.d(TAG, "drawCuePoints: size: " + cuePoints.size)
        cuePoints.forEach { marker ->
            var midX: Float =
                (getEventX(marker.position) + getHorizontalOffset(marker.position)) + 21
                // The bitmap is rebuilt from the drawable on every draw of every marker.
                val bm = marker.getBitmap(marker)
                if (bm != null)
                    // The left edge is midX minus the width, so the icon ends at midX, and its top
                    // sits a third of its height above the bar's centre.
                    canvas.drawBitmap(bm, midX - (bm.width / 1.0f), midY - (bm.height/3.0f), null)
        }
    }
    /**
     * returns horizontal offset to keep marker drawable fully visible even if thumb position is at the edge
     */
    private fun getHorizontalOffset(position: Int): Float {
        // Example: thumb width 40 and thumbOffset 8 give maxDiff 12; ratio 0.25 yields +6, 0.75
        // yields -6, and 0.5 yields 0.
        val progressRatio = position * 1.0f / max
        val maxDiff = thumb.bounds.width() / 2 - thumbOffset
        return when {
            progressRatio < 0.5f -> (1.0f - progressRatio * 2) * maxDiff
            progressRatio > 0.5f -> (progressRatio - 0.5f) * 2 * -maxDiff
            else -> 0.0f
        }
    }

    /**
     * returns the X position for a time position
     */
    private fun getEventX(position: Int): Float {
        val rect = progressDrawable.bounds
        val width: Float = rect.width().toFloat()
        // Example: position 30, max 120, width 400 and paddingStart 16 give 30/120*400+16 = 116.
        return position.toFloat() / max * width + paddingStart
    }

    private fun CuePoint.getBitmap(cuePoint: CuePoint): Bitmap? {
        var imagePath = R.drawable.app_icon
        // A later matching key overrides an earlier one; with no match the app icon is used.
        cuePoint.properties.keys.forEach {
            if (it == "q1")
                imagePath = if(ModeManager.getCurrentMode().id == "SUPER_NETBALL")
                    R.drawable.icon_chapter_marker_super_netball_q1
                else
                    R.drawable.icon_chapter_marker_international_q1
            else if (it == "q2")
                imagePath =  if(ModeManager.getCurrentMode().id == "SUPER_NETBALL")
                    R.drawable.icon_chapter_marker_super_netball_q2
                else
                    R.drawable.icon_chapter_marker_international_q2
            else if (it == "q3")
                imagePath = if(ModeManager.getCurrentMode().id == "SUPER_NETBALL")
                    R.drawable.icon_chapter_marker_super_netball_q3
                else
                    R.drawable.icon_chapter_marker_international_q3
            else if (it == "q4")
                imagePath = if(ModeManager.getCurrentMode().id == "SUPER_NETBALL")
                    R.drawable.icon_chapter_marker_super_netball_q4
                else
                    R.drawable.icon_chapter_marker_international_q4
            else if (it == "et")
                imagePath = R.drawable.icon_chapter_marker_super_netball_et
            else if (it == "et1")
                imagePath = R.drawable.icon_chapter_marker_international_et1
            else if (it == "et2")
                imagePath = R.drawable.icon_chapter_marker_international_et2
        }
        // The result is dpToPixels(26)-15 pixels wide and dpToPixels(26) tall, or null if the
        // drawable cannot be loaded, in which case nothing is drawn.
        return AppCompatResources.getDrawable(context, imagePath)?.toBitmap(UiUtils.dpToPixels(
            MARKER_SIZE) - 15, UiUtils.dpToPixels(
            MARKER_SIZE)
        )
    }

    /**
     * Receives the Int seek time taken from the tapped marker's properties.
     */
    interface chapterMarkerClick {
        fun onChapterMarkerCLicked(seekTime: Int)
    }

}
