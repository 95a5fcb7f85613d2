/*
 * Builds a ProgressAdapter on a PodcastItemFactory whose callbacks are plain lambdas, then creates
 * and binds view holders by hand inside a themed FrameLayout and checks each row's buttons.
 * Whether an episode's file is stored is decided by CacheKeys.fileExists on files the tests write
 * under filesDir/podcasts, and only episode 2's file is present. Download requests are recorded
 * rather than started. Progress is fed back by rebinding a holder with a ProgressState payload,
 * and the second test rebinds one holder to another position to check that a started download's
 * state does not carry over.
 */
package app.list

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import app.download.ProgressState
import app.media.AudioNotificationDataStreaming
import app.playback2.EpisodeDiffCallback
import app.playback2.EpisodeItemModel
import app.playback2.PodcastCardHolder
import app.playback2.PodcastItemFactory
import download.Downloads
import media.PlaybackSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.CacheKeys
import ui.click.FixedClickHelper
import ui.click.UnsetItemClickHandler
import ui.click.UnsetSeeAllClickHandler
import xyz.bellalor.baer.R
import java.io.File

/**
 * The podcast lists' episode rows, as PodcastItemFactory and ProgressAdapter build them: a row shows play for an
 * episode whose file is stored and download for one that is not; its download control starts that episode's
 * download, and the download's progress reaches the row as a payload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The id is used as the model's numeric id, as the DownloadableEpisode's id string and in its
     * title, and the stream URL appears in both the playback entry and its notification data.
     */
    private fun episode(id: Long) = EpisodeItemModel(
        id,
        Downloads.DownloadableEpisode(episodeId = id.toString(), title = "Episode $id", durationMs = 60_000),
        PlaybackSource.Entry(
            "http://127.0.0.1:8765/episode$id.mp3",
            AudioNotificationDataStreaming(0, "Episode $id", "", "", false, false, "", null, 60L, "http://127.0.0.1:8765/episode$id.mp3", null, null, null, null),
        ),
        false,
    )

    @Test
    fun aRowShowsItsFilesStateStartsItsDownloadAndFollowsTheProgress() {
        // Only episode 2's file is written, so row 1 offers download and row 2 offers play.
        File(context.filesDir, "podcasts/2.mp3").apply { parentFile!!.mkdirs() }.writeText("stored")
        val downloads = mutableListOf<List<String>>()
        // The download callback records url, title and file title instead of downloading, and the
        // last lambda answers file checks from disk.
        val factory = PodcastItemFactory(
            FixedClickHelper(UnsetSeeAllClickHandler.INSTANCE, UnsetItemClickHandler.INSTANCE, 1, false),
            { _, _, _ -> true }, false, false,
            { url, title, fileTitle -> downloads += listOf(url, title, fileTitle) },
            { },
            { folder, name -> CacheKeys.fileExists(context, folder, name) },
        )
        val adapter = ProgressAdapter(factory, EpisodeDiffCallback())
        adapter.submitList(listOf(episode(1), episode(2)))
        // A themed context, so the inflated card can resolve its theme attributes.
        val parent = FrameLayout(ContextThemeWrapper(context, R.style.AppTheme))
        // Holders are created and bound without a RecyclerView, so positions come straight from
        // the submitted list; an empty payload list asks for a full bind.
        val holders = (0..1).map { position ->
            (adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)) as PodcastCardHolder)
                .also { adapter.onBindViewHolder(it, position, mutableListOf<Any>()) }
        }
        val rows = holders.map { it.cardView }
        assertEquals(View.VISIBLE, rows[0].downloadButton.visibility)
        assertEquals(View.VISIBLE, rows[1].playButton.visibility)

        rows[0].downloadButton.performClick()
        // The click passes the first episode's stream URL, its title, and its id "1" as the file
        // title.
        assertEquals(listOf(listOf("http://127.0.0.1:8765/episode1.mp3", "Episode 1", "1")), downloads)
        // While the download runs, the row shows its cancel layout.
        assertEquals(View.VISIBLE, rows[0].cancelLayout.visibility)

        // The download's progress, as the screen hands it on (updateProgress): its percent, then downloaded.
        adapter.onBindViewHolder(holders[0], 0, mutableListOf<Any>(ProgressState.PercentProgress(40)))
        assertEquals(View.VISIBLE, rows[0].cancelLayout.visibility)
        // The 40 percent from the payload goes straight into the progress indicator.
        assertEquals(40, rows[0].progressIndicator.progress)
        adapter.onBindViewHolder(holders[0], 0, mutableListOf<Any>(ProgressState.IdleProgress))
        assertEquals(View.VISIBLE, rows[0].playButton.visibility)
        // After IdleProgress the cancel layout is INVISIBLE, so it is hidden but still takes up
        // its space in the row.
        assertEquals(View.INVISIBLE, rows[0].cancelLayout.visibility)
    }

    @Test
    fun aRecycledRowShowsItsNewEpisodesStateNotTheOldDownloadsCancel() {
        File(context.filesDir, "podcasts/2.mp3").apply { parentFile!!.mkdirs() }.writeText("stored")
        val factory = PodcastItemFactory(
            FixedClickHelper(UnsetSeeAllClickHandler.INSTANCE, UnsetItemClickHandler.INSTANCE, 1, false),
            { _, _, _ -> true }, false, false, { _, _, _ -> }, { },
            { folder, name -> CacheKeys.fileExists(context, folder, name) },
        )
        val adapter = ProgressAdapter(factory, EpisodeDiffCallback())
        adapter.submitList(listOf(episode(1), episode(2)))
        // One holder is bound to both positions in turn, as a recycled row would be.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(context, R.style.AppTheme)), adapter.getItemViewType(0)) as PodcastCardHolder
        adapter.onBindViewHolder(holder, 0, mutableListOf<Any>())
        // Starts episode 1's download, which puts the holder into its downloading state.
        holder.cardView.downloadButton.performClick()

        // Scrolled: the row that started episode 1's download now shows episode 2, whose file is stored.
        adapter.onBindViewHolder(holder, 1, mutableListOf<Any>())
        assertEquals(View.VISIBLE, holder.cardView.playButton.visibility)
        // The cancel layout that episode 1's download made visible must be hidden again for
        // episode 2.
        assertEquals(View.INVISIBLE, holder.cardView.cancelLayout.visibility)
    }
}
