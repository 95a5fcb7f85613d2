package app.di.support;

import kb.Intrinsics;

public final class KoinDefinition {

    public final Bd.c_2 factory;

    public final Dd.a_2 module;

    /**
     * Both parts must be non-null, which is why equals and hashCode below never null-check them.
     */
    public KoinDefinition(Dd.a_2 module, Bd.c_2 factory) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.module = module;
        this.factory = factory;
    }

    public final Bd.c_2 getFactory() {
        return this.factory;
    }

    public final Dd.a_2 getModule() {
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
        // This combines both fields that equals compares, so equal definitions always share a
        // hash.
        return (this.module.hashCode() * 31) + this.factory.hashCode();
    }

    public String toString() {
        return "KoinDefinition(module=" + this.module + ", factory=" + this.factory + ')';
    }
}
