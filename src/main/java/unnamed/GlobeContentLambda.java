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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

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
            // Kind 0 (compose's Box placement of measured children: LayoutPlaceable, BoxPlacement, a library
            // lambda), kinds 1 and 2 (lazy-list items: ListOwner, ListItemLambda, ComposableBlock, ...) and kind 3
            // (a market grid: GridScope, HeaderLambda, GridItemLambda, ...) wait in GlobeContentLambdaWaiting.kinds0to3.
            default: {
                String str = (String) first;
                Iterable iterable = (List) second;
                String str2 = (String) third;
                Function1 function1 = (Function1) fourth;
                MutableState mutableState = (MutableState) fifth;
                GlobeScene globe = (GlobeScene) sixth;
                SemanticsPropertyReceiver eventSink2 = (SemanticsPropertyReceiver) obj;
                // The content description is fixed text naming the globe, and the state
                // description is whatever str carries.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(eventSink2, "Web of Trust globe");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(eventSink2, str);
                ArrayList arrayList = new ArrayList<>();
                // Drops every entry equal to str2, compared through StringUtils.areEqual, and
                // keeps the remaining entries in order.
                for (Object obj2 : iterable) {
                    if (!Intrinsics.areEqual((String) obj2, str2)) {
                        arrayList.add(obj2);
                    }
                }
                // At most 28 entries become navigation actions; for example, 30 entries with one
                // equal to str2 leave 29, and only the first 28 are kept.
                Iterable taken = CollectionsKt.take(arrayList, 28);
                ArrayList actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taken, 10));
                for (String str3 : (Iterable<String>) taken) {
                    // Each label is "Go to " joined with function1's text for the entry, and the
                    // action captures the entry and mutableState.
                    actions.add(new CustomAccessibilityAction("Go to " + function1.invoke(str3), new ItemActionLambda(str3, mutableState, (byte) 7)));
                }
                // Zoom in, Zoom out and Reset view are appended after the navigation actions, so
                // 28 kept entries give 31 custom actions. The last three are always the globe
                // controls, bound to globe with steps 0, 1 and 2.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setCustomActions(eventSink2,
                        CollectionsKt.plus((java.util.Collection) actions,
                        (Iterable) CollectionsKt.listOf(new CustomAccessibilityAction[]{new CustomAccessibilityAction("Zoom in", new StepActionLambda(globe, (byte) 0)),
                        new CustomAccessibilityAction("Zoom out", new StepActionLambda(globe, (byte) 1)), new CustomAccessibilityAction("Reset view", new StepActionLambda(globe, (byte) 2))})));
                return unit;
            }
        }
    }
}
