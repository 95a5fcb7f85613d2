/*
 * Draws an animated row of bars over the image, each bar's height a random fraction capped by a
 * squared-sine window. startAnimation builds one repeating ValueAnimator that moves a FloatArray
 * of per-bar heights from zeros to random targets, then on each repeat from the current heights to
 * fresh targets. Its update listener stores the frame in state and invalidates, and onDraw renders
 * state through drawBars. Bars are drawn only while the view is visible and an animator exists.
 * Going GONE or detaching cancels and drops the animator, and becoming visible or reattaching
 * restarts it if animation was enabled.
 */
package com.lormeria.fourier.ui.view.miniplayer

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import display.DisplayUtils
import logging.Logger
import res.Colors
import res.Styleable
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class MiniPlayerImage @JvmOverloads
constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    // barCount takes its value from this array before the init block recycles it, so this property
    // must stay declared above init.
    var typedArray: TypedArray = context.obtainStyledAttributes(
        attrs,
        Styleable.MiniPlayerImage,
        0,
        0
    )

    private val duration = 300L
    // Defaults to 5 bars when the attribute is absent; it sizes state, the sine window and every
    // random frame.
    private val barCount = typedArray.getInteger(Styleable.MiniPlayerImage_barCount, 5)
    // With more than 5 bars they grow outward from the vertical centre; otherwise they grow up
    // from the bottom edge.
    private val centeredBars = barCount > 5
    private val barSpacingRatio = .1
    private var animationEnabled = false

    private val dbaLookup: FloatArray by lazy {
        computeSineWindow()
    }

    private var padding = 0

    var paint = Paint().apply {
        color = resources.getColor(Colors.miniPlayerBar, null)
        style = Paint.Style.FILL
    }

    private var state = FloatArray(barCount)
    private var animator: ValueAnimator? = null


    init {
        typedArray.recycle()
        setElevation(
            DisplayUtils.dpToPx(4f, context).toFloat()
        )
    }

    // Squared sine over half a period; the first bar uses the value at index 6 instead of 0
    private fun computeSineWindow(): FloatArray {
        val numSamples = barCount
        val baseFunction = PI / numSamples
        return FloatArray(numSamples) { i ->
            val n = if (i == 0) {
                6f
            } else {
                i.toFloat()
            }
            sin(baseFunction * n).pow(2).toFloat()
        }
    }

    // Each value is Math.random() in [0, 1) scaled by that bar's window cap, so it stays below the
    // cap.
    private fun computeRandomState() : FloatArray {
        return FloatArray(barCount) {
            Math.random().toFloat() * dbaLookup[it]
        }
    }

    private fun drawBars(canvas: Canvas, state: FloatArray) {
        val padding = DisplayUtils.dpToPx(this.padding.toFloat(), context)
        val availableWidth = canvas.width.toFloat() - padding * 2
        val availableHeight = canvas.height.toFloat() - padding * 2

        // Each bar gets an equal slot; the spacing is split evenly on both sides of the bar
        val barWidth = availableWidth / barCount * (1 - barSpacingRatio - barSpacingRatio)
        // Example: 100 px wide with 5 bars gives 20 px slots, 16 px bars and 2 px of spacing on
        // each side.
        val spacing = (availableWidth - barCount * barWidth).toFloat() / barCount / 2

        for(i in state.indices) {
            val barHeight = (state[i] * availableHeight).toInt()
            // Each slot is barWidth plus two spacings wide, so in that example bar 1 starts at 1 ×
            // 20 + 2 = 22 px past the padding.
            val left = (i * (barWidth + spacing + spacing) + spacing + padding).toInt()
            val right = barWidth.toInt() + left
            val bar = if (centeredBars) {
                val top = canvas.height / 2 - barHeight / 2
                val bottom = canvas.height / 2 + barHeight / 2
                Rect(left, top, right, bottom)
            } else {
                val top = canvas.height - barHeight
                val bottom = canvas.height
                Rect(left, top, right, bottom)
            }
            // round rect
            val radius = 5f
            // Only the top corners are rounded, by 5 px, so bars anchored to the bottom keep a
            // flat base.
            val cornerRadius = floatArrayOf(
                radius, radius,  // Top left radius in px
                radius, radius,  // Top right radius in px
                0f, 0f,  // Bottom right radius in px
                0f, 0f // Bottom left radius in px
            )


            val path = Path().apply{
                addRoundRect(RectF(bar), cornerRadius, Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }
    }

    // Setting the flag first means a later setVisibility(VISIBLE) or window attach retries the
    // start even when this call is skipped because the view is hidden or an animator already runs.
    fun startAnimation() {
        animationEnabled = true
        if (visibility == View.VISIBLE && animationEnabled && animator == null ) {
            val animator = ValueAnimator()
            animator.apply {
                setDuration(this@MiniPlayerImage.duration)
                repeatCount = ValueAnimator.INFINITE
                // All-zero heights serve as the start frame of the first cycle and as the target
                // the bars fall back to when stopping.
                val c = FloatArray(barCount) { 0f }
                setValues(
                    PropertyValuesHolder.ofMultiFloat(
                        "state",
                        arrayOf(c, computeRandomState())
                    )
                )

                // The animator field stays null until start returns and it is assigned below, and
                // while it is null the sine window is used as the frame.
                addUpdateListener {
                    this@MiniPlayerImage.state = this@MiniPlayerImage.animator?.animatedValue as? FloatArray ?: dbaLookup
                    invalidate()
                }
                // Once disabled, the bars fall back to zero for one more cycle before the animator stops
                var repeated = false
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}

                        override fun onAnimationEnd(p0: Animator) {}

                        // Retargets toward zero; because cancel ends the run, these values apply
                        // only if this animator is started again.
                        override fun onAnimationCancel(p0: Animator) {
                            setValues(
                                PropertyValuesHolder.ofMultiFloat(
                                    "state",
                                    arrayOf(this@MiniPlayerImage.state, c)
                                )
                            )
                        }

                        // Each cycle starts from the heights last drawn, so the bars move on
                        // smoothly instead of snapping back to zero.
                        override fun onAnimationRepeat(p0: Animator) {
                            if (this@MiniPlayerImage.animationEnabled) {
                                this@MiniPlayerImage.animator?.setValues(
                                    PropertyValuesHolder.ofMultiFloat(
                                        "state",
                                        arrayOf(this@MiniPlayerImage.state, computeRandomState())
                                    )
                                )
                            } else {
                                if (repeated) {
                                    this@MiniPlayerImage.animationEnabled = false
                                    this@MiniPlayerImage.animator?.cancel()
                                    this@MiniPlayerImage.animator = null
                                } else {
                                    repeated = true
                                    this@MiniPlayerImage.animator?.setValues(
                                        PropertyValuesHolder.ofMultiFloat(
                                            "state",
                                            arrayOf(this@MiniPlayerImage.state, c)
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
            }

            // If starting throws, one random frame is drawn instead, and the animator is still
            // stored so onDraw keeps drawing bars and no second animator is built.
            try {
                animator.start()
            }
            catch (e: Throwable) {
                Logger.report(e, "Cannot animate miniplayer")
                state = computeRandomState()
                invalidate()
            }
            this.animator = animator
        }
    }

    // Bars appear only while the view is visible and an animator is held, so cancelling and
    // nulling the animator also blanks them.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (visibility == View.VISIBLE && animator != null) {
            drawBars(canvas, state)
        }

        // The layout preview has no running animator, so it gets a fresh random frame on each
        // draw.
        if (isInEditMode) {
            drawBars(canvas, computeRandomState())
        }
    }

    // The old visibility is read before super changes it, so a restart happens only on a real
    // change to VISIBLE. INVISIBLE leaves the animator running, and GONE discards it so the next
    // start builds a fresh one.
    override fun setVisibility(visibility: Int) {
        val currentVisibility = this.visibility
        super.setVisibility(visibility)
        when(visibility) {
            View.VISIBLE -> {
                if (currentVisibility != visibility) {
                    if (animationEnabled) {
                        startAnimation()
                    }
                }
            }
            View.GONE -> {
                animator?.cancel()
                animator = null
            }
        }
    }

    // Restarts bars that were enabled before the view left the window.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animationEnabled) {
            startAnimation()
        }
    }

    // Cancelled before detaching so update callbacks stop invalidating a view that is no longer
    // shown; nulling it lets onAttachedToWindow build a new one.
    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }
}
