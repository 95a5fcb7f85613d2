/*
 * A text block that shows a limited number of lines and, when the text is cut off, a "more" label
 * and button that expand it to full length. The constructor inflates the layout into this
 * FrameLayout, binds the four child views, reads text, maxLines, colors, size and line spacing
 * from XML attributes with fallbacks, and applies them. Each text or expandable change reruns
 * refreshSeeMore, which shows the controls only when isTruncated and expandable are both true.
 * Clicking btnMore calls expand.
 */
package com.lormeria.faraday.view.collapsibletext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import logging.Logger
import textstyle.setTextSizeSafe
import units.spSizeOf
import viewlayout.runOnLayout
import viewres.R

class CollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * This is declared before init, so it already holds true when refreshSeeMore first runs during
     * construction.
     */
    private var expandable: Boolean = true

    /**
     * inflate with this as root attaches the layout and returns this, so bindViews searches this
     * view. If no inflater is returned, nothing is bound and later access to the lateinit views
     * throws.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
            ?.inflate(R.layout.view_collapsible_text, this)?.run {
                bindViews(this, attrs)
            }
    }

    /**
     * These lateinit fields have no initializers, so declaring them after init does not reset what
     * bindViews assigned.
     */
    lateinit var viewParent: ConstraintLayout
    lateinit var txtMain: TextView
    lateinit var txtMore: TextView
    lateinit var btnMore: Button

    fun setText(text: CharSequence) {
        txtMain.text = text
        refreshSeeMore()
    }

    fun setText(text: String) {
        this.setText(text as CharSequence)
    }

    /**
     * True when the laid-out text has more lines than maxLines or its last line is ellipsized.
     * With no layout yet both counts are 0, so it reports false.
     */
    val isTruncated: Boolean
        get() {
            return txtMain.run {
                val layout = layout
                val lines = layout?.lineCount ?: 0
                val ellipsisCount = layout?.getEllipsisCount(lines - 1) ?: 0
                lines > maxLines || ellipsisCount > 0
            }
        }

    private fun applyLineSpacing(add: Float, mult: Float) {
        txtMain.setLineSpacing(add, mult)
        Logger.d("Spacing %s %s", add, mult)
    }

    private fun bindViews(rootView: View, attrs: AttributeSet?) {
        viewParent = rootView.findViewById(R.id.view_parent)
        txtMain = rootView.findViewById(R.id.txt_main)
        txtMore = rootView.findViewById(R.id.txt_more)
        btnMore = rootView.findViewById(R.id.btn_more)

        // These sizes are replaced later in this method by applyTextAppearance, which sets the
        // resolved pixel size.
        txtMain.setTextSizeSafe(14f)
        txtMore.setTextSizeSafe(14f)


        val maxLines = resolveMaxLines(attrs)
        val strText = resolveText(attrs)

        // This is applied only when XML sets android:maxLines; otherwise the inflated TextView
        // keeps its own limit.
        maxLines?.run {
            txtMain.maxLines = this
        }
        txtMain.text = strText

        // The see-more text color is taken from android:textColorHighlight, not from a dedicated
        // attribute.
        val background = resolveColor(attrs, android.R.attr.background, Color.WHITE)
        val textColor = resolveColor(attrs, android.R.attr.textColor, Color.BLACK)
        val seeMoreColor = resolveColor(attrs, android.R.attr.textColorHighlight, Color.BLACK)
        val textSize = resolveTextSize(attrs)
        val (lineSpacingAdd, lineSpacingMult) = resolveLineSpacing(attrs)

        applyTextAppearance(lineSpacingAdd, lineSpacingMult, textSize, background, textColor, seeMoreColor)
    }

    private fun resolveColor(
        attrs: AttributeSet?,
        @AttrRes colorAttrRes: Int,
        @ColorInt defaultColor: Int
    ): Int {
        // Index 0 is the single requested attribute; the default is used when XML leaves it unset.
        return context.obtainStyledAttributes(attrs, intArrayOf(colorAttrRes))?.getColor(0, defaultColor) ?: defaultColor
    }

    private fun resolveLineSpacing(attrs: AttributeSet?): Pair<Float, Float> {
        val lineSpacingAdd = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.lineSpacingExtra))
            .getDimension(0, 0f)
        // The defaults of 0px extra and a multiplier of 1 leave line spacing unchanged.
        val lineSpacingMult = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.lineSpacingMultiplier))
            .getFloat(0, 1f)
        return lineSpacingAdd to lineSpacingMult
    }

    private fun applyTextAppearance(lineSpacingAdd: Float, lineSpacingMult: Float, textSize: Float, background: Int, textPrimaryColor: Int, seeMoreColor: Int) {
        txtMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        txtMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        applyLineSpacing(lineSpacingAdd, lineSpacingMult)
        setBackgroundColor(background)
        txtMain.setTextColor(textPrimaryColor)
        txtMore.setTextColor(seeMoreColor)
        refreshSeeMore()

        btnMore.setOnClickListener {
            expand()
        }
    }

    private fun resolveTextSize(attrs: AttributeSet?): Float {
        return context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize))
            .getDimension(0, 12.spSizeOf())
    }

    private fun resolveText(attrs: AttributeSet?): CharSequence? {
        return context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).getText(0)
    }

    private fun resolveMaxLines(attrs: AttributeSet?): Int? {
        return context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLines))
            .getInt(0, -1)
            .takeIf { it != -1 }
    }

    fun expand() {
        // Nothing restores the earlier limit, so collapsing again needs maxLines set anew; after
        // this, isTruncated stays false.
        txtMain.maxLines = Int.MAX_VALUE
        setSeeMoreVisible(false)
    }

    fun refreshSeeMore() {
        setSeeMoreVisible(isTruncated)

        // Checks again after layout, because before the first layout pass txtMain.layout is null
        // and the first check reports false.
        txtMore.runOnLayout {
            setSeeMoreVisible(isTruncated)
        }
    }

    private fun setSeeMoreVisible(visible: Boolean) {
        listOf(btnMore, txtMore).forEach {
            val realShow = visible && expandable
            // INVISIBLE rather than GONE keeps the controls' space, so hiding them does not shift
            // the layout.
            it.visibility = if (realShow) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * This relies on viewParent, txtMore and btnMore being bound; calling it before bindViews
     * throws UninitializedPropertyAccessException.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        listOf(viewParent, txtMore).forEach {
            it.setBackgroundColor(color)
        }
        // The button's background is tinted rather than replaced, so its existing background
        // drawable is kept in the new color.
        btnMore.backgroundTintList = ColorStateList.valueOf(color)

    }


    /**
     * false hides the see-more controls even for truncated text, until this is set back to true.
     */
    fun setExpandable(value: Boolean) {
        this.expandable = value
        refreshSeeMore()
    }
}
