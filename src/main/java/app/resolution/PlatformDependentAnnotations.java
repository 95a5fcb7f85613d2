/*
 * Holds one shared FqName for kotlin.internal.PlatformDependent, which
 * NonPlatformDependentFunctions looks for to reject functions.
 */
package app.resolution;

import app.names.FqName;

public abstract class PlatformDependentAnnotations {
    public static final FqName platformDependentClassId = new FqName("kotlin.internal.PlatformDependent");

    public static final FqName getPlatformDependentClassId() {
        return platformDependentClassId;
    }
}
