/*
 * Two-way lookup between data transport Priority values and the ints 0 to 2. The HashMap gives the
 * int for a Priority, and the static block builds the SparseArray that gives the Priority back by
 * walking the HashMap's keys.
 */
package priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Priority 与整数值之间的双向映射
 */
public abstract class PriorityMapping {
    public static final HashMap valueByPriority;
    public static final SparseArray priorityByValue;

    static {
        valueByPriority = new HashMap();
        priorityByValue = new SparseArray();
        /*
         * 数据优先级
         */
        valueByPriority.put(Priority.DEFAULT, 0);
        // Only DEFAULT, VERY_LOW and HIGHEST get entries, so 0, 1 and 2 are the only ints either
        // lookup accepts.
        valueByPriority.put(Priority.VERY_LOW, 1);
        // 最高优先级
        valueByPriority.put(Priority.HIGHEST, 2);
        /*
         * 反转,以更方便的格式存储数据。
         */
        Iterator value = valueByPriority.keySet().iterator();

        // Each int is used once, so every key in the SparseArray maps to exactly one Priority.
        while (value.hasNext()) {
            Priority priority = (Priority) value.next();
            priorityByValue.append((Integer) valueByPriority.get(priority), priority);
        }
    }

    /**
     * 返回 Priority 对应的整数值。
     * 如果找不到对应的值，则抛出 IllegalStateException。
     */
    public static int getValue(Priority p) {
        // A Priority without an entry, or null, makes get return null, and the method then throws
        // instead of unboxing it.
        Integer value = (Integer) valueByPriority.get(p);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + p);
        } else {
            return value;
        }
    }

    /**
     * 返回整数值对应的 Priority。
     * 如果找不到对应的优先级，则抛出 IllegalArgumentException。
     */
    public static Priority fromValue(int value) {
        // For example, fromValue(2) returns HIGHEST, while fromValue(3) finds no entry and throws
        // IllegalArgumentException.
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(android.support.v4.media.TextHelper.withPrefix(value, "Unknown Priority for value "));
        } else {
            return priority;
        }
    }
}
