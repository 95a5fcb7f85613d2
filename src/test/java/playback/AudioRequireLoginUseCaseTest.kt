/*
 * Runs AudioRequireLoginUseCase over RemoteChannelAuthUseCase against a local ContentServer, with
 * the stream token kept in BaerPreferences. channel() builds a streaming item whose RadioStream
 * carries the login flag and identifier. storeToken() writes a token synchronously before a check.
 * The assertions treat a true result from isAllowedWithoutLogin as "login still needed" and false
 * as "may play".
 */
package playback

import Fe.PlaylistPayload
import android.app.Application
import androidx.core.content.edit
import app.api.TokenValidationApi
import app.media.AudioNotificationDataStreaming
import app.prefs.BaerPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ContentServer
import xyz.bellalor.baer.core_data.domain.model.RadioStream
import java.io.File

/**
 * Each test sets a token state and reads the gate's answer for one or two channel identifiers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioRequireLoginUseCaseTest {

    /**
     * The Retrofit base URL is built from server.port() after start, so it points at whatever port
     * the server reports.
     */
    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val preferences = BaerPreferences(RuntimeEnvironment.getApplication())
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/")
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(TokenValidationApi::class.java)
    private val useCase = AudioRequireLoginUseCase(RemoteChannelAuthUseCase(preferences, api))

    @After
    fun stop() = server.stop()

    private fun channel(identifier: String, requireLogin: Boolean = true) = AudioNotificationDataStreaming(
        0, "Radio", "", "", true, false, "", null, -1L, "http://127.0.0.1/stream",
        PlaylistPayload.StreamItem(RadioStream(requireLogin = requireLogin, loginIdentifier = identifier)),
        null, null, null
    )

    private fun storeToken(token: String) = runBlocking {
        // commit = true writes the "stream_token" value synchronously, so the next gate check
        // reads the new token.
        preferences.getPreferences().edit(commit = true) { putString("stream_token", token) }
    }

    @Test
    fun aGatedChannelNeedsALoginWithoutATokenOrWithATokenTheServerDoesNotKnow() = runBlocking {
        // With no token stored the gated channel needs a login; a token the server does not
        // recognise leaves the answer unchanged.
        assertTrue(useCase.isAllowedWithoutLogin(channel("premium-radio")))
        storeToken("stranger-token&x")
        assertTrue(useCase.isAllowedWithoutLogin(channel("premium-radio")))
    }

    @Test
    fun aKnownTokenOpensOnlyTheChannelsItsIdentifiersName() = runBlocking {
        storeToken("member-token&device")
        // The recognised token opens "premium-radio", but "other-radio" still needs a login, so
        // access follows the identifiers tied to the token.
        assertFalse(useCase.isAllowedWithoutLogin(channel("premium-radio")))
        assertTrue(useCase.isAllowedWithoutLogin(channel("other-radio")))
    }

    @Test
    fun anOpenChannelPlaysWithoutAnyToken() = runBlocking {
        // With requireLogin false the answer is false even though no token is stored.
        assertFalse(useCase.isAllowedWithoutLogin(channel("premium-radio", requireLogin = false)))
    }
}
