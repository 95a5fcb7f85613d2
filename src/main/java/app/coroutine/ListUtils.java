/*
 * Returns a new ArrayList with the list's non-null elements in their original order, or an empty
 * list when the list itself is null.
 */
package app.coroutine;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class ListUtils {
    public static final <T> List<T> withoutNulls(List<? extends T> list) {
        List result;
        if (list != null) {
            result = new ArrayList();
            for (T item : list) {
                if (item != null) {
                    result.add(item);
                }
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
