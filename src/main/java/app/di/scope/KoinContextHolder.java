/*
 * Holds the given wd.a_2 reference next to a map created by Kd.b_2.a.e() when the holder is
 * constructed.
 */
package app.di.scope;

import java.util.Map;

public final class KoinContextHolder {
    public final wd.a_2 _koin;
    public final Map instances;

    public KoinContextHolder(wd.a_2 _koin) {
        this._koin = _koin;
        instances = Kd.b_2.a.e();
    }
}
