/*
 * Wheel picker adapter that lists each integer from min to max inclusive, with item i equal to min
 * + i.
 */
package app.picker;

import com.contrarywind.adapter.WheelAdapter;
import kotlin.ranges.IntRange;

public final class IntRangeWheelAdapter implements WheelAdapter {
    /**
     * Only the value 4 changes toString; any other value falls back to Object's default.
     */
    public final int type;

    public final int min;

    public final int max;

    public IntRangeWheelAdapter(int min, int max, int type) {
        this.type = type;
        this.min = min;
        this.max = max;
    }

    /**
     * Returns a new inclusive range on each call.
     */
    public IntRange createRange() {
        return new IntRange(min, max);
    }

    @Override
    public Object getItem(int index) {
        // Out-of-range indices return 0 instead of throwing. For example, with min 5 and max 9,
        // index 2 gives 7 and index 5 gives 0.
        return index < 0 
                || index >= this.getItemsCount() ? 
                   Integer.valueOf(0) : 
                   Integer.valueOf(min + index);
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: min 5 and max 9 give 5. If max is below min, the count is zero or
        // negative.
        return 1 + max - min;
    }

    @Override
    public String toString() {
        switch (type) {
            case 4:
               return android.support.v4.media.TextHelper.appendAndEnd(
                       new StringBuilder("<").append(min).append(' '), max, '>');

            default:
               return super.toString();
        }
    }
}
