/*
 * Gets a device location through a fallback chain: a cached fix from the fused client, then live
 * updates from the enabled LocationManager providers within a time limit, then the result of the
 * persistence use case's update, and finally a placeholder at 0,0. fetchLocation runs the chain on
 * Dispatchers.IO. Callbacks from the fused task and the location listener hand their result back
 * through SingleResume, which wraps the suspended continuation. Only a location from the first two
 * sources is saved through persistLocation.
 */
package app.geolocation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.logging.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import app.coroutine.SingleResume
import app.persistence.GeolocationPersistenceUseCase
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class GeolocationProvider(
    context: Context,
    private val geolocationConstants: GeolocationConstants,
    private val persistenceUseCase: GeolocationPersistenceUseCase,
    private val fusedLocationClient: FusedLocationProviderClient,
) {

    /**
     * Keeps the application context rather than the given one, so a passed Activity is not
     * retained.
     */
    private val appContext = context.applicationContext

    /**
     * Reached only when every earlier source in fetchLocation gives null.
     */
    private fun createFakeLocation(): Location {
        Logger.info("Geo - asked for fake location update")
        return Location("TotallyFake").apply {
            latitude = 0.0 // Set the latitude to 0
            longitude = 0.0 // Set the longitude to 0
        }
    }

    /**
     * The lint permission check is suppressed, so location permission must already be granted when
     * this runs.
     */
    @SuppressLint("MissingPermission")
    private suspend fun fetchFastLocation(): Location? =
        suspendCoroutine { continuation ->
            val continuationRelease = SingleResume(continuation)

            Logger.info("Geo - asked for fast location update")
            // lastLocation reports a cached fix, which may be null, and does not request a new
            // one.
            val lastLocationTask = fusedLocationClient.lastLocation

            with(lastLocationTask) {
                // Cancel and failure both resume with null, so fetchLocation moves on to live
                // updates.
                addOnCanceledListener {
                    Logger.info("Geo Cancel")
                    continuationRelease.runOnce {
                        continuation.resume(null)
                    }
                }
                // This listener only logs; the result is delivered by the other listeners.
                addOnCompleteListener {
                    Logger.info("Geo complete")
                }
                addOnFailureListener { exception ->
                    Logger.warning(exception, "Geo fail")
                    continuationRelease.runOnce {
                        continuation.resume(null)
                    }
                }
                // A null success also resumes with null, which leads to fetchMostReliableLocation.
                addOnSuccessListener { location ->
                    location?.let {
                        Logger.info("Geo success")
                        continuationRelease.resumeWithResult(it)
                    } ?: run {
                        Logger.info("Geo fast success but location is null ")
                        continuationRelease.resumeWithResult(null)
                    }
                }
            }
        }

    suspend fun fetchLocation(): Location {
        return withContext(Dispatchers.IO) {
            // For example, if the fast fetch gives null and live updates give a fix, that fix is
            // saved and returned; if both give null, the update() result is returned unsaved, or
            // the placeholder if that is null too.
            return@withContext (fetchFastLocation() ?: fetchMostReliableLocation())
                ?.also { persistLocation(it) }
                ?: updateSharedPreferences()
                ?: createFakeLocation()
        }
    }

    private suspend fun updateSharedPreferences(): Location? {
        Logger.info("Geo - asked for shared preferences update")
        return persistenceUseCase.update()
    }

    private suspend fun fetchMostReliableLocation(): Location? {
        return try {
            // Any exception, including a timeout, is logged below and becomes null.
            withTimeout(geolocationConstants.maxAgeMillis) {
                fetchNewDataLocation()
            }
        } catch (e: Exception) {
            Logger.error(e, "While getting geolocation with most reliable method")
            null
        }
    }

    private suspend fun fetchNewDataLocation(): Location? {
        Logger.info("Geo - asked for new data update")
        // If the service is missing, the cast gives null, no updates are requested, and only the
        // delayed job resumes the wait.
        val locationManager =
            appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        // Both variables are set inside suspendCoroutine and read later by the delayed job.
        var continuationRelease: SingleResume? = null
        var listener: LocationListener? = null

        // This scope is not tied to the caller, so the job runs to its end even after a location
        // has arrived.
        CoroutineScope(Dispatchers.Default).launch {
            // Add a timeout in case the continuation is never resumed
            delay(geolocationConstants.maxAgeMillis + 1000)
            continuationRelease?.resumeWithResult(null)
            listener?.let { locationManager?.removeUpdates(it) }
        }

        // suspendCoroutine ignores cancellation, so withTimeout cannot end this wait by itself.
        // The job above resumes it with null one second later, for example at 31000 ms when the
        // limit is 30000 ms.
        return suspendCoroutine { continuation ->
            continuationRelease = SingleResume(continuation)
            listener = LocationUpdateListener(locationManager, continuationRelease)
            // Only enabled providers are used; a minimum time of 0 and a distance of 0 ask for
            // every update, delivered on the main looper, with one listener for all providers.
            locationManager?.getProviders(true)?.map { provider ->
                Logger.info("Geo request update for provider %s", provider)
                listener?.let {
                    locationManager.requestLocationUpdates(provider, 0L, 0f, it, Looper.getMainLooper())
                }
            }
        }
    }

    open suspend fun persistLocation(location: Location) {
        persistenceUseCase.save(location)
    }
}
