/*
 * Adapts URL push messages to the MessageHandler contract. buildNotification parses the raw data
 * map into a UrlPushNotificationPayload, and showNotification passes payloads of that type on to
 * the helper.
 */
package app.podcast.backup;

import messaging.notification.MessageHandler;
import messaging.notification.NotificationPayload;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UrlNotificationHandler implements MessageHandler {
    public final UrlNotificationHelper useCase;

    public UrlNotificationHandler(UrlNotificationHelper urLsDisplayNotificationUseCase) {
        Intrinsics.checkNotNullParameter(urLsDisplayNotificationUseCase, "urLsDisplayNotificationUseCase");
        this.useCase = urLsDisplayNotificationUseCase;
    }

    /**
     * Always returns a payload; any key absent from the map leaves the matching field null.
     */
    @Override // messaging.notification.MessageHandler
    public NotificationPayload buildNotification(Map data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return UrlPushNotificationPayload.INSTANCE.fromMap(data);
    }

    @Override // messaging.notification.MessageHandler
    public void showNotification(NotificationPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // Payloads of any other type are dropped without being displayed.
        if (payload instanceof UrlPushNotificationPayload) {
            this.useCase.showNotification(payload);
        }
    }
}
