package app.nowplaying

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.landing.PollsDeepLinkParser
import java.util.UUID
import messaging.notification.MessageNotifier
import messaging.notification.MessagePayload

/**
 * Supplies the poll-specific settings for the shared MessageNotifier: its channel, icon, colour,
 * no sound, a random id and a priority read from resources. Each base-class hook casts its payload
 * to PollPayload and forwards to a public helper, so any other payload type fails with a
 * ClassCastException. Every notification built here joins the same group. The suspend builder also
 * sets the headline as title, ticker and expanded text, and the description as content text.
 */
class PollNotification(
    context: Context,
    private val deeplinkProcessor: PollsDeepLinkParser,
    private val activity: Class<out Activity?>
) : MessageNotifier(context) {
    override fun getChannelId(): String = "polls_channel_id"
    override fun getChannelName(): String = "Polls"
    override fun getSmallIcon(): Int = R.drawable.ic_baer_statusbar_icon
    override fun getColorResId(): Int = R.color.bb_primary
    /**
     * Read once in init from the priority_max integer resource, and returned for every payload by
     * getFallbackId.
     */
    private val notificationPriority: Int

    override fun getSoundResId(): Int? = null

    init {
        notificationPriority = applicationContext.getResources().getInteger(R.integer.priority_max)
    }

    override fun getContentIntent(message: MessagePayload): PendingIntent {
        return buildPendingIntent(message as PollPayload)
    }

    override suspend fun buildBuilder(messagePayload: MessagePayload): NotificationCompat.Builder {
        return buildNotificationAsync(messagePayload as PollPayload)
    }

    override fun createBuilder(messagePayload: MessagePayload): NotificationCompat.Builder? {
        return buildNotification(messagePayload as PollPayload)
    }

    override fun getNotificationId(message: MessagePayload): Int {
        return generateNotificationId(message as PollPayload)
    }

    override fun getFallbackId(message: MessagePayload): Int? {
        return getNotificationPriority(message as PollPayload)
    }

    override fun buildNotification(data: Map<String, Any>): PollPayload {
        return PollPayload.fromData(data)
    }

    /**
     * The id is drawn fresh here, so it differs from the one getNotificationId returns for the
     * same payload.
     */
    fun buildPendingIntent(pollPayload: PollPayload): PendingIntent {
        return deeplinkProcessor.createPendingIntent(this, generateNotificationId(pollPayload), pollPayload, activity)
    }

    suspend fun buildNotificationAsync(pollPayload: PollPayload): NotificationCompat.Builder {
        val builder: NotificationCompat.Builder = super.buildBuilder(pollPayload)
        return builder.setGroup("pollsgroup").setTicker(pollPayload.headline)
            .setContentText(pollPayload.description).setContentTitle(pollPayload.headline)
            .setStyle(NotificationCompat.BigTextStyle().bigText(pollPayload.headline))
    }

    fun buildNotification(pollPayload: PollPayload): NotificationCompat.Builder? {
        // The base builder may return null, in which case no group is set and null is passed on.
        return super.createBuilder(pollPayload)?.setGroup("pollsgroup")
    }

    /**
     * The value is random on each call, so the same poll shown twice produces two notifications
     * instead of replacing one. The hash can be any Int, and adding 100 may wrap around.
     */
    fun generateNotificationId(pollPayload: PollPayload): Int {
        return UUID.randomUUID().hashCode() + 100
    }

    fun getNotificationPriority(pollPayload: PollPayload): Int? {
        return notificationPriority
    }

    companion object
}
