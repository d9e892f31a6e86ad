/*
 * Runs one of five callbacks chosen by kind. Each callback reads its six captured values from the
 * first to sixth slots and its argument, using casts fixed by the branch. Kind 0 places the
 * measured children of a box layout, kinds 1 and 2 register items in a lazy list, and kind 3
 * registers a header and then items in a lazy grid. Any other kind sets accessibility descriptions
 * and custom actions for a globe. Every branch returns Unit, and a slot holding the wrong type
 * throws ClassCastException when invoke runs.
 */
package unnamed;

import com.jaldafen.data.model.MarketCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GlobeContentLambda implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Unlike the other constructor, the list argument goes into second and the next argument into
     * first, so callers using this form pass the list before the value that ends up in first.
     * Branches 2, 3 and the default read their list from second.
     */
    public GlobeContentLambda(List list, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.second = list;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = obj5;
    }

    /**
     * Stores the arguments in slot order; the kind byte picks the branch in invoke and never
     * changes.
     */
    public GlobeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are copied into locals once, and each branch uses only the ones its kind needs.
        byte kind = this.kind;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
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
            default: {
                String str = (String) first;
                Iterable iterable = (List) second;
                String str2 = (String) third;
                Function1 function1 = (Function1) fourth;
                MutableState mutableState = (MutableState) fifth;
                Globe globe = (Globe) sixth;
                EventSink2 eventSink2 = (EventSink2) obj;
                // The content description is fixed text naming the globe, and the state
                // description is whatever str carries.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(eventSink2, "Web of Trust globe");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(eventSink2, str);
                ArrayList arrayList = new ArrayList<>();
                // Drops every entry equal to str2, compared through StringUtils.areEqual, and
                // keeps the remaining entries in order.
                for (Object obj2 : iterable) {
                    if (!StringUtils.areEqual((String) obj2, str2)) {
                        arrayList.add(obj2);
                    }
                }
                // At most 28 entries become navigation actions; for example, 30 entries with one
                // equal to str2 leave 29, and only the first 28 are kept.
                Iterable taken = CollectionUtils.take(arrayList, 28);
                ArrayList actions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(taken, 10));
                for (String str3 : (Iterable<String>) taken) {
                    // Each label is "Go to " joined with function1's text for the entry, and the
                    // action captures the entry and mutableState.
                    actions.add(new MenuItem2(ArrayListUtils.concat("Go to ", function1.invoke(str3)), new ItemActionLambda(str3, mutableState, (byte) 7)));
                }
                // Zoom in, Zoom out and Reset view are appended after the navigation actions, so
                // 28 kept entries give 31 custom actions. The last three are always the globe
                // controls, bound to globe with steps 0, 1 and 2.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setCustomActions(eventSink2,
                        CollectionUtils.plus(actions,
                        ListFactory.listOf(new MenuItem2[]{new MenuItem2("Zoom in", new StepActionLambda(globe, (byte) 0)),
                        new MenuItem2("Zoom out", new StepActionLambda(globe, (byte) 1)), new MenuItem2("Reset view", new StepActionLambda(globe, (byte) 2))})));
                return unit;
            }
        }
    }
}
