/*
 * Keeps the device's FCM token stored in UserDataStore and subscribes or unsubscribes from
 * Firebase Messaging topics. An enabled instance fetches the token when it is built, and the
 * completion callback writes it only when it is new or no Firebase info is saved yet. Topic
 * changes go through updateSubscription, which drops the request when messaging is disabled,
 * Google Play services are missing, or the topic is null or blank, and otherwise passes it to
 * updateTopic. The task listeners there only log the outcome.
 */
package messaging

import timber.log.Timber
import android.content.Context
import app.data.UserDataStore
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A helper class to be used to subscribe
 * to particular Firebase messaging channels
 */
class FirebaseTopicManager(
    private val context: Context,
    private val firebaseMessaging: FirebaseMessaging,
    private val enabled: Boolean,
    private val userRepository: UserDataStore,
    ) {

    init {
        // Every new enabled instance starts a token fetch, so the stored token is checked on construction.
        if (enabled) fetchFirebaseToken()
    }

    companion object {
        /**
         * Returns true only when Play services report SUCCESS for the application context; any
         * other status code is logged at debug level and gives false.
         */
        fun isAvailable(context: Context): Boolean {
            val googleApiAvailability: GoogleApiAvailability =
                GoogleApiAvailability.getInstance()
            val availabilityStatus = googleApiAvailability
                .isGooglePlayServicesAvailable(context.applicationContext)
            if (availabilityStatus == ConnectionResult.SUCCESS) {
                return true
            }
            Timber.d("Google play availability returns %s", availabilityStatus)
            return false
        }
    }

    /**
     * The coroutine only registers the listener. The token is delivered by a Firebase Task, and
     * onTokenReceived runs when that Task completes, whether it succeeds or fails.
     */
    fun fetchFirebaseToken() {
        CoroutineScope(Dispatchers.Default).launch {
            firebaseMessaging.token.addOnCompleteListener(::onTokenReceived)
        }
    }

    private fun onTokenReceived(task: Task<String>) {
        if (task.isSuccessful) {
            Timber.d("FirebaseMessaging token is %s", task.result)
            // Repository reads and the write run in a new coroutine on the Default dispatcher, not
            // in the Task callback itself.
            CoroutineScope(Dispatchers.Default).launch {
                val token = task.result
                // Only store the token when it differs from the one already saved
                if (userRepository.hasFirebaseInfo() &&
                    token == userRepository.getFcmToken()
                ) {
                    return@launch
                }
                userRepository.setFcmToken(token!!)
            }
        } else {
            Timber.e("FirebaseMessaging failed to get token")
        }
    }

    fun subscribe(topic: String?) {
        updateSubscription(topic, true)
    }

    fun unsubscribe(topic: String?) {
        updateSubscription(topic, false)
    }

    /**
     * Skips the enabled, availability and blank-topic checks that updateSubscription applies. The
     * complete listener runs on success and on failure, so the failure listener logs a failed
     * change a second time.
     */
    fun updateTopic(topic: String, subscribe: Boolean) {
        with(firebaseMessaging) {
            (if (subscribe) subscribeToTopic(topic) else unsubscribeFromTopic(topic))
                .addOnCompleteListener {
                    onSubscribeSuccess(subscribe, topic, it)
                }
                .addOnFailureListener(::onSubscribeFailure)
                .addOnCanceledListener(::onSubscribeError)
        }
    }

    fun updateSubscription(
        topic: String?,
        subscribe: Boolean
    ) {
        // Branch order matters: a disabled instance never queries Play services. For example, an
        // enabled instance with Play services and the topic " " only logs a warning and changes
        // nothing.
        when {
            !enabled -> Timber.d("No action, messaging is disabled")
            isAvailable(context.applicationContext) -> when {
                topic.isNullOrBlank() -> Timber.w(
                    "Trying to update subscription to invalid topic '%s' (%s) ",
                    topic, subscribe
                )
                else -> updateTopic(topic, subscribe)
            }
            else -> Timber.d("No action, there's no google play on phone")
        }
    }

    private fun onSubscribeSuccess(
        subscribe: Boolean,
        topic: String,
        task: Task<Void>
    ) {
        Timber.d(
            "FirebaseMessaging - subscribe(%s) to %s = success %s",
            subscribe, topic, task.isSuccessful
        )
    }

    private fun onSubscribeError() {
        Timber.d("Something didn't work? (2)")
    }

    private fun onSubscribeFailure(e: Exception) {
        Timber.w(e, "Something didn't work?")
    }
}
