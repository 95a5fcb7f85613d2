/*
 * Holds a wd.a_2 given as _koin, checked through r_2.g before it is stored, plus a new empty
 * HashMap of instances.
 */
package app.di;

import java.util.HashMap;

import kb.r_2;

public final class ScopeRegistry {
    public final wd.a_2 _koin;

    public final HashMap instances;

    public ScopeRegistry(wd.a_2 _koin) {
        r_2.g(_koin, "_koin");
        this._koin = _koin;
        this.instances = new HashMap<>();
    }
}
