@file:JvmName("AdComposedViews")

package app.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.lormeria.bardeen.core.ui.ads.BaseAdView

/**
 * [AdComposedViewKt.AdComposedView] for Kotlin callers, which write it as a composable call.
 */
@Composable
fun AdComposedView(adModel: BaseAdView.BaseAdModel) = AdComposedViewKt.AdComposedView(adModel, currentComposer, 0)
