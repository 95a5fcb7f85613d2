/*
 * Collects the app version, Android release, whether notifications are enabled, a caller-supplied
 * label and a preference value into a JSON object, writes it to a private file and offers it
 * through a send chooser addressed to a support address. shareDiagnostics first calls
 * buildDiagnosticsUri, so the file is on disk before its content URI is handed to the receiving
 * app.
 */
package app.diagnostics

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import app.data.UserDataStore
import app.prefs.BaerPreferences
import app.res.StringRes
import org.json.JSONObject
import java.io.File

object DiagnosticsExporter {

    private const val FILE_NAME = "diagnostics.json"

    /** Writes the diagnostics to a private file and returns a shareable content URI for it. */
    private suspend fun buildDiagnosticsUri(context: Context, prefs: BaerPreferences, userDataStore: UserDataStore, label: String): Uri {
        // Keys are read from string resources; JSONObject.put replaces an existing key, so two
        // resources with the same text keep only the later value.
        val diagnostics = JSONObject().apply {
            put(context.resources.getString(StringRes.appVersionKey), userDataStore.getAppVersion())
            put(context.resources.getString(StringRes.androidVersionKey), Build.VERSION.RELEASE)
            put(context.resources.getString(StringRes.notificationsKey), NotificationManagerCompat.from(context).areNotificationsEnabled())
            put(context.resources.getString(StringRes.labelKey), label)
            put(context.resources.getString(StringRes.geniusKey), prefs.genius())
        }
        // MODE_PRIVATE truncates any earlier export, so only the latest diagnostics remain, and
        // use closes the stream even if the write throws.
        context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use { outputStream ->
            outputStream.write(diagnostics.toString(1).toByteArray())
        }

        // Rebuilds the path openFileOutput wrote to; getUriForFile throws IllegalArgumentException
        // if this authority's configured paths do not cover it.
        val file = File(context.filesDir, FILE_NAME)
        return FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", file)
    }

    suspend fun shareDiagnostics(context: Context, prefs: BaerPreferences, userDataStore: UserDataStore, label: String) {
        val uri = buildDiagnosticsUri(context, prefs, userDataStore, label)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(StringRes.supportEmail)))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(StringRes.emailSubject))
            // Lets the chosen app read the content URI without any storage permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        context.startActivity(Intent.createChooser(intent, context.getString(StringRes.shareChooserTitle)))
    }

}
