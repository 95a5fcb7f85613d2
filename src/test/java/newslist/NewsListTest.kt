/*
 * Starts Koin with NewsModule plus a CarouselSpacing single and follows stories from parcels,
 * through NewsListViewModel's grid cards, to NewsGridListComposeAdapter's rendering and a tap. The
 * FragmentCallbacks proxy records every call as its method name followed by its argument list. The
 * final assertion can therefore match the exact host call that an article tap ends in. Koin is
 * started when the test instance is built and stopped after each test, since only one global Koin
 * context can run at a time.
 */
package newslist

import android.app.Application
import app.feature.news.NewsNavigationHandler
import app.navigation2.ExternalLinkHandler
import callbacks.FragmentCallbacks
import carousel.CarouselSpacing
import news.gridlist.compose.NewsGridListComposeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.clickables
import testsupport.showComposable
import testsupport.texts
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel
import java.lang.reflect.Proxy

/** B9 news list: NewsModule's view model turns a section's stories into grid cards, the grid shows them and a tap opens the article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsListTest {

    private val opened = mutableListOf<String>()
    /**
     * Records each call as name plus argument list, for example "onStringsSelected[url, null,
     * null]"; args is null for methods without parameters, hence orEmpty(). Every call returns
     * null.
     */
    private val host = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentCallbacks::class.java)) { _, method, args ->
        opened += method.name + args.orEmpty().toList()
        null
    } as FragmentCallbacks
    /**
     * Started in a field initializer, so each test gets a fresh context; without stop() after it,
     * the next startKoin would fail because a context is already running.
     */
    private val koin = startKoin { modules(NewsModule.module, module { single { CarouselSpacing() } }) }.koin

    @After
    fun stop() = stopKoin()

    private fun story(id: String, type: String?, headline: String) = NewsListParcel.NewsParcel(
        id = id, type = type, headline = headline, datetime = "2026-12-13T10:00:00Z", url = "http://127.0.0.1:8765/article/$id"
    )

    @Test
    fun storiesBecomeCardsByTypeAndATapOpensTheArticle() {
        val viewModel = koin.get<NewsListViewModel>()
        // Three stories: the "hero" story becomes a HeroNewsCard, the "news" story a NewsCard, and
        // the "poll" story gives no card, so only two classes are expected.
        val cards = viewModel.gridItems(
            listOf(story("news-0", "hero", "Grand final set"), story("news-1", "news", "Falcons extend winning run"), story("x", "poll", "Vote now"))
        )
        assertEquals(
            listOf(NewsGridListComposeAdapter.GridItem.HeroNewsCard::class, NewsGridListComposeAdapter.GridItem.NewsCard::class),
            cards.map { it::class }
        )

        // parametersOf hands the ExternalLinkHandler, built over the recording proxy, to
        // NewsNavigationHandler's definition in the module.
        val handler = koin.get<NewsNavigationHandler> { parametersOf(ExternalLinkHandler(host, null)) }
        val screen = showComposable { koin.get<NewsGridListComposeAdapter>().ComposeGridList(cards, handler, null, null, null) }
        // The shown texts serve as the failure message, to make a missing headline easy to read.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Grand final set", "Falcons extend winning run")))

        screen.clickables().first { "Falcons extend winning run" in it.texts() }.click()
        // The tap must end in exactly one host call, carrying the article's URL and two null
        // arguments.
        assertEquals(listOf("onStringsSelected[http://127.0.0.1:8765/article/news-1, null, null]"), opened)
    }
}
