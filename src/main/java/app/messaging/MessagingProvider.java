/*
 * Keeps the FirebaseMessaging instance given to its constructor in a public final field and adds
 * no behaviour of its own.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingProvider implements MessagingFacade.MessagingCallbacks {
    public final FirebaseMessaging firebaseMessaging;

    public MessagingProvider(FirebaseMessaging firebaseMessaging) {
        this.firebaseMessaging = firebaseMessaging;
    }
}
