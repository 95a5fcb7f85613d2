package app.competitions.details

import androidx.lifecycle.ViewModel
import app.competitions.teamdetails.CompetitionDetailsUseCase
import carousel.CarouselSpacing
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * Base of the details screens' view models: each builds the sections of one competition or team from its stored
 * details response ([loadSections]); the screen observes them as section models ([observeSections]).
 */
abstract class CompetitionDetailsViewModel(
    competitionDetailsUseCase: CompetitionDetailsUseCase,
    faradayDateFormatter: CarouselSpacing,
    tabIndex: Int,
) : ViewModel(), SectionsProvider {

    abstract fun loadSections(competitionId: String, isWithoutLadder: Boolean): Flow<List<Any?>>

    override fun observeSections(competitionId: String, isWithoutLadder: Boolean): Flow<List<CompetitionDetailsSectionModel>> =
        loadSections(competitionId, isWithoutLadder).map { it.filterIsInstance<CompetitionDetailsSectionModel>() }

    /** The news of [ids], in the order of [ids]; an id with no news is left out. */
    protected fun filterNews(news: List<NewsListParcel.NewsParcel>?, ids: List<String>?): List<NewsListParcel.NewsParcel> =
        ids.orEmpty().mapNotNull { id -> news?.find { it.id == id } }

    /** The videos of [ids], in the order of [ids]; an id with no video is left out. */
    protected fun filterVideos(videos: List<VideosListParcel.VideosParcel>?, ids: List<String>?): List<VideosListParcel.VideosParcel> =
        ids.orEmpty().mapNotNull { id -> videos?.find { it.id == id } }
}
