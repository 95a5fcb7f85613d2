/*
 * Holds an immutable pair of a lower and an upper value of one type, with value equality: two
 * instances are equal when both ends are equal. Nothing rejects null, so either end may be null,
 * and hashCode treats a null end as 0.
 */
package typebounds;

import runtime.Intrinsics;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final T getLower() {
        return this.lower;
    }

    public final T getUpper() {
        return this.upper;
    }

    /**
     * Returns the same field as getLower, typed as Object; getUpperBound mirrors getUpper in the
     * same way.
     */
    public final Object getLowerBound() {
        return this.lower;
    }

    public final Object getUpperBound() {
        return this.upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds other2 = (ApproximationBounds) other;
        if (!Intrinsics.areEqual(this.lower, other2.lower)) {
            return false;
        }
        return Intrinsics.areEqual(this.upper, other2.upper);
    }

    @Override
    public int hashCode() {
        T lowerValue = this.lower;
        int result = 0;
        // The hash is 31 times the lower hash plus the upper hash. For example, a lower hash of 2
        // and an upper hash of 5 give 2*31+5 = 67.
        int hashCode = (lowerValue == null ? 0 : lowerValue.hashCode()) * 31;
        T upperValue = this.upper;
        if (upperValue != null) {
            result = upperValue.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
