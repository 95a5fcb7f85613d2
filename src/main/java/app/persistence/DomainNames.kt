package app.persistence

import app.location.Domain

/**
 * The name a domain is stored and reported under: its constant's name in lower case, which
 * Domain.valueOf reads back after upper-casing it.
 */
object DomainNames {
    @JvmStatic
    fun nameOf(domain: Domain): String = domain.name.lowercase()
}
