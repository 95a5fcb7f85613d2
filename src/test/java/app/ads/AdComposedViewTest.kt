/*
 * Robolectric tests that compose AdComposedView in a bare ComponentActivity and inspect the
 * Android views it produces. show sets the content, drains the main looper, then searches the
 * window's view tree for the first BaseAdView. One test checks that an enabled model builds a
 * visible wrapper holding the placeholder image and an AdManagerAdView with the unit id from the
 * string resource and no content loaded. The other checks that a disabled model shows a label
 * naming the section.
 */
package app.ads

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lormeria.bardeen.core.ui.ads.BaseAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import xyz.bellalor.baer.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdComposedViewTest {

    private fun show(model: BaseAdView.BaseAdModel): BaseAdView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AdComposedViewKt.AdComposedView(model, currentComposer, 0) }
        // Running the queued main-looper work lets composition and view creation finish before the
        // tree is searched.
        ShadowLooper.idleMainLooper()
        // The !! fails the test if no BaseAdView was found.
        return find(activity.window.decorView)!!
    }

    /**
     * Depth-first, children in index order; the first match wins, and a non-group view that is not
     * a BaseAdView gives null.
     */
    private fun find(view: View): BaseAdView? = when (view) {
        is BaseAdView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun shownAdRequestsTheUnitFromItsResourceOverItsPlaceholder() {
        // The third argument true and a placeholder drawable make the model build the wrapper with
        // an image and an ad view.
        val adView = show(BaseAdView.BaseAdModel("news", AdSize.BANNER, true, R.string.ad_unit_id, R.drawable.ic_bell_ring_24dp))
        val wrapper = adView.getChildAt(0) as FrameLayout
        assertEquals(View.VISIBLE, wrapper.visibility)
        assertTrue((wrapper.getChildAt(0) as ImageView).drawable != null)
        val ad = wrapper.getChildAt(1) as AdManagerAdView
        assertEquals(adView.context.getString(R.string.ad_unit_id), ad.adUnitId)
        // No child views means nothing has been loaded into the ad view.
        assertEquals(0, ad.childCount)
    }

    @Test
    fun adsOffShowTheSectionLabelInstead() {
        // With false and no drawable, the first child is a TextView whose text ends with the
        // section name "news".
        val adView = show(BaseAdView.BaseAdModel("news", AdSize.BANNER, false, R.string.ad_unit_id))
        assertEquals("Bardeen Ads section news", (adView.getChildAt(0) as TextView).text.toString())
    }
}
