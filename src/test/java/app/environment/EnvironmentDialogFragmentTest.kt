/*
 * Opens EnvironmentDialogFragment for one kind, taps its first row and checks which UserDataStore
 * field receives the choice. tapFirstRow starts Koin with only the store, shows the dialog in an
 * AppCompatActivity, and lays out its RecyclerView by hand so the rows get bounds. It then sends a
 * down and an up touch at the first row's centre and waits up to 10 seconds for the activity to
 * finish. Each test then checks that the other field was left alone.
 */
package app.environment

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.UserDataSerializer
import app.data.UserDataStore
import app.res.StringRes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xyz.bellalor.baer.core_data.domain.generated.UserData
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentDialogFragmentTest {

    /**
     * The same store is bound into Koin for the fragment and read back by the tests, so they see
     * exactly what the dialog wrote.
     */
    @Suppress("UNCHECKED_CAST")
    private val store = UserDataStore(DataStoreFactory.create(UserDataSerializer() as Serializer<UserData>) {
        File(RuntimeEnvironment.getApplication().filesDir, "userDataStore.pb")
    })

    @After
    fun tearDown() {
        // Each test starts Koin inside tapFirstRow, so the context must be stopped before the next
        // test starts it again.
        stopKoin()
    }

    private fun tapFirstRow(kind: Int) {
        startKoin { modules(module { single { store } }) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        EnvironmentDialogFragment.create(kind).show(activity.supportFragmentManager, "environment")
        // show() only queues the transaction; executing it and idling the main looper create the
        // fragment and its view.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("environment") as EnvironmentDialogFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.environmentList)!!
        // A RecyclerView has no child rows until it is measured and laid out, and with no window
        // this has to be done by hand: exactly 1080 px wide, with the height unbounded.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.getChildAt(0)
        // The first row must show the first entry of the string array for this kind, either as the
        // row itself or through a TextView inside it.
        assertEquals(activity.resources.getStringArray(if (kind == StringRes.league) 0x7f030006 else 0x7f030005)[0],
            (row as? TextView ?: row.findViewById<TextView>(0x7f0b0500)!!).text.toString())
        // The row's centre in the list's coordinates, so the list routes the touch to that row.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // A down followed by an up at the same point, 10 ms apart, reaches the list as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        // The choice is written by a coroutine on the data store's own thread, which then relaunches the program and
        // finishes this activity.
        val deadline = System.currentTimeMillis() + 10_000
        // If the activity does not finish within 10 seconds the loop just stops, and the
        // assertions report whatever was stored.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pickingAnEnvironmentStoresIt() = runBlocking {
        tapFirstRow(StringRes.environment)
        // The environment sheet writes only the environment field; the league field keeps its
        // unset value.
        assertEquals("array_7f030005", store.getDebugEnvironment())
        assertEquals("", store.getDebugLeague())
    }

    @Test
    fun theLeagueSheetStoresTheLeagueOnly() = runBlocking {
        tapFirstRow(StringRes.league)
        // The league sheet writes only the league field; the environment field keeps its unset
        // value.
        assertEquals("array_7f030006", store.getDebugLeague())
        assertEquals("", store.getDebugEnvironment())
    }
}
