/*
 * Keeps a set of registered ids and a map of scope objects, and seeds both from a root scope built
 * with the "_root_" qualifier during construction. Modules then add their ids through
 * registerModule, one at a time or from a set. In this class, only the constructor puts an entry
 * into the map.
 */
package app.di.scope;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ScopeRegistry {
    public static final Companion Companion = new Companion();
    /**
     * Shared by every registry instance, so each root scope is created with this same qualifier
     * object.
     */
    public static final Fd.c_2 rootQualifier = Fd.b_2.a("_root_");
    public final wd.a_2 _koin;
    public final HashSet registeredIds;
    public final Map scopes;
    public final Hd.a_2 rootScope;

    public ScopeRegistry(wd.a_2 _koin) {
        this._koin = _koin;
        registeredIds = new HashSet<>();
        scopes = Kd.b_2.a.e();
        rootScope = new Hd.a_2(rootQualifier, "_root_", true, _koin);
        // the root scope is always registered
        registeredIds.add(rootScope.e());
        // The map key comes from rootScope.c(), while the id set receives rootScope.e().
        scopes.put(rootScope.c(), rootScope);
    }

    public static final Fd.c_2 getRootQualifier() {
        return rootQualifier;
    }

    public final Hd.a_2 getRootScope() {
        return rootScope;
    }

    public final void registerModule(Dd.a_2 module) {
        // Because registeredIds is a HashSet, an id that is already present stays as a single
        // entry.
        registeredIds.addAll(module.d());
    }

    public final void registerModules(Set modules) {
        // The raw Set is cast without a check, so an element that is not a Dd.a_2 fails with
        // ClassCastException during the loop.
        for (Dd.a_2 module : (Set<Dd.a_2>) modules) {
            registerModule(module);
        }
    }

    public static final class Companion {
        public final Fd.c_2 getRootQualifier() {
            return ScopeRegistry.getRootQualifier();
        }
    }
}
