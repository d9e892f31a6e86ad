/*
 * A measure policy that stacks children over one another, sizing itself to the largest child on
 * each axis. Every intrinsic query likewise returns the largest child answer, or 0 when there are
 * no children. measure also publishes the measured size to the owner's sizeState. A lookahead pass
 * sets hasMeasured, and from then on only lookahead passes update that state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizePolicy implements IntrinsicMeasurePolicy {
    /**
     * Set by the first lookahead measure and never cleared, so later normal passes stop writing
     * sizeState.
     */
    public boolean hasMeasured;
    public final LazyValue2 owner;

    public MaxSizePolicy(LazyValue2 owner) {
        this.owner = owner;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Seeds the running maximum with the first child. The other three intrinsic methods use
        // the same loop for their own query.
        MeasurableItem measurable = (MeasurableItem) list.get(0);
        int maxIntrinsicWidth = measurable.maxIntrinsicWidth(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            MeasurableItem measurable2 = (MeasurableItem) list.get(i2);
            int maxIntrinsicWidth2 = measurable2.maxIntrinsicWidth(i);
            if (maxIntrinsicWidth2 > maxIntrinsicWidth) {
                maxIntrinsicWidth = maxIntrinsicWidth2;
            }
        }
        return maxIntrinsicWidth;
    }

    @Override
    public final LayoutResultHolder measure(MeasureScope2 measureScope2, List list, long j) {
        MutableValue sizeState = this.owner.sizeState;
        ArrayList arrayList = new ArrayList(list.size());
        int size2 = list.size();
        int i = 0;
        int i2 = 0;
        // Every child gets the same incoming constraints. For example, children of 40x10 and 30x25
        // give a layout of 40x25.
        for (int i3 = 0; i3 < size2; i3++) {
            MeasurableItem measurable = (MeasurableItem) list.get(i3);
            AlignableLayout b = measurable.measure(j);
            i = Math.max(i, b.clampedX);
            i2 = Math.max(i2, b.clampedY);
            arrayList.add(b);
        }
        // Size is packed as width in the high and height in the low 32 bits
        if (measureScope2.isLookingAhead()) {
            this.hasMeasured = true;
            sizeState.setValue(new PackedSize(i2 & 0xffffffffL | (long) i << 32));
        } else if (!this.hasMeasured) {
            sizeState.setValue(new PackedSize(i2 & 0xffffffffL | (long) i << 32));
        }
        // The measured children are kept in order in arrayList and handed to SizeFunction for
        // placement.
        return measureScope2.layout(i, i2, EmptyMapHolder.INSTANCE, new SizeFunction(arrayList, (byte) 1));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        MeasurableItem measurable = (MeasurableItem) list.get(0);
        int minIntrinsicWidth = measurable.minIntrinsicWidth(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            MeasurableItem measurable2 = (MeasurableItem) list.get(i2);
            int minIntrinsicWidth2 = measurable2.minIntrinsicWidth(i);
            if (minIntrinsicWidth2 > minIntrinsicWidth) {
                minIntrinsicWidth = minIntrinsicWidth2;
            }
        }
        return minIntrinsicWidth;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        MeasurableItem measurable = (MeasurableItem) list.get(0);
        int minIntrinsicHeight = measurable.minIntrinsicHeight(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            MeasurableItem measurable2 = (MeasurableItem) list.get(i2);
            int minIntrinsicHeight2 = measurable2.minIntrinsicHeight(i);
            if (minIntrinsicHeight2 > minIntrinsicHeight) {
                minIntrinsicHeight = minIntrinsicHeight2;
            }
        }
        return minIntrinsicHeight;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        MeasurableItem measurable = (MeasurableItem) list.get(0);
        int maxIntrinsicHeight = measurable.maxIntrinsicHeight(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            MeasurableItem measurable2 = (MeasurableItem) list.get(i2);
            int maxIntrinsicHeight2 = measurable2.maxIntrinsicHeight(i);
            if (maxIntrinsicHeight2 > maxIntrinsicHeight) {
                maxIntrinsicHeight = maxIntrinsicHeight2;
            }
        }
        return maxIntrinsicHeight;
    }
}
