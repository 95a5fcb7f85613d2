package xyz.bellalor.baer.ui.audio

import H5.AudioStateBroadcaster
import G4.FeatureFlags
import Fe.PlaylistPayload
import Q4.AudioClickPayload
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.media.AudioPlaylistNotificationData
import app.nowplaying.playStream
import app.nowplaying.sendAudioNotification
import app.persistence.RemoteRegionDao
import app.prefs.BaerPreferences
import I4.EpisodeDao
import I4.EpisodeDao2
import Qe.ClickableSection
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import M4.PaddedFragment
import M4.UpNextViewModel
import Ie.PlaybackBindingBuilder
import app.landing.LandingActivity
import w1.BottomInsets
import app.work2.ScreenService
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.AudioViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import U4.ClickHelper
import U4.ClickPayload
import U4.ClickPayloadContentUrlModel
import xyz.bellalor.baer.R
import xyz.bellalor.baer.core_data.domain.model.RadioStream

class PlaylistSeeAllFragment : PaddedFragment(), ArticleNavigationHost {

    private val headerTitle: String = getString(R.string.menu_up_next)

    private val audioViewModel by inject<AudioViewModel>()
    override val playbackHelper: AudioViewModel get() = audioViewModel

    private val seeAllLabel: String by lazy {
        requireContext().getString(R.string.hub_see_all)
    }

    override val sourceUrl: String get() = seeAllLabel

    private val navigator by inject<BaerPreferences>()
    private val dataSource by inject<RemoteRegionDao>()

    private val autoplay: Boolean = runBlocking {
        navigator.getAutoplayAudioPreference()
    }

    /**
     * Takes the first emission for the configured region and the first stream in it. Null when the
     * emission is null or the list is empty.
     */
    private val radioStream: RadioStream? = runBlocking {
        val domainGeo = navigator.getDomainSettings()
        dataSource.streamsForRegion(domainGeo.geo.regionCode).first()?.firstOrNull()
    }

    /**
     * Null when no region stream exists, so the presenter then gets no stream entry.
     */
    private val playlistItem: AudioNotificationDataStreaming? = runBlocking {
        val stream = radioStream ?: return@runBlocking null
        // With domain geo on, the clean URL is preferred and the plain URL is the fallback;
        // otherwise the order flips. Blank counts as missing, and if both are missing audioUrl
        // ends up empty.
        val streamUrl = if (navigator.isDomainGeoOn()) {
            stream.cleanStreamURL.takeUnless { it.isNullOrBlank() } ?: stream.streamURL
        } else {
            stream.streamURL.takeUnless { it.isNullOrBlank() } ?: stream.cleanStreamURL
        }
        AudioNotificationDataStreaming(
            notificationIconRes = R.drawable.ui_accent,
            title = stream.name,
            subtitle = stream.description.orEmpty(),
            imgUrl = stream.image.orEmpty(),
            isAudioLive = true,
            duration = -1L,
            audioUrl = streamUrl.orEmpty(),
            extra = PlaylistPayload.StreamItem(stream),
        )
    }

    private val analytics by inject<AudioStateBroadcaster>()
    private val settings by inject<EpisodeDao2>()
    private val config by inject<EpisodeDao>()
    private val featureFlags by inject<FeatureFlags>()

    private val playbackBindingBuilder = PlaybackBindingBuilder(analytics)

    private val presenter: UpNextViewModel =
        UpNextViewModel(settings, config, featureFlags, playbackBindingBuilder.build(), playlistItem, analytics)

    override val viewModel: UpNextViewModel
        get() = presenter

    private val screenServiceInstance by inject<ScreenService>()

    override val screenService: ScreenService
        get() = screenServiceInstance

    /**
     * showsArtwork() is read once here, so autoplay must stay declared above this line.
     * Initializers run in declaration order, and the same holds for radioStream, then
     * playlistItem, then presenter.
     */
    override val downloadHandler: ClickHelper =
        ClickableSection(clickHandler = ::onItemClick, showsImages = showsArtwork())

    override fun showsArtwork(): Boolean = autoplay

    override fun showsBackButton(): Boolean = true

    override fun onBackClicked() {
        findNavController().popBackStack()
    }

    override fun onDownloadStarted(title: String, url: String, id: String) {
        playbackHelper.startDownload(title)
    }

    private fun AudioClickPayload.Item.handleClick() {
        lifecycleScope.launch {
            // Leaves this screen before starting playback.
            onBackClicked()
            if (!tryStreamPlaylistItem(this@handleClick.data)) {
                sendAudioNotification(this@PlaylistSeeAllFragment, this@handleClick.data)
            }
        }
    }

    /** Plays the radio stream when the playlist's current item is the stream entry. */
    private fun tryStreamPlaylistItem(data: AudioNotificationData): Boolean {
        val playlist = data as? AudioPlaylistNotificationData ?: return false
        // Assumes currentIndex lies within items.
        val current = playlist.items[playlist.currentIndex] as? AudioNotificationDataStreaming ?: return false
        val stream = radioStream
        // The live stream plays only for an entry tagged StreamItem, and only if a stream was
        // resolved when this fragment was built. Every other case falls back to the notification
        // path.
        if (current.extra !is PlaylistPayload.StreamItem || stream == null) return false
        playStream(this, stream)
        return true
    }

    private fun onItemClick(clickPayload: ClickPayload) {
        when (clickPayload) {
            is ClickPayloadContentUrlModel -> handleClick(clickPayload.payload)
        }
    }

    private fun handleClick(clickPayload: AudioClickPayload?) {
        when (clickPayload) {
            is AudioClickPayload.Item -> clickPayload.handleClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override val bottomNavParams: BottomInsets?
        get() = (requireActivity() as? LandingActivity)?.getNavController()

    override val parentNavigation: NavigationHost?
        get() = activity as? NavigationHost
}
