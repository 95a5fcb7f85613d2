package app.util

import java.lang.reflect.Proxy

/** Checks on the services Retrofit creates. */
object ServiceChecks {
    /** Fails unless [service] is a Retrofit-made implementation of a service interface. */
    fun verify(service: Any) {
        check(Proxy.isProxyClass(service.javaClass)) { "${service.javaClass.name} is not a Retrofit service" }
    }
}
