/*
 * Shows one two-digit number on a card and animates each change as a vertical slide. The layout is
 * inflated in init, and bindViews stores its card and two text views, so every other method needs
 * that inflation to have happened first. setNumber drops repeated values and passes new ones to
 * animateToNumber. There the animated view drops from above the card into place while the still
 * view slides out below it. The still view's text catches up afterwards, ready for the next
 * change.
 */
package com.lormeria.faraday.view.countdown

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import res.R

class CountdownViewDigit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val animationDuration = 200L
    private lateinit var animated: TextView
    private lateinit var still: TextView
    private var currentNumber: Int? = null
    private lateinit var wrapper: CardView

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
            ?.inflate(R.layout.countdown_view_digit, this)
            ?.also { view -> bindViews(view, attrs) }
    }

    fun animateToNumber(number: Int) {
        // Pads to at least two digits, so 7 becomes "07" while 123 stays "123".
        val text = String.format("%02d", number)

        // the value used for moving
        val delta = wrapper.height.toFloat()

        // move the Text Views into the start position
        // - the animated view is placed exactly above the card, by the card height
        // - the still view stays inside the card
        animated.translationY = -delta
        // Resetting the still view undoes the previous run's slide-out, and it still shows the
        // last number because its text was updated when that run ended.
        still.translationY = 0f

        val moveIn = animated.animate().translationY(0f)
            .setDuration(animationDuration).setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimationListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animated.visibility = View.VISIBLE
                    animated.text = text
                }
            })

        val moveOut = still.animate().translationY(delta).setDuration(animationDuration)
            .setInterpolator(AccelerateInterpolator()).setListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The text is set only after the view has left the card, so the old number
                    // stays visible while it slides out.
                    still.text = text
                }
            })

        moveOut.start()
        moveIn.start()
    }

    private fun bindViews(view: View, attrs: AttributeSet?) {
        still = view.findViewById(R.id.still)
        animated = view.findViewById(R.id.animated)
        wrapper = view.findViewById(R.id.wrapper)
    }

    fun setCardColor(@ColorInt color: Int) {
        wrapper.setCardBackgroundColor(color)
    }

    fun setTextColor(@ColorInt color: Int) {
        still.setTextColor(color)
        animated.setTextColor(color)
    }

    fun setNumber(number: Int) {
        // currentNumber starts as null, so the first call always animates.
        if (number == currentNumber)
            return
        currentNumber = number
        animateToNumber(number)
    }

    // An Animation listener which does nothing. This shortcuts the interface based registration.
    abstract class AnimationListenerAdapter : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }
}
