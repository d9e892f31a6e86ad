/*
 * Places measured items row by row. For each row it computes each item's width plus the spacing
 * after it, derives horizontal positions from those, and places every item at that position. The
 * row's entry in `crossSizes` is passed as the second coordinate, so rows and crossSizes must have
 * the same length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowRowPlacement implements Function1 {
    public FlowRowPlacement(ArrayList rowItems, MeasureScope2 density, float contentPadding, int maxCrossAxisSize, ArrayList sortedBy) {
        this.rowItems = rowItems; this.density = density; this.spacing = contentPadding; this.totalWidth = maxCrossAxisSize;
        this.crossSizes = sortedBy;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope2 drawScope = (DrawScope2) scope;
        for (int index = 0; index < rowItems.size(); index++) {
            List row = (List) rowItems.get(index);
            int size = row.size();
            int[] widths = new int[size];
            for (int i = 0; i < size; i++) {
                // Spacing in pixels is added after every item except the last, so it never trails
                // the row.
                widths[i] = ((AlignableLayout) row.get(i)).clampedX + (i < row.size() - 1 ? density.toPx(spacing) : 0);
            }
            int[] positions = new int[size];
            if (density.getLayoutDirection() == Constraints.Ltr) {
                // In Ltr the row is packed against `totalWidth`: widths 38 and 40 with
                // `totalWidth` 100 start at 22, giving positions 22 and 60. A row wider than
                // `totalWidth` starts at a negative x.
                int startPosition = totalWidth;
                for (int sum : widths) {
                    startPosition -= sum;
                }
                int index3 = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    int width = widths[i2];
                    positions[index3] = startPosition;

                    startPosition += width;
                    index3++;
                }
            } else {
                int totalX = 0;
                // Otherwise the last item sits at 0 and earlier items follow it: widths 38 and 40
                // give positions 40 and 0.
                for (int i3 = size - 1; i3 > -1; i3--) {
                    int width2 = widths[i3];
                    positions[i3] = totalX;
                    totalX += width2;
                }
            }
            int count = row.size();
            for (int i4 = 0; i4 < count; i4++) {
                DrawScope2.placeItem(drawScope, (AlignableLayout) row.get(i4), positions[i4], ((Number) crossSizes.get(index)).intValue());
            }
        }
        return Unit.INSTANCE;
    }

    public final ArrayList rowItems;
    public final int totalWidth;
    public final ArrayList crossSizes;
    public final MeasureScope2 density;
    public final float spacing;
}
