/*
 * Maps app.types.Variance onto TypeVariance (INVARIANT to INV, IN_VARIANCE to IN, OUT_VARIANCE to
 * OUT). A null argument fails the Kotlin not-null check before the switch runs.
 */
package app.typesystem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.types.Variance;

public abstract class VarianceConverter {
    public static final TypeVariance toTypeVariance(Variance variance) {
        Intrinsics.checkNotNullParameter(variance, "<this>");
        switch (variance) {
            case INVARIANT:
                return TypeVariance.INV;
            case IN_VARIANCE:
                return TypeVariance.IN;
            case OUT_VARIANCE:
                return TypeVariance.OUT;
            // Reached only by a Variance constant that has no case here, which then throws
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
