/*
 * Decides for each class and function pair whether the function is kept. One implementation keeps
 * everything; the other drops functions carrying the platform-dependent annotation.
 */
package app.resolution;

import app.descriptors.ClassDescriptor;
import app.descriptors.FunctionDescriptor;

import kotlin.jvm.internal.Intrinsics;

public interface FunctionVisibilityFilter {
    boolean accept(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor);

    /**
     * Shared stateless instance that accepts every pair once both arguments pass their null
     * checks.
     */
    public static final class AllowAllFunctions implements FunctionVisibilityFilter {
        public static final AllowAllFunctions INSTANCE = new AllowAllFunctions();

        @Override
        public boolean accept(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            return true;
        }
    }

    public static final class NonPlatformDependentFunctions implements FunctionVisibilityFilter {
        public static final NonPlatformDependentFunctions INSTANCE = new NonPlatformDependentFunctions();

        @Override
        public boolean accept(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // Only the function's annotations matter; classDescriptor is null-checked but
            // otherwise unused. A function annotated with kotlin.internal.PlatformDependent gets
            // false, every other function true.
            return !functionDescriptor.getAnnotations().hasAnnotation(PlatformDependentAnnotations.getPlatformDependentClassId());
        }
    }
}
