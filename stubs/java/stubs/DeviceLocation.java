package stubs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the device's Play services location (the fused location provider), which does not run on this
 * machine: a FusedLocationProviderClient whose last location is the newest fix that Android's own LocationManager
 * holds from its enabled providers (null when it holds none). The program asks it for nothing else; any other call
 * throws UnsupportedOperationException.
 */
public final class DeviceLocation implements InvocationHandler {

    private final LocationManager locationManager;

    private DeviceLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static FusedLocationProviderClient client(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, new DeviceLocation(context));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (method.getName().equals("getLastLocation") && method.getParameterCount() == 0) {
            return Tasks.forResult(lastLocation());
        }
        throw new UnsupportedOperationException(method.getName());
    }

    @SuppressLint("MissingPermission")
    private Location lastLocation() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }
}
