/*
 * Renders the team details collapsing toolbar in a Robolectric-hosted composition and drives its
 * back, favourite and follow controls. Each test builds a header with header() and shows it with
 * show(), which also keeps the hosting activity so that tap() can send raw touches to its window.
 * The listener writes each reported toggle as one string into reported, and the back lambda counts
 * into backs. The @After hook idles the main looper so frames asked for in one test do not reach
 * the next.
 */
package competition.details.compose

import android.app.Application
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.competitions.details.DetailsCallbacks
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.all
import testsupport.click
import testsupport.clickables
import testsupport.showComposable
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/** B7 follow a team: the team details toolbar's toggles report the header and the value after each tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionDetailsToolbarTest {

    /**
     * One entry per listener call, as "<kind> <team id> <new value>", so a test can check both the
     * order and the values reported.
     */
    private val reported = mutableListOf<String>()
    private var backs = 0
    /**
     * Set inside show(); tap() reads it with !!, so show() must run before any tap.
     */
    private var activity: ComponentActivity? = null

    private val listener = object : DetailsCallbacks {
        override fun onFavorite(header: HeaderModel?, isFavourite: Boolean) {
            reported += "favourite ${header?.teamsResponse?.id} $isFavourite"
        }

        override fun onFollow(header: HeaderModel?, isFollowing: Boolean) {
            reported += "follow ${header?.teamsResponse?.id} $isFollowing"
        }
    }

    /**
     * Both tests use team id t-7; only the notification topic varies, and a null topic is the case
     * with no follow toggle.
     */
    private fun header(topic: String?) = HeaderModel(
        "team", "Harbour City", null, null, ScheduleParcel.TeamsResponse(id = "t-7", notificationTopic = topic),
        true, null, false
    )

    private fun show(header: HeaderModel, showFavourite: Boolean): SemanticsNode {
        val toolbar = CompetitionDetailsCollapsingToolbarComposeAdapter(
            "Harbour City", 0xFFFFFFFFL shl 32, 0L, 0L, { backs++ }, listener, header, showFavourite
        )
        // The lambda's receiver is the activity hosting the composition, kept so tap() can reach
        // its window's decor view.
        return showComposable { activity = this; toolbar.layout(0, 150, 600, currentComposer, 0) }
    }

    // The follow toggle's fade runs on Compose's frames: let it end, so that no frame stays asked for after the
    // test (Compose's dispatcher would wait for it in the next test and recompose nothing).
    @After
    fun letTheFadeEnd() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

    /**
     * Finds the one clickable node whose subtree has a content description containing the text;
     * single() fails the test when there are none or more than one.
     */
    private fun SemanticsNode.button(description: String) = clickables().single { node ->
        node.all().any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    /** The follow toggle takes raw touches (it fades while pressed): a press and release on its icon. */
    private fun SemanticsNode.tap(description: String) {
        // The match is by substring, so "follow" finds any icon whose description contains it;
        // single() needs exactly one.
        val icon = all().single { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val centre = icon.boundsInWindow.center
        val view = activity!!.window.decorView
        // A down and an up at the same window point form one press and release; both events use
        // time 0 and meta state 0.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, centre.x, centre.y, 0))
        }
        // Runs the queued work so the toggle's callback has reported before the next tap or
        // assertion.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun followTogglesReportTheTeamAndBackGoesBack() {
        val header = header("team-t-7")
        val root = show(header, showFavourite = false)
        root.tap("follow")
        root.tap("follow")
        root.button("back").click()
        // Two taps report true then false, so the toggle flips from its starting value on each
        // tap.
        assertEquals(listOf("follow t-7 true", "follow t-7 false"), reported)
        assertEquals(1, backs)
    }

    @Test
    fun favouriteStartsFromTheHeaderAndHidesTheFollowToggle() {
        val root = show(header("team-t-7"), showFavourite = true)
        root.button("favorite").click()
        assertEquals(listOf("favourite t-7 false"), reported)
        // With showFavourite true, no node anywhere in the tree may carry a description containing
        // "follow".
        assertTrue(root.all().none { "follow" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
    }

    @Test
    fun aTeamWithoutANotificationTopicHasNoFollowToggle() {
        val root = show(header(null), showFavourite = false)
        // With a null topic and no favourite button, one clickable is all the toolbar is expected
        // to have.
        assertEquals(1, root.clickables().size)
    }
}
