/*
 * Checks session renewal and the session header against ContentFixture's HTTP server, using a
 * DataStore-backed profile in a fresh temporary directory. login stores a logged-in profile with
 * the given reset token and "old-session" as the current session. The manager's renewal then
 * either replaces the stored session or leaves it unchanged. The last test makes real OkHttp calls
 * through AddSessionTokenUseCase and records the x-access-token header seen by a network
 * interceptor.
 */
package app.auth

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import app.data.UserProfileDataSerializer
import app.profile.UserProfileRepository
import app.today.ContentFixture
import auth.api.SessionTokenApi
import auth.login.PersistLoginUseCase
import com.lormeria.shamir.feature.auth.domain.usecase.retrofit.AddSessionTokenUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.bellalor.baer.core_data.domain.generated.UserProfileData
import java.io.File
import java.nio.file.Files

/** B20: the session token is renewed from the stand-in's session API, stored, and sent with each request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthSessionManagerTest {

    private val fixture = ContentFixture()

    /**
     * A new temporary directory per test instance means each test starts with no stored profile.
     */
    @Suppress("UNCHECKED_CAST")
    private val profileStore = DataStoreFactory.create(
        serializer = UserProfileDataSerializer() as Serializer<UserProfileData>,
        produceFile = { File(Files.createTempDirectory("profile").toFile(), "profile.pb") }
    )
    /**
     * The repository, the login use case and the manager all share one store, so what login writes
     * is what the manager and profile read.
     */
    private val profile = UserProfileRepository(profileStore)
    private val persistLogin = PersistLoginUseCase(profileStore)
    private val manager = AuthSessionManager(profile, persistLogin, fixture.retrofit.create(SessionTokenApi::class.java))

    @After
    fun stop() = fixture.stop()

    /**
     * The tests later read "old-session" back as the stored session token and pass the reset token
     * they need.
     */
    private fun login(resetToken: String) = runBlocking {
        persistLogin(null, "1001", "Member", "old-session", resetToken, null)
    }

    @Test
    fun aKnownResetTokenRenewsAndStoresTheSession() = runBlocking {
        login("renew-token-member")
        // needsRenewal already emits true for this profile before any refresh.
        assertTrue(manager.needsRenewal().first())

        assertTrue(manager.refreshSessionBlocking())
        assertEquals("session-token-member", profile.sessionTokenFlow().first())
    }

    @Test
    fun anUnknownResetTokenKeepsTheOldSession() = runBlocking {
        login("unknown-reset-token")

        // The refresh reports false and the stored session is left unchanged.
        assertFalse(manager.refreshSessionBlocking())
        assertEquals("old-session", profile.sessionTokenFlow().first())
    }

    @Test
    fun requestsCarryTheStoredSessionTokenOrThePlaceholderWhenLoggedOut() {
        val sent = mutableListOf<String?>()
        val useCase = AddSessionTokenUseCase(profile)
        // Network interceptors run after application interceptors, so the recorder sees the header
        // the use case added.
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { useCase.intercept(it) })
            .addNetworkInterceptor(Interceptor { sent += it.request().header("x-access-token"); it.proceed(it.request()) })
            .build()
        val request = Request.Builder().url(fixture.retrofit.baseUrl().resolve("validate.json")!!).build()

        // The first call, made before any login, sends "Invalid token"; the call after login sends
        // the stored "old-session". close releases each response.
        client.newCall(request).execute().close()
        login("renew-token-member")
        client.newCall(request).execute().close()

        assertEquals(listOf("Invalid token", "old-session"), sent)
    }
}
