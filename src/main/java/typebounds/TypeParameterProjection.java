/*
 * Groups a type parameter with an in projection and an out projection. All three arguments pass
 * through Intrinsics.checkNotNullParameter before any field is stored, and the fields never change
 * afterwards. hasEqualProjections compares the two projections through TypeProjectionUtils rather
 * than through the projections' own equals.
 */
package typebounds;

import descriptors.TypeParameterDescriptor;

import runtime.Intrinsics;

import types.TypeProjection;

import typecheck.TypeProjectionUtils;

public final class TypeParameterProjection {

    public final TypeParameterDescriptor            typeParameterDescriptor;
    public final TypeProjection                     inProjection;
    public final TypeProjection                     outProjection;


    public TypeParameterProjection(TypeParameterDescriptor typeParameter,
                                   TypeProjection          inProjection,
                                   TypeProjection          outProjection) {

        // All three arguments are checked before the first assignment, so no field is set when a
        // check fails.
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection , "inProjection" );
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");

        this.typeParameterDescriptor = typeParameter;
        this.inProjection            = inProjection;
        this.outProjection           = outProjection;

    }

    public final TypeProjection getInProjection() {
        return this.inProjection;
    }

    public final TypeProjection getOutProjection() {
        return this.outProjection;
    }

    public final TypeParameterDescriptor getTypeParameterDescriptor() {
        return this.typeParameterDescriptor;
    }

    /**
     * Equality is decided by TypeProjectionUtils.isEqual on the two stored projections, not by
     * TypeProjection.equals.
     */
    public final boolean hasEqualProjections() {
        return TypeProjectionUtils.INSTANCE.isEqual(this.inProjection, this.outProjection);
    }

}
