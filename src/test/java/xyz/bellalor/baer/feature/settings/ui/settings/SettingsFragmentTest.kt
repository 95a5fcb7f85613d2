/*
 * Drives the settings screens as the landing navigation graph reaches them. open() resolves a
 * NavDirections action in main_navigation to its fragment class and adds that fragment to a plain
 * activity. waitFor polls while advancing the main looper's clock. The tests cover the settings
 * screen's version text and announcements toggle, and the sign-in screen's two link spans. They
 * also cover the Compose push settings switch and its refresh on resume, the self-test post to a
 * local HttpServer, and the environment row unlocked by five header taps and a password. Stored
 * state comes from the Koin UserDataStore and PlayerStateProvider.
 */
package xyz.bellalor.baer.feature.settings.ui.settings

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.navigation.NavDirections
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import app.data.PlayerStateProvider
import app.data.UserDataStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import app.landing.BottomBarItemMapper
import kotlinx.coroutines.runBlocking
import navigation.SettingsNavigator
import xyz.bellalor.baer.feature.settings.ui.auth.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.ProgramScreenTestBase
import testsupport.click
import testsupport.all
import testsupport.clickables
import testsupport.root
import testsupport.shownTexts
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.environment.EnvironmentDialogFragment
import org.robolectric.shadows.ShadowDialog
import xyz.bellalor.baer.ui.settings.PushNotificationsFragment
import xyz.bellalor.baer.R

