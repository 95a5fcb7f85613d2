/*
 * Shows one ad slot in one of two modes. With ads off, it shows a tinted text label sized to the
 * banner. With ads on, it builds a wrapper sized to the banner, then fills it with a placeholder
 * image and an Ad Manager banner whose request is targeted by section. showAdOrPlaceholder chooses
 * the mode, and bindModel only unpacks a BaseAdModel into it. Both modes begin by removing every
 * child, so a second call replaces the earlier content rather than stacking on it.
 */
package com.lormeria.bardeen.core.ui.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.R
import app.ui2.dpToPxInt
import app.ui2.getColor2
import app.ui2.setVisible
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

open class BaseAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The label's size comes from the banner's dp size converted to pixels. For example,
     * AdSize.BANNER is 320x50 dp, so at a density of 2 the label is 640x100 px.
     */
    private fun showSectionLabel(bannerSize: AdSize, sectionName: String) {
        removeAllViews()
        val textView = TextView(context).apply {
            text = "Bardeen Ads section $sectionName"
            layoutParams = LayoutParams(
                bannerSize.width.dpToPxInt(),
                bannerSize.height.dpToPxInt(),
                Gravity.CENTER
            )
            setTextColor(context.getColor2(R.color.ad_section_text))
        }
        addView(
            textView
        )
        // The tint goes on this view, not on the label.
        setBackgroundColor(Color.parseColor("#eeddaa"))
    }

    private fun addPlaceholderImage(
        wrapperView: ViewGroup,
        adSize: AdSize,
        @DrawableRes adPlaceholderRes: Int?,
        @ColorRes adPlaceholderBackgroundColorRes: Int?,
    ) {
        wrapperView.setVisible(false)
        // An explicit colour resource wins. When it is null, the default ad_placeholder_background
        // colour is used.
        val finalColor =
            adPlaceholderBackgroundColorRes?.let { context.getColor2(it) }
                ?: context.getColor2(R.color.ad_placeholder_background)

        wrapperView.setBackgroundColor(finalColor)

        val imageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            // Only the exact BANNER size gets 4 dp of padding on every side. Other sizes show the
            // image without padding.
            if (adSize == AdSize.BANNER) {
                val paddingChange = 4.dpToPxInt()
                setPadding(paddingChange, paddingChange, paddingChange, paddingChange)
            }
            // With a null resource the ImageView stays empty, so only the background colour shows.
            adPlaceholderRes?.let {
                setImageResource(
                    adPlaceholderRes
                )
            }
            // CENTER_INSIDE shrinks an image that is larger than the wrapper and never enlarges a
            // smaller one.
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        wrapperView.addView(imageView)

    }

    private fun addAdView(
        wrapperView: ViewGroup,
        sectionName: String,
        bannerSize: AdSize,
        @StringRes adIdRes: Int,
        @DrawableRes adPlaceholderRes: Int?,
        @ColorRes adPlaceholderBackgroundColorRes: Int?,
        adUnitId: String?,
    ) {
        // The ad view is added after the placeholder, so in the FrameLayout it is drawn on top of
        // the image.
        val adView = AdManagerAdView(context).apply {
            adListener = AdLoadListener(wrapperView)
            setAdSizes(bannerSize)
            // An explicit unit id overrides the string resource adIdRes.
            this.adUnitId = adUnitId ?: context.getString(adIdRes)
            val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("section", sectionName).build()
            // The load starts before the view is attached to the wrapper. The listener's callbacks
            // arrive later.
            loadAd(adRequest)
        }
        wrapperView.addView(adView)

    }

    /**
     * The wrapper starts INVISIBLE, so it takes its banner-sized space in the layout without being
     * drawn.
     */
    private fun addHiddenContainer(bannerSize: AdSize): FrameLayout {
        removeAllViews()
        val wrapperView = FrameLayout(context).apply {
            layoutParams = LayoutParams(
                bannerSize.width.dpToPxInt(),
                bannerSize.height.dpToPxInt(),
                Gravity.CENTER
            )
            visibility = View.INVISIBLE
        }
        addView(wrapperView)
        return wrapperView
    }

    fun bindModel(model: BaseAdModel) {
        showAdOrPlaceholder(
            sectionName = model.sectionName,
            bannerSize = model.adSize,
            isShowAds = model.isShow,
            adIdRes = model.adIdRes,
            adPlaceholderRes = model.adPlaceholderRes,
            adPlaceholderBackgroundColorRes = model.adPlaceholderBackgroundColorRes,
            adUnitId = model.adUnitId
        )
    }


    /**
     * On the ads path the order matters: the wrapper must exist before the placeholder and the ad
     * view are added into it, and the placeholder goes in before the ad view.
     */
    fun showAdOrPlaceholder(
        sectionName: String,
        bannerSize: AdSize,
        isShowAds: Boolean,
        @StringRes adIdRes: Int,
        @DrawableRes adPlaceholderRes: Int?,
        @ColorRes adPlaceholderBackgroundColorRes: Int?,
        adUnitId: String?,
    ) {
        // When ads are off, no ad view is created and no request is sent.
        if (!isShowAds) {
            showSectionLabel(bannerSize, sectionName)
            return
        }

        val wrapperView = addHiddenContainer(bannerSize)

        addPlaceholderImage(
            wrapperView,
            bannerSize,
            adPlaceholderRes,
            adPlaceholderBackgroundColorRes
        )

        addAdView(
            wrapperView,
            sectionName,
            bannerSize,
            adIdRes,
            adPlaceholderRes,
            adPlaceholderBackgroundColorRes,
            adUnitId
        )
    }


    /**
     * The optional fields default to null. That means no placeholder image, the default background
     * colour, and a unit id taken from adIdRes.
     */
    data class BaseAdModel(
        val sectionName: String,
        val adSize: AdSize,
        val isShow: Boolean,
        @StringRes val adIdRes: Int,
        @DrawableRes val adPlaceholderRes: Int? = null,
        @ColorRes val adPlaceholderBackgroundColorRes: Int? = null,
        val adUnitId: String? = null,
    )

}
