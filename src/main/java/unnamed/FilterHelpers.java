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
    // buildFilteredList waits in FilterHelpersWaiting for MapSelector, CombinedSelector and SelectorComparator (no file calls it).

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
