/*
 * Wraps a measured layout and passes its alignment lines, size values and placement straight to
 * it, while keeping scroll data such as lane offsets, padding and the measured items. shift
 * applies a scroll delta to these measured items in place, with no new measurement. It returns
 * null whenever that can't be done, so the caller must handle null. It first checks every item
 * without changing anything, and only then moves the packed offsets of items and, optionally,
 * their slots. The result is a new instance that shares the same layout and items list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScrollableLayoutItems implements MeasureResult {
    public final int[] leadingUsedLane;
    public final int[] trailingUsedLane;
    /**
     * In results from shift this holds the delta just applied.
     */
    public final float consumedScroll;
    public final MeasureResult layout;
    public final float estimatedItemSize;
    public final boolean canScrollForward;
    public final boolean vertical;
    public final boolean isLocked;
    public final IntArrayPair layoutInfo;
    public final Cache measuredItemProvider;
    public final DensityConverter density;
    public final int lane;
    public final List items;
    public final long width;
    public final int mainAxisStart;
    public final int mainAxisTotalSize;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int slotCount;
    public final CoroutineScope3 state;
    public final Orientation2 orientation;

    public ScrollableLayoutItems(final int[] leadingUsedLane, final int[] trailingUsedLane, final float consumedScroll, final MeasureResult layout, final float estimatedItemSize, final boolean canScrollForward, final boolean vertical, final boolean isLocked, final IntArrayPair layoutInfo, final Cache measuredItemProvider, final DensityConverter density, final int lane, final List items, final long width, final int mainAxisStart, final int mainAxisTotalSize, final int beforeContentPadding, final int afterContentPadding, final int slotCount, final CoroutineScope3 state) {
        this.leadingUsedLane = leadingUsedLane;
        this.trailingUsedLane = trailingUsedLane;
        this.consumedScroll = consumedScroll;
        this.layout = layout;
        this.estimatedItemSize = estimatedItemSize;
        this.canScrollForward = canScrollForward;
        this.vertical = vertical;
        this.isLocked = isLocked;
        this.layoutInfo = layoutInfo;
        this.measuredItemProvider = measuredItemProvider;
        this.density = density;
        this.lane = lane;
        this.items = items;
        this.width = width;
        this.mainAxisStart = mainAxisStart;
        this.mainAxisTotalSize = mainAxisTotalSize;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.slotCount = slotCount;
        this.state = state;
        // Orientation is derived from vertical and not passed in.
        this.orientation = vertical ? Orientation2.Vertical : Orientation2.Horizontal;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.layout.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.layout.placeChildren();
    }

    @Override
    public final int c() {
        return this.layout.c();
    }

    @Override
    public final ov3 d() {
        return this.layout.d();
    }

    @Override
    public final int e() {
        return this.layout.e();
    }

    @Override
    public final cw3 f() {
        return this.layout.f();
    }

    @Override
    public final ov3 g() {
        return this.layout.g();
    }

    public final ScrollableLayoutItems shift(final int delta, final boolean updateSlots) {
        // A locked layout, no items, or an empty lane array means no in-place shift.
        if (this.isLocked) {
            return null;
        }
        List items = this.items;
        if (items.isEmpty()) {
            return null;
        }
        final int[] leadingUsedLane = this.leadingUsedLane;
        if (leadingUsedLane.length == 0) {
            return null;
        }
        final int[] trailingUsedLane = this.trailingUsedLane;
        if (trailingUsedLane.length == 0) {
            return null;
        }
        final int afterContentPadding = this.afterContentPadding;
        final int mainAxisTotalSize = this.mainAxisTotalSize;
        final int contentEnd = mainAxisTotalSize - afterContentPadding;
        final int size = items.size();
        for (int index = 0; index < size; ++index) {
            final ScrollableItem item = (ScrollableItem) items.get(index);
            // Pinned items abort the shift, and so does any item whose start would cross zero. For
            // example, start 5 with delta -10 becomes -5, so null is returned.
            if (item.pinned || (item.getStart() <= 0) != (item.getStart() + delta <= 0)) {
                return null;
            }
            int start = item.getStart();
            final int mainAxisStart = this.mainAxisStart;
            // Leading-edge check: an item starting at or before mainAxisStart must not leave
            // entirely. With mainAxisStart 0, start -30, size 50 and delta -20, 50 - 30 - 0 = 20
            // <= 20, so null; with delta 30, 0 - (-30) = 30 <= 30, so null.
            if (start <= mainAxisStart) {
                if (delta < 0) {
                    start = item.getStart();
                    if (item.getSize() + start - mainAxisStart <= -delta) {
                        return null;
                    }
                } else if (mainAxisStart - item.getStart() <= delta) {
                    return null;
                }
            }
            start = item.getStart();
            // Trailing-edge check. It selects items by contentEnd but measures against
            // mainAxisTotalSize. With total 1000, start 960 and size 80, delta -40 gives 1040 -
            // 1000 = 40 <= 40 and returns null, and delta 50 gives 1000 - 960 = 40 <= 50 and also
            // returns null.
            if (item.getSize() + start >= contentEnd) {
                if (delta < 0) {
                    start = item.getStart();
                    if (item.getSize() + start - mainAxisTotalSize <= -delta) {
                        return null;
                    }
                } else if (mainAxisTotalSize - item.getStart() <= delta) {
                    return null;
                }
            }
        }
        // Reached only when every item passed, so a null return never leaves items partly moved.
        for (int l = 0, size2 = items.size(); l < size2; ++l) {
            final ScrollableItem scrollableItem = (ScrollableItem) items.get(l);
            final boolean reversed = scrollableItem.reversed;
            if (scrollableItem.pinned) {
                continue;
            }
            // Two 32-bit halves. When reversed is false the delta goes into the high half,
            // otherwise into the low half. For example, high 100, low 7 and delta 5 give high 105,
            // low 7.
            final long packedOffset = scrollableItem.packedOffset;
            long packedOffset2;
            if (reversed) {
                packedOffset2 = (long) (int) (packedOffset >> 32);
            } else {
                packedOffset2 = (long) ((int) (packedOffset >> 32) + delta);
            }
            int low;
            if (reversed) {
                low = (int) (packedOffset & 0xFFFFFFFFL) + delta;
            } else {
                low = (int) (packedOffset & 0xFFFFFFFFL);
            }
            // Masking stops a negative low half from sign-extending over the high half; without
            // it, low -1 would set all 64 bits.
            long packedOffset3 = low & 0xFFFFFFFFL;
            scrollableItem.packedOffset = (packedOffset2 << 32 | packedOffset3);
            if (updateSlots) {
                for (int m = 0, size3 = scrollableItem.slots.size(); m < size3; ++m) {
                    // Slots missing from the cache are skipped, and cached ones are moved along
                    // the same axis as their item.
                    final ItemSlot value = scrollableItem.slotCache.get(m, scrollableItem.lane);
                    if (value != null) {
                        final long packed = value.packed;
                        int high;
                        if (reversed) {
                            high = (int) (packed >> 32);
                        } else {
                            high = (int) (packed >> 32) + delta;
                        }
                        int slotLow;
                        if (reversed) {
                            slotLow = (int) (packed & 0xFFFFFFFFL) + delta;
                        } else {
                            slotLow = (int) (packed & 0xFFFFFFFFL);
                        }
                        value.packed = ((long) high << 32 | (slotLow & 0xFFFFFFFFL));
                    }
                }
            }
        }
        // Trailing lanes move back by delta and leading lanes are reused unchanged. For example,
        // [300, 280] with delta 20 becomes [280, 260].
        final int length = trailingUsedLane.length;
        final int[] array = new int[length];
        for (int n7 = 0; n7 < length; ++n7) {
            array[n7] = trailingUsedLane[n7] - delta;
        }
        final float consumed = (float) delta;
        // Once canScrollForward is true it stays true, and a positive delta also makes it true.
        final boolean canScroll = this.canScrollForward || delta > 0;
        return new ScrollableLayoutItems(leadingUsedLane, array, consumed, this.layout, this.estimatedItemSize, canScroll, this.vertical, this.isLocked, this.layoutInfo, this.measuredItemProvider, this.density, this.lane, items, this.width, this.mainAxisStart, this.mainAxisTotalSize, this.beforeContentPadding, this.afterContentPadding, this.slotCount, this.state);
    }
}
