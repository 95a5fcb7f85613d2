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

    /**
     * True once a region was set, from the device's location or by hand.
     */
    fun isGeolocationAsked(): Boolean = isGeoLocationAuto || domain != Domain.OTHER

    companion object {
        @JvmStatic
        fun empty(): DomainGeoInfo = DomainGeoInfo(Domain.OTHER, null, null, false)
    }
}
