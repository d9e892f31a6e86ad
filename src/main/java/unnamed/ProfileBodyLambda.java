/*
 * The profile feed's body item (ProfileFeedScreen, unkeyed, under the contact rows): it shows
 * that the feed is refreshing while isRefreshing is set.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Item content of the profile feed's lazy list, built with the screen's values captured in final
 * fields. On each invoke it either draws ProfileFeedItems.ProfileBody from isRefreshing or lets
 * the composer skip the item's group.
 */
public final class ProfileBodyLambda implements Function3 {
    public final FeedViewModel tabSelection;
    public final Function0 onTabSelected;
    public final String pubkey;
    public final boolean showTabs;
    public final Function0 onRetry;
    /**
     * The value is fixed when the lambda is built. A later refresh state reaches the body only
     * when the caller builds a new lambda with it.
     */
    public final boolean isRefreshing;
    public final Function1 headerContent;
    public final Function0 onAction;
    public final ToastManager scrollState;
    public final AuthorLabel feedFilter;
    public final Context context;
    public final State headerState;
    public final State statsState;
    public final State feedState;
    public final boolean isLoadingMore;
    public final MutableState articlesState;
    public final MutableState divinesState;
    public final MutableState musicState;

    public ProfileBodyLambda(FeedViewModel tabSelection, Function0 onTabSelected, String pubkey, boolean showTabs,
            Function0 onRetry, boolean isRefreshing, Function1 headerContent, Function0 onAction,
            ToastManager scrollState, AuthorLabel feedFilter, Context context, State headerState, State statsState,
            State feedState, boolean isLoadingMore, MutableState articlesState, MutableState divinesState,
            MutableState musicState) {
        this.tabSelection = tabSelection;
        this.onTabSelected = onTabSelected;
        this.pubkey = pubkey;
        this.showTabs = showTabs;
        this.onRetry = onRetry;
        this.isRefreshing = isRefreshing;
        this.headerContent = headerContent;
        this.onAction = onAction;
        this.scrollState = scrollState;
        this.feedFilter = feedFilter;
        this.context = context;
        this.headerState = headerState;
        this.statsState = statsState;
        this.feedState = feedState;
        this.isLoadingMore = isLoadingMore;
        this.articlesState = articlesState;
        this.divinesState = divinesState;
        this.musicState = musicState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Draws unless the change word has bit 4 set with bit 0 clear. For example, 16 gives 16 &
        // 0x11 = 16, so the composer may skip the item. 17 gives 17 and 0 gives 0, and both draw.
        // flags & 1 is the force bit handed on to the composer.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // A change word of 0 tells ProfileBody nothing about its argument, so it compares
            // isRefreshing itself.
            ProfileFeedItems.ProfileBody(isRefreshing, composer, 0);
        } else {
            // Keeps the item's previous output when the composer decided it may skip.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
