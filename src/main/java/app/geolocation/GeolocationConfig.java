/*
 * Holds the GeolocationConstants that geolocation code reads its settings from; a null argument is
 * rejected.
 */
package app.geolocation;

import kotlin.jvm.internal.Intrinsics;

public final class GeolocationConfig {

    public final GeolocationConstants constants;

    public GeolocationConfig(GeolocationConstants geolocationConstants) {
        Intrinsics.checkNotNullParameter(geolocationConstants, "geolocationConstants");
        this.constants = geolocationConstants;
    }
}
