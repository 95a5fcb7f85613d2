/*
 * Shows URL push messages as grouped notifications on an "Announcements" channel by overriding the
 * hooks of the MessageNotifier base class. A map of message data becomes a
 * UrlPushNotificationPayload. buildBuilder adds the title, the text, the expanded text and an
 * optional large image. getContentIntent asks the deeplink factory for the tap intent and gives
 * null when that fails, and createBuilder marks its builder as the summary of the same group.
 */
package app.podcast.backup

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.ColorRes
import androidx.core.app.NotificationCompat
import java.util.UUID
import logging.Logger
import messaging.notification.MessageNotifier
import messaging.notification.MessagePayload

class UrlNotificationHelper(
    context: Context,
    private val deeplinkProcessor: DeeplinkIntentFactory,
    private val activity: Class<*>,
) : MessageNotifier(context) {

    override fun getChannelId() = "urls_channel_id"
    override fun getChannelName() = "Announcements"
    override fun getSmallIcon(): Int = R.drawable.ic_stat_notification_icon

    @ColorRes
    override fun getColorResId() = R.color.playbackIndicatorSeekBar

    /**
     * Read once from an integer resource when the helper is built, and returned for every payload
     * by getFallbackId.
     */
    val fallbackId = applicationContext.resources.getInteger(R.integer.auth_channel_id)

    override fun getSoundResId(): Int? = null

    override fun getContentIntent(payload: MessagePayload): PendingIntent? {
        return try {
            // Only IllegalArgumentException is logged; any other exception, including a failed
            // cast of the payload, yields null without a log entry.
            deeplinkProcessor.createPendingIntent(this, getNotificationId(payload), payload as UrlPushNotificationPayload, activity)
        } catch (e: IllegalArgumentException) {
            Logger.e(e, "While creating PendingIntent for URL notifications")
            null
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun buildBuilder(payload: MessagePayload): NotificationCompat.Builder {
        // This cast smart-casts payload for the lines below; another payload type throws
        // ClassCastException here, which this method does not catch.
        payload as UrlPushNotificationPayload
        // The image load finishes before the builder is made; a null bitmap leaves the large icon
        // unset.
        val bitmap: Bitmap? = loadBitmap(payload.imgUrl)
        return super.buildBuilder(payload)
            .setGroup(groupId)
            .setTicker(payload.text)
            .setContentTitle(payload.title)
            .setContentText(payload.text)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(payload.bigText)
            )
            .apply { bitmap?.let { setLargeIcon(it) } }
    }

    override fun createBuilder(payload: MessagePayload): NotificationCompat.Builder? {
        return super.createBuilder(payload)
            ?.setGroup(groupId)
            ?.setGroupSummary(true)
    }

    /**
     * A random UUID hash plus 100 gives each notification a fresh id, so a new one does not
     * replace an earlier one.
     */
    override fun getNotificationId(payload: MessagePayload): Int = UUID.randomUUID().hashCode() + 100

    override fun getFallbackId(payload: MessagePayload): Int? = fallbackId

    override fun buildNotification(data: Map<String, Any>): UrlPushNotificationPayload = UrlPushNotificationPayload.INSTANCE.fromMap(data)

    companion object {
        // Used by both the per-message builder and the summary builder, so their notifications
        // fall into one group.
        private const val groupId = "urlGroup"
    }
}
