/*
 * Posts notifications for push messages from an abstract base that subclasses configure through
 * ids, channel data, icon, color, sound and content intent. showNotification checks that
 * notifications are enabled, then builds and posts on a background coroutine. createNotification
 * builds the main notification from buildBuilder and calls ensureChannel, so the channel exists
 * before notify is called. After the main notification is posted, a second notification from
 * createBuilder is posted under the fallback id.
 */
package messaging.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.media.AudioAttributes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ui2.ContextExtKt.getResourceUri
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

abstract class MessageNotifier(context: Context) : ContextWrapper(context.applicationContext),
    MessageHandler {
    abstract fun getNotificationId(payload: MessagePayload): Int

    // ID for the secondary notification built by createBuilder; 0 when null
    abstract fun getFallbackId(payload: MessagePayload): Int?

    abstract fun getChannelId(): String
    abstract fun getChannelName(): String
    abstract fun getSoundResId(): Int?
    abstract fun getSmallIcon(): Int
    abstract fun getColorResId(): Int
    abstract fun getContentIntent(payload: MessagePayload): PendingIntent?

    override fun showNotification(payload: MessagePayload) {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The method returns at once, and building and posting happen asynchronously on the
            // Default dispatcher.
            CoroutineScope(Dispatchers.Default).launch {
                createNotification(payload)?.let { notification ->
                    val notificationId = getNotificationId(payload)
                    NotificationManagerCompat.from(this@MessageNotifier)
                        .notify(notificationId, notification)

                    // This is reached only when the main notification was built. An override of
                    // createBuilder that returns null skips this second post.
                    createBuilder(payload)?.build()?.let { stackableNotification ->
                        val stackId = getFallbackId(payload) ?: 0
                        NotificationManagerCompat.from(this@MessageNotifier)
                            .notify(stackId, stackableNotification)
                    }
                }
            }
        }
    }

    /**
     * The sound is set only when getSoundResId is non-null. Otherwise the channel keeps the
     * platform default sound.
     */
    open fun createChannel() = NotificationChannel(
        getChannelId(),
        getChannelName(),
        NotificationManager.IMPORTANCE_HIGH,
    ).apply {
        enableLights(true)
        enableVibration(true)
        setShowBadge(true)
        setAllowBubbles(true)
        getSoundResId()?.let {
            setSound(
                getResourceUri(this@MessageNotifier, it),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
        }
    }

    /**
     * Picasso's get() loads synchronously, so it runs on the IO dispatcher. A null url gives null,
     * and any thrown failure is logged and also gives null.
     */
    open suspend fun loadBitmap(url: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                url?.let {
                    Picasso.get().load(it).get()
                }
            } catch (e: Throwable) {
                Logger.w(
                    e,
                    "While building image for push notification. Probably phone is offline."
                )
                null
            }
        }
    }

    /**
     * Unlike createBuilder, this builder sets the payload's content intent and does not set
     * alert-only-once.
     */
    open suspend fun buildBuilder(payload: MessagePayload):
        NotificationCompat.Builder = NotificationCompat.Builder(
        this@MessageNotifier,
        getChannelId()
    )
        .setSmallIcon(getSmallIcon())
        .setColor(getColor(getColorResId()))
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentIntent(((getContentIntent(payload))))
        .setShowWhen(true)


    /**
     * The channel is created only when no channel with this id exists yet, so createChannel runs
     * on the first call only.
     */
    open fun ensureChannel() {
        if (getSystemService(android.app.NotificationManager::class.java)
                ?.getNotificationChannel(getChannelId()) == null
        ) {
            Logger.d("FirebaseMessaging create channel id %s", getChannelId())
            val channel = createChannel()
            getSystemService(android.app.NotificationManager::class.java)
                ?.createNotificationChannel(channel)
        }
    }

    /**
     * setOnlyAlertOnce keeps a repost under the same id from sounding again. No content intent is
     * set here.
     */
    open fun createBuilder(payload: MessagePayload): NotificationCompat.Builder? {
        return NotificationCompat.Builder(
            this@MessageNotifier,
            getChannelId()
        )
            .setSmallIcon(getSmallIcon())
            .setColor(getColor(getColorResId()))
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setShowWhen(true)
    }

    suspend fun createNotification(payload: MessagePayload?): Notification? {
        payload ?: return null
        val result = buildBuilder(payload).build()?.also {
            ensureChannel()
        }
        return result
    }
}
