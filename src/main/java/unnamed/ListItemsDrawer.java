/*
 * invoke places content in three passes. First the stored placeables go in a row. Then divider
 * items loaded for SlotKind.Divider are measured and aligned against height. Last, indicator items
 * loaded for SlotKind.Indicator are measured at exactly width by height. Every item is placed
 * through dk7.j on the scope passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemsDrawer implements ov3 {
    public final vf1 constraints;
    public final ArrayList placeables;
    public final ItemLoader itemLoader;
    public final cw3 divider;
    public final s78 arrangement;
    public final int height;
    public final dw3 indicatorState;
    public final ArrayList indicatorItems;
    public final int width;

    public ListItemsDrawer(ArrayList placeables, ItemLoader itemLoader, cw3 divider, s78 arrangement, vf1 constraints, int height, dw3 indicatorState, ArrayList indicatorItems, int width) {
        this.placeables = placeables;
        this.itemLoader = itemLoader;
        this.divider = divider;
        this.arrangement = arrangement;
        this.constraints = constraints;
        this.height = height;
        this.indicatorState = indicatorState;
        this.indicatorItems = indicatorItems;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        dk7 placementScope = (dk7) obj;
        ArrayList arrayList = this.placeables;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            AlignableLayout alignableLayout = (AlignableLayout) arrayList.get(i);
            // The item at index i goes at x = arrangement.n * i, y = 0. With n = 40, the third
            // placeable (i = 2) is placed at x = 80.
            dk7.j(placementScope, alignableLayout, this.arrangement.n * i, 0);
        }
        SlotKind dividerSlot = SlotKind.Divider;
        ItemLoader itemLoader = this.itemLoader;
        List dividers = itemLoader.loadItems(this.divider, dividerSlot);
        int size2 = dividers.size();
        int i2 = 0;
        // Dividers are placed until i2 reaches their count. The indicators are then loaded, placed
        // and the method returns within that same branch, so indicators are always placed after
        // every divider.
        while (true) {
            int i3 = this.height;
            if (i2 >= size2) {
                // The indicator content wraps indicatorState and indicatorItems with variant byte
                // 7. loadItems is only called for indicators once all dividers are placed.
                SlotContentLambda indicatorContent = new SlotContentLambda(this.indicatorState, this.indicatorItems, (byte) 7);
                List indicators = itemLoader.loadItems(new o61(1918742627, true, indicatorContent), SlotKind.Indicator);
                int size3 = indicators.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    jr5 measurable = (jr5) indicators.get(i4);
                    int i5 = this.width;
                    int i6 = i5 >= 0 ? 1 : 0;
                    // Both width and height must be non-negative. The check repeats for each
                    // indicator, and with an empty indicator list it never runs.
                    if (((i3 >= 0 ? 1 : 0) & i6) == 0) {
                        InlineChecks.throwIllegalArgument("width and height must be >= 0");
                    }
                    // Minimum and maximum are both set to width and to height, which forces that
                    // exact size. The indicator is placed at the origin.
                    dk7.j(placementScope, measurable.t(ConstraintsFactory.create(i5, i5, i3, i3)), 0, 0);
                }
                return j8a.a;
            }
            AlignableLayout measuredDivider = ((jr5) dividers.get(i2)).t(vf1.a(this.constraints.a, 0, 0, 0, 0, 11));
            // The divider's y is height minus its clampedY. With height 100 and clampedY 2, the
            // divider is placed at y = 98, with x always 0.
            dk7.j(placementScope, measuredDivider, 0, i3 - measuredDivider.clampedY);
            i2++;
        }
    }
}
