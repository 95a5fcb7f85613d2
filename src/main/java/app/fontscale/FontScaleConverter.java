/*
 * Converts font sizes between sp and dp through two parallel lookup tables of equal, nonzero
 * length. spToDp searches fromSpValues and reads toDp; dpToSp searches toDp and reads
 * fromSpValues. For Arrays.binarySearch to work, both tables must be sorted ascending. The
 * Companion handles the lookups: between entries it passes the bracketing pair to
 * LinearInterpolator, below the first entry it pairs (0, 0) with the first entries, and past the
 * last entry it scales by the ratio of the last entries. equals, hashCode and toString all work on
 * array contents.
 */
package app.fontscale;

import java.util.Arrays;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

public final class FontScaleConverter implements ScaleConverter {

    public static final Companion Companion;
    public static final int SAMPLE_COUNT = 8;

    /**
     * Held as the array passed in. The constructor checks only lengths, not order, so the caller
     * must supply sorted arrays and leave them unchanged.
     */
    public final float[] fromSpValues;

    public final float[] toDp;

    @Override
    public float dpToSp(float f) {
        return Companion.convert(Companion, f, this.toDp, this.fromSpValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDp, fontScaleConverter.toDp);
    }

    @Override
    public int hashCode() {
        int hashCode = Arrays.hashCode(this.fromSpValues);
        return (hashCode * 31) + Arrays.hashCode(this.toDp);
    }

    @Override
    public float spToDp(float f) {
        return Companion.convert(Companion, f, this.fromSpValues, this.toDp);
    }

    @Override
    public String toString() {
        String string = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(string, "toString(this)");
        String string2 = Arrays.toString(this.toDp);
        Intrinsics.checkNotNullExpressionValue(string2, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
    }

    public FontScaleConverter(float[] fromSpValues, float[] toDp) {
        if (fromSpValues.length != toDp.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDp = toDp;
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final float convert(Companion companion, float value, float[] sourceValues, float[] destinationValues) {
            return companion.interpolate(value, sourceValues, destinationValues);
        }

        public final float interpolate(float value, float[] sourceValues, float[] destinationValues) {
            // The value is looked up by magnitude, and the sign is reapplied at the end. For
            // example, -9 is handled as 9 and the result is negated.
            float absValue = Math.abs(value);
            float sign = Math.signum(value);
            // With source {8, 10, 12} and destination {8, 13, 16}, 10 gives index 1 and returns 13
            // directly. 9 gives -2, so upper is 1 and lower is 0, and the pairs (8, 13) and (8,
            // 10) go to the interpolator with 9.
            int index = Arrays.binarySearch(sourceValues, absValue);
            float result;
            if (index >= 0) {
                result = destinationValues[index];
            } else {
                // Insertion point: the first entry greater than the value
                int upper = -(index + 1);
                int lower = upper - 1;
                float startSource = 0.0f;
                // For example, 30 gives -4, so upper is 3 and lower is 2, the last index. The
                // result is 30 × 16 / 12 = 40. This branch multiplies the signed value, so -30
                // yields -40 without the final sign step.
                if (lower >= sourceValues.length - 1) {
                    // Past the table: scale by the ratio of the last entries
                    float lastSource = sourceValues[sourceValues.length - 1];
                    float lastDestination = destinationValues[sourceValues.length - 1];
                    // A zero last source entry would make the ratio divide by zero, so 0 is
                    // returned instead.
                    if (lastSource == 0.0f) {
                        return 0.0f;
                    }
                    return value * (lastDestination / lastSource);
                }
                float endDestination;
                float endSource;
                float startDestination;
                // An insertion point of 0 means the magnitude is below the first entry. The
                // segment then starts at (0, 0), so values between 0 and sourceValues[0] move
                // toward the first pair.
                if (lower == -1) {
                    endSource = sourceValues[0];
                    endDestination = destinationValues[0];
                    startDestination = 0.0f;
                } else {
                    startSource = sourceValues[lower];
                    endSource = sourceValues[upper];
                    startDestination = destinationValues[lower];
                    endDestination = destinationValues[upper];
                }
                result = LinearInterpolator.INSTANCE.interpolate(startDestination, endDestination, startSource, endSource, absValue);
            }
            return sign * result;
        }
    }
}
