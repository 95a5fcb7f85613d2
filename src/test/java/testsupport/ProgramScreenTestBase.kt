package testsupport

import app.today.ContentFixture
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import stubs.ContentServer
import java.io.File

/**
 * What program B's screen tests, and its tests that start Koin and WorkManager as BaerApp does, set up and tear down
 * alike. BaerApp starts Koin and initializes WorkManager for each test's application, once a process: the WorkManager
 * an earlier test class left is forgotten before the class; each test starts in a phone's state ([startAsPhone]), and
 * after it Koin is stopped, the content-server stand-ins the test took from here are stopped, and WorkManager is
 * forgotten.
 */
abstract class ProgramScreenTestBase {
    private val started = mutableListOf<() -> Unit>()

    /** The content-server stand-in on the port the environments' server URLs name. */
    protected fun contentServer(): ContentServer =
        ContentServer(ContentServer.DEFAULT_PORT, File("../../stubs/content-server")).start().also { started += it::stop }

    /** The program's pieces over a content-server stand-in on a port of its own (see [ContentFixture]). */
    protected fun contentFixture(root: File = File("../../stubs/content-server")): ContentFixture =
        ContentFixture(root).also { started += it::stop }

    @Before
    fun startInAPhoneState() = startAsPhone(RuntimeEnvironment.getApplication())

    @After
    fun stopKoinServersAndWorkManager() {
        stopKoin()
        started.forEach { it() }
        TestWorkManager.forget()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun forgetEarlierWorkManager() = TestWorkManager.forget()
    }
}
