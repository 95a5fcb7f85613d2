/*
 * Fixed geolocation settings, held as final fields: times in milliseconds, a priority, a status
 * tag, a permission name and request codes.
 */
package app.geolocation;

public class GeolocationConstants {
    public long getMaxAgeMillis() {
        return maxAgeMillis;
    }

    public int getPermissionRequestCode() {
        return permissionRequestCode;
    }

    public final long updateIntervalMillis = 5000;
    public final long maxAgeMillis = 30000;
    /**
     * Derived when the object is built: 30000 + 5000 = 35000 milliseconds.
     */
    public final long timeoutMillis = getMaxAgeMillis() + 5000;
    public final int priority = 102;
    public final String statusTag = "geo_status";
    public final int permissionRequestCode = 12001;
    public final int settingsRequestCode = 12002;
    public final String readPhoneStatePermission = "android.permission.READ_PHONE_STATE";
    public final int locationRequestCode = 13001;
}
