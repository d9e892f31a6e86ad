/*
 * Moves a step value by one within an IntRange's first and last, and reports the new value through
 * the callback. classId 0 steps down; any other id steps up.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ClampedStep implements Function0 {
    public final byte classId;
    public final Function1 callback;
    public final IntRange bounds;
    public final int step;

    public ClampedStep(Function1 callback, int step, IntRange bounds, byte classId) {
        this.classId = classId;
        this.callback = callback;
        this.step = step;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke() {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        IntRange navigator = this.bounds;
        int current = this.step;
        switch (classId) {
            case 0:
                // The decrement stops at min: step 0 with min 0 reports 0, not -1.
                int previous = current - 1;
                int min = navigator.getFirst();
                if (previous < min) {
                    previous = min;
                }
                function1.invoke(Integer.valueOf(previous));
                break;
            default:
                // The increment stops at max: step 5 with max 5 reports 5, not 6.
                int next = current + 1;
                int max = navigator.getLast();
                if (next > max) {
                    next = max;
                }
                function1.invoke(Integer.valueOf(next));
                break;
        }
        return unit;
    }
}
