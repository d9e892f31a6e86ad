/*
 * Measure policy for a top bar with three children, found by comparing extractVaultResult of each
 * child with "navigationIcon", "actionIcons" and "title". measure sizes both icon groups first and
 * gives the title only the width they leave. It then derives the bar height from the title, the
 * spacingDp minimum and widthProvider's offset, and hands every measured piece to TopBarPlacement.
 * Intrinsic widths add up all children. Intrinsic heights take the tallest child, but never less
 * than spacingDp.
 */
package unnamed;

import java.util.List;

public final class TopBarLayoutPolicy implements IntrinsicMeasurePolicy {
    public final FloatProvider widthProvider;
    public final ShapeStyle arrangement;
    /**
     * Minimum bar height in dp, converted to pixels by the density or measure scope wherever it is
     * used.
     */
    public final float spacingDp;

    public TopBarLayoutPolicy(FloatProvider widthProvider, ShapeStyle arrangement, float spacingDp) {
        this.widthProvider = widthProvider;
        this.arrangement = arrangement;
        this.spacingDp = spacingDp;
    }

    @Override
    public final int minIntrinsicWidth(DensityScope densityScope, List list, int i) {
        // Children sit side by side, so the minimum width is the sum of each child's minimum; an
        // empty list gives 0.
        int sum = 0;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            sum += ((IntrinsicMeasureScope) list.get(i2)).minIntrinsicWidth(i);
        }
        return sum;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int height = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each search restarts at index 0, so child order does not matter and the first
            // matching child wins.
            IntrinsicMeasureScope navigationMeasurable = (IntrinsicMeasureScope) list.get(i);
            if (ArchitectureUtilsKt.areEqual(ComposeScreens.extractVaultResult(navigationMeasurable), "navigationIcon")) {
                // Both icon groups are measured from the same copy of the incoming constraints,
                // before the title.
                AlignableLayout navigationIcon = navigationMeasurable.measure(Constraints2.copy(j, 0, 0, 0, 0, 14));
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    IntrinsicMeasureScope actionsMeasurable = (IntrinsicMeasureScope) list.get(i2);
                    if (ArchitectureUtilsKt.areEqual(ComposeScreens.extractVaultResult(actionsMeasurable), "actionIcons")) {
                        AlignableLayout actionIcons = actionsMeasurable.measure(Constraints2.copy(j, 0, 0, 0, 0, 14));
                        // The title gets whatever width the icons leave over.
                        int titleMaxWidth;
                        // An unbounded width stays unbounded. Otherwise the icons' clampedX values
                        // are subtracted: with a max of 400, a navigation icon of 48 and actions
                        // of 96, the title gets 256. If the icons need 450, the result is clamped
                        // to 0.
                        if (Constraints2.maxWidth(j) == Integer.MAX_VALUE) {
                            titleMaxWidth = Constraints2.maxWidth(j);
                        } else {
                            titleMaxWidth = Constraints2.maxWidth(j) - navigationIcon.clampedX - actionIcons.clampedX;
                            if (titleMaxWidth < 0) {
                                titleMaxWidth = 0;
                            }
                        }
                        int size3 = list.size();
                        for (int i3 = 0; i3 < size3; i3++) {
                            IntrinsicMeasureScope titleMeasurable = (IntrinsicMeasureScope) list.get(i3);
                            if (ArchitectureUtilsKt.areEqual(ComposeScreens.extractVaultResult(titleMeasurable), "title")) {
                                // The title's constraints carry titleMaxWidth, so it cannot
                                // overlap the icons' space.
                                AlignableLayout title = titleMeasurable.measure(Constraints2.copy(j, 0, titleMaxWidth, 0, 0, 12));
                                // Integer.MIN_VALUE means the title reports no first baseline, and
                                // 0 is used in its place.
                                int baseline = title.measureHeight(AlignmentLines.FirstBaseline) != Integer.MIN_VALUE ? title.measureHeight(AlignmentLines.FirstBaseline) : 0;
                                float fInvoke = this.widthProvider.invoke();
                                // A NaN offset counts as 0; any other value is rounded to whole
                                // pixels.
                                int offset = Float.isNaN(fInvoke) ? 0 : FloatUtils.roundToInt(fInvoke);
                                // The title row is at least spacingDp tall, even for a shorter
                                // title.
                                int titleHeight = Math.max(measureScope.toPx(this.spacingDp), title.clampedY);
                                // Under an unbounded max height the offset is ignored. Otherwise
                                // it is added: a titleHeight of 64 with offset -20 gives 44, while
                                // -100 gives a negative sum, so height stays 0.
                                if (Constraints2.getMaxHeight(j) == Integer.MAX_VALUE) {
                                    height = titleHeight;
                                } else {
                                    int offsetHeight = offset + titleHeight;
                                    if (offsetHeight >= 0) {
                                        height = offsetHeight;
                                    }
                                }
                                int width = Constraints2.maxWidth(j);
                                // TopBarPlacement gets the measured children, the incoming
                                // constraints and the baseline to position them.
                                TopBarPlacement topBarPlacement = new TopBarPlacement(navigationIcon, height, title, actionIcons, j, measureScope, this, baseline, titleHeight);
                                return measureScope.layout(width, height, ListsJVM.INSTANCE, topBarPlacement);
                            }
                        }
                        // Reached when no "title" child exists; measure requires all three
                        // children to be present.
                        Preconditions.fail("Collection contains no element matching the predicate.");
                        Marker.markUnreachable();
                        return null;
                    }
                }
                // Reached when no "actionIcons" child exists.
                Preconditions.fail("Collection contains no element matching the predicate.");
                Marker.markUnreachable();
                return null;
            }
        }
        // Reached when no "navigationIcon" child exists.
        Preconditions.fail("Collection contains no element matching the predicate.");
        Marker.markUnreachable();
        return null;
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope densityScope, List list, int i) {
        // Same summing as the minimum width, using each child's maximum intrinsic width.
        int sum = 0;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            sum += ((IntrinsicMeasureScope) list.get(i2)).maxIntrinsicWidth(i);
        }
        return sum;
    }

    @Override
    public final int minIntrinsicHeight(DensityScope densityScope, List list, int i) {
        int iMax;
        // Example: spacing of 64 px with children of 24, 40 and 56 gives 64; children of 24 and 80
        // give 80. An empty list gives the spacing alone.
        int iPx = densityScope.toPx(this.spacingDp);
        if (list.isEmpty()) {
            iMax = 0;
        } else {
            Integer numValueOf = Integer.valueOf(((IntrinsicMeasureScope) list.get(0)).minIntrinsicHeight(i));
            int lastIndex = list.size() - 1;
            int i2 = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer numValueOf2 = Integer.valueOf(((IntrinsicMeasureScope) list.get(i2)).minIntrinsicHeight(i));
                    if (numValueOf.compareTo(numValueOf2) < 0) {
                        numValueOf = numValueOf2;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
            iMax = numValueOf.intValue();
        }
        return Math.max(iPx, iMax);
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope densityScope, List list, int i) {
        int iMax;
        // Same rule as minIntrinsicHeight, applied to the children's maximum intrinsic heights.
        int iPx = densityScope.toPx(this.spacingDp);
        if (list.isEmpty()) {
            iMax = 0;
        } else {
            Integer numValueOf = Integer.valueOf(((IntrinsicMeasureScope) list.get(0)).maxIntrinsicHeight(i));
            int lastIndex = list.size() - 1;
            int i2 = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer numValueOf2 = Integer.valueOf(((IntrinsicMeasureScope) list.get(i2)).maxIntrinsicHeight(i));
                    if (numValueOf.compareTo(numValueOf2) < 0) {
                        numValueOf = numValueOf2;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
            iMax = numValueOf.intValue();
        }
        return Math.max(iPx, iMax);
    }
}
