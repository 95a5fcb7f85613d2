/*
 * Drives live audio on the landing screen against a content fixture and checks the active audio
 * sheet and the members-only gate. Each test first loads a BEAN_SERVER_URL definition into the
 * global Koin container pointing at the fixture, then builds AppLandingActivity. The first test
 * runs NowPlayingDownloadWorker itself, plays a live stream, waits for the sheet and polls its
 * texts until the poll appears. The second saves a stream token, hands a login-required channel to
 * LiveAudioNavigationHandler and checks where navigation ends. awaitDestination is the navigation
 * polling both tests share.
 */
package xyz.bellalor.baer.feature.bardeen.ui.audio

import android.os.Looper
import android.view.View
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import app.media.AudioNotificationDataStreaming
import app.navigation2.LiveAudioNavigationHandler
import app.sleeptimer.FaradayTimePickerDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lormeria.bardeen.feature.domain.nowplaying.NowPlayingDownloadWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ViewIds
import testsupport.ProgramScreenTestBase
import testsupport.shownTexts
import xyz.bellalor.baer.R
import xyz.bellalor.baer.ui.AppLandingActivity
import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel
import java.time.Duration

/**
 * B12: live audio picked on the landing plays, and the landing opens its active audio sheet, which shows the show
 * on air on the channel (from the now-playing feed the program downloads from the content-server stand-in) and that
 * show's poll; the sheet's sleep timer button opens the time picker (B13). A channel for members only plays only for a
 * saved stream token that the token validation opens it for.
 */
@RunWith(RobolectricTestRunner::class)
class BaerActiveAudioFragmentTest : ProgramScreenTestBase() {

    private val fixture = contentFixture()

    @Test
    fun liveAudioOpensTheSheetWithTheShowOnAirItsPollAndTheSleepTimer() {
        val looper = shadowOf(Looper.getMainLooper())
        // The environment's server URL names the stand-in's default port; this run's stand-in listens on its own.
        GlobalContext.get().loadModules(listOf(module { factory(named("BEAN_SERVER_URL")) { fixture.retrofit.baseUrl().toString() } }))
        val landing = Robolectric.buildActivity(AppLandingActivity::class.java).setup().get()
        looper.idle()
        // Resolved as CoroutineWorker under the worker class's type qualifier, with the fixture's
        // worker parameters.
        val download = GlobalContext.get().get<CoroutineWorker>(NowPlayingDownloadWorker::class, TypeQualifier(NowPlayingDownloadWorker::class)) {
            parametersOf(fixture.workerParameters())
        }
        // Run before playing, so the now-playing data the sheet shows is already stored.
        assertEquals(ListenableWorker.Result.success(), runBlocking { download.doWork() })

        // Its stream URL is the fixture's stream/club-radio path, and Club Radio is the name the
        // sheet must show.
        val live = AudioNotificationDataStreaming(
            0, "Club Radio", "Live", "", true, false, "", null, -1L, "${fixture.retrofit.baseUrl()}stream/club-radio", null, null, null, null
        )
        landing.playAudioNotification(live)
        awaitDestination(landing, R.id.activeAudioSheet)

        // The sheet is a child of the nav host fragment; single fails if there is none or more
        // than one.
        val sheet = landing.supportFragmentManager.findFragmentById(R.id.leavesNavHostFragment)!!
            .childFragmentManager.fragments.filterIsInstance<BaerActiveAudioFragment>().single()
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass advances 50 ms of looper time and sleeps 20 ms of real time so background
        // loading can finish, for up to 30 s.
        while ("Who wins?" !in shown && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            shown = shownTexts(sheet.requireView())
        }
        // The texts found go into the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Club Radio", "Match Day Live", "Who wins?", "Home", "Away")))
        val bottomSheet = sheet.dialog!!.findViewById<View>(ViewIds.bottom_sheet)!!
        // The sheet must open fully expanded, not peeking.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from<View>(bottomSheet).state)

        sheet.binding.activeAudioView.sleepTimerLiveStream.performClick()
        looper.idle()
        // The idle above commits the dialog's transaction, so the dialog can be found by its tag.
        assertTrue(sheet.parentFragmentManager.findFragmentByTag("TimePicker") is FaradayTimePickerDialog)
    }

    /** B12's gate: a today card's members-only channel, tapped with a saved stream token, as the card's handler hands it on. */
    @Test
    fun aMembersOnlyChannelLeadsToSignInForATokenThatDoesNotOpenItAndPlaysForOneThatDoes() {
        GlobalContext.get().loadModules(listOf(module { factory(named("BEAN_SERVER_URL")) { fixture.retrofit.baseUrl().toString() } }))
        // Writes stream_token synchronously with commit; mode 0 is MODE_PRIVATE.
        val token = { value: String -> fixture.context.getSharedPreferences("baer_preferences", 0).edit().putString("stream_token", value).commit() }
        token("guest-token")
        val landing = Robolectric.buildActivity(AppLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The only fragment in the nav host at this point is the one passed to the handler.
        val today = landing.supportFragmentManager.findFragmentById(R.id.leavesNavHostFragment)!!.childFragmentManager.fragments.single()
        val card = GlobalContext.get().get<LiveAudioNavigationHandler> { parametersOf(today) }
        val url = "${fixture.retrofit.baseUrl()}stream/premium"
        // requireLogin true with loginIdentifier premium-radio is the case the saved-token check
        // applies to.
        val members = EvvaNorParcel.LiveAudioResponseParcel(
            headline = "Members Hour",
            channel = EvvaNorParcel.LiveAudioChannelResponseParcel(id = "premium", name = "Premium", streamURL = url, requireLogin = true, loginIdentifier = "premium-radio"),
        )

        card.onLiveAudioResponse(members)
        awaitDestination(landing, R.id.leavesLoginScreen)
        // With the guest token it stops at sign-in and nothing plays.
        assertNull(landing.playerService.currentAudio.value)

        token("member-token")
        // Popping the sign-in screen leaves it, so the second tap navigates again.
        landing.navigationController()!!.popBackStack()
        card.onLiveAudioResponse(members)
        awaitDestination(landing, R.id.activeAudioSheet)
        // The cast fails with ClassCastException if some other kind of audio is current.
        assertEquals(url, (landing.playerService.currentAudio.value as AudioNotificationDataStreaming).audioUrl)
    }

    /**
     * Polls up to 10 s, stepping 50 ms of looper time and 20 ms of real time; the final assertion
     * then reports the expected and actual destination ids.
     */
    private fun awaitDestination(landing: AppLandingActivity, destination: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (landing.navigationController()!!.currentDestination!!.id != destination && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(destination, landing.navigationController()!!.currentDestination!!.id)
    }
}
