/*
 * Maps each Priority to an int and back: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2. The static
 * block fills the forward map and then builds the reverse SparseArray from it, so the two tables
 * always agree.
 */
package app.priority;

import android.support.v4.media.u2cbu2b9u2bb;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import transport.Priority;

public abstract class PriorityMapping {

    public static final SparseArray priorityByValue = new SparseArray();
    public static final HashMap valueByPriority = new HashMap();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append((Integer) valueByPriority.get(priority), priority);
        }
    }

    /**
     * Looks the priority up in the forward map. Any priority not mapped above, including null,
     * throws IllegalStateException.
     */
    public static int valueOfPriority(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);

        if (value != null) {
            return value.intValue();
        } else {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
    }

    /**
     * Looks the value up in the reverse table. Only 0, 1 and 2 resolve. Any other value, such as
     * 3, finds no entry and throws IllegalArgumentException.
     */
    public static Priority priorityForValue(int priorityValue) {
        Priority priority = (Priority) priorityByValue.get(priorityValue);

        if (priority != null) {
            return priority;
        } else {
            throw new IllegalArgumentException(u2cbu2b9u2bb.concatIntString(priorityValue, "Unknown Priority for value "));
        }
    }
}
