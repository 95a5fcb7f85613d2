package app.messaging;

/** The messaging side of the app, as its providers implement it. */
public interface MessagingFacade {
    /** Implemented by the holder of the app's FirebaseMessaging instance. */
    interface MessagingCallbacks {
    }
}
