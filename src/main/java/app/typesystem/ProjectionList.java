/*
 * An ArrayList of TypeProjection whose Object-typed contains, indexOf, lastIndexOf and remove
 * first check the argument's type, then hand it to a typed ...Projection method that runs the
 * inherited ArrayList version. An argument of any other type gets false or -1 without the list
 * being scanned. size() and count() report the same number.
 */
package app.typesystem;

import java.util.ArrayList;

public final class ProjectionList extends ArrayList<TypeProjection> implements TypeArgumentCollection {
    public ProjectionList(int initialCapacity) {
        super(initialCapacity);
    }

    // null is handed on like a projection; any other foreign type is rejected
    @Override
    public final boolean contains(Object obj) {
        return obj == null || obj instanceof TypeProjection ? containsProjection((TypeProjection) obj) : false;
    }

    /**
     * Typed entry point behind contains; a null argument reaches here and is matched by
     * ArrayList's equals-based search.
     */
    public boolean containsProjection(TypeProjection typeProjection) {
        return super.contains(typeProjection);
    }

    public int count() {
        return super.size();
    }

    @Override
    public final int indexOf(Object obj) {
        // For example, indexOf("x") returns -1 at once, while indexOf(null) returns the position
        // of the first null element, if any.
        return obj == null || obj instanceof TypeProjection ? indexOfProjection((TypeProjection) obj) : -1;
    }

    public int indexOfProjection(TypeProjection typeProjection) {
        return super.indexOf(typeProjection);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj == null || obj instanceof TypeProjection ? lastIndexOfProjection((TypeProjection) obj) : -1;
    }

    public int lastIndexOfProjection(TypeProjection typeProjection) {
        return super.lastIndexOf(typeProjection);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the first equal element; a non-projection argument leaves the list
        // unchanged and returns false.
        return obj == null || obj instanceof TypeProjection ? removeProjection((TypeProjection) obj) : false;
    }

    public boolean removeProjection(TypeProjection typeProjection) {
        return super.remove(typeProjection);
    }

    @Override
    public final int size() {
        // size() goes through count(), so both always agree.
        return count();
    }
}
