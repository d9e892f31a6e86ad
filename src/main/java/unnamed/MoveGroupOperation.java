/*
 * Moves a later sibling group to the current group position in a gap-buffered table, together with
 * its data slots and anchors. Groups are stored as five ints each: adding field 3 to a group's
 * index reaches its next sibling, and field 4 stores a data index. Only ops and slots are used;
 * the other parameters are ignored here.
 */
package unnamed;

import java.util.ArrayList;

public final class MoveGroupOperation extends Instruction {
    public static final MoveGroupOperation DEFAULT = new MoveGroupOperation(1, 0, 2);

    public MoveGroupOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void move(LayoutContext ops, LayoutScope memory, Canvas2 slots, StyleInfo rememberManager, Measure errorContext) {
        // A zero offset returns without changes, while a negative offset, or any call during
        // insertion, fails before anything is touched.
        int offset = ops.getOffset(0);
        if (slots.insertCount != 0) {
            CompositionErrors.fail("Cannot move a group while inserting");
        }
        if (offset < 0) {
            CompositionErrors.fail("Parameter offset is out of bounds");
        }
        if (offset == 0) {
            return;
        }
        int i = slots.groupStart;
        int i2 = slots.groupEnd;
        int i3 = slots.parentIndex;
        int i4 = offset;
        int i5 = i;
        // Each step skips one sibling: with groupStart 10, a size-3 group there and a size-2 group
        // at 13, offset 2 ends at 15; stepping past groupEnd fails.
        while (i4 > 0) {
            i5 += slots.groups[slots.toGroupIndex(i5) * 5 + 3];
            if (i5 > i2) {
                CompositionErrors.fail("Parameter offset is out of bounds");
            }
            i4--;
        }
        // i6 is the moving group's record count and dataIndexOf2 to dataIndexOf3 its data range,
        // so i8 counts its data slots.
        int i6 = slots.groups[(slots.toGroupIndex(i5) * 5) + 3];
        int dataIndexOf = slots.dataIndexOf(slots.groups, slots.toGroupIndex(slots.groupStart));
        int dataIndexOf2 = slots.dataIndexOf(slots.groups, slots.toGroupIndex(i5));
        int i7 = i5 + i6;
        int dataIndexOf3 = slots.dataIndexOf(slots.groups, slots.toGroupIndex(i7));
        int i8 = dataIndexOf3 - dataIndexOf2;
        // After room for i6 records opens at i, the source records are read from i7, which is both
        // the group's old end and its shifted start; likewise its data is read i8 slots later.
        slots.updateGroupSize(i8, Math.max(slots.groupStart - 1, 0));
        slots.moveGap(i6);
        int[] iArr = slots.groups;
        // Copies the i6 records starting at i7 into the opened space at i.
        SetUtils.copyRange(slots.toGroupIndex(i) * 5, slots.toGroupIndex(i7) * 5, (i6 * 5) + (slots.toGroupIndex(i7) * 5), iArr, iArr);
        if (i8 > 0) {
            Object[] objArr = slots.slots;
            int slotIndexOf = slots.slotIndexOf(dataIndexOf2 + i8);
            System.arraycopy(objArr, slotIndexOf, objArr, dataIndexOf, slots.slotIndexOf(i8 + dataIndexOf3) - slotIndexOf);
        }
        // i9 is how far the data moved forward; each copied record's data index drops by i9 and is
        // then rewrapped against the current data gap.
        int i9 = (i8 + dataIndexOf2) - dataIndexOf;
        int i10 = slots.dataGapStart;
        int i11 = slots.dataGapEnd;
        int length = slots.slots.length;
        int i12 = slots.groupGapStart;
        int i13 = i6 + i;
        for (int i14 = i; i14 < i13; i14++) {
            int groupIndex = slots.toGroupIndex(i14);
            int[] iArr2 = slots.groups;
            iArr2[(groupIndex * 5) + 4] = Canvas2.wrapIndex(Canvas2.wrapIndex(slots.dataIndexOf(iArr2, groupIndex) - i9, i12 < groupIndex ? 0 : i10, i11, length), slots.dataGapStart, slots.dataGapEnd, slots.slots.length);
        }
        int i15 = i7 + i6;
        int totalAnchors = slots.totalAnchors();
        // Anchors inside the shifted source range [i7, i15) are removed, moved by i16 = i - i7 and
        // re-inserted in sorted order; an index at or past anchorGapStart is stored as a negative
        // distance from the end, so 90 with 100 anchors becomes -10.
        int findInsertIndex = CompositionUtils.findInsertIndex(slots.anchors, i7, totalAnchors);
        ArrayList arrayList = new ArrayList();
        if (findInsertIndex >= 0) {
            while (findInsertIndex < slots.anchors.size()) {
                Handle handle = (Handle) slots.anchors.get(findInsertIndex);
                int anchorIndexOf = slots.anchorIndexOf(handle);
                if (anchorIndexOf < i7 || anchorIndexOf >= i15) {
                    break;
                }
                arrayList.add(handle);
                slots.anchors.remove(findInsertIndex);
            }
        }
        int i16 = i - i7;
        int size = arrayList.size();
        for (int i17 = 0; i17 < size; i17++) {
            Handle handle2 = (Handle) arrayList.get(i17);
            int anchorIndexOf2 = slots.anchorIndexOf(handle2) + i16;
            if (anchorIndexOf2 >= slots.anchorGapStart) {
                handle2.location = -(totalAnchors - anchorIndexOf2);
            } else {
                handle2.location = anchorIndexOf2;
            }
            int findInsertIndex2 = CompositionUtils.findInsertIndex(slots.anchors, anchorIndexOf2, totalAnchors);
            slots.anchors.add(findInsertIndex2, handle2);
        }
        // After re-insertion no anchor may still point into the stale copy; finding one fails the
        // operation.
        if (slots.containsAnchorsInRange(i7, i6)) {
            CompositionErrors.fail("Unexpectedly removed anchors");
        }
        // Child counts from parent i3 are rebuilt, and then the i8 stale data slots left behind by
        // the move are shifted out.
        slots.recomputeGroupCounts(i3, slots.groupEnd, i);
        if (i8 > 0) {
            slots.shiftSlots(dataIndexOf2 + i8, i8, i7 - 1);
        }
    }
}
