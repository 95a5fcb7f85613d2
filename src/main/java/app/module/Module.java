/*
 * Collects the factory registrations of a dependency-injection module: factories keyed by a
 * mapping string, scope definitions, scopes and a list of modules it includes. registerFactory
 * derives the mapping from a factory and stores the factory through putDefinition. Identity rests
 * only on moduleId, which is set once in the constructor, so equals and hashCode ignore what the
 * module holds.
 */
package app.module;

import Bd.c_2;
import Bd.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kb.Intrinsics;

public final class Module {
    public final HashMap definitions;
    public final List includedModules;
    public final String moduleId;
    public final boolean root;
    public HashSet scopeDefinitions;
    public final HashSet scopes;

    public Module(boolean root) {
        this.root = root;
        this.moduleId = Kd.b_2.a.b();
        this.scopeDefinitions = new HashSet();
        this.definitions = new HashMap();
        this.scopes = new HashSet();
        this.includedModules = new ArrayList();
    }

    public final List getIncludedModules() {
        return this.includedModules;
    }

    public final HashMap getDefinitions() {
        return this.definitions;
    }

    public final HashSet getScopes() {
        return this.scopes;
    }

    public final boolean getRoot() {
        return this.root;
    }

    /**
     * Two modules are equal only when their classes match exactly and their ids agree. Their
     * definitions, scopes and included modules are never compared.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && Module.class == obj.getClass() && Intrinsics.areEqual(this.moduleId, ((Module) obj).moduleId);
        }
        return true;
    }

    public int hashCode() {
        return this.moduleId.hashCode();
    }

    public final HashSet getScopeDefinitions() {
        return this.scopeDefinitions;
    }

    /**
     * HashMap.put replaces any factory already stored under the same mapping, so the later
     * registration wins without complaint.
     */
    public final void putDefinition(String mapping, c_2 factory) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.definitions.put(mapping, factory);
    }

    public final void addScopeDefinition(d_2 instanceFactory) {
        Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
        this.scopeDefinitions.add(instanceFactory);
    }

    /**
     * The mapping is built from the three parts of the factory's key. Two factories that agree in
     * all three parts therefore collide in putDefinition, and the second replaces the first.
     */
    public final void registerFactory(c_2 instanceFactory) {
        Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
        zd.a_2 key = instanceFactory.c();
        putDefinition(zd.b_2.a(key.b(), key.c(), key.d()), instanceFactory);
    }
}
