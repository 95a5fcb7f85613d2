/*
 * A vertical LinearLayout that hosts carousels. In the layout editor it fills itself with three
 * sample CarouselViews. At runtime setUiModel only clears its children, and callers hand in the
 * real ClickHelper through setClickHelpers, which passes it to a DelegatingClickHelper named after
 * this view.
 */
package com.lormeria.bardeen.feature.today.ui.today

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import carouselmodel.Carousel
import ui.click.ClickHelper
import ui.click.DelegatingClickHelper
import click.SeeMoreClickListener
import com.lormeria.bardeen.feature.today.ui.carousel.CarouselView
import todaymodel.TodayUiModel
import todayres.R

class TodayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

        // isInEditMode is true only while the layout editor renders the view, so the preview
        // carousels never appear on a device.
        if (isInEditMode) {
            addCarousels(this, context)
        }
    }

    /**
     * This is initialised after the init block runs, so code in init must not read it.
     */
    private val clickHelperDelegate = DelegatingClickHelper("TodayView")

    fun setClickHelpers(clickHelper: ClickHelper) {
        clickHelperDelegate.setClickHelper(clickHelper)
    }

    fun setUiModel(todayUiModel: TodayUiModel) {

        // Removes every child, including any preview carousels.
        removeAllViews()
    }

    // Fills the view with sample carousels for the layout editor preview.
    fun addCarousels(todayView: TodayView, context: Context) {
        // Each pair keeps a view with its carousel type. The map step returns only the configured
        // view, and the type is used only in the sample item's title and last argument, e.g.
        // "preview title Quote".
        val carouselsPreview = listOf(
            CarouselView(context) to Carousel.Type.OldNews,
            CarouselView(context) to Carousel.Type.OddMinute,
            CarouselView(context) to Carousel.Type.Quote
        ).map {
            it.first.apply {
                configure(
                    title = R.string.preview_title,
                    seeMoreTitle = R.string.preview_see_more,
                    seeMoreListener = SeeMoreClickListener()
                )
                setList(
                    listOf(
                        CarouselItem.OldNewsItem(
                            "",
                            "preview title ${it.second}",
                            "preview subtitle",
                            null,
                            it.second
                        )
                    )
                )
            }
        }

        // Views are appended in list order, so OldNews sits at the top and Quote at the bottom.
        carouselsPreview.forEach {
            todayView.addView(it)
        }
    }
}
