package videos

import android.os.Bundle
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.FeaturedResponse
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * What the video sections do when a video, a section's "see all" or an association is tapped: each
 * tap is handed on to the screen's [Callback] (the navigation handler the screen passes when it asks
 * Koin for this listener).
 */
class ItemActionListener(private val listener: Callback) {

    /** Opens [video]; [eventName] and [bundle] go with it for the analytics event. */
    fun onVideoClick(video: VideosListParcel.VideosParcel?, eventName: String?, bundle: Bundle?) {
        video ?: return
        listener.onVideoClicked(video.url, video.title, video.autoPlay == true, false, video.description, video.id, eventName, bundle)
    }

    fun onItemAction(video: VideosListParcel.VideosParcel?, eventName: String?, bundle: Bundle?) =
        onVideoClick(video, eventName, bundle)

    /** Opens a featured slide's video; [source] and [bundle] go with it for the analytics event. */
    fun onItemClick(featured: FeaturedResponse?, source: String?, bundle: Bundle?) {
        featured ?: return
        listener.onVideoClicked(featured.url, featured.title, featured.autoPlay == true, false, featured.description, featured.id, source, bundle)
    }

    fun onItemAction(association: AssociationDetailsParcel.AssociationDetails) = listener.onAssociationClicked(association)

    fun onSeeAllClick(section: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel) =
        listener.onSectionHeaderClicked(section)

    /** The section header's own action (the short videos' "see all"): the same as [onSeeAllClick]. */
    fun onHeaderActionClick(section: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel) = onSeeAllClick(section)

    /** Tells the screen whether the search bar's latest event was a voice search. */
    fun setVoiceSearch(voiceSearch: Boolean) = listener.onFlagChanged(voiceSearch)

    interface Callback {
        fun onAssociationClicked(model: AssociationDetailsParcel.AssociationDetails)

        fun onFlagChanged(enabled: Boolean)

        fun onSectionHeaderClicked(sectionModel: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel)

        fun onVideoClicked(
            url: String?, videoTitle: String?, autoPlay: Boolean, fullScreen: Boolean, aspectRatio: String?,
            videoSource: String?, eventName: String?, bundle: Bundle?
        )
    }

    /** The name the navigation handlers implement; the same calls as [Callback]. */
    interface Listener : Callback

    companion object {
        const val STABLE = 0
    }
}
