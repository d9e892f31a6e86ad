/*
 * Fills the d55 scope in a fixed order: a keyed header entry, an optional unfiltered notice and an
 * empty-state entry. Then come the followsList items under an optional header with an optional
 * older row, and the othersList items laid out the same way. State holders are read through
 * getValue during each call, so every invocation reflects their current values. Section entries
 * are keyed by fixed strings, while list items go through scope.W with a key lambda and a
 * NoteFeedLambda, tagged 0 for follows and 1 for others.
 */
package unnamed;

import java.util.List;

public final class HashtagFeedContent implements ov3 {
    public final List hashtags;
    public final String query;
    public final FeedFilter feedFilter;
    public final ga9 headerState;
    public final ga9 loadingState;
    public final ga9 emptyState;
    public final ga9 showUnfiltered;
    public final ListDataSource listDataSource;
    public final ga9 emptyMessage;
    public final ga9 hideEmpty;
    public final an6 followsList;
    public final ov3 onUnfollowTap;
    public final ov3 onFollowTap;
    public final ov3 onHashtagTap;
    public final ov3 onMuteTap;
    public final ov3 onShareTap;
    public final an6 selectionState;
    public final ga9 sortState;
    public final ga9 countState;
    public final ga9 pinState;
    public final ga9 followMode;
    public final an6 othersList;

    public HashtagFeedContent(List hashtags, String query, FeedFilter feedFilter, ga9 headerState,
                              ga9 loadingState, ga9 emptyState, ga9 showUnfiltered,
                              ListDataSource listDataSource, ga9 emptyMessage, ga9 hideEmpty,
                              an6 followsList, ov3 onUnfollowTap, ov3 onFollowTap, ov3 onHashtagTap,
                              ov3 onMuteTap, ov3 onShareTap, an6 selectionState, ga9 sortState,
                              ga9 countState, ga9 pinState, ga9 followMode, an6 othersList) {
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
        d55 scope = (d55) obj;
        scope.getClass();
        d55.V(scope, "hashtag-header", new o61(1685175026, true,
                new ComposeScreenLambda2(this.query, this.feedFilter, this.headerState, this.loadingState,
                        this.emptyState, (byte) 5)), 2);
        if (((Boolean) this.showUnfiltered.getValue()).booleanValue()) {
            d55.V(scope, "hashtag-unfiltered", HashtagLambdas.unfilteredNotice, 2);
        }
        // Emptiness is tested on the hashtags list passed at construction, not on followsList or
        // othersList, so the empty entry and list items can appear together.
        if (this.hashtags.isEmpty()) {
            d55.V(scope, "hashtag-empty", new o61(1227451972, true,
                    new ComposeScreenLambda2(this.listDataSource, this.query, this.emptyMessage,
                            this.hideEmpty, this.showUnfiltered, (byte) 6)), 2);
        }
        if (!((List) this.followsList.getValue()).isEmpty()) {
            d55.V(scope, "hashtag-follows-header", HashtagLambdas.followsHeader, 2);
        }
        // The list is read once into a local, so the count given to W and the list handed to every
        // lambda are the same object.
        List list = (List) this.followsList.getValue();
        // Count, key, item-type and content lambdas all receive the same list; tags 8, 27, 20 and
        // 0 mark the follows section, against 9, 28, 21 and 1 for the others section.
        scope.W(list.size(),
                new GridItems(new ItemKeySelector((byte) 20), list, (byte) 8),
                new ItemKeyLambda(list, (byte) 27),
                new o61(802480018, true, new NoteFeedLambda(list,
                        this.feedFilter, this.onUnfollowTap, this.onFollowTap, this.onHashtagTap,
                        this.onMuteTap, this.onShareTap, this.selectionState, this.sortState,
                        this.countState, this.pinState, (byte) 0)));
        // The follows older row is added only when followMode equals RelayListener.FOLLOWS, and it
        // always comes after the follows items.
        if (((RelayListener) this.followMode.getValue()) == RelayListener.FOLLOWS) {
            d55.V(scope, "hashtag-follows-older", HashtagLambdas.followsOlder, 2);
        }
        // The others header needs all three conditions: othersList non-empty, hideEmpty false and
        // showUnfiltered false. The others items below are still emitted when the header is left
        // out.
        if (!((List) this.othersList.getValue()).isEmpty() && !((Boolean) this.hideEmpty.getValue()).booleanValue() && !((Boolean) this.showUnfiltered.getValue()).booleanValue()) {
            d55.V(scope, "hashtag-others-header", HashtagLambdas.othersHeader, 2);
        }
        List list2 = (List) this.othersList.getValue();
        scope.W(list2.size(),
                new GridItems(new ItemKeySelector((byte) 21), list2, (byte) 9),
                new ItemKeyLambda(list2, (byte) 28),
                new o61(802480018, true, new NoteFeedLambda(list2,
                        this.feedFilter, this.onUnfollowTap, this.onFollowTap, this.onHashtagTap,
                        this.onMuteTap, this.onShareTap, this.selectionState, this.sortState,
                        this.countState, this.pinState, (byte) 1)));
        if (((RelayListener) this.followMode.getValue()) == RelayListener.OTHERS) {
            d55.V(scope, "hashtag-others-older", HashtagLambdas.othersOlder, 2);
        }
        return j8a.a;
    }
}
