/*
 * Wraps another or5 layout result and forwards every interface call to that delegate. Around it,
 * the class carries grid scroll state: config, current index, offset flags, paddings, orientation
 * and the visible GridPosition list. withOffset holds the real logic. It checks that a pixel shift
 * keeps the visible items inside the padding edges, then shifts each unpinned position, and
 * optionally its child items, in place. It returns a new wrapper with the moved index, and the
 * same items list is passed on, so old and new wrappers see the same mutated positions.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DelegatingLayout implements or5 {
    public final GridConfig config;
    public final int index;
    public final boolean wasOffset;
    public final float offsetValue;
    public final or5 delegate;
    public final float spacing;
    public final boolean isReversed;
    public final CoroutineScope3 scope;
    public final DensityConverter density;
    public final int viewport;
    public final ov3 onAlign;
    public final ov3 onMeasure;
    public final int maxSize;
    public final List items;
    public final int startPadding;
    public final int endPadding;
    public final int totalCount;
    public final Orientation2 orientation;
    public final int spanCount;
    public final int crossAxisSpacing;

    public DelegatingLayout(GridConfig config, int index, boolean wasOffset, float offsetValue, or5 delegate,
                            float spacing, boolean isReversed, CoroutineScope3 scope, DensityConverter density,
                            int viewport, ov3 onAlign, ov3 onMeasure, int maxSize, List items,
                            int startPadding, int endPadding, int totalCount, Orientation2 orientation,
                            int spanCount, int crossAxisSpacing) {
        this.config = config;
        this.index = index;
        this.wasOffset = wasOffset;
        this.offsetValue = offsetValue;
        this.delegate = delegate;
        this.spacing = spacing;
        this.isReversed = isReversed;
        this.scope = scope;
        this.density = density;
        this.viewport = viewport;
        this.onAlign = onAlign;
        this.onMeasure = onMeasure;
        this.maxSize = maxSize;
        this.items = items;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.totalCount = totalCount;
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    /**
     * Each or5 method returns exactly what the delegate returns, so this wrapper adds nothing to
     * those values.
     */
    @Override
    public final Map a() { return delegate.a(); }
    @Override
    public final void b() { delegate.b(); }
    @Override
    public final int c() { return delegate.c(); }
    @Override
    public final ov3 d() { return delegate.d(); }
    @Override
    public final int e() { return delegate.e(); }
    @Override
    public final cw3 f() { return delegate.f(); }
    @Override
    public final ov3 g() { return delegate.g(); }

    /**
     * Puts the delegate's e() in the high 32 bits and c() in the low 32 bits. The mask stops a
     * negative c() from sign-extending over the high half: e()=100 and c()=-1 give
     * 0x00000064FFFFFFFF.
     */
    public final long packedSize() {
        int upper = delegate.e();
        int lower = delegate.c();
        return (((long) upper) << 32) | (lower & 0xFFFFFFFFL);
    }

    /**
     * Triggers a layout shift by adding [offsetDelta] to all child item offsets.
     *
     * @param offsetDelta the pixel delta to apply (positive = scroll forward,
     *                    negative = scroll backward)
     * @param allowReversed whether the positions of each item's children are shifted too
     * @return a new [DelegatingLayout] with updated offsets, or null if offset
     *         cannot be applied (e.g. at scroll boundaries)
     */
    public final DelegatingLayout withOffset(int offsetDelta, boolean allowReversed) {
        // A null result means no item was touched. Every early return below also happens before
        // any mutation.
        if (isReversed || items.isEmpty()) return null;

        GridConfig cfg = this.config;
        if (cfg == null) return null;

        int totalItems = cfg.itemCount;
        // A positive delta moves the index back, so index 5 with delta 2 gives 3. The result must
        // lie in [0, cfg.itemCount); otherwise the shift is refused.
        int newIndex = this.index - offsetDelta;
        if (newIndex < 0 || newIndex >= totalItems) return null;

        GridPosition first = (GridPosition) y21.q0(items);
        GridPosition last = (GridPosition) y21.z0(items);

        // first and last are the positions that y21.q0 and y21.z0 pick from items. If either one
        // is pinned, the whole shift is refused.
        if (first.isPinned || last.isPinned) return null;

        int endPad = this.endPadding;
        int startPad = this.startPadding;
        Orientation2 orient = this.orientation;

        // Boundary check: if offsetting would push past the start padding edge (offsetDelta < 0),
        // check whether there's enough remaining space below the start padding
        if (offsetDelta < 0) {
            // Example: with startPad 0 and first at 0 with size 50, the top gap is 50. With endPad
            // 450 and last at 400 with size 60, the bottom gap is 10. The minimum is 10, so a
            // delta of -10 is refused and -9 is allowed.
            int firstCoord = UiUtils.getOrientationCoordinate(first, orient);
            int remainderTop = firstCoord + first.size() - startPad;

            int lastCoord = UiUtils.getOrientationCoordinate(last, orient);
            int remainderBottom = lastCoord + last.size() - endPad;

            int minRemainder = Math.min(remainderTop, remainderBottom);
            if (minRemainder <= -offsetDelta) return null;
        } else {
            // offsetDelta >= 0: check whether there's enough space above the end padding edge
            int remainderTop2 = startPad - UiUtils.getOrientationCoordinate(first, orient);
            // Example: startPad 20 with first at 5 gives 15, and endPad 100 with last at 70 gives
            // 30. The minimum is 15, so delta 15 is refused and 14 proceeds. A delta of 0 passes
            // only when both gaps are positive.
            int remainderBottom2 = endPad - UiUtils.getOrientationCoordinate(last, orient);

            int minRemainder2 = Math.min(remainderTop2, remainderBottom2);
            if (minRemainder2 <= offsetDelta) return null;
        }

        // Apply the offset delta to all items that are not pinned
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            GridPosition pos = (GridPosition) items.get(i);
            // A null entry throws NullPointerException here, after earlier entries in the list
            // have already been shifted.
            pos.getClass();
            if (pos.isPinned) continue;

            // Shift position
            long packed = pos.packedOffset;
            // Only the low 32 bits of packedOffset move, and the high half is kept. Masking the
            // shifted low half stops a negative value from spilling into the high bits. For
            // example, hi 3, lo -2 and delta 5 pack back to hi 3, lo 3.
            int posHi = (int) (packed >> 32);
            int posLo = (int) (packed & 0xFFFFFFFFL);
            int shiftedLo = posLo + offsetDelta;
            pos.packedOffset = (((long) posHi) << 32) | ((long) shiftedLo & 0xFFFFFFFFL);

            // Also shift child item positions
            if (allowReversed) {
                // The loop count comes from pos.items, but each child is fetched from itemProvider
                // by index and pos.lane. A null child is skipped while the others are still
                // shifted the same way.
                int childCount = pos.items.size();
                for (int j = 0; j < childCount; j++) {
                    GridItem gridItem = pos.itemProvider.getItem(j, pos.lane);
                    if (gridItem != null) {
                        long childPacked = gridItem.packedPosition;
                        int childHi = (int) (childPacked >> 32);
                        int childLo = (int) (childPacked & 0xFFFFFFFFL);
                        int shiftedChildLo = childLo + offsetDelta;
                        gridItem.packedPosition = (((long) childHi) << 32) | ((long) shiftedChildLo & 0xFFFFFFFFL);
                    }
                }
            }
        }

        // wasOffset is sticky: once any positive delta has been applied, it stays true in every
        // later wrapper. offsetValue records only this call's delta.
        boolean newWasOffset = this.wasOffset || offsetDelta > 0;

        return new DelegatingLayout(this.config, newIndex, newWasOffset, (float) offsetDelta,
                this.delegate, this.spacing, this.isReversed, this.scope, this.density,
                this.viewport, this.onAlign, this.onMeasure, this.maxSize, items,
                this.startPadding, this.endPadding, this.totalCount, this.orientation,
                this.spanCount, this.crossAxisSpacing);
    }
}
