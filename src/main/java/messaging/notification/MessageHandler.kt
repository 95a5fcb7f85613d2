package messaging.notification

/** Turns the data of a received push message into a payload and shows it. */
interface MessageHandler {
    /** The payload for [data], or null when this handler has nothing to show for it. */
    fun buildNotification(data: Map<String, Any>): MessagePayload?

    fun showNotification(payload: MessagePayload)
}
