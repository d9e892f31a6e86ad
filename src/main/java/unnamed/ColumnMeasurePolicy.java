/*
 * Layout policy for a column: children stack along the vertical main axis and are aligned on the
 * horizontal cross axis. measure passes the work, with this policy and the main-axis constraints
 * first, to RowColumnMeasure. The four intrinsic methods predict the column's size without
 * measuring it. Unweighted children take their own size, weighted children share the leftover
 * height in proportion to their weight, and n children add n-1 spacing gaps. equals compares both
 * fields, while hashCode mixes the arrangement's hash with the alignment's bias.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements IntrinsicMeasurePolicy, RowColumnPolicy {
    public final VerticalArrangement verticalArrangement;
    public final ShapeStyle horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, ShapeStyle horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        int spacing = scope.roundToPx(verticalArrangement.spacing());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Gaps count n-1 times and are capped at the available height, so 3 children with spacing
        // 8 reserve 16.
        int fixedSpace = Math.min((measurables.size() - 1) * spacing, height);
        int size = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        // Unweighted children take their main size first; weights share what is left.
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(i);
            float weight = FlexUtils.weight(FlexUtils.rowColumnData(child));
            if (weight == 0.0F) {
                // An unbounded height stays at MAX_VALUE instead of being reduced, so subtracting
                // from it cannot make it look finite.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - fixedSpace;
                // Each unweighted child gets its max intrinsic height, clipped to what is left.
                // fixedSpace grows with each child, so later children see less room.
                int mainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                fixedSpace += mainSize;
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(mainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // This is the leftover height per unit of weight, never negative. With height 300,
            // fixedSpace 100 and weights 1 and 3, the unit is 50, so the weighted children get 50
            // and 150.
            weightUnitSpace = Math.round(Math.max(height - fixedSpace, 0) / totalWeight);
        }
        int count = measurables.size();
        for (; index < count; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = FlexUtils.weight(FlexUtils.rowColumnData(child));
            if (weight > 0.0F) {
                // Each weighted child is asked for its width at its share of the height, or at an
                // unbounded height when the column height is unbounded.
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final void arrange(int totalSize, int[] sizes, int[] outPositions, MeasureScope scope) {
        verticalArrangement.arrange(scope, totalSize, sizes, outPositions);
    }

    /**
     * The cross axis always starts at 0, so children may be narrower than the column; the main
     * axis keeps the given min and max. When expand is true, FittingConstraints builds the
     * constraints instead of ConstraintsFactory.
     */
    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean expand) {
        if (!expand) {
            return ConstraintsFactory.create(0, crossAxisMax, mainAxisMin, mainAxisMax);
        }
        return FittingConstraints.fit(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }

    @Override
    public final MeasureResult placeHelper(Placeable[] placeables, MeasureScope scope, int crossAxisStart, int[] positions, int height, int width, int[] offsets, int lineIndex, int startIndex, int endIndex) {
        // Placement is deferred to the layout block, which receives the placeables, this policy,
        // the width, the cross-axis start and the main-axis positions.
        PlacementBlock block = new PlacementBlock(placeables, this, width, crossAxisStart, scope, positions);
        return scope.layout(width, height, EmptyMaps.EMPTY, block);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Constraints are passed main axis first (min height, min width, max height, max width)
        // and cover every child from index 0.
        return RowColumnMeasure.measure(this, ConstraintBits.minHeight(constraints), ConstraintBits.minWidth(constraints),
                ConstraintBits.maxHeight(constraints), ConstraintBits.maxWidth(constraints),
                scope.roundToPx(verticalArrangement.spacing()), scope, measurables, new Placeable[measurables.size()], 0,
                measurables.size(), null, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ColumnMeasurePolicy) {
                ColumnMeasurePolicy other = (ColumnMeasurePolicy) o;
                if (verticalArrangement.equals(other.verticalArrangement) && this.horizontalAlignment.equals(other.horizontalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Same algorithm as maxIntrinsicWidth, except that each child is asked for its min intrinsic
     * width; unweighted heights still come from maxIntrinsicHeight.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        int spacing = scope.roundToPx(verticalArrangement.spacing());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int fixedSpace = Math.min((measurables.size() - 1) * spacing, height);
        int size = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(i);
            float weight = FlexUtils.weight(FlexUtils.rowColumnData(child));
            if (weight == 0.0F) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - fixedSpace;
                int mainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                fixedSpace += mainSize;
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(mainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(height - fixedSpace, 0) / totalWeight);
        }
        int count = measurables.size();
        for (; index < count; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = FlexUtils.weight(FlexUtils.rowColumnData(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    /**
     * Unweighted heights are summed. For weighted children the unit is the largest ratio of height
     * to weight, so every weighted child fits when the height is split by weight; negative weights
     * are ignored.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        int spacing = scope.roundToPx(verticalArrangement.spacing());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = measurables.size();
        int weightUnitSpace = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = FlexUtils.weight(FlexUtils.rowColumnData(child));
            int childHeight = child.maxIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSpace += childHeight;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // Example: weights 1 and 2 with heights 40 and 60 give ratios 40 and 30, so the
                // unit is 40 and the weighted children need 40 × 3 = 120.
                weightUnitSpace = Math.max(weightUnitSpace, Math.round(childHeight / weight));
            }
        }
        int contentSize = Math.round(weightUnitSpace * totalWeight) + fixedSpace;
        // Two unweighted children of 50 each with spacing 8 give 108.
        return (measurables.size() - 1) * spacing + contentSize;
    }

    /**
     * A column's main axis is vertical, so the main size is the height and the cross size below is
     * the width.
     */
    @Override
    public final int mainAxisSize(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public final int hashCode() {
        int result = verticalArrangement.hashCode() * 31;
        return Float.hashCode(horizontalAlignment.bias) + result;
    }

    /**
     * Mirrors maxIntrinsicHeight but uses each child's min intrinsic height at the given width.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        int spacing = scope.roundToPx(verticalArrangement.spacing());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = measurables.size();
        int weightUnitSpace = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = FlexUtils.weight(FlexUtils.rowColumnData(child));
            int childHeight = child.minIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSpace += childHeight;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                weightUnitSpace = Math.max(weightUnitSpace, Math.round(childHeight / weight));
            }
        }
        int contentSize = Math.round(weightUnitSpace * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentSize;
    }

    @Override
    public final int crossAxisSize(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")";
    }
}
