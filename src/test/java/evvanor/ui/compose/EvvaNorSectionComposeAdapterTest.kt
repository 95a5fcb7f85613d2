/*
 * Shows a single EvvaNorSectionComposeAdapter section built from a live-audio parcel and sends
 * taps through a real LiveAudioActions and LiveAudioNavigationHandler into a FragmentCallbacks
 * dynamic proxy. The proxy keeps only showAudioNotification calls in played, so the assertions see
 * just what reached the audio player. Tests vary the section type and the stream URL to cover
 * rendering, playing, and the cases where nothing shows or plays.
 */
package evvanor.ui.compose

import android.app.Application
import androidx.compose.runtime.currentComposer
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.navigation2.LiveAudioNavigationHandler
import callbacks.FragmentCallbacks
import evvanor.LiveAudioActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.clickables
import testsupport.showComposable
import testsupport.texts
import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel
import java.lang.reflect.Proxy

/**
 * B12: the today feed's live-audio card shows the programme on air, and a tap hands its channel's stream to the
 * screen's audio player (LiveAudioActions -> LiveAudioNavigationHandler -> the fragment's callbacks).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvvaNorSectionComposeAdapterTest {

    private val played = mutableListOf<AudioNotificationData>()
    /**
     * Every method of the proxy returns null, which works only for methods that return an object
     * or nothing; a method with a primitive return type would make the proxy throw.
     */
    private val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentCallbacks::class.java)) { _, method, args ->
        if (method.name == "showAudioNotification") played += args[0] as AudioNotificationData
        null
    } as FragmentCallbacks

    /**
     * Builds the parcel inside the composition; the channel's id and name stay fixed, and only the
     * stream URL comes from the caller.
     */
    private fun show(type: String, streamURL: String?) = showComposable {
        val liveAudio = EvvaNorParcel.LiveAudioResponseParcel(
            headline = "Match day live", description = "Falcons v Rays from the ground",
            channel = EvvaNorParcel.LiveAudioChannelResponseParcel(id = "radio-1", name = "Club radio", streamURL = streamURL),
        )
        EvvaNorSectionComposeAdapter().Compose(
            EvvaNorSectionComposeAdapter.EvvaNorSectionItem.EvvaNorSectionModelItem(
                EvvaNorParcel.EvvaNorSectionParcel(type, "Listen", liveAudio), false, null
            ),
            LiveAudioActions(LiveAudioNavigationHandler(callbacks)), currentComposer, 0
        )
    }

    @Test
    fun liveAudioCardShowsTheProgrammeAndATapPlaysItsChannelLive() {
        val root = show("liveAudio", "http://127.0.0.1:8765/radio/live.mp3")

        assertTrue(root.texts().containsAll(listOf("Listen", "Match day live", "Falcons v Rays from the ground")))
        root.clickables().single().click()
        // single() requires exactly one notification from the tap, and the cast requires it to be
        // a streaming item.
        val stream = played.single() as AudioNotificationDataStreaming
        assertEquals("http://127.0.0.1:8765/radio/live.mp3", stream.audioUrl)
        assertTrue(stream.isAudioLive)
    }

    @Test
    fun aSectionOfAnotherTypeShowsNothingAndACardWithoutStreamPlaysNothing() {
        // A section whose type is not "liveAudio" renders no text at all.
        assertEquals(emptyList<String>(), show("podcast", "http://127.0.0.1:8765/radio/live.mp3").texts())

        // The card is still clickable without a stream URL; played stays empty, and no earlier
        // call filled it, because the first composition was never tapped.
        show("liveAudio", null).clickables().single().click()
        assertEquals(emptyList<AudioNotificationData>(), played)
    }
}
