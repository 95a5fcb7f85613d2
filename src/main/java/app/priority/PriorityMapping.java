/*
 * Holds a static two-way lookup between datatransport Priority constants and small integers, built
 * once when the class loads. a converts a Priority to its integer and b converts back. Each throws
 * on a value that is not in the table.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {

    // Two-way mapping between priorities and their integer values.
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static SparseArray<Priority> priorityByValue = new SparseArray<Priority>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // The reverse table is derived from the forward map so the two always agree.
        // SparseArray.append accepts the keys in any order, so HashMap iteration order does not
        // matter.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int a(Priority p) {
        Integer priorityValue = valueByPriority.get(p);
        // Only DEFAULT, VERY_LOW and HIGHEST are mapped; any other constant, or null, throws here.
        if (priorityValue == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + p);
        }
        return priorityValue;
    }

    public static Priority b(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        // Any value outside 0 to 2, for example 3, throws.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
        }
        return priority;
    }
}
