/*
 * Hook for adjusting a type computed for a given class. The identity implementation hands the
 * computed type back unchanged.
 */
package app.resolution;

import app.names.ClassId;
import app.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;

public interface TypePostProcessor {
    KotlinType postProcessType(ClassId classId, KotlinType computedType);

    public static final class IdentityTypePostProcessor implements TypePostProcessor {
        public static final IdentityTypePostProcessor INSTANCE = new IdentityTypePostProcessor();

        @Override
        public KotlinType postProcessType(ClassId classId, KotlinType computedType) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            Intrinsics.checkNotNullParameter(computedType, "computedType");
            // Returns the very object it received, so classId has no effect beyond its null check.
            return computedType;
        }
    }
}
