package app.util

/**
 * Checks on the services the DI modules build.
 */
object ServiceChecks {

    /** Fails when Retrofit handed back no service. */
    fun verify(service: Any?) {
        checkNotNull(service) { "The service could not be created" }
    }
}
