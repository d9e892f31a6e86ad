/*
 * The placement step of FeedScreenLambda's tab row (case 25, material3's TabRow measure policy):
 * places each measured tab at its index times the shared tab width, then subcomposes the divider
 * and places it at the bottom of the row, measured with the row's constraints but no minimum
 * height, and last subcomposes the indicator with the tabs' positions and places it over the whole
 * row, measured to exactly the row's width and height.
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

public final class TabRowPlacement implements Function1 {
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
