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

/*
 * Parts of FilterHelpers that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class FilterHelpersWaiting {

    // FilterHelpers.rememberFilterState (no file calls it); waits for FilterInputs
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
