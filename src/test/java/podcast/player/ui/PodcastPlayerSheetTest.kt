/*
 * Hosts a concrete PodcastPlayerSheet in a Robolectric FragmentActivity and drives it by
 * broadcasting playlists through an AudioStateBroadcaster. The sheet is backed by Koin's download
 * modules, WorkManager, an in-memory podcast database and a ContentFixture serving the audio
 * files. showSheet must run once per test before any broadcast; it starts Koin and WorkManager,
 * builds PlayerViewModelImpl over the broadcaster and shows the sheet. Rendering and the download
 * worker finish asynchronously, so idleUntil polls a condition while advancing the main looper.
 * stop() shuts Koin and the fixture down after each test, so the next test can start them again.
 */
package podcast.player.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import app.ads.AdViewFactory
import app.audio.AudioStateBroadcaster
import app.download.ProgressState
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.media.AudioPlaylistNotificationData
import app.playback2.ContextHolder
import app.playback2.PodcastAudioNotificationExtra
import app.show.data.EpisodeDao
import app.today.ContentFixture
import app.work2.WorkScheduler
import click.ClickPayload
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastV2Repository
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastsV2Database
import downloads.DownloadModules
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.PlayerState
import player.PlayerViewModel
import playback.PlayerViewModelImpl
import podcast.show.EpisodeInfo
import testsupport.shownTexts
import testsupport.startWorkManagerOnline
import tracking.WorkerTrackerImpl
import workstatus.WorkStatusRepository
import ui.click.ClickHelper
import ui.click.DelegatingClickHelper
import java.io.File
import java.time.Duration
import java.time.Instant

/**
 * B14: the podcast player sheet over the episode that plays (a playlist the player broadcasts): it shows the next
 * episode with the date of its stored listen state, and its download button saves the playing episode through
 * WorkManager's episode download worker from the content-server stand-in, after which the controls show it downloaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastPlayerSheetTest {
    private val fixture = ContentFixture()
    /**
     * Built on the fixture's context; the view model's repository, the sheet's duration source and
     * Koin's episodeDao factory all read this same database.
     */
    private val database = Room.inMemoryDatabaseBuilder(fixture.context, PodcastsV2Database::class.java).build()

    @After
    fun stop() {
        stopKoin()
        fixture.stop()
    }

    /** The sheet as a player screen completes it; it supplies only the members the sheet leaves open. */
    class EpisodePlayerSheet(
        override val downloadManager: WorkScheduler,
        override val playerViewModel: PlayerViewModel,
        override val durationRepository: EpisodeDao,
    ) : PodcastPlayerSheet() {
        /**
         * These members are what the sheet leaves abstract; the no-op overrides mean payload
         * clicks, audio changes and layout updates have no effect in these tests.
         */
        override val adViewFactory = AdViewFactory.INSTANCE
        override val playbackHandler: ClickHelper = DelegatingClickHelper(EpisodePlayerSheet::class.java)
        override fun updateLayout() {}
        override fun onPayloadClicked(clickPayload: ClickPayload) {}
        override fun onAudioChanged(audioNotificationData: AudioNotificationData) {}
    }

    /**
     * The audio URL is resolved against the fixture's base URL, so id 101 gives
     * "<base>/audio/101.mp3", the stub file the first test compares with the download.
     */
    private fun episode(id: Long, title: String) = AudioNotificationDataStreaming(
        0, title, "Club Podcast", "", false, false, "", null, 60_000L, fixture.retrofit.baseUrl().resolve("audio/$id.mp3").toString(),
        PodcastAudioNotificationExtra(EpisodeInfo(id, 0, 0), 60, title), null, null, null
    )

    /**
     * Polls for up to 30 seconds: each round advances the main looper by 50 ms, then sleeps 20 ms
     * so background work such as the download worker can progress. A timeout returns silently, so
     * callers assert after it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Starts the download modules and WorkManager, then shows the sheet over the player's broadcasts. */
    private fun showSheet(player: AudioStateBroadcaster): EpisodePlayerSheet {
        val context = fixture.context
        // The extra module supplies the episode DAO from the in-memory database and the
        // application context that the download modules ask for.
        startKoin { modules(DownloadModules.create().modules + module { factory { database.episodeDao() }; single<Context> { context } }) }
        startWorkManagerOnline(context)
        val viewModel = PlayerViewModelImpl(PlayerState(), ContextHolder(context), PodcastV2Repository.create(database, context), player)
        val sheet = EpisodePlayerSheet(WorkScheduler(context, WorkerTrackerImpl(context)), viewModel, database.episodeDao())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        sheet.show(activity.supportFragmentManager, "player")
        // Runs the show transaction now, so the sheet's view exists before tests read
        // requireView() or its binding.
        activity.supportFragmentManager.executePendingTransactions()
        return sheet
    }

    @Test
    fun theSheetShowsTheNextEpisodeAndDownloadsThePlayingOne() {
        val context = fixture.context
        // Stores a listen state for episode 102; its stored timestamp is what the expected day
        // label on the sheet comes from.
        runBlocking { database.episodeDao2().upsertEpisodeState(EpisodeInfo(102, 30_000, Instant.parse("2026-12-10T07:00:00Z").toEpochMilli())) }
        val player = AudioStateBroadcaster()
        val sheet = showSheet(player)

        // Index 0 makes episode 101 the one playing, so episode 102 is the next one the sheet
        // should show.
        player.broadcast(AudioPlaylistNotificationData(listOf(episode(101, "Episode one"), episode(102, "Episode two")), 0))
        var shown = emptyList<String>()
        // shown is reassigned on each poll, so the assertion and its message see the last texts
        // read.
        idleUntil { shown = shownTexts(sheet.requireView()); "Episode two" in shown }
        assertTrue(shown.toString(), shown.containsAll(listOf("Episode two", "THU 10 DEC")))
        val controls = sheet.binding.playerControls
        assertEquals(View.VISIBLE, controls.downloadButton.visibility)

        controls.downloadButton.performClick()
        // Waits for the controls' downloadedState flag, which the filled download button's
        // visibility is then checked against.
        idleUntil { controls.downloadedState.get() }
        assertEquals(View.VISIBLE, controls.downloadButtonFilled.visibility)
        // The downloaded file under filesDir/podcasts must match the stub file's content exactly.
        assertEquals(File("../../stubs/content-server/audio/101.mp3").readText(), File(context.filesDir, "podcasts/101.mp3").readText())
    }

    @Test
    fun theNextEpisodesControlsKeepTheirStateWhenThePreviousOneFinishesDownloading() {
        val context = fixture.context
        val player = AudioStateBroadcaster()
        val sheet = showSheet(player)
        val playlist = listOf(episode(101, "Episode one"), episode(102, "Episode two"))
        player.broadcast(AudioPlaylistNotificationData(playlist, 0))
        idleUntil { "Episode two" in shownTexts(sheet.requireView()) }

        // The first episode's download starts, then the second episode plays while it runs.
        sheet.binding.playerControls.downloadButton.performClick()
        // Index 1 makes episode 102 the playing one while 101's download is still running.
        player.broadcast(AudioPlaylistNotificationData(playlist, 1))
        var downloaded = false
        // Watches work status "101" until it reports IdleProgress, which this test treats as the
        // first download having finished.
        WorkStatusRepository.observeWorkStatus(context, "101").observeForever { downloaded = it is ProgressState.IdleProgress }
        idleUntil { downloaded }
        assertTrue(downloaded)
        // Once 101 has finished, the controls now showing 102 must still read as not downloaded.
        assertFalse(sheet.binding.playerControls.downloadedState.get())
    }
}
