/*
 * A box-style measure policy that puts all children in one shared space. Each intrinsic size is
 * the largest among the children. measure sizes the box from marked children during lookahead and
 * from the largest counted child in the main pass. Each pass stores its results in its own fields,
 * which its matching MeasureBlock reads when placing, so measure must run before either block
 * places. The main pass also publishes its size into config.measuredSize.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyImpl implements IntrinsicMeasurePolicy {

    /**
     * Written only when the scope is looking ahead; paired with lookaheadWidth and lookaheadHeight
     * for lookaheadBlock.
     */
    public AlignableLayout[] lookaheadPlaceables;

    /**
     * Written only in the main pass; paired with width and height for placeBlock.
     */
    public AlignableLayout[] placeables;

    public int lookaheadWidth;

    public int width;

    public int lookaheadHeight;

    public int height;

    public final NodeConfig config;

    /**
     * Both blocks wrap this instance; the byte tells them apart, one for each pass.
     */
    public final MeasureBlock lookaheadBlock;

    public final MeasureBlock placeBlock;

    public MeasurePolicyImpl(NodeConfig config) {
        this.config = config;
        this.lookaheadBlock = new MeasureBlock(this, (byte) 1);
        this.placeBlock = new MeasureBlock(this, (byte) 0);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicsScope scope, List list, int size) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            // Seeded with the first child's value; a later child replaces it only when its value
            // is strictly larger.
            max = ((ChildMeasurable) list.get(0)).maxIntrinsicHeight(size);
            int count = list.size();
            int index = 1;
            int last = count - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((ChildMeasurable) list.get(index)).maxIntrinsicHeight(size);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final LayoutResult measure(MeasuringScope scope, List list, long constraints) {
        // Each slot in measured lines up with the child at the same index in list.
        int size = list.size();
        AlignableLayout[] measured = new AlignableLayout[size];
        int count = list.size();
        long firstSize = 0L;
        // children flagged in their parent data are measured first and give the lookahead size
        for (int index = 0; index < count; index++) {
            ChildMeasurable child = (ChildMeasurable) list.get(index);
            Object data = child.parentData();
            BooleanStateHolder holder;
            if (data instanceof BooleanStateHolder) {
                holder = (BooleanStateHolder) data;
            } else {
                holder = null;
            }
            // A child is marked when its parent data is a BooleanStateHolder whose measureFirst is
            // true. Its width goes in the high 32 bits and its height in the low 32, so width 100
            // and height 40 pack as 100 shifted left by 32, OR 40. With several marked children,
            // the last one wins.
            if (holder != null && (Boolean) holder.measureFirst.getValue()) {
                AlignableLayout placeable = child.measure(constraints);
                int placeableWidth = placeable.width;
                firstSize = placeable.height & 0xffffffffL | (long) placeableWidth << 32;
                measured[index] = placeable;
            }
        }
        int remaining = list.size();
        // Every child not measured in the first loop is measured now with the same constraints, so
        // no slot stays null.
        for (int index = 0; index < remaining; index++) {
            ChildMeasurable child = (ChildMeasurable) list.get(index);
            if (measured[index] == null) {
                measured[index] = child.measure(constraints);
            }
        }
        ValuePair pair;
        // The lookahead size comes only from a marked child. With none, firstSize stays 0 and the
        // size is 0 by 0.
        if (scope.isLookingAhead()) {
            Integer pairWidth = (int) (firstSize >> 32);
            Integer pairHeight = (int) (firstSize & 0xffffffffL);
            pair = new ValuePair(pairWidth, pairHeight);
        } else {
            int maxWidth = 0;
            int maxHeight = 0;
            for (int index = 0; index < size; index++) {
                AlignableLayout placeable = measured[index];
                if (placeable != null) {
                    Object data = ((ChildMeasurable) list.get(index)).parentData();
                    BooleanStateHolder holder;
                    if (data instanceof BooleanStateHolder) {
                        holder = (BooleanStateHolder) data;
                    } else {
                        holder = null;
                    }
                    // Children whose excludeFromSize is true are still measured, but their size
                    // does not count toward the box.
                    if (holder == null || !(Boolean) holder.excludeFromSize.getValue()) {
                        int placeableWidth = placeable.width;
                        if (placeableWidth > maxWidth) {
                            maxWidth = placeableWidth;
                        }
                        int placeableHeight = placeable.height;
                        if (placeableHeight > maxHeight) {
                            maxHeight = placeableHeight;
                        }
                    }
                }
            }
            Integer pairWidth = maxWidth;
            Integer pairHeight = maxHeight;
            pair = new ValuePair(pairWidth, pairHeight);
        }
        int resultWidth = ((Number) pair.first).intValue();
        int resultHeight = ((Number) pair.second).intValue();
        boolean lookingAhead = scope.isLookingAhead();
        EmptyLinesMap noLines = EmptyLinesMap.INSTANCE;
        if (!lookingAhead) {
            // Publishes the main-pass size, packed the same way as firstSize, before the layout is
            // returned.
            this.config.measuredSize.setValue(new PackedSize((long) resultWidth << 32 | resultHeight & 0xffffffffL));
            this.placeables = measured;
            this.width = resultWidth;
            this.height = resultHeight;
            return scope.layout(resultWidth, resultHeight, noLines, this.placeBlock);
        }
        this.lookaheadPlaceables = measured;
        this.lookaheadWidth = resultWidth;
        this.lookaheadHeight = resultHeight;
        return scope.layout(resultWidth, resultHeight, noLines, this.lookaheadBlock);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicsScope scope, List list, int size) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = ((ChildMeasurable) list.get(0)).maxIntrinsicWidth(size);
            int count = list.size();
            int index = 1;
            int last = count - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((ChildMeasurable) list.get(index)).maxIntrinsicWidth(size);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicsScope scope, List list, int size) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = ((ChildMeasurable) list.get(0)).minIntrinsicHeight(size);
            int count = list.size();
            int index = 1;
            int last = count - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((ChildMeasurable) list.get(index)).minIntrinsicHeight(size);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicsScope scope, List list, int size) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = ((ChildMeasurable) list.get(0)).minIntrinsicWidth(size);
            int count = list.size();
            int index = 1;
            int last = count - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((ChildMeasurable) list.get(index)).minIntrinsicWidth(size);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }
}
