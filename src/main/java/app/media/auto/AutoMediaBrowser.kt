/*
 * Serves a media-browser client in three ways. It loads the child items of a requested parent from
 * a use-case flow and sends them through a detached result. It prepares the player with a featured
 * item whose type matches a media id. It runs two download workers one after the other. Loading
 * and downloading each keep their job in a field, and the previous job is cancelled before a new
 * one is launched. A listening flag redirects a request to "__LISTEN__" when root is set, and a
 * "/" request clears that flag.
 */
package app.media.auto

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.work.Data
import browser.BrowserService
import com.lormeria.fourier.background.service.FourierPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livestream.TodayFeaturedItemsRepository
import app.media.AudioNotificationDataStreaming
import nowplaying.NowPlayingUpdaterService
import player.AudioPlayer
import session.MediaSessionManager2
import work.WorkSupervisor
import xyz.bellalor.baer.R
import xyz.bellalor.baer.core_data.domain.podcast.PodcastDownloadWorker
import xyz.bellalor.baer.feature.today.domain.today.server.TodayDownloadWorker
import xyz.bellalor.baer.feature.today.domain.today.server.TodayFeaturedItemsResponse

internal class AutoMediaBrowser(
	private val androidAutoMediaItemsUseCase: GetAutoMediaItemsUseCase,
	private val audioPlayer: AudioPlayer,
	private val liveStreamRepository: TodayFeaturedItemsRepository,
	private val nowPlayingUpdater: NowPlayingUpdaterService,
	private val workSupervisor: WorkSupervisor,
) : MediaSessionManager2() {

	/**
	 * Set when a request is redirected to "__LISTEN__". A "/" request clears it, so the next
	 * request other than "__LISTEN__" is redirected again.
	 */
	private var listening = false
	private var downloadJob: Job? = null
	private var loadJob: Job? = null

	override suspend fun loadFeaturedMedia(
		mediaId: String?,
		networkAvailable: Boolean?,
		extras: Bundle?,
		mediaService: FourierPlayerService?,
	): AudioNotificationDataStreaming? {

		// The parsed value is unused; parse failures are ignored
		try {
			mediaId?.toLong()
		} catch (e: Exception) {
		}

		// Only the first emission of the featured items is read. If no item matches, null is
		// returned and the player is not prepared.
		val data = liveStreamRepository.featuredItems().first()
			?.firstOrNull { it.type == mediaId }
			?.toMediaItem(R.drawable.ic_bluetooth_audio)
			?: return null

		audioPlayer.prepare(data)
		return data

	}

	/**
	 * Of the response's own fields only image is read, with an empty string used when it is null.
	 * The response itself is also passed in.
	 */
	fun TodayFeaturedItemsResponse.toMediaItem(
		drawable: Int,
	) = AudioNotificationDataStreaming(
		drawable,
		"",
		"",
		image ?: "",
		true,
		false,
		"",
		null,
		-1L,
		"",
		this,
		null,
		null,
		null
	)

	override fun onLoadChildren(
		parentId: String,
		result: BrowserService.ChildrenResult
	) {

		// The request is replaced by "__LISTEN__", and the original parentId is not answered in
		// this call.
		if (!listening && root != null && parentId != "__LISTEN__") {
			listening = true
			onLoadChildren("__LISTEN__", result)
			return
		}

		if (parentId == "/") {
			listening = false
		}

		notifyChildrenChanged(parentId)

		var replied = false
		// Detach so the result can still be sent once the items are loaded
		result.detach()
		loadJob?.cancel()
		// The whole flow is collected, so each emission containing parentId sends a list again.
		// Emissions without that key are skipped.
		loadJob = CoroutineScope(Dispatchers.IO).launch {
			androidAutoMediaItemsUseCase.invoke().map { mi ->
				if (mi.containsKey(parentId)) {
					mi[parentId]?.map {
						// Flags are read as a long extra and narrowed to Int.
						MediaBrowserCompat.MediaItem(
							it.description,
							it.getLong("com.example.android.fourier.media.METADATA_KEY_FOURIER_FLAGS").toInt()
						)
					}?.toMutableList()
				} else {
					null
				}
			}.collect { items ->
				if (items != null) {
					try {
						// Lists are capped at 300 items. For example, 450 items sends only indices
						// 0 to 299.
						if (items.size > 300) {
							result.sendResult(items.subList(0, 300))
						} else {
							result.sendResult(items)
						}
						replied = true
					} catch (e: Exception) {
					}
				}
			}
		}

	}

	override fun enqueueWorkers() {

		downloadJob?.cancel()
		// The reset runs first. Then TodayDownloadWorker is awaited before PodcastDownloadWorker
		// starts.
		downloadJob = CoroutineScope(Dispatchers.IO).launch {

			nowPlayingUpdater.onReset()

			workSupervisor.startOnceAndWait(
				worker = TodayDownloadWorker::class.java,
				inputData = Data.Builder().build()
			)

			workSupervisor.startOnceAndWait(
				worker = PodcastDownloadWorker::class.java,
				inputData = Data.Builder().build()
			)


		}

	}


}
