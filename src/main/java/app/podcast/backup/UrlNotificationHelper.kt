package app.podcast.backup

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.ColorRes
import java.util.UUID
import logging.Logger
import messaging.notification.MessageNotifier
import s1.k_2

class UrlNotificationHelper(
    context: Context,
    private val deeplinkProcessor: DeeplinkIntentFactory,
    private val activity: Class<*>,
) : MessageNotifier<UrlPushNotificationPayload>(context) {

    override val channelId = "urls_channel_id"
    override val channelName = "Announcements"
    override val smallIcon: Int = R.drawable.ic_stat_notification_icon

    @ColorRes
    override val colorResId = R.color.playbackIndicatorSeekBar

    /**
     * Read once, when the helper is constructed.
     */
    val fallbackId = applicationContext.resources.getInteger(R.integer.auth_channel_id)

    override val soundResId: Int?
        get() = null

    override fun getSummaryContentIntent(payload: UrlPushNotificationPayload): PendingIntent? {
        // A failure to build the intent yields null instead of propagating. Only
        // IllegalArgumentException is logged.
        return try {
            deeplinkProcessor.createPendingIntent(
                notifier = this,
                notificationId = getNotificationId(payload),
                payload = payload,
                clazz = activity
            )
        } catch (e: IllegalArgumentException) {
            Logger.tree.e(e, "While creating PendingIntent for URL notifications")
            null
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun buildNotification(payload: UrlPushNotificationPayload): k_2.e_2 {
        // The image is applied only when it loaded. A null bitmap leaves the notification without
        // it.
        val bitmap: Bitmap? = loadBitmap(payload.imgUrl)
        return super.buildNotification(payload)
            .q(groupId)
            .E(payload.text)
            .m(payload.title)
            .l(payload.text)
            .C(
                k_2.c_2()
                    .h(payload.bigText)
            )
            .apply { bitmap?.let { s(it) } }
    }

    override fun buildSummaryNotification(payload: UrlPushNotificationPayload): k_2.e_2? {
        // Uses the same groupId as the individual notifications so the summary groups them.
        return super.buildSummaryNotification(payload)
            ?.q(groupId)
    }

    /**
     * Each call returns a fresh random id, so URL notifications never replace one another. The sum
     * can wrap past Int.MAX_VALUE.
     */
    override fun getNotificationId(payload: UrlPushNotificationPayload): Int = UUID.randomUUID().hashCode() + 100

    override fun getFallbackSummaryId(payload: UrlPushNotificationPayload): Int? = fallbackId

    override fun parse(data: Map<String, String>): UrlPushNotificationPayload = UrlPushNotificationPayload.parse(data)

    companion object {
        private const val groupId = "urlGroup"
    }
}
