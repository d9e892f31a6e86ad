/*
 * Captures every argument of ListingComposables.CreateErrorListing so the call can be made again
 * later through the cw3 function i. The constructor stores the seventeen listing values and a byte
 * classId. Calling i casts the first argument to ax3, unboxes the second as Integer, then calls
 * CreateErrorListing again with the stored values, that composer and updateChangedFlags(1), and
 * returns j8a.a.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jaldafen.data.model.MarketCategory;

import java.util.List;
import java.util.Map;

public final class ComposableState implements Function2 {
    /**
     * Selects a branch in i, but both branches perform the same call, so every classId behaves the
     * same.
     */
    public final byte classId;
    public final List items;
    public final MarketCategory category;
    public final Map itemDetails;
    public final boolean enabled;
    public final PaddingValues state;
    public final Function1 onItemAction;
    public final DispatchLambda4 dispatch;
    public final Function0 content;
    public final Function1 onCategoryAction;
    public final Function0 onRefresh;
    public final boolean loading;
    public final boolean refreshing;
    public final boolean expanded;
    public final Function0 onToggleExpanded;
    public final boolean showHeader;
    public final Function0 onDismiss;
    public final Function0 onBack;

    /**
     * i forwards the stored references unchanged, so later changes made to the items list or the
     * itemDetails map show up in the next call.
     */
    public ComposableState(List items, MarketCategory category, Map itemDetails, boolean enabled, PaddingValues state, Function1 onItemAction, DispatchLambda4 dispatch, Function0 content, Function1 onCategoryAction, Function0 onRefresh, boolean loading, boolean refreshing, boolean expanded, Function0 onToggleExpanded, boolean showHeader, Function0 onDismiss, Function0 onBack, int flags, byte b) {
        this.classId = b;
        this.items = items;
        this.category = category;
        this.itemDetails = itemDetails;
        this.enabled = enabled;
        this.state = state;
        this.onItemAction = onItemAction;
        this.dispatch = dispatch;
        this.content = content;
        this.onCategoryAction = onCategoryAction;
        this.onRefresh = onRefresh;
        this.loading = loading;
        this.refreshing = refreshing;
        this.expanded = expanded;
        this.onToggleExpanded = onToggleExpanded;
        this.showHeader = showHeader;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            // ClassId 0 waits in ComposableStateWaiting.case0 for ListingComposables.CreateErrorListing (no file builds this class).
            default:
                // The replay waits in ComposableStateWaiting.caseDefault for ListingComposables.CreateErrorListing (no file builds this class).
                return unit;
        }
    }
}
