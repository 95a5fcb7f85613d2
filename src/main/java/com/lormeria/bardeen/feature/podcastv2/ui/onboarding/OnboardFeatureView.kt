/*
 * Inflates view_onboard_feature into itself at construction and looks up its image, title and
 * subtitle children only when first used.
 */
package com.lormeria.bardeen.feature.podcastv2.ui.onboarding

import podcastres.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui2.setGone

// defStyleRes is accepted but not passed on to the superclass.
class OnboardFeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
): FrameLayout(context, attrs, defStyle) {
    abstract class FeatureModel

    /**
     * The lookup is deferred until first access, after init has inflated the layout, and
     * requireViewById throws if the id is absent.
     */
    private val image: ImageView by lazy { requireViewById<ImageView>(R.id.onboard_image) }
    private val title: TextView by lazy { requireViewById<TextView>(R.id.onboard_title) }
    private val subtitle: TextView by lazy { requireViewById<TextView>(R.id.onboard_subtitle) }

    /**
     * If the service is not a LayoutInflater the safe cast skips inflation, and any later lazy
     * lookup would then throw.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
            ?.inflate(R.layout.view_onboard_feature, this)
    }

    fun setModel(model: FeatureModel) {
        setGone()
    }
}
