/*
 * Receives Firebase Cloud Messaging pushes, turns each payload into a map with entries such as
 * title, body, url, imageUrl and tab, and passes that map to a MessageHandler from Koin, which
 * builds and shows the notification. handleIntent catches intents carrying "url" or "tab" data
 * before the base service sees them, and hands all other intents to the base class, whose usual
 * dispatch calls onMessageReceived. onMessageReceived applies the same url-then-tab routing, and
 * falls back to the notification payload for a missing title or body. When Firebase issues a new
 * token, it is saved through UserDataStore on an IO coroutine.
 */
package xyz.bellalor.baer.core_data.domain.push

import android.content.Intent
import android.os.Bundle
import app.data.UserDataStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.getKoin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger
import messaging.notification.MessageHandler
import kotlin.LazyThreadSafetyMode

class PushNotificationService : FirebaseMessagingService() {
    /**
     * Koin resolves this on the first push that needs it, not when the service is built; the
     * synchronized lazy returns one instance even if two threads reach it at the same time.
     */
    private val messagingHandler: MessageHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(MessageHandler::class, null, null)
    }

    /**
     * Only onNewToken reads this, so messages that never trigger a token refresh never resolve it.
     */
    private val remoteRepository: UserDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(UserDataStore::class, null, null)
    }

    /**
     * For url or tab messages, this override builds and shows the notification itself and does not
     * call super, so the base class does not dispatch those intents.
     */
    override fun handleIntent(intent: Intent?) {
        val message = RemoteMessage(intent?.extras as Bundle)
        Logger.instance.info(
            "FirebaseMessaging handleIntent - message id: %s,\ndata: %s,\nnotification: %s,\nbody: %s,\nmore: %s",
            message.messageId, message.data, message.notification, message.notification?.body,
            message.from
        )
        // Branch order decides the route: a message with both keys, such as {url:"u", tab:"t"},
        // takes the url branch, and its tab value is never copied.
        when {
            message.data.containsKey("url") -> {

                // Only keys present in the data are copied, and unlike onMessageReceived there is
                // no fallback title, so a message without a data "title" reaches the handler with
                // no title entry.
                val data = mutableMapOf<String, Any>()

                if (message.data.containsKey("title")) {
                    data.put("title", (message.data as Map<String, Any>)["title"] as String)
                }
                if (message.data.containsKey("url")) {
                    data.put("url", (message.data as Map<String, Any>)["url"] as String)
                }
                if (message.data.containsKey("imageUrl")) {
                    data.put("imageUrl", (message.data as Map<String, Any>)["imageUrl"] as String)
                }
                // The body here comes only from the notification block; a "body" key in the data
                // is ignored on this path.
                message.notification?.body?.let { data.put("body", it) }

                // A null result means the handler declined the map, and nothing is shown or
                // logged.
                val notification = messagingHandler.buildNotification(data)
                notification?.let { notif ->
                    Logger.instance.info("FirebaseMessaging Notification arrived %s", notif)
                    messagingHandler.showNotification(notif)
                }
            }

            // Reached only when the data has no "url" key, so the map holds tab plus any title and
            // imageUrl.
            message.data.containsKey("tab") -> {
                val data = mutableMapOf<String, Any>()

                if (message.data.containsKey("tab")) {
                    data.put("tab", (message.data as Map<String, Any>)["tab"] as String)
                }
                if (message.data.containsKey("title")) {
                    data.put("title", (message.data as Map<String, Any>)["title"] as String)
                }
                if (message.data.containsKey("url")) {
                    data.put("url", (message.data as Map<String, Any>)["url"] as String)
                }
                if (message.data.containsKey("imageUrl")) {
                    data.put("imageUrl", (message.data as Map<String, Any>)["imageUrl"] as String)
                }
                message.notification?.body?.let { data.put("body", it) }

                val notification = messagingHandler.buildNotification(data)
                notification?.let { notif ->
                    Logger.instance.info("FirebaseMessaging Notification arrived %s", notif)
                    messagingHandler.showNotification(notif)
                }
            }

            else -> {
                // Messages with neither key go through the base class's normal processing.
                super.handleIntent(intent)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.instance.info("FirebaseMessaging onCreate")
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Logger.instance.info("FirebaseMessaging   onDeletedMessages")
    }

    /**
     * This callback always puts title and body in the map, and falls back to the notification
     * payload and then to an empty string, so the handler never gets a map without those two keys.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check whether the message was sent to a team topic
        val notificationTopic = remoteMessage.data["topic"] as String?
        if (notificationTopic?.startsWith("team-", ignoreCase = true) == true) {
            Logger.instance.debug(
                "FirebaseMessaging - notification is for team with topic is %s",
                remoteMessage.data["topic"]
            )
        }

        when {
            remoteMessage.data.containsKey("url") -> {

                val data = mutableMapOf<String, Any>()

                if (remoteMessage.data.containsKey("url")) {
                    data.put("url", (remoteMessage.data as Map<String, Any>)["url"] as String)
                }
                if (remoteMessage.data.containsKey("imageUrl")) {
                    data.put(
                        "imageUrl",
                        (remoteMessage.data as Map<String, Any>)["imageUrl"] as String
                    )
                }
                // For example, data {url:"u"} with notification title "Hi" and no notification
                // body becomes {url:"u", title:"Hi", body:""}.
                if (remoteMessage.data.containsKey("title")) {
                    data.put("title", (remoteMessage.data as Map<String, Any>)["title"] as String)
                } else {
                    data.put("title", remoteMessage.notification?.title ?: "")
                }
                if (remoteMessage.data.containsKey("body")) {
                    data.put("body", (remoteMessage.data as Map<String, Any>)["body"] as String)
                } else {
                    data.put("body", remoteMessage.notification?.body ?: "")
                }

                val notification = messagingHandler.buildNotification(data)
                notification?.let { notif ->
                    Logger.instance.info("FirebaseMessaging Notification arrived %s", notif)
                    messagingHandler.showNotification(notif)
                }
            }

            // Reached only without a "url" key, with the same title and body fallbacks as the url
            // branch plus the tab value.
            remoteMessage.data.containsKey("tab") -> {
                val data = mutableMapOf<String, Any>()

                if (remoteMessage.data.containsKey("tab")) {
                    data.put("tab", (remoteMessage.data as Map<String, Any>)["tab"] as String)
                }
                if (remoteMessage.data.containsKey("url")) {
                    data.put("url", (remoteMessage.data as Map<String, Any>)["url"] as String)
                }
                if (remoteMessage.data.containsKey("imageUrl")) {
                    data.put(
                        "imageUrl",
                        (remoteMessage.data as Map<String, Any>)["imageUrl"] as String
                    )
                }
                if (remoteMessage.data.containsKey("title")) {
                    data.put("title", (remoteMessage.data as Map<String, Any>)["title"] as String)
                } else {
                    data.put("title", remoteMessage.notification?.title ?: "")
                }
                if (remoteMessage.data.containsKey("body")) {
                    data.put("body", (remoteMessage.data as Map<String, Any>)["body"] as String)
                } else {
                    data.put("body", remoteMessage.notification?.body ?: "")
                }
                val notification = messagingHandler.buildNotification(data)
                notification?.let { notif ->
                    Logger.instance.info("FirebaseMessaging Notification arrived %s", notif)
                    messagingHandler.showNotification(notif)
                }
            }

            else -> {
                // Not url related notif
                val title = if (remoteMessage.data.containsKey("title")) remoteMessage.data["title"] else null
                val body = if (remoteMessage.data.containsKey("body")) remoteMessage.data["body"] else null
                // If both title and body are non-empty data values, the raw data map is passed
                // unchanged, with every other key (topic, for instance) included.
                if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {

                    val notification = messagingHandler.buildNotification(
                        data = remoteMessage.data
                    )

                    notification?.let { notif ->
                        Logger.instance.info("FirebaseMessaging Notification arrived %s", notif)
                        messagingHandler.showNotification(notif)
                    }

                } else {
                    // Fall back to the notification payload for a missing title or body
                    val data = mutableMapOf<String, Any>()

                    // This rebuilt map holds only title and body, so any other data keys are
                    // dropped. A data title that is present but empty, as in {title:"", body:"x"},
                    // stays "" because containsKey is true, and the notification title is not
                    // used.
                    data.put(
                        "title",
                        if (remoteMessage.data.containsKey("title")) {
                            (remoteMessage.data as Map<String, Any>)["title"] as String
                        } else {
                            remoteMessage.notification?.title ?: ""
                        }
                    )

                    data.put(
                        "body",
                        if (remoteMessage.data.containsKey("body")) {
                            (remoteMessage.data as Map<String, Any>)["body"] as String
                        } else {
                            remoteMessage.notification?.body ?: ""
                        }
                    )

                    val notification = messagingHandler.buildNotification(data)
                    notification?.let { notif ->
                        Logger.instance.info("FirebaseMessaging Notification arrived %s", notif)
                        messagingHandler.showNotification(notif)
                    }
                }
            }
        }.also {
            // Runs after whichever branch was taken, so the raw data is logged once per message,
            // after any notification has been shown.
            Logger.instance.info(
                "FirebaseMessaging Notification raw %s",
                remoteMessage.data
            )
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Logger.instance.info("FirebaseMessaging got new token")
        // The token is saved off the main thread; the callback returns without waiting for
        // setFcmToken to finish.
        CoroutineScope(Dispatchers.IO).launch {
            remoteRepository.setFcmToken(newToken)
        }

    }

}
