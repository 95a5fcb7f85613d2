/*
 * Declares, on top of TypeSystemOps, the queries a type checker runs over type markers, simple,
 * flexible, captured and dynamic types, type constructors, projections and type parameters. Most
 * methods either test a kind (the is... predicates), read a part (arguments, bounds, variance,
 * supertypes, capture status), or build a new type (nullability changes, intersections, capture
 * status, kinds). Several methods return or accept a raw List or Collection, so the compiler does
 * not check element types and callers cast the elements they get back. Arguments are reachable by
 * index from a type marker, from a simple type, or from a TypeArgumentCollection.
 */
package app.typesystem;

import java.util.Collection;
import java.util.List;

import app.types.TypeCheckerSupport;

public interface TypeSystemContext extends TypeSystemOps {
    int argumentCount(TypeConstructor typeConstructor);

    /**
     * Returns a raw List, so the caller casts each element it reads.
     */
    List getTypeArguments(TypeMarker type);

    boolean isClassType(SimpleType simpleType);

    TypeProjection getArgument(TypeMarker type, int index);

    TypeProjection asTypeArgument(CapturedTypeConstructor capturedTypeConstructor);

    boolean isDefinitelyNotNullType(SimpleType simpleType);

    boolean isNullableType(TypeMarker type);

    /**
     * Counts the entries of a collection obtained from getArguments; pair it with
     * getArgumentFromList to walk that collection by index.
     */
    int getParametersCount(TypeArgumentCollection typeArgumentCollection);

    boolean areEqualTypes(TypeConstructor constructor1, TypeConstructor constructor2);

    List getBoundsOf(TypeParameter typeParameter);

    Collection getPossibleSupertypes(SimpleType subType);

    boolean isProjectionNotNull(CapturedType capturedType);

    TypeParameter getParameter(TypeConstructor typeConstructor, int index);

    boolean isNotNullable(TypeMarker type);

    CaptureStatus getCaptureStatus(CapturedType capturedType);

    boolean isDynamic(TypeMarker type);

    /**
     * Takes any TypeMarker but returns a SimpleType, so a caller can go from a general marker to a
     * simple type in one step.
     */
    SimpleType lowerTypeIfFlexible(TypeMarker type);

    boolean isError(TypeMarker type);

    /**
     * Works on a general TypeMarker, while withMarkedNullability further down keeps the SimpleType
     * static type; pick the one that matches the reference you hold.
     */
    TypeMarker withNullability(TypeMarker type, boolean nullable);

    TypeMarker getLowerType(CapturedType capturedType);

    boolean isSingleClassifier(TypeConstructor typeConstructor);

    TypeArgumentCollection getArguments(SimpleType simpleType);

    int getArgumentsCount(TypeMarker type);

    boolean hasFlexibleNullability(SimpleType simpleType);

    List getTypeParameters(TypeConstructor typeConstructor);

    boolean isInlineClassType(SimpleType simpleType);

    TypeProjection getArgumentAt(SimpleType simpleType, int index);

    boolean isAnyType(TypeConstructor typeConstructor);

    boolean isNothingType(TypeConstructor typeConstructor);

    /**
     * Takes the same TypeKind that getTypeKind returns for a simple type.
     */
    SimpleType createType(TypeKind typeKind);

    SimpleType lowerBoundIfFlexible(TypeMarker type);

    TypeConstructor getTypeConstructor(SimpleType simpleType);

    boolean isStarProjectionType(TypeConstructor typeConstructor);

    CapturedType asCapturedType(SimpleType simpleType);

    boolean isIntegerLiteralType(CapturedType capturedType);

    boolean isMarkedNullable(SimpleType simpleType);

    /**
     * The raw List parameter means the element types are not checked at compile time.
     */
    TypeMarker createIntersection(List types);

    /**
     * The lower and upper bounds of a FlexibleType both come back as SimpleType.
     */
    SimpleType getLowerBound(FlexibleType flexibleType);

    /**
     * Pairs with getCaptureStatus, which reads a CapturedType's status, whereas this method builds
     * a simple type that carries the given status.
     */
    SimpleType withCaptureStatus(SimpleType simpleType, CaptureStatus captureStatus);

    SimpleType getUpperBound(FlexibleType flexibleType);

    SimpleType withMarkedNullability(SimpleType simpleType, boolean nullable);

    TypeMarker getType(TypeProjection typeProjection);

    TypeVariance getVariance(TypeProjection typeProjection);

    Collection getSupertypes(TypeConstructor typeConstructor);

    CapturedTypeConstructor getCapturedConstructor(CapturedType capturedType);

    TypeKind getTypeKind(SimpleType simpleType);

    /**
     * Indexed read from a TypeArgumentCollection; the valid range comes from getParametersCount on
     * the same collection.
     */
    TypeProjection getArgumentFromList(TypeArgumentCollection typeArgumentCollection, int index);

    boolean isClassTypeConstructor(TypeConstructor typeConstructor);

    boolean isCapturedType(TypeMarker type);

    SimpleType upperBoundIfFlexible(TypeMarker type);

    /**
     * Returns a raw List that depends on both the simple type and the constructor passed in.
     */
    List getParametersOf(SimpleType simpleType, TypeConstructor typeConstructor);

    boolean isCapturedStub(TypeMarker type);

    boolean isSubtypeOf(TypeParameter typeParameter, TypeConstructor typeConstructor);

    boolean isStarArgument(TypeProjection typeProjection);

    boolean isStubType(SimpleType simpleType);

    TypeParameter getTypeParameterClassifier(TypeConstructor typeConstructor);

    TypeProjection getTypeArgumentOrNull(TypeMarker type);

    TypeConstructor getTypeConstructorOf(TypeMarker type);

    boolean isNullableNothing(SimpleType simpleType);

    TypeVariance getVarianceOf(TypeParameter typeParameter);

    SimpleType approximateCaptured(SimpleType simpleType);

    /**
     * The result, a FlexibleType, is the input asDynamicType expects, so dynamic types are reached
     * through the flexible view.
     */
    FlexibleType asFlexibleType(TypeMarker type);

    DynamicType asDynamicType(FlexibleType flexibleType);

    boolean isNullableFunctionType(TypeMarker type);

    boolean isIntegerLiteralTypeConstructor(TypeConstructor typeConstructor);

    boolean isInlineClass(TypeMarker type);

    boolean isPrimitiveType(TypeMarker type);

    TypeMarker makeDefinitelyNotNullOrNotNull(TypeMarker type);

    /**
     * Returns a policy type from app.types, which ties this interface to the type checker support
     * there.
     */
    TypeCheckerSupport.Policy getPolicy(SimpleType simpleType);

    boolean isDefinitelyNotNull(TypeMarker type);

    boolean isFlexible(TypeMarker type);

    boolean isTypeVariableConstructor(TypeConstructor typeConstructor);
}
