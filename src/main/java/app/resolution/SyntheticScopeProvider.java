/*
 * Declares four per-class lookups, constructors, functions by name, properties and nested
 * classifiers, each returning a Collection. The nested NoOpSyntheticScopeProvider answers every
 * lookup with an empty list after null-checking its arguments. A caller using it therefore gets
 * nothing added and can merge its results without null handling.
 */
package app.resolution;

import app.descriptors.ClassDescriptor;
import app.names.MemberName;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface SyntheticScopeProvider {
    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFunctions(MemberName name, ClassDescriptor classDescriptor);

    Collection getProperties(ClassDescriptor classDescriptor);

    Collection getNestedClassifiers(ClassDescriptor classDescriptor);

    /**
     * One shared instance serves every caller, since it holds no state.
     */
    public static final class NoOpSyntheticScopeProvider implements SyntheticScopeProvider {
        public static final NoOpSyntheticScopeProvider INSTANCE = new NoOpSyntheticScopeProvider();

        @Override
        public Collection getConstructors(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // CollectionsKt.emptyList returns Kotlin's shared read-only empty list, so callers
            // must not try to add to the result.
            return CollectionsKt.emptyList();
        }

        @Override
        public Collection getFunctions(MemberName name, ClassDescriptor classDescriptor) {
            // name is checked as well as the class, so a null name throws even though it never
            // affects the result.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @Override
        public Collection getProperties(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @Override
        public Collection getNestedClassifiers(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }
    }
}
