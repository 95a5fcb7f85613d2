/*
 * A RuntimeException carrying a message and an optional cause; @JvmOverloads lets Java callers
 * leave out the cause.
 */
package com.lormeria.eratosthenes.feature.geolocation.domain.playserviceslocation

class LocationNotAvailableException @JvmOverloads constructor(
    message: String,
    throwable: Throwable? = null
) : RuntimeException(message, throwable)
