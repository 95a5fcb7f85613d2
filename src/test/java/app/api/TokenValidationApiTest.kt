/*
 * Calls TokenValidationApi through Retrofit and Gson against a local ContentServer that serves the
 * files of a directory relative to the test's working directory. It checks that a token is
 * answered with its list of login identifiers.
 */
package app.api

import android.app.Application
import app.gson.GsonConverterFactory
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.ContentServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenValidationApiTest {

    /**
     * Started on port 0; the base URL below uses the port the server reports.
     */
    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val api = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.port()}/")
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(TokenValidationApi::class.java)

    /**
     * JUnit makes a new instance for each test, so each test starts and stops its own server.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun tokenIsAnsweredWithItsLoginIdentifiers() {
        val member = api.validateToken("member-token").execute()

        // List equality, so both the order and the count of identifiers must match.
        assertEquals(listOf("premium-radio", "club-radio"), member.body())
    }
}
