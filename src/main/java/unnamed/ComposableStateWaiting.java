/*
 * Parts of ComposableState kept out of the build with their lines unchanged: both branches of invoke replay
 * ListingComposables.CreateErrorListing, a composable that no file holds and whose shape no file shows; no file builds
 * ComposableState with its listing constructor (the files that name ComposableState elsewhere use it as a launcher).
 * Each method takes the instance as self and invoke's two arguments; invoke's local unit stands as it is there. This file
 * is in no build list.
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

final class ComposableStateWaiting {

    // ComposableState classId 0 (no file builds it); waits for ListingComposables.CreateErrorListing.
    static Object case0(ComposableState self, Object composerObject, Object changedObject) {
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
        return null;
    }

    // ComposableState's default branch (no file builds it); waits for ListingComposables.CreateErrorListing.
    static Object caseDefault(ComposableState self, Object composerObject, Object changedObject) {
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ListingComposables.CreateErrorListing(this.items, this.category, this.itemDetails, this.enabled, this.state, this.onItemAction, this.dispatch, this.content, this.onCategoryAction, this.onRefresh, this.loading, this.refreshing, this.expanded, this.onToggleExpanded, this.showHeader, this.onDismiss, this.onBack, composer2, changed2);
                return unit;
        return null;
    }
}
