package messaging.notification

/** The payload that a [MessageNotifier] shows: the same received-message data as [NotificationPayload]. */
typealias MessagePayload = NotificationPayload
