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

    public static final TrustFilterState rememberFilterState(String str, FilterInputs filterInputs, Composer composer) {
        str.getClass();
        NoteFilterController controller = FilterScopeProvider.current(composer);
        Object remembered = composer.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (remembered == emptyMarker) {
            remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(remembered);
        }
        CoroutineScope coroutineScope3 = (CoroutineScope) remembered;
        boolean inputsChanged = composer.changedInstance(filterInputs);
        Object inputsFactory = composer.rememberedValue();
        if (inputsChanged || inputsFactory == emptyMarker) {
            inputsFactory = new ActionInvoker3(filterInputs, (byte) 9);
            composer.updateRememberedValue(inputsFactory);
        }
        MutableState mutableState = CompositionCache.rememberCached("filterInputs", (Function0) inputsFactory, composer, 6);
        // Written on every call, so the cached state holds the newest inputs even when the factory
        // is not rerun.
        mutableState.setValue(filterInputs);
        CacheHolder compositionHolder = (CacheHolder) composer.consume(CompositionCache.cacheKey);
        // A CacheHolder supplied through cacheKey with a non-null scope replaces the locally
        // remembered scope.
        if (compositionHolder != null) {
            CoroutineScope scope = compositionHolder.scope;
            if (scope != null) {
                coroutineScope3 = scope;
            }
        }
        // The cache key is per name, so the name "home" gives "filters:home".
        String concat = "filters:".concat(str);
        boolean stateChanged = composer.changedInstance(coroutineScope3) | composer.changed(controller) | composer.changed(mutableState);
        Object stateFactory = composer.rememberedValue();
        // A new TaskRunner factory is built only when the scope, controller or inputs state
        // changes, or on first composition.
        if (stateChanged || stateFactory == emptyMarker) {
            stateFactory = new TaskRunner(str, coroutineScope3, controller, mutableState);
            composer.updateRememberedValue(stateFactory);
        }
        TrustFilterState trustFilterState = (TrustFilterState) CompositionCache.getOrCreate(concat, (Function0) stateFactory, composer);
        trustFilterState.getClass();
        controller.getClass();
        MutableState mutableState2 = trustFilterState.summaryState;
        mutableState2.setValue(controller);
        return trustFilterState;
    }
}
