/*
 * Shows the audio up-next list behind a back button and plays whatever the user taps. While the
 * fragment is being constructed, blocking calls read the autoplay preference and the first radio
 * stream for the stored region. That stream becomes a streaming notification item, which is handed
 * to UpNextViewModel along with the episode DAOs, the playlist use case and a playback binding.
 * Taps flow from ClickableSection through onItemClick and handleClick to an entry's handleClick
 * extension. That extension pops back, then either starts the region stream or sends an audio
 * notification.
 */
package xyz.bellalor.baer.ui.audio

import app.audio.AudioStateBroadcaster
import app.playlist.PlaylistUseCase
import Fe.PlaylistPayload
import media.PlaybackSource
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.media.AudioPlaylistNotificationData
import app.nowplaying.playStream
import app.nowplaying.sendAudioNotification
import app.persistence.RemoteRegionDao
import app.prefs.BaerPreferences
import app.show.data.EpisodeDao
import app.show.data.EpisodeDao2
import app.ui.listing.ClickableSection
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import app.upnext.PaddedFragment
import app.upnext.UpNextViewModel
import Ie.PlaybackBindingBuilder
import app.landing.LandingActivity
import androidx.core.graphics.Insets
import app.work2.WorkScheduler
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.AudioViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import ui.click.ClickHelper
import click.ClickPayload
import ui.click.ClickPayloadContentUrlModel
import xyz.bellalor.baer.R
import xyz.bellalor.baer.core_data.domain.model.RadioStream

class PlaylistSeeAllFragment : PaddedFragment(), ArticleNavigationHost {

    private val headerTitle: String by lazy { getString(R.string.menu_up_next) }

    private val audioViewModel by inject<AudioViewModel>()
    override fun getPlaybackHelper(): AudioViewModel = audioViewModel

    /**
     * Lazy so requireContext runs only on first use, which must come after the fragment is
     * attached.
     */
    private val seeAllLabel: String by lazy {
        requireContext().getString(R.string.hub_see_all)
    }

    override fun getSourceUrl(): String = seeAllLabel

    private val navigator by inject<BaerPreferences>()
    private val dataSource by inject<RemoteRegionDao>()

    /**
     * Property initializers run in declaration order, so the inject delegates this block and the
     * next two read must stay declared above them.
     */
    private val autoplay: Boolean = runBlocking {
        navigator.getAutoplayAudioPreference()
    }

    /**
     * Takes the first emission for the region's state code; the result is null when that emission
     * is null or an empty list.
     */
    private val radioStream: RadioStream? = runBlocking {
        val domainGeo = navigator.region()
        dataSource.streamsForRegion(domainGeo.domain.stateCode).first()?.firstOrNull()
    }

    /**
     * Null when no region stream exists, so UpNextViewModel then gets no stream item.
     */
    private val playlistItem: AudioNotificationDataStreaming? = runBlocking {
        val stream = radioStream ?: return@runBlocking null
        // With automatic geolocation the clean URL is preferred, otherwise the plain one; a null
        // or blank choice falls back to the other, e.g. auto with cleanStreamURL "" uses
        // streamURL.
        val streamUrl = if (navigator.region().isGeoLocationAuto) {
            stream.cleanStreamURL.takeUnless { it.isNullOrBlank() } ?: stream.streamURL
        } else {
            stream.streamURL.takeUnless { it.isNullOrBlank() } ?: stream.cleanStreamURL
        }
        AudioNotificationDataStreaming(
            R.drawable.ui_accent,
            stream.name,
            stream.description.orEmpty(),
            stream.image.orEmpty(),
            true, false, "", null,
            -1L,
            streamUrl.orEmpty(),
            PlaylistPayload.StreamItem(stream), null, null, null,
        )
    }

    private val audioStateBroadcaster by inject<AudioStateBroadcaster>()
    private val subscriptionDao by inject<EpisodeDao2>()
    private val showEpisodeDao by inject<EpisodeDao>()
    private val playlistUseCase by inject<PlaylistUseCase>()

    /**
     * Must stay below audioStateBroadcaster, whose delegate is read here during construction.
     */
    private val playbackBindingBuilder = PlaybackBindingBuilder(audioStateBroadcaster)

    private val presenter: UpNextViewModel =
        UpNextViewModel(subscriptionDao, showEpisodeDao, playlistUseCase, playbackBindingBuilder.build(), playlistItem, audioStateBroadcaster)

    override fun getViewModel(): UpNextViewModel = presenter

    private val workScheduler by inject<WorkScheduler>()

    override fun getWorkManagerHelper(): WorkScheduler = workScheduler

    /**
     * showsArtwork() is called during construction, so autoplay must already be initialized above.
     */
    private val clickSection: ClickHelper =
        ClickableSection(null, ::onItemClick, showsArtwork(), 1, null)

    override fun getDownloadHandler(): ClickHelper = clickSection

    override fun showsArtwork(): Boolean = autoplay

    override fun showsBackButton(): Boolean = true

    override fun onBackClicked() {
        findNavController().popBackStack()
    }

    override fun onDownloadStarted(title: String, url: String, id: String) {
        playbackHelper.startDownload(title)
    }

    /**
     * Pops the back stack first, then plays the tapped audio inside the lifecycle scope.
     */
    private fun PlaybackSource.Entry.handleClick() {
        lifecycleScope.launch {
            onBackClicked()
            if (!tryStreamPlaylistItem(this@handleClick.audio)) {
                this@PlaylistSeeAllFragment.sendAudioNotification(this@handleClick.audio)
            }
        }
    }

    /** Plays the radio stream when the playlist's current item is the stream entry. */
    private fun tryStreamPlaylistItem(data: AudioNotificationData): Boolean {
        // Returns false for anything that is not a playlist, a current item that is not streaming,
        // an item without a StreamItem payload, or a region with no stream. In those cases the
        // caller falls back to sendAudioNotification.
        val playlist = data as? AudioPlaylistNotificationData ?: return false
        val current = playlist.playlist[playlist.index] as? AudioNotificationDataStreaming ?: return false
        val stream = radioStream
        if (current.extra !is PlaylistPayload.StreamItem || stream == null) return false
        playStream(stream)
        return true
    }

    /**
     * Only ClickPayloadContentUrlModel is handled; a payload that is not a PlaybackSource arrives
     * as null and does nothing.
     */
    private fun onItemClick(clickPayload: ClickPayload) {
        when (clickPayload) {
            is ClickPayloadContentUrlModel -> handleClick(clickPayload.payload as? PlaybackSource)
        }
    }

    /**
     * Only an Entry triggers playback.
     */
    private fun handleClick(clickPayload: PlaybackSource?) {
        when (clickPayload) {
            is PlaybackSource.Entry -> clickPayload.handleClick()
            null -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Null when the host activity is not LandingActivity.
     */
    override fun getBottomNavParams(): Insets? = (requireActivity() as? LandingActivity)?.bottomInsets

    /**
     * Null when the fragment has no activity or it is not a NavigationHost.
     */
    override fun getParentNavigation(): NavigationHost? = activity as? NavigationHost
}
