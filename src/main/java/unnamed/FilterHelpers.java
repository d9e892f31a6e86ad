/*
 * Helpers for trust-filter lists. buildFilteredList picks up to a given number of keys from a set
 * after removing excluded ones. iconForFilter maps each TrustMap.Filter to an icon.
 * rememberFilterState keeps one TrustFilterState per name across recompositions, combining a
 * remembered coroutine scope, a cached state holding the latest FilterInputs, and the current
 * NoteFilterController. It also writes the controller onto the returned state every time it runs.
 */
package unnamed;

import androidx.compose.material.icons.filled.ForumKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jaldafen.data.model.TrustMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SwapHorizKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class FilterHelpers {
    public static final List buildFilteredList(int i, Map map, Map map2, Set set, Set set2) {
        // Both calls throw NullPointerException on a null argument, whereas a null set yields the
        // empty list instead.
        set2.getClass();
        map.getClass();
        if (set == null) {
            return CollectionsKt.emptyList();
        }
        // Members of set2 are dropped, and the rest are sorted by a comparator built from both
        // maps and cut to the first i. With i = 3 and five remaining keys, only the three that
        // sort first are returned.
        Iterable minus = (Iterable) SetsKt.minus((java.util.Set) set, (Iterable) set2);
        MapSelector selector = new MapSelector(map, (byte) 4);
        CombinedSelector combinedSelector = new CombinedSelector(selector, map2, (byte) 5);
        return CollectionsKt.take(CollectionsKt.sortedWith(minus, new SelectorComparator(combinedSelector, (byte) 9)), i);
    }

    public static final ImageVector iconForFilter(TrustMap.Filter filter) {
        filter.getClass();
        switch (filter) {
            case TALK:
                return ForumKt.getForum(Icons.Filled.INSTANCE);
            case FOLLOWS_BACK:
                return SwapHorizKt.getSwapHoriz(Icons.Filled.INSTANCE);
            default:
                // Reached only for a filter value not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    // rememberFilterState waits in FilterHelpersWaiting for FilterInputs (no file calls it).
}
