/*
 * GlobeContentLambda's kinds 0 to 3, kept out of the build with their lines unchanged until the
 * names they wait for are written: kind 0 is compose's Box placement of its measured children (a
 * library lambda: LayoutPlaceable, MeasuringScope, IntHolder, BoxPolicy, PlacingScope,
 * BoxPlacement), kinds 1 and 2 register lazy-list items (LazyListScope, ListOwner, ListContext,
 * SelectorLambda, IndexedListLambda, ListItemLambda, ItemsOwner, ItemsContext, ItemsHandler,
 * ComposableBlock; ListLambda has no such kinds), kind 3 a market grid (GridScope, GridLambda,
 * HeaderLambda, IndexedGridLambda, GridListLambda, GridItemLambda, GridContext). The method takes
 * the instance as self. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.MarketCategory;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class GlobeContentLambdaWaiting {
    static Object kinds0to3(GlobeContentLambda self, Object obj) {
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object sixth = self.sixth;
        Object fifth = self.fifth;
        Object fourth = self.fourth;
        Object third = self.third;
        Object second = self.second;
        Object first = self.first;
        switch (self.kind) {
            case 0: {
                // Placeables and measurables are walked in step by the same position, so
                // measurables must hold at least as many entries as placeables, or get throws
                // IndexOutOfBoundsException.
                LayoutPlaceable[] placeables = (LayoutPlaceable[]) first;
                List measurables = (List) second;
                IntrinsicsScope scope = (MeasuringScope) third;
                IntHolder width = (IntHolder) fourth;
                IntHolder height = (IntHolder) fifth;
                BoxPolicy policy = (BoxPolicy) sixth;
                PlacingScope placingScope = (PlacingScope) obj;
                int length = placeables.length;
                int measurableIndex = 0;
                while (index < length) {
                    LayoutPlaceable placeable = placeables[index];
                    // Each child is placed inside the box size held in width.value and
                    // height.value, read when placement runs, using the policy alignment and the
                    // scope's layout direction.
                    BoxPlacement.placeChild(placingScope, placeable, (LayoutMeasurable) measurables.get(measurableIndex), scope.getLayoutDirection(), width.value, height.value, policy.alignment);
                    index++;
                    measurableIndex++;
                }
                return unit;
            }
            case 1: {
                State state = (State) first;
                ListOwner listOwner = (ListOwner) second;
                ListContext listContext = (ListContext) third;
                Function1 function1 = (Function1) fourth;
                Function0 function0 = (Function0) fifth;
                MutableState mutableState = (MutableState) sixth;
                LazyListScope listScope = (LazyListScope) obj;
                // The list is read from state when the callback runs, so size, keys, content types
                // and content all see the same snapshot of items.
                List value = (List) state.getValue();
                SelectorLambda selector = new SelectorLambda((byte) 6);
                int size = value.size();
                // The key, content type and item content lambdas all capture the same list, so an
                // index passed in by items resolves against one list in each.
                IndexedListLambda key = new IndexedListLambda(selector, value, (byte) 9);
                ListLambda contentType = new ListLambda(value, (byte) 5);
                ListItemLambda content = new ListItemLambda(value, listOwner, listContext, function1, function0, mutableState, (byte) 0);
                listScope.items(size, key, contentType, new ComposableBlock(802480018, true, content));
                return unit;
            }
            case 2: {
                List list = (List) second;
                ItemsOwner itemsOwner = (ItemsOwner) first;
                ItemsContext itemsContext = (ItemsContext) third;
                ItemsHandler itemsHandler = (ItemsHandler) fourth;
                List list2 = (List) fifth;
                State state = (State) sixth;
                LazyListScope listScope = (LazyListScope) obj;
                int size = list.size();
                ListLambda contentType = new ListLambda(list, (byte) 10);
                ListItemLambda content = new ListItemLambda(list, itemsOwner, itemsContext, itemsHandler, list2, state, (byte) 1);
                // No key function is passed here, unlike kind 1; content type and content capture
                // list, while list2 and state go into each item's content.
                listScope.items(size, null, contentType, new ComposableBlock(2039820996, true, content));
                return unit;
            }
            case 3: {
                List list = (List) second;
                List headerList = (List) first;
                MarketCategory category = (MarketCategory) third;
                Function1 function1 = (Function1) fourth;
                Map map = (Map) fifth;
                GridContext gridContext = (GridContext) sixth;
                GridScope gridScope = (GridScope) obj;
                // The header is registered before the items so it comes first in the grid;
                // headerSpan supplies its span, and the header content captures headerList,
                // category and function1.
                GridLambda headerSpan = new GridLambda((byte) 23);
                HeaderLambda header = new HeaderLambda(headerList, category, function1, (byte) 17);
                GridScope.item(gridScope, null, headerSpan, new ComposableBlock(800988636, true, header), 5);
                GridLambda itemSelector = new GridLambda((byte) 24);
                int size = list.size();
                IndexedGridLambda key = new IndexedGridLambda(itemSelector, list, (byte) 24);
                GridListLambda span = new GridListLambda(list, (byte) 11);
                GridItemLambda content = new GridItemLambda(list, map, gridContext, (byte) 3);
                // Item keys, spans and content all capture list, and map and gridContext reach
                // each item's content.
                gridScope.items(size, key, span, new ComposableBlock(-1117249557, true, content));
                return unit;
            }
            default:
                return unit;
        }
    }
}
