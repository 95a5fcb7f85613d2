package messaging.notification

/** The data of one received push message, parsed by the handler of its type. */
abstract class NotificationPayload
