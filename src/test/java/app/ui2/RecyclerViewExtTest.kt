package app.ui2

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The podcast list's grid: once the list is laid out, as many columns as fit its width, the first item on a row of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerViewExtTest {

    @Test
    fun theColumnsFollowTheWidthAndTheFirstItemTakesTheRow() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        var reported = 0
        RecyclerViewExtKt.setupFirstItemFullSpan(list, 300, false, { spans: Int -> reported = spans }, true)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val grid = list.layoutManager as GridLayoutManager
        assertEquals(3, reported)
        assertEquals(3, grid.spanCount)
        assertEquals(3, grid.spanSizeLookup.getSpanSize(0))
        assertEquals(1, grid.spanSizeLookup.getSpanSize(1))
    }
}
