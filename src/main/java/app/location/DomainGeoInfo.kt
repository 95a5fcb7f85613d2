package app.location

/**
 * The user's region: its domain, the sub-region picked in it, and whether it came from the device's
 * location rather than a manual choice.
 */
data class DomainGeoInfo(
    val domain: Domain,
    val subRegionId: String?,
    val subRegionTitle: String?,
    val isGeoLocationAuto: Boolean,
) {
    companion object {
        @JvmStatic
        fun empty(): DomainGeoInfo = DomainGeoInfo(Domain.OTHER, null, null, false)
    }
}
