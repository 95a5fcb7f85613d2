package feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import data.SettingsRepository
import prefs.SettingsStore
import res.R

/**
 * Opens the mail app on a feedback message to the app's support address, its body naming the
 * app version, the device, the install id, the push token and the subscribed [topics].
 */
suspend fun composeFeedbackEmail(
    context: Context,
    settingsStore: SettingsStore,
    settingsRepository: SettingsRepository,
    topics: String,
) {
    val body = listOf(
        "${context.getString(R.string.app_name)} v${settingsRepository.getAppVersion()}",
        "Android ${Build.VERSION.RELEASE} (${Build.MANUFACTURER} ${Build.MODEL})",
        "Install id: ${settingsStore.getCrashlyticsId()}",
        "Push token: ${settingsRepository.getFcmToken()}",
        "Topics: $topics",
    ).joinToString("\n", prefix = "\n\n")
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feedback_email)))
        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject))
        .putExtra(Intent.EXTRA_TEXT, body)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
