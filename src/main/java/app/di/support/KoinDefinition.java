/*
 * Pairs a Koin module with an instance factory as an immutable value, with equality, hashing and a
 * string form built from both fields.
 */
package app.di.support;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.instance.InstanceFactory;

import org.koin.core.module.Module;

public final class KoinDefinition {

    public final InstanceFactory factory;

    public final Module module;

    /**
     * Both arguments are checked and a null throws at construction, so both fields stay non-null
     * for the object's whole life.
     */
    public KoinDefinition(Module module, InstanceFactory factory) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.module = module;
        this.factory = factory;
    }

    public final InstanceFactory getFactory() {
        return this.factory;
    }

    public final Module getModule() {
        return this.module;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KoinDefinition)) {
            return false;
        }
        KoinDefinition koinDefinition = (KoinDefinition) other;
        return Intrinsics.areEqual(this.module, koinDefinition.module) && Intrinsics.areEqual(this.factory, koinDefinition.factory);
    }

    public int hashCode() {
        // No null guards are needed here because of the constructor checks; module is weighted by
        // 31 so swapping the two hash values gives a different result.
        return (this.module.hashCode() * 31) + this.factory.hashCode();
    }

    public String toString() {
        return "KoinDefinition(module=" + this.module + ", factory=" + this.factory + ')';
    }
}
