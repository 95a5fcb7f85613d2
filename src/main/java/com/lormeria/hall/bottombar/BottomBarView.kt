/*
 * Shows a horizontally scrolling row of bottom-bar items through a RecyclerView backed by a single
 * BottomBarAdapter. Colors from XML are parsed during construction, before the adapter is built
 * from them, and the background color is applied to the view itself. Callers replace the items
 * with setList, register a click callback that is forwarded to the adapter, and mark an item
 * selected, which also scrolls to it.
 */
package com.lormeria.hall.bottombar

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import xyz.bellalor.baer.R
import app.logging.Logger

class BottomBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Must stay above adapter, which is constructed from these colors.
     */
    private val attributes = parseAttributes(attrs)
    private val adapter = BottomBarAdapter(attributes)
    private var onItemClickListener: ((BottomBarModel) -> Unit)? = null

    companion object {}

    init {
        setElevation(Resources.getSystem().displayMetrics.density * 0)

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setAdapter(adapter)
    }

    data class BottomBarAttributes(@ColorInt val selectedColor: Int, @ColorInt val unselectedColor: Int)

    private fun parseAttributes(attrs: AttributeSet?): BottomBarAttributes {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarView)
        /**
         * Unset attributes fall back to green, red and white.
         */
        val selectedColor = typedArray.getColor(R.styleable.BottomBarView_selectedColor, Color.GREEN)
        val unselectedColor = typedArray.getColor(R.styleable.BottomBarView_unselectedColor, Color.RED)
        val backgroundColor = typedArray.getColor(R.styleable.BottomBarView_android_background, Color.WHITE)
        typedArray.recycle()

        setBackgroundColor(backgroundColor)

        return BottomBarAttributes(selectedColor, unselectedColor)
    }

    fun setList(list: List<BottomBarModel>?) {
        // Detaching and reattaching the adapter drops the existing view holders, so every item is
        // rebound with the new list; a null list clears the bar.
        setAdapter(null)
        adapter.setItems(list ?: emptyList())
        setAdapter(adapter)
    }

    fun setOnItemClickListener(onItemClickListener: (BottomBarModel) -> Unit) {
        this.onItemClickListener = onItemClickListener
        adapter.setClickListener(onItemClickListener)
    }

    fun setSelected(selectedButton: BottomBarModel?) {
        selectedButton?.let {
            try {
                // The value returned by selectModel is used as the position to scroll to. Any
                // exception is logged rather than thrown, and a null model does nothing.
                adapter.selectModel(it).also(::scrollToPosition)
            } catch (e: Exception) {
                Logger.error(e, "Hall: While selecting BottomBar")
            }
        }
    }
}
