/*
 * Wraps a measured layout with what a lazy list needs to reuse it. Every MeasuredLayout call is
 * forwarded to delegate, while the extra fields describe the item's placeables, sizes and offsets.
 * copyWithDelta tries to move an already measured item by a scroll delta: it shifts the placeables
 * in place and returns a new instance with updated fraction and itemCount. It returns null when
 * the move falls outside the limits the fields allow.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyMeasuredItem implements MeasuredLayout {
    public final List items;
    public final int mainSize;
    public final int spacing;
    public final int index;
    public final Orientation2 orientation;
    public final int maxOffset;
    public final int minOffset;
    public final int key;
    public final LayoutBlock headPlaceable;
    public final LayoutBlock tailPlaceable;
    public final float fraction;
    public final int itemCount;
    public final boolean visible;
    public final DragHandler overscroll;
    public final MeasuredLayout delegate;
    public final boolean reverse;
    public final List before;
    public final List after;
    public final CoroutineScope3 config;
    public final DensityConverter layoutInfo;
    public final long timestamp;

    public LazyMeasuredItem(List items, int mainSize, int spacing, int index, Orientation2 orientation, int maxOffset,
      int minOffset, int key, LayoutBlock headPlaceable, LayoutBlock tailPlaceable, float fraction, int itemCount,
      boolean visible, DragHandler overscroll, MeasuredLayout delegate, boolean reverse, List before, List after,
      CoroutineScope3 config, DensityConverter layoutInfo, long timestamp) {
        this.items = items;
        this.mainSize = mainSize;
        this.spacing = spacing;
        this.index = index;
        this.orientation = orientation;
        this.maxOffset = maxOffset;
        this.minOffset = minOffset;
        this.key = key;
        this.headPlaceable = headPlaceable;
        this.tailPlaceable = tailPlaceable;
        this.fraction = fraction;
        this.itemCount = itemCount;
        this.visible = visible;
        this.overscroll = overscroll;
        this.delegate = delegate;
        this.reverse = reverse;
        this.before = before;
        this.after = after;
        this.config = config;
        this.layoutInfo = layoutInfo;
        this.timestamp = timestamp;
    }

    /**
     * All MeasuredLayout members forward to delegate unchanged; only copyWithDelta and packedSize
     * add behaviour of their own.
     */
    @Override
    public final Map alignmentLines() {
        return this.delegate.alignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final int width() {
        return this.delegate.width();
    }

    @Override
    public final Callback1 content() {
        return this.delegate.content();
    }

    @Override
    public final int height() {
        return this.delegate.height();
    }

    @Override
    public final Callback2 rulers() {
        return this.delegate.rulers();
    }

    @Override
    public final Callback1 onPlaced() {
        return this.delegate.onPlaced();
    }

    // Shifts all placeables by delta when that is possible without a new measure pass; otherwise returns null.
    public final LazyMeasuredItem copyWithDelta(int delta) {
        // space is one item's extent plus the gap after it, and every check below is measured
        // against it. Example: mainSize 100 and spacing 20 give 120.
        int space = this.mainSize + this.spacing;

        if (!this.reverse) {
            List<LayoutBlock> placeables = this.items;

            // Reversed items, items with no placeables and items without a headPlaceable are never
            // shifted and fall through to null; this covers every instance from the short
            // constructor, which passes a null head.
            if (!placeables.isEmpty() && this.headPlaceable != null) {
                int updatedItemCount = this.itemCount - delta;

                // The new itemCount must stay within [0, space). Example: itemCount 50, delta 30
                // and space 120 give 20, which passes.
                if (updatedItemCount >= 0) {
                    if (updatedItemCount < space) {
                        float progress =
                            space != 0 ? (float) delta / space : 0.0f;
                        // The fraction moves by delta as a share of space; with fraction 0.1 the
                        // example gives 0.1 - 0.25 = -0.15, inside the open range (-0.5, 0.5)
                        // required next. A zero space leaves the fraction unchanged instead of
                        // dividing by zero.
                        float baseFraction = this.fraction - progress;

                        if (this.tailPlaceable != null
                                && !(baseFraction >= 0.5f)
                                && !(baseFraction <= -0.5f)) {
                            LayoutBlock head =
                                (LayoutBlock) CollectionUtils.first(placeables);
                            LayoutBlock tail =
                                (LayoutBlock) CollectionUtils.last(placeables);

                            // A forward delta is refused when either edge would reach its limit.
                            // Example: maxOffset 200, head offset 0, minOffset 300 and tail offset
                            // 100 give a margin of min(200, 200) = 200, so 30 is allowed. A
                            // negative delta checks the mirrored margins against -delta.
                            if (delta >= 0) {
                                if (Math.min(this.maxOffset - head.offset,
                                            this.minOffset - tail.offset)
                                            <= delta) {
                                    return null;
                                }
                            } else if (Math.min(head.offset + space - this.maxOffset,
                                           tail.offset + space - this.minOffset)
                                    <= -delta) {
                                return null;
                            }

                            int size = placeables.size();

                            // Placeables are shifted in place, and the returned copy shares these
                            // same lists, so both instances see the new offsets; every refusal
                            // happens before this point, so a rejected delta leaves offsets
                            // untouched.
                            for (int i = 0; i < size; i++) {
                                ((LayoutBlock) placeables.get(i)).shift(delta);
                            }

                            List strictPlaceables = this.before;
                            int strictSize = strictPlaceables.size();

                            for (int i = 0; i < strictSize; i++) {
                                ((LayoutBlock) strictPlaceables.get(i)).shift(delta);
                            }

                            List backupPlaceables = this.after;
                            int backupSize = backupPlaceables.size();

                            for (int i = 0; i < backupSize; i++) {
                                ((LayoutBlock) backupPlaceables.get(i)).shift(delta);
                            }

                            // A positive delta always marks the copy visible; otherwise the old
                            // flag carries over.
                            boolean isVisible = this.visible || delta > 0;

                            return new LazyMeasuredItem(
                                this.items, this.mainSize, this.spacing, this.index, this.orientation,
                                this.maxOffset, this.minOffset, this.key, this.headPlaceable, this.tailPlaceable,
                                baseFraction, updatedItemCount, isVisible, this.overscroll,
                                this.delegate, this.reverse, this.before, this.after,
                                this.config, this.layoutInfo, this.timestamp);
                        }
                    }
                }
            }
        }

        return null;
    }

    public final long packedSize() {
        MeasuredLayout delegate = this.delegate;
        // Packs height into the high 32 bits and width into the low 32; the mask stops a negative
        // width from overwriting the height bits. Example: height 5 and width 3 give
        // 0x0000000500000003.
        return (long) delegate.height() << 32 | delegate.width() & 0x00000000ffffffffL;
    }

    public LazyMeasuredItem(int mainSize, int spacing, int index, Orientation2 orientation, int maxOffset,
      int minOffset, int key, DragHandler overscroll, MeasuredLayout delegate, CoroutineScope3 config,
      DensityConverter layoutInfo, long timestamp) {
        // Starts with empty placeable lists, no head or tail, zero fraction and itemCount, not
        // visible and not reversed.
        this(EmptyItems.INSTANCE, mainSize, spacing, index, orientation, maxOffset, minOffset, key, null, null, 0.0f, 0,
                false, overscroll, delegate, false, EmptyItems.INSTANCE, EmptyItems.INSTANCE, config, layoutInfo,
                timestamp);
    }
}
