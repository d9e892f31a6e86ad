/*
 * FeedScreenLambda's case 25 and its constructor, kept out of the build with their lines unchanged: the case is
 * material3's TabRow measure policy (library code that stands in material3 itself) and no file builds it. The
 * placement step it hands to (material3's own placement lambda) waits here as TabRowPlacement. This file is in no
 * build list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import java.util.List;

final class FeedScreenLambdaWaiting {
    // The constructor that selected case 25.
    /**
     * Tab-row constructor that always selects case 25, putting content in third and the callbacks
     * in first and second, the slots case 25 reads them from.
     */
    public FeedScreenLambda(final ComposableLambdaImpl content, final Function2 tabCallback, final Function3 tabAction) {
        this.caseIndex = (byte) 25;
        this.third = content;
        this.first = tabCallback;
        this.second = tabAction;
    }

    // Case 25, taking the instance's slots and the call's arguments.
    static Object case25(Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        switch (25) {
            case 25: {
                final ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                final Function2 tabCallback = (Function2) firstValue;
                final Function3 tabAction = (Function3) secondValue;
                final androidx.compose.ui.layout.SubcomposeMeasureScope scope = (androidx.compose.ui.layout.SubcomposeMeasureScope) p1;
                final long constraints = Constraints2.unboxConstraints(p2);
                // The maximum width is split equally between tabs with integer division; 1000 px
                // over 3 tabs gives 333 each, and the leftover 1 px is not assigned to any tab.
                final int edgeWidth = Constraints2.maxWidth(constraints);
                // The tabs' slot key (material3's own TabSlots.Tabs is package-private).
                final List measurables = scope.subcompose("Tabs", (Function2) content);
                final int tabsCount = measurables.size();
                final Ref.IntRef tabWidthRef = new Ref.IntRef();
                // Skipping the division when there are no tabs avoids a divide by zero; the loops
                // below then run zero times.
                if (tabsCount > 0) {
                    tabWidthRef.element = edgeWidth / tabsCount;
                }
                int maxHeight = 0;
                final int size = measurables.size();
                // First pass: the row height is the largest value c returns for the shared tab
                // width across all tabs.
                for (int i = 0; i < size; i++) {
                    final Measurable measurable = (Measurable) measurables.get(i);
                    maxHeight = Math.max(measurable.maxIntrinsicHeight(tabWidthRef.element), maxHeight);
                }
                final int height = maxHeight;
                final List placeables = new ArrayList(measurables.size());
                final int size2 = measurables.size();
                // Second pass measures every tab with width and height both fixed, minimum equal
                // to maximum, so all tabs come out the same size.
                for (int i = 0; i < size2; i++) {
                    final Measurable measurable = (Measurable) measurables.get(i);
                    final int minWidth = tabWidthRef.element;
                    // Negative sizes would make invalid constraints, so fail is called before
                    // create with the rule that was broken.
                    if (minWidth < 0 || height < 0) {
                        throw new IllegalArgumentException("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                    }
                    final long constraintsHash = ConstraintsKt.Constraints(minWidth, minWidth, height, height);
                    placeables.add(Constraints2.measure(measurable, constraintsHash));
                }
                final List contentWidths = new ArrayList(tabsCount);
                // Per-tab indicator geometry in dp: the width is the smaller of r at the row
                // height and the tab width, minus both paddings, with a 24 dp floor. With padding
                // 16 on a 120 dp tab, 80 gives 48 and 40 gives 24. The left edge is i tab widths.
                for (int i = 0; i < tabsCount; i++) {
                    final Measurable measurable = (Measurable) measurables.get(i);
                    final float v = DensityConverter.intPxToDp(scope, Math.min(measurable.maxIntrinsicWidth(height), tabWidthRef.element));
                    // material3's tab text padding, 16 dp on each side.
                    final float hPadding = 16.0f;
                    final float tabWidth = v - hPadding * 2;
                    // The Dp comparison keeps the larger of the two, at least 24 dp.
                    final float contentWidth = Math.max(tabWidth, 24.0f);
                    final float v2 = DensityConverter.intPxToDp(scope, tabWidthRef.element);
                    final float left = v2 * i;
                    final float v3 = DensityConverter.intPxToDp(scope, tabWidthRef.element);
                    final float width = contentWidth;
                    contentWidths.add(TabPositions.of(left, v3, width));
                }
                // TabRowPlacement receives the placeables, callbacks and the geometry computed
                // above and does the placing; nothing is placed in this branch.
                final TabRowPlacement placer = new TabRowPlacement(placeables, scope, tabCallback, tabWidthRef, constraints, height, tabAction, contentWidths, edgeWidth);
                // The row takes the full maximum width and the tallest tab height found in the
                // first pass.
                return scope.layout(edgeWidth, height, MapsKt.emptyMap(), placer);
            }
        }
        return null;
    }

    static final class TabRowPlacement implements Function1 {
    private final List placeables;
    private final SubcomposeMeasureScope scope;
    private final Function2 divider;
    private final Ref.IntRef tabWidth;
    private final long constraints;
    private final int rowHeight;
    private final Function3 indicator;
    private final List tabPositions;
    private final int rowWidth;

    public TabRowPlacement(List placeables, SubcomposeMeasureScope scope, Function2 divider, Ref.IntRef tabWidth, long constraints, int rowHeight,
            Function3 indicator, List tabPositions, int rowWidth) {
        this.placeables = placeables;
        this.scope = scope;
        this.divider = divider;
        this.tabWidth = tabWidth;
        this.constraints = constraints;
        this.rowHeight = rowHeight;
        this.indicator = indicator;
        this.tabPositions = tabPositions;
        this.rowWidth = rowWidth;
    }

    @Override
    public Object invoke(Object placementScope) {
        Placeable.PlacementScope place = (Placeable.PlacementScope) placementScope;
        for (int i = 0; i < placeables.size(); i++) {
            place.placeRelative((Placeable) placeables.get(i), i * tabWidth.element, 0, 0.0F);
        }
        // The row's constraints with the minimum height dropped, so the divider keeps its own height.
        long dividerConstraints = ConstraintsKt.Constraints(Constraints2.getMinWidth(constraints), Constraints2.maxWidth(constraints), 0,
                Constraints2.getMaxHeight(constraints));
        List dividers = scope.subcompose("Divider", divider);
        for (int i = 0; i < dividers.size(); i++) {
            Placeable placeable = Constraints2.measure((Measurable) dividers.get(i), dividerConstraints);
            place.placeRelative(placeable, 0, rowHeight - placeable.getHeight(), 0.0F);
        }
        List indicators = scope.subcompose("Indicator", (Function2) ComposableLambdaKt.composableLambdaInstance(-1227389416, true, new IndicatorContent(indicator, tabPositions)));
        long fixed = ConstraintsKt.Constraints(rowWidth, rowWidth, rowHeight, rowHeight);
        for (int i = 0; i < indicators.size(); i++) {
            place.placeRelative(Constraints2.measure((Measurable) indicators.get(i), fixed), 0, 0, 0.0F);
        }
        return Unit.INSTANCE;
    }

    /** The indicator slot's content: the row's indicator drawn for the tabs' positions. */
    private static final class IndicatorContent implements Function2 {
        private final Function3 indicator;
        private final List tabPositions;

        IndicatorContent(Function3 indicator, List tabPositions) {
            this.indicator = indicator;
            this.tabPositions = tabPositions;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                indicator.invoke(tabPositions, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
    }
}
