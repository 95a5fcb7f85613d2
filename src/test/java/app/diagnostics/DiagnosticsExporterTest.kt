/*
 * Checks that DiagnosticsExporter.shareDiagnostics writes a JSON report and starts an activity
 * whose wrapped ACTION_SEND intent is addressed to the support email and streams the report
 * through the app's FileProvider. The UserDataStore is backed by a file in the activity's filesDir
 * and first records a run for version 4.6.2, so the report's app_version can be traced back to
 * that call. The label passed in must appear unchanged in the report.
 */
package app.diagnostics

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import app.R
import app.data.UserDataSerializer
import app.data.UserDataStore
import app.prefs.BaerPreferences
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xyz.bellalor.baer.core_data.domain.generated.UserData
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiagnosticsExporterTest {

    @Test
    fun shareDiagnosticsOffersTheWrittenReportToSupportThroughTheFileProvider() = runBlocking {
        // setup() drives the activity through create, start and resume, so it can start other
        // activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val store = UserDataStore(DataStoreFactory.create(UserDataSerializer() as Serializer<UserData>) {
            File(activity.filesDir, "userDataStore.pb")
        })
        // The report is expected to take its app_version from this recorded run.
        store.incrementRunCount("4.6.2")

        DiagnosticsExporter.shareDiagnostics(activity, BaerPreferences(activity), store, "no scores")

        // Robolectric records started activities instead of launching them; the send intent itself
        // sits inside the started intent's EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertArrayEquals(arrayOf(activity.getString(R.string.feedback_email)), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI must use the authority made of the package name plus ".provider".
        assertEquals("${activity.packageName}.provider", uri.authority)
        // The URI's last path segment is the report's file name directly under filesDir, so the
        // file can be read back and parsed as JSON.
        val report = JSONObject(File(activity.filesDir, uri.lastPathSegment!!).readText())
        assertEquals("4.6.2", report.getString("app_version"))
        assertEquals("no scores", report.getString("label"))
    }
}
