package app.nowplaying

import messaging.notification.NotificationPayload

/** A poll that opens on the live show: what its notification says. */
class PollPayload(val headline: String?, val description: String?) : NotificationPayload() {
    companion object {
        fun fromData(data: Map<String, Any>): PollPayload =
            PollPayload(data["headline"]?.toString(), data["description"]?.toString())
    }
}
