package app.util.collections;

import Bc.f_2;

import java.util.Collection;
import java.util.LinkedHashSet;

import kb.r_2;

import kc.h_2;

public abstract class CollectionUtils {
    // Merges both collections; the base may be null and is reused when it is already a LinkedHashSet
    public static final Collection union(Collection base, Collection collection) {
        r_2.g(collection, "collection");
        // An empty collection returns base unchanged, which may still be null.
        if (collection.isEmpty()) {
            return base;
        }
        // The argument itself is returned, not a copy.
        if (base == null) {
            return collection;
        }
        // Mutated in place, so anyone holding base sees the added elements.
        if (base instanceof LinkedHashSet) {
            ((LinkedHashSet) base).addAll(collection);
            return base;
        }
        Collection result = new LinkedHashSet<>(base);
        result.addAll(collection);
        return result;
    }

    // Keeps every scope that is neither null nor the shared empty scope
    public static final f_2 filterScopes(Iterable scopes) {
        r_2.g(scopes, "scopes");
        f_2 result = new f_2();
        for (Object element : scopes) {
            // Every element must be an h_2; any other type throws ClassCastException.
            h_2 scope = (h_2) element;
            if (scope != null && scope != h_2.b_2.b) {
                result.add(element);
            }
        }
        return result;
    }
}
