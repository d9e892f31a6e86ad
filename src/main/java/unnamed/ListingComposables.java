/*
 * The marketplace listings screen as Java calls it (ComposableState's replay): CreateErrorListing
 * hands its seventeen values to the Kotlin composable MarketListingScreen.MarketListings, whose
 * JVM form takes a second changed mask.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.MarketCategory;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListingComposables {
    private ListingComposables() {
    }

    public static void CreateErrorListing(List items, MarketCategory category, Map itemDetails, boolean enabled,
            PaddingValues state, Function1 onItemAction, DispatchLambda4 dispatch, Function0 content,
            Function1 onCategoryAction, Function0 onRefresh, boolean loading, boolean refreshing, boolean expanded,
            Function0 onToggleExpanded, boolean showHeader, Function0 onDismiss, Function0 onBack, Composer composer,
            int changed) {
        MarketListingScreen.MarketListings(items, category, itemDetails, enabled, state, onItemAction, dispatch, content,
                onCategoryAction, onRefresh, loading, refreshing, expanded, onToggleExpanded, showHeader, onDismiss,
                onBack, composer, changed, changed & 1);
    }
}
