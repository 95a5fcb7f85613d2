/*
 * Renders a video home screen as one vertical Compose column: an optional search bar, then a lazy
 * list built from a list of Model values, each sent to the sub-adapter that draws its kind of
 * section. Compose lays out the column and list, ComposeItem picks the renderer by model type, and
 * ComposeAdCard wraps an ad. An optional Android View is hosted as the list's first item, and a
 * padded spacer ends the list so the last section clears the bottom insets. Constructor flags
 * decide whether search sits at the top, the fallback for a header's slash flag and the bottom
 * spacing.
 */
package app.ui.associations

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.AdComposedView
import app.ui.R
import videos.ItemActionListener
import androidx.compose.runtime.currentComposer
import carousel.CarouselSpacing
import com.lormeria.bardeen.core.ui.ads.BaseAdView.BaseAdModel
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import app.video.unstructured.VideoResponse
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel.AssociationDetails
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.FeaturedResponse
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel.VideosParcel
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import androidx.core.graphics.Insets

/**
 * Holds the section sub-adapters and layout settings. isFavourite is the slash flag used when a
 * section has no header, showSearch moves the search bar out of the list to the top, and
 * itemSpacing is the dp amount added to the bottom spacer.
 */
class VideoHomeComposeAdapter(
    private val searchAdapter: VideoSearchAdapter,
    private val videosCarouselSectionComposeAdapter: VideosCarouselSectionComposeAdapter,
    private val featureVideoAdapter: VideoFeaturedModelAdapter,
    private val associationsAdapter: AssociationsComposeAdapter,
    private val videosShortsComposeAdapter: VideosShortsComposeAdapter,
    private val spacing: CarouselSpacing,
    private val isFavourite: Boolean = true,
    private val topOffset: Float = 0f,
    private val itemSpacing: Float = 88f,
    private val showSearch: Boolean = false,
    private val showFooter: Boolean = true,
) {


    /**
     * Being sealed lets ComposeItem's when cover every case without an else branch; each list
     * field is nullable and is passed on to the sub-adapters as it stands.
     */
    sealed class Model {
        data class SectionVideoModel(
            val listVideos: List<VideosParcel>?,
            val headerModel: HeaderModel?
        ) : Model()

        data class ShortVideoModel(
            val model: List<VideosParcel>?,
            val modelHeader: HeaderModel?
        ) : Model()

        data class FeatureVideoModel(
            val model: List<FeaturedResponse>?,
            val modelHeader: HeaderModel?
        ) : Model()

        data class AssociationsModel(
            val model: List<AssociationDetails>?,
            val modelHeader: HeaderModel?
        ) : Model()

        /**
         * Drawn by ComposeAdCard with 24 dp of space above it.
         */
        data class AdModel(val adModel: BaseAdModel) : Model()

        /**
         * Serves both as the header data nested inside the section models and as a list item of
         * its own, which ComposeItem draws as nothing.
         */
        data class HeaderModel(
            val type: String?,
            val id: String?,
            val title: String?,
            val image: String?,
            val primaryColor: String?,
            val secondaryColor: String?,
            val isFavourite: Boolean = false,
            val isShowSlash: Boolean = false
        ) : Model()

        /**
         * A list item for an inline search bar, drawn only when the top search bar is turned off.
         */
        data object SearchModel : Model()
    }

    /**
     * view, when given, becomes the first list item; bottomInsets only feeds the bottom spacer's
     * height.
     */
    @Composable
    fun Compose(
        list: List<Model>,
        listener: ItemActionListener,
        view: View? = null,
        bottomInsets: Insets?
    ) {
        // The search bar sits in this column above the LazyColumn, so it stays in place while the
        // list scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.carousel_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showSearch)
                searchAdapter.composeFakeSearchView(listener, currentComposer, 0)


            var view = view
            // Items are emitted in order: the hosted view if present, then one entry per model,
            // then the bottom spacer.
            LazyColumn {
                view?.let { v ->
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            // factory runs when the item first enters composition. It detaches the
                            // view from any current parent, because an Android View may have only
                            // one parent and adding one that still has a parent throws.
                            AndroidView(
                                factory = { ctx ->
                                    if (v.parent != null) (v.parent as ViewGroup).removeView(v)
                                    view = v
                                    v // return the detached view
                                },
                                modifier = Modifier,
                                update = {
                                }
                            )
                        }
                    }
                }


                // nextModel is the following element, or null for the last one; with three models,
                // index 2 gets null.
                itemsIndexed(list) { index, model ->
                    ComposeItem(
                        model = model,
                        listener = listener,
                        index = index,
                        hasAdView = view != null,
                        nextModel = if (index < list.size - 1) list[index + 1] else null
                    )
                }
                // Bottom spacer that keeps the last item clear of the bottom insets.
                item {
                    // Height comes from padding alone: itemSpacing in dp plus the bottom inset
                    // converted from pixels. With the default 88 and a 63 px inset at density
                    // 2.625 that gives 88 + 24 = 112 dp, and a null inset adds nothing.
                    Box(
                        modifier = Modifier
                            .padding(bottom = itemSpacing.dp + with(LocalDensity.current) { (bottomInsets?.bottom ?: 0).toDp() })
                    )
                }
            }
        }
    }

    @Composable
    fun ComposeAdCard(model: Model.AdModel) {
        Box(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            AdComposedView(model.adModel)
        }
    }

    @Composable
    fun ComposeItem(
        model: Model,
        listener: ItemActionListener,
        index: Int,
        hasAdView: Boolean = false,
        nextModel: Model? = null
    ) {
        // Dispatches on the model type and passes the current composer to each sub-adapter
        // explicitly. In the featured branch the top spacing depends on position: 0 dp for the
        // first item, 16 dp for the second when the top search bar shows, and 32 dp otherwise. Its
        // .value hands that number on as a plain float.
        when (model) {
            is Model.AdModel -> {
                ComposeAdCard(model)
            }

            is Model.SectionVideoModel -> {
                // Builds the carousel header from the section's header model. If headerModel is
                // null, every header field is null and the slash flag falls back to isFavourite.
                val c = VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
                    model.headerModel?.type,
                    model.headerModel?.title,
                    model.headerModel?.title,
                    BaseColorResponseParcel(
                        model.headerModel?.primaryColor,
                        null
                    ),
                    BaseColorResponseParcel(
                        model.headerModel?.secondaryColor,
                        null
                    ),
                    model.listVideos,
                    VideoResponse::class.java.name,
                    null,
                    null
                )
                // spacing, the header's slash and index are passed; the other set bits of the mask
                // leave their parameters at their defaults.
                videosCarouselSectionComposeAdapter.ComposeVideosCarouselSection(
                    c, listener, 0, spacing, null, null, model.headerModel?.isShowSlash ?: isFavourite, null, false, false, index, null, true,
                    currentComposer, 0, 0, 4 or 16 or 32 or 128 or 256 or 512 or 2048 or 4096
                )
            }

            is Model.ShortVideoModel -> {

                // Uses the same header mapping as the section branch, but reads modelHeader and
                // model and draws through the shorts adapter.
                val c = VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
                    model.modelHeader?.type,
                    model.modelHeader?.title,
                    model.modelHeader?.title,
                    BaseColorResponseParcel(
                        model.modelHeader?.primaryColor,
                        null
                    ),
                    BaseColorResponseParcel(
                        model.modelHeader?.secondaryColor,
                        null
                    ),
                    model.model,
                    VideoResponse::class.java.name,
                    null,
                    null

                )
                // Five items and the header's slash; the other set bits of the mask leave their
                // parameters at their defaults.
                videosShortsComposeAdapter.composeShortVideosSection(
                    c, listener, 5, null, null, model.modelHeader?.isShowSlash ?: isFavourite, false, false, 0, currentComposer, 0, 8 or 16 or 64 or 128 or 256
                )
            }

            is Model.FeatureVideoModel -> {
                // source and extra are left out (mask bits 4 and 8).
                featureVideoAdapter.compose(
                    model,
                    listener,
                    null,
                    null,
                    (if (index == 0) 0.dp else if (showSearch && index == 1) 16.dp else 32.dp).value,
                    currentComposer, 0, 4 or 8
                )
            }

            is Model.AssociationsModel -> {
                // The list and header are forwarded unchanged; no spacing or slash flag is derived
                // here.
                associationsAdapter.compose(
                    model.model,
                    listener, model.modelHeader, currentComposer, 0
                )
            }

            is Model.HeaderModel -> {

            }

            // The in-list search bar is drawn only when showSearch is false, because otherwise
            // Compose has already drawn one above the list; this keeps the screen to a single
            // search bar, and the else branch leaves an empty Box.
            Model.SearchModel -> {
                if (!showSearch)
                    searchAdapter.composeFakeSearchView(listener, currentComposer, 0)
                else
                    Box {}

            }
        }
    }
}
