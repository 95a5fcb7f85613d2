/*
 * Renders NewsCarouselSectionComposeAdapter's section composable over HeaderItemModel sections and
 * records what a real NewsNavigationHandler passes to a stub NewsNavigator. Article and video
 * opens both land in opened as URLs, and see-all requests land in seeAll as the model passed. This
 * lets a test check which story or section a tap chose. show() fixes every other argument and
 * varies only the section and the maximum number of items.
 */
package feature.news.carousel

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import app.feature.news.NewsNavigationHandler
import carousel.CarouselSpacing
import content.ContentModifier
import testsupport.click
import testsupport.clickables
import testsupport.showComposable
import testsupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel.NewsParcel

/** B9: a news section shows its articles' headlines, and a tap opens the article through NewsNavigationHandler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsCarouselSectionComposeAdapterTest {

    private val opened = mutableListOf<String>()
    private val seeAll = mutableListOf<NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel>()
    /**
     * openNewsUrl and openVideo both record only the URL, so the assertions do not tell article
     * opens from video opens.
     */
    private val handler = NewsNavigationHandler(object : NewsNavigationHandler.NewsNavigator {
        override fun openNewsUrl(url: String, screenName: String?, contentModifier: ContentModifier?, eventPosition: String?, eventCategory: String?, headline: String?) {
            opened += url
        }

        override fun openVideo(url: String, title: String?, isLive: Boolean, flag: Boolean, description: String?, id: String?, sectionTitle: String?, extras: Bundle?) {
            opened += url
        }

        override fun openSeeAllNews(headerItemModel: NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel) {
            seeAll += headerItemModel
        }
    })

    private fun news(id: String, headline: String) =
        NewsParcel(id = id, type = "news", headline = headline, url = "http://127.0.0.1:8765/article/$id")

    /**
     * maxItems is the cap on articles shown; the remaining arguments stay the same in every test.
     */
    private fun show(section: NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel, maxItems: Int): SemanticsNode = showComposable {
        NewsCarouselSectionComposeAdapter().ComposeNewsCarouselSection(
            section, handler, maxItems, CarouselSpacing(), null, false, false, currentComposer, 0, 0
        )
    }

    @Test
    fun sectionShowsItsHeadlinesAndATapOpensThatArticle() {
        val section = NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
            "news", "Latest news", null, null, null, null, null,
            listOf(news("news-1", "Falcons extend winning run"), news("news-2", "Rays name new captain"))
        )
        val root = show(section, 5)

        assertTrue(root.texts().containsAll(listOf("Latest news", "Falcons extend winning run", "Rays name new captain")))
        // Exactly one clickable must contain the headline; the tap must then yield that article's
        // URL and no other.
        root.clickables().single { "Rays name new captain" in it.texts() }.click()
        assertEquals(listOf("http://127.0.0.1:8765/article/news-2"), opened)
    }

    @Test
    fun moreNewsThanShownOffersSeeAllWithTheWholeSection() {
        val section = NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
            "news", "Latest news", null, null, null, null, null,
            listOf(news("news-1", "First"), news("news-2", "Second"), news("news-3", "Third"))
        )
        // Three articles with a cap of two: "Third" must not render, and the header is what offers
        // see-all.
        val root = show(section, 2)

        assertEquals(false, "Third" in root.texts())
        // The header's title text is the clickable that opens see-all.
        root.clickables().single { "Latest news" in it.texts() }.click()
        // The navigator must receive the section with all three articles, compared by equals with
        // the model that was shown.
        assertEquals(listOf(section), seeAll)
    }
}
