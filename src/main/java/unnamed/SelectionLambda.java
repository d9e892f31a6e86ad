/*
 * Each invoke receives a scope or modifier, a Composer and int flags. When the composer allows
 * execution, mode 0 draws a label and every other mode renders ItemListSection, and otherwise the
 * group is skipped.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Composable content lambda; mode selects between the select-all label and the item list section.
public final class SelectionLambda implements Function3 {

    public final byte mode;
    public final SnapshotStateList items;
    public final MutableState lazyItems;

    public SelectionLambda(SnapshotStateList items, MutableState lazyItems, byte mode) {
        this.mode = mode;
        this.items = items;
        this.lazyItems = lazyItems;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (mode) {
            case 0: {
                RowScope scope = (RowScope) first;
                Composer comp = (Composer) second;
                int sig = ((Integer) third).intValue();
                scope.getClass();
                // A value of sig & 17 equal to 16 is passed as false and any other value as true,
                // and shouldExecute combines that with bit 0.
                if (comp.shouldExecute((sig & 17) != 16 ? true : false, sig & 1)) {
                    // The label is "None" when items and the list in lazyItems have the same size,
                    // so 3 of 3 gives "None" and 2 of 3 gives "All".
                    String str = items.size() == ((List) lazyItems.getValue()).size() ? "None" : "All";
                    Texts.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope modifier = (ColumnScope) first;
                Composer comp = (Composer) second;
                int sig = ((Integer) third).intValue();
                modifier.getClass();
                if (comp.shouldExecute((sig & 17) != 16 ? true : false, sig & 1)) {
                    Object ptr = comp.rememberedValue();
                    // EMPTY marks the first composition, so the BooleanSetter is created and
                    // remembered once and the same instance is reused on recomposition.
                    if (ptr == Composer.Companion.getEmpty()) {
                        ptr = new BooleanSetter(lazyItems, (byte) 1);
                        comp.updateRememberedValue(ptr);
                    }
                    // The remembered setter is passed as a no-argument function, with fixed flags
                    // 54.
                    ItemListSection.render(items, (Function0) ptr, comp, 54);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
