package app.navigation2

import android.app.Application
import android.os.Bundle
import app.analytics.AnalyticsProvider
import app.background.MockFiles
import callbacks.FragmentCallbacks
import content.ContentModifier
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import player.PlayerHandler

/** The handlers that turn a screen's clicks into what the host opens (FragmentCallbacks), logging each click's event first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationHandlersTest {
    private val opened = mutableListOf<String>()
    private val tracked = mutableListOf<String>()
    private val host = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentCallbacks::class.java)) { _, method, args ->
        opened += method.name + args.orEmpty().toList()
        null
    } as FragmentCallbacks
    private val playerHandler = PlayerHandler(object : AnalyticsProvider() {
        override fun track(event: String, value: String) {
            tracked += event
        }
    })

    @Test
    fun linksOpenOnlyWhenTheyHaveAnAddressAndTheirEventIsLoggedEitherWay() {
        DeepLinkNavigationHandler(host, playerHandler).openSocialUrl("", "social", Bundle(), "tag", "2025")
        UrlNavigationHandler(host, playerHandler).openShopUrl("http://127.0.0.1:8765/shop", "shop", null, "tag", "2025")
        ExternalLinkHandler(host, playerHandler).openNewsUrl(null, "news", ContentModifier(), null, null, null)

        assertEquals(listOf("social", "shop", "news"), tracked)
        assertEquals(listOf("onStringsSelected[http://127.0.0.1:8765/shop, tag, 2025]"), opened)
    }

    @Test
    fun scheduleLinksShowTheScheduleAndAVideoWithoutTitleOpensWithAnEmptyOne() {
        MockFiles.visible.value = false
        val schedule = ScheduleNavigationHandler(host, playerHandler)
        schedule.openUrlWithModifier("", "tickets", ContentModifier(), null, null)
        assertEquals(false, MockFiles.visible.value)
        schedule.openUrlWithModifier("http://127.0.0.1:8765/tickets", "tickets", null, "tag", null)
        assertEquals(true, MockFiles.visible.value)

        val videos = AssociationDetailsNavigationHandler(host, null)
        videos.onVideoClicked(null, "Final", true, false, null, null, "video", null)
        videos.onVideoClicked("http://127.0.0.1:8765/v.m3u8", null, true, false, "16:9", "vod", null, null)

        assertEquals(listOf("tickets"), tracked)
        assertEquals(
            listOf(
                "onStringsSelected[http://127.0.0.1:8765/tickets, tag, null]",
                "openVideo[http://127.0.0.1:8765/v.m3u8, , true, false, 16:9, vod]",
            ),
            opened,
        )
    }
}
