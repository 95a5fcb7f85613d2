package newslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import carousel.CarouselSpacing
import news.gridlist.compose.NewsGridListComposeAdapter.GridItem
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel

/**
 * The news list screen's model: the section's stories as the screen last received them, and the grid's
 * cards made from them by their type (hero, news, video); a story of another type gets no card.
 */
class NewsListViewModel(private val dateFormatter: CarouselSpacing) : ViewModel() {

    private val newsItems = MutableLiveData<List<NewsListParcel.NewsParcel>>()

    fun newsItems(): MutableLiveData<List<NewsListParcel.NewsParcel>> = newsItems

    fun gridItems(news: List<NewsListParcel.NewsParcel>): List<GridItem> = news.mapNotNull {
        when {
            it.isTypeHero() -> GridItem.HeroNewsCard(it, dateFormatter.format(it.datetime))
            it.isTypeNews() -> GridItem.NewsCard(it, dateFormatter.format(it.datetime))
            it.isTypeVideo() || it.isTypeLiveVideo() -> GridItem.VideosCard(it)
            else -> null
        }
    }
}
