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
            case 0:
                // Both arguments are cast, so a composer that is not an ax3 or a second argument
                // that is not an Integer throws ClassCastException, even though the integer itself
                // is discarded.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The mask passed on is always updateChangedFlags(1), independent of the incoming
                // value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ListingComposables.CreateErrorListing(this.items, this.category, this.itemDetails, this.enabled, this.state, this.onItemAction, this.dispatch, this.content, this.onCategoryAction, this.onRefresh, this.loading, this.refreshing, this.expanded, this.onToggleExpanded, this.showHeader, this.onDismiss, this.onBack, composer, changed);
                // Returns the shared j8a.a instance as the function result.
                return unit;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ListingComposables.CreateErrorListing(this.items, this.category, this.itemDetails, this.enabled, this.state, this.onItemAction, this.dispatch, this.content, this.onCategoryAction, this.onRefresh, this.loading, this.refreshing, this.expanded, this.onToggleExpanded, this.showHeader, this.onDismiss, this.onBack, composer2, changed2);
                return unit;
        }
    }
}
