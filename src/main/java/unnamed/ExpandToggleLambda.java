/*
 * A storage breakdown category row's tap (StorageBreakdownContent, kind 17): the category's key is
 * taken out of the set of open rows when it is in it, else added, as StateToggleAction 22 and 23
 * do for "media" and "cache". No file held it; written from that caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class ExpandToggleLambda implements Function0 {
    public final CategoryCount categoryCount;
    public final MutableState expandedKeys;
    public final byte kind;

    public ExpandToggleLambda(CategoryCount categoryCount, MutableState expandedKeys, byte kind) {
        this.categoryCount = categoryCount;
        this.expandedKeys = expandedKeys;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String key = this.categoryCount.category.id;
        Set keys = (Set) this.expandedKeys.getValue();
        this.expandedKeys.setValue(keys.contains(key) ? SetsKt.minus(keys, key) : SetsKt.plus(keys, key));
        return Unit.INSTANCE;
    }
}
