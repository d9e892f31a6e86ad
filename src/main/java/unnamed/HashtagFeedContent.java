/*
 * Fills the d55 scope in a fixed order: a keyed header entry, an optional unfiltered notice and an
 * empty-state entry. Then come the followsList items under an optional header with an optional
 * older row, and the othersList items laid out the same way. State holders are read through
 * getValue during each call, so every invocation reflects their current values. Section entries
 * are keyed by fixed strings, while list items go through scope.items with a key lambda and a
 * NoteFeedLambda, tagged 0 for follows and 1 for others.
 * The feed's owner is the HashtagSuggestViewModel (a reading: its note rows hand it to the note card
 * as ComposableScreenLambda kind 1 does, FeedNoteItem), and the empty state's colours are the app's
 * AppColors (the colour set that ComposeScreenLambda2 kind 6 reads).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HashtagFeedContent implements Function1 {
    public final List hashtags;
    public final String query;
    public final HashtagSuggestViewModel feedFilter;
    public final State headerState;
    public final State loadingState;
    public final State emptyState;
    public final State showUnfiltered;
    public final AppColors listDataSource;
    public final State emptyMessage;
    public final State hideEmpty;
    public final MutableState followsList;
    public final Function1 onUnfollowTap;
    public final Function1 onFollowTap;
    public final Function1 onHashtagTap;
    public final Function1 onMuteTap;
    public final Function1 onShareTap;
    public final MutableState selectionState;
    public final State sortState;
    public final State countState;
    public final State pinState;
    public final State followMode;
    public final MutableState othersList;

    public HashtagFeedContent(List hashtags, String query, HashtagSuggestViewModel feedFilter, State headerState,
                              State loadingState, State emptyState, State showUnfiltered,
                              AppColors listDataSource, State emptyMessage, State hideEmpty,
                              MutableState followsList, Function1 onUnfollowTap, Function1 onFollowTap, Function1 onHashtagTap,
                              Function1 onMuteTap, Function1 onShareTap, MutableState selectionState, State sortState,
                              State countState, State pinState, State followMode, MutableState othersList) {
        this.hashtags = hashtags;
        this.query = query;
        this.feedFilter = feedFilter;
        this.headerState = headerState;
        this.loadingState = loadingState;
        this.emptyState = emptyState;
        this.showUnfiltered = showUnfiltered;
        this.listDataSource = listDataSource;
        this.emptyMessage = emptyMessage;
        this.hideEmpty = hideEmpty;
        this.followsList = followsList;
        this.onUnfollowTap = onUnfollowTap;
        this.onFollowTap = onFollowTap;
        this.onHashtagTap = onHashtagTap;
        this.onMuteTap = onMuteTap;
        this.onShareTap = onShareTap;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.countState = countState;
        this.pinState = pinState;
        this.followMode = followMode;
        this.othersList = othersList;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        scope.item("hashtag-header", null, (Function3) new ComposableLambdaImpl(1685175026, true,
                new ComposeScreenLambda2(this.query, this.feedFilter, this.headerState, this.loadingState,
                        this.emptyState, (byte) 5)));
        if (((Boolean) this.showUnfiltered.getValue()).booleanValue()) {
            scope.item("hashtag-unfiltered", null, (Function3) HashtagLambdas.unfilteredNotice);
        }
        // Emptiness is tested on the hashtags list passed at construction, not on followsList or
        // othersList, so the empty entry and list items can appear together.
        if (this.hashtags.isEmpty()) {
            scope.item("hashtag-empty", null, (Function3) new ComposableLambdaImpl(1227451972, true,
                    new ComposeScreenLambda2(this.listDataSource, this.query, this.emptyMessage,
                            this.hideEmpty, this.showUnfiltered, (byte) 6)));
        }
        if (!((List) this.followsList.getValue()).isEmpty()) {
            scope.item("hashtag-follows-header", null, (Function3) HashtagLambdas.followsHeader);
        }
        // The list is read once into a local, so the count given to items and the list handed to every
        // lambda are the same object.
        List list = (List) this.followsList.getValue();
        // Count, key, item-type and content lambdas all receive the same list; tags 8, 27, 20 and
        // 0 mark the follows section, against 9, 28, 21 and 1 for the others section.
        scope.items(list.size(),
                new GridItems(new ItemKeySelector((byte) 20), list, (byte) 8),
                new ItemKeyLambda(list, (byte) 27),
                (Function4) new ComposableLambdaImpl(802480018, true, new NoteFeedLambda(list,
                        this.feedFilter, this.onUnfollowTap, this.onFollowTap, this.onHashtagTap,
                        this.onMuteTap, this.onShareTap, this.selectionState, this.sortState,
                        this.countState, this.pinState, (byte) 0)));
        // The follows older row is added only when followMode equals RelayListener.FOLLOWS, and it
        // always comes after the follows items.
        if (((RelayListener) this.followMode.getValue()) == RelayListener.FOLLOWS) {
            scope.item("hashtag-follows-older", null, (Function3) HashtagLambdas.followsOlder);
        }
        // The others header needs all three conditions: othersList non-empty, hideEmpty false and
        // showUnfiltered false. The others items below are still emitted when the header is left
        // out.
        if (!((List) this.othersList.getValue()).isEmpty() && !((Boolean) this.hideEmpty.getValue()).booleanValue() && !((Boolean) this.showUnfiltered.getValue()).booleanValue()) {
            scope.item("hashtag-others-header", null, (Function3) HashtagLambdas.othersHeader);
        }
        List list2 = (List) this.othersList.getValue();
        scope.items(list2.size(),
                new GridItems(new ItemKeySelector((byte) 21), list2, (byte) 9),
                new ItemKeyLambda(list2, (byte) 28),
                (Function4) new ComposableLambdaImpl(802480018, true, new NoteFeedLambda(list2,
                        this.feedFilter, this.onUnfollowTap, this.onFollowTap, this.onHashtagTap,
                        this.onMuteTap, this.onShareTap, this.selectionState, this.sortState,
                        this.countState, this.pinState, (byte) 1)));
        if (((RelayListener) this.followMode.getValue()) == RelayListener.OTHERS) {
            scope.item("hashtag-others-older", null, (Function3) HashtagLambdas.othersOlder);
        }
        return Unit.INSTANCE;
    }
}
