/*
 * Shows a titled list of TodayItem entries in a RecyclerView, with an optional see-all button. The
 * adapter and the see-all button share one DelegatingClickHelper, which setLambdas binds to an
 * outside ClickHelper. The view starts hidden, and setList shows it only for a non-empty list.
 * Every instance draws from one RecycledViewPool that the companion object holds weakly.
 */
package com.lormeria.bardeen.feature.today.ui.carousel

import todayres.R
import carouselui.CarouselAdapter
import carouselui.CarouselPreview
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.ui2.setGone
import app.ui2.setVisible
import app.ui2.visibilityOf
import com.lormeria.bardeen.feature.today.ui.today.TodayItem
import java.lang.ref.WeakReference
import itemdecoration.SpacingItemDecoration
import ui.click.ClickHelper
import ui.click.ClickPayload
import ui.click.DelegatingClickHelper

// defStyleRes is accepted but not passed on to the superclass.
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built before the adapter so that the adapter and the see-all listener can hold it before any
     * ClickHelper is bound through setLambdas.
     */
    private val carouselController: DelegatingClickHelper = DelegatingClickHelper(CarouselView::class.java)
    private val adapter = CarouselAdapter(carouselController)
    private val spacingDecoration = SpacingItemDecoration(6)

    private val container: View
    private val recyclerView: RecyclerView
    private val titleView: TextView
    private val seeAllButton: Button

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_carousel, this)

        container = findViewById(R.id.carousel_container)
        recyclerView = findViewById(R.id.carousel_recycler)
        titleView =  findViewById(R.id.carousel_title)
        seeAllButton = findViewById(R.id.carousel_see_all)

        // The list does not take part in nested scrolling with a scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(spacingDecoration)
        // Item views recycled by one carousel can be reused by any other carousel that shares this
        // pool.
        recyclerView.setRecycledViewPool(getOrCreatePool())
        // Stays hidden until setList receives a non-empty list.
        visibility = visibilityOf(false)

        // Fills the view with preview content only inside the layout editor.
        if (isInEditMode) {
            CarouselPreview.prepare(this, context)
        }
    }

    companion object {
        // Shared by all carousels; held weakly so it can be collected when unused.
        private var sharedPool: WeakReference<RecyclerView.RecycledViewPool> = WeakReference(null)

        /**
         * If the earlier pool has been collected, a new one is created and stored; the returned
         * strong reference keeps it alive while a RecyclerView uses it.
         */
        private fun getOrCreatePool(): RecyclerView.RecycledViewPool {
            var pool = sharedPool.get()
            if (pool == null) {
                pool = RecyclerView.RecycledViewPool()
                sharedPool = WeakReference(pool)
            }
            return pool
        }
    }

    fun setHeader(
        @StringRes titleRes: Int?,
        title: String? = null,
        @StringRes buttonSeeAllRes: Int?,
        seeAllPayload: ClickPayload?
    ) {
        // A titleRes of 0 counts as absent, so a call with (0, "News") shows "News"; a valid
        // resource wins over the literal title.
        if (titleRes != null && titleRes != 0) {
            titleView?.setVisible()
            titleView?.setText(titleRes)
        } else if (title?.isNotEmpty() == true) {
            titleView?.setVisible()
            titleView?.text = title
        } else {
            titleView?.setGone()
        }

        // Without a see-all resource the button is INVISIBLE rather than gone, so it still takes
        // up layout space.
        seeAllButton?.visibility = if (buttonSeeAllRes != null) {
            visibilityOf(true)
        } else View.INVISIBLE

        if (buttonSeeAllRes != null) seeAllButton?.setText(buttonSeeAllRes)

        // The listener is replaced on each call; with a null payload a click does nothing.
        seeAllButton?.setOnClickListener {
            if (seeAllPayload != null) {
                carouselController.getSeeAllClickHandler().invoke(seeAllPayload)
            }
        }
    }

    fun setLambdas(carouselClickHelper: ClickHelper) {
        carouselController.bind(carouselClickHelper)
    }

    /**
     * An empty list hides the view through visibilityOf(false), while null sets GONE directly.
     */
    fun setList(list: List<TodayItem>?) {
        adapter.submitList(list)
        if (list != null) {
            visibility = visibilityOf(list.isNotEmpty())
        } else {
            visibility = GONE
        }
    }
}