/**
 * B18: the bottom bar's settings item opens the settings screen, which shows the stored settings and stores the push
 * toggle; its other row leads to the push notification settings, whose switch stores the choice and whose test
 * message row posts the self-test (B16); B20: its profile row leads to the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest : ProgramScreenTestBase() {

    /**
     * Returns silently at the 10 s deadline, so the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // The clock moves on, so that the frames Compose asks for (a recomposition's) come.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Opens the destination that [directions] navigate to, as the landing graph names it. */
    private fun open(directions: NavDirections): Fragment {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // NavInflater needs a navigator for every node kind in the graph: nested graphs,
        // fragments, and destinations named dialog. Dialog destinations are also served by a
        // FragmentNavigator, so they inflate as plain fragments.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator("dialog", FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val graph = NavInflater(app, provider).inflate(R.xml.main_navigation)
        // The action is looked up on the inflated root graph; the !! throws if the graph lacks it,
        // and the cast fails if its destination is not a fragment destination.
        val destination = graph.findNode(graph.getAction(directions.actionId)!!.destinationId) as FragmentNavigator.Destination
        // The fragment is built by class name through the fragment factory and added with
        // commitNow instead of navigated to, so no NavController is attached to it.
        val fragment: Fragment = activity.supportFragmentManager.fragmentFactory.instantiate(app.classLoader, destination.className)
        fragment.arguments = directions.arguments
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun showsTheStoredSettingsAndTheToggleSubscribesAndStoresTheChoice() {
        val store = GlobalContext.get().get<UserDataStore>()
        // A run count stored with version 4.6.2 is what the version row is expected to show as
        // Baer v4.6.2.
        runBlocking { store.incrementRunCount("4.6.2") }
        // The cast fails unless the mapper's directions for this menu id lead to SettingsFragment.
        val binding = (open(BottomBarItemMapper().menuItemForId(2132082837)!!) as SettingsFragment).binding
        val version = binding.versionRow.findViewById<TextView>(R.id.versionValue)!!
        waitFor { version.text.isNotEmpty() }
        assertEquals("Baer v4.6.2", version.text.toString())
        // Nothing stored the announcements choice, so the switch starts off.
        assertFalse(binding.announcementsSwitch.isChecked)

        // The click goes to the row, not the switch, so the row alone must toggle and store the
        // choice.
        binding.toggleRow.performClick()
        waitFor { runBlocking { store.isSubscribedToAnnouncementsPush() } }
        assertEquals(true, runBlocking { store.isSubscribedToAnnouncementsPush() })
    }

    @Test
    fun theProfileRowLeadsToTheSignInScreenWithItsTwoLinks() {
        val screen = open(SettingsNavigator().profileDirections()!!) as LoginFragment
        val binding = screen.binding
        // Runs the main looper's pending work before the title and prompt are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.signin_title), screen.fallbackTitle)
        val prompt = binding.prompt.text as Spanned
        assertEquals(binding.root.context.getString(R.string.signin_prompt), prompt.toString())
        // Spans are read over the whole prompt, and each span is mapped to the text it covers, so
        // the list compares the two link labels in span order.
        val links = prompt.getSpans(0, prompt.length, ClickableSpan::class.java)
        assertEquals(listOf("Sign in", "create an account"),
            links.map { prompt.subSequence(prompt.getSpanStart(it), prompt.getSpanEnd(it)).toString() })
    }

    @Test
    fun theOtherRowLeadsToThePushSettingsWhoseSwitchStoresTheCloseMatchAlerts() {
        val store = GlobalContext.get().get<UserDataStore>()
        val root = openPushSettings()
        // The choice starts unstored, so the later true can only come from the click.
        assertFalse(runBlocking { store.isSubscribedToCloseMatchAlerts() })

        // The first clickable node in the unmerged Compose semantics tree is taken as the switch.
        root.semanticsOwner.unmergedRootSemanticsNode.clickables().first().click()
        waitFor { runBlocking { store.isSubscribedToCloseMatchAlerts() } }
        assertEquals(true, runBlocking { store.isSubscribedToCloseMatchAlerts() })

        // Changed elsewhere while the screen was away, the stored choice shows once the screen resumes.
        runBlocking { store.setSubscribedToCloseMatchAlerts(false) }
        // findFragment walks up from the Compose root view to the fragment that owns it.
        val screen = FragmentManager.findFragment<PushNotificationsFragment>(root as android.view.View)
        // Capping the lifecycle at STARTED pauses the screen and raising it to RESUMED resumes it,
        // so an on-resume read sees the false stored just before.
        screen.parentFragmentManager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow()
        screen.parentFragmentManager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.RESUMED).commitNow()
        // Reads the toggle state of the first node in the tree that carries one.
        val shown = { root.semanticsOwner.unmergedRootSemanticsNode.all().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState] }
        waitFor { shown() == ToggleableState.Off }
        assertEquals(ToggleableState.Off, shown())
    }

    @Test
    fun thePushSettingsTestMessagePostsTheStoredTokenToTheStoredSelfTestEndpoint() {
        val received = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port, which the test reads back from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler queues each request body and answers 200 with a small JSON message whose
        // byte length is sent as the content length.
        server.createContext("/notify") { exchange ->
            received.add(exchange.requestBody.readBytes().decodeToString())
            val answer = "{\"message\":\"sent\"}".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<UserDataStore>().setFcmToken("device-token")
            // The token and the URL go into the stores the screen reads, so its self-test posts to
            // this server with this token.
            koin.get<PlayerStateProvider>().setSendTestNotificationUrl("http://127.0.0.1:${server.address.port}/notify")
        }
        val root = openPushSettings()
        val screen = FragmentManager.findFragment<PushNotificationsFragment>(root as android.view.View)

        // The last clickable node is taken as the test message row.
        root.semanticsOwner.unmergedRootSemanticsNode.clickables().last().click()
        // The self-test runs on the screen's scope until its answer has landed.
        waitFor { received.isNotEmpty() && screen.lifecycleScope.coroutineContext.job.children.none { it.isActive } }
        // The server is stopped before the assertion, so it stops whether or not the check passes.
        server.stop(0)
        // The received body is also the failure message; with nothing received, orEmpty makes the
        // check fail rather than throw.
        assertTrue(received.peek().orEmpty(), received.peek().orEmpty().contains("\"token\":\"device-token\""))
    }

    @Test
    fun fiveHeaderTapsAndTheDebugPasswordShowTheEnvironmentRowWhichOpensTheEnvironmentSheet() {
        val screen = open(BottomBarItemMapper().menuItemForId(2132082837)!!) as SettingsFragment
        val binding = screen.binding
        // The header gets its click listener only after the screen's setup has run, so tapping
        // earlier would do nothing.
        waitFor { binding.textHeaderSettings.hasOnClickListeners() }
        repeat(5) { binding.textHeaderSettings.performClick() }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // root finds the Compose root inside the latest dialog's window, and the first node with a
        // SetText action is taken as the password field.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView.let { root(it) }!!.semanticsOwner.unmergedRootSemanticsNode
        dialog.all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(screen.getString(R.string.debug_mode_password)))
        // The last clickable node in the dialog is taken as its confirm button.
        dialog.clickables().last().click()
        // The debug token row turning visible marks the debug rows as shown.
        waitFor { binding.debugTokenRow.visibility == android.view.View.VISIBLE }

        binding.debugEnvironmentOneRow.performClick()
        // The environment sheet is added to the screen's child fragment manager under the tag
        // debug_environment.
        waitFor { screen.childFragmentManager.findFragmentByTag("debug_environment") != null }
        assertTrue(screen.childFragmentManager.findFragmentByTag("debug_environment") is EnvironmentDialogFragment)
    }

    /** The push notification settings as the settings screen's other row opens them, once they show. */
    private fun openPushSettings(): RootForTest {
        val screen = open(SettingsNavigator().debugDirections()!!) as PushNotificationsFragment
        waitFor { shownTexts(screen.requireView()).isNotEmpty() }
        // The fragment's view is taken as a ViewGroup whose first child is the Compose root that
        // the tests query.
        return (screen.requireView() as android.view.ViewGroup).getChildAt(0) as RootForTest
    }
}
