/*
 * Runs one of two actions on a FeedViewModel for a FeedFilter. Mode 0 checks whether the filtered
 * feed is empty while older notes can still be loaded, and only then calls loadOlderNotes. These
 * loads are capped per filter by a counter in the view model's PagingHelper, read and raised under
 * that helper's lock. Any other mode calls loadOlderNotes straight away.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedRefreshTask implements Function0 {
    public final byte mode;
    public final FeedViewModel feedState;
    public final FeedTab filter;

    public FeedRefreshTask(FeedViewModel feedViewModel, FeedTab feedFilter, byte mode) {
        this.mode = mode;
        this.feedState = feedViewModel;
        this.filter = feedFilter;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                FeedViewModel feedViewModel = this.feedState;
                FeedTab feedFilter = this.filter;
                boolean empty = feedViewModel.filterNotes(feedFilter, (List) feedViewModel.get_notes().getValue(), (List) feedViewModel.get_taggedNotes().getValue()).isEmpty();
                PagingHelper pagingHelper = feedViewModel.getPagingHelper();
                boolean shouldLoad = false;
                // canLoadOlder needs an active subscription. TAGGED then also needs refreshState
                // true and older notes present; other filters need authors, hasMore true and notes
                // present.
                boolean canLoadOlder = feedViewModel.getRelayFetcher() != null && (feedFilter == FeedTab.TAGGED
                        ? ((Boolean) feedViewModel.get_hasMoreTagged().getValue()).booleanValue() && !((Collection) feedViewModel.get_taggedNotes().getValue()).isEmpty()
                        : feedFilter.supportsLoadMore() && ((Boolean) feedViewModel.get_hasMoreNotes().getValue()).booleanValue() && !((Collection) feedViewModel.get_notes().getValue()).isEmpty());
                boolean loading = ((Boolean) feedViewModel.get_isLoadingOlder().getValue()).booleanValue();
                // An empty filtered feed triggers loading older notes, at most eight times per filter.
                synchronized (pagingHelper) {
                    if (empty && canLoadOlder && !loading) {
                        Integer num = (Integer) pagingHelper.getCounts().get(feedFilter);
                        // Example: a count of 7 becomes 8 and loads once more; at 8 nothing loads
                        // again for that filter, since nothing here lowers the count.
                        int count = num == null ? 0 : num.intValue();
                        if (count < 8) {
                            pagingHelper.getCounts().put(feedFilter, Integer.valueOf(count + 1));
                            shouldLoad = true;
                        }
                    }
                }
                // loadOlderNotes runs after the lock is released, so the helper is not held during
                // the load.
                if (shouldLoad) {
                    feedViewModel.loadOlderNotes(feedFilter);
                }
                return Unit.INSTANCE;
            }
            // Any mode other than 0 loads with no emptiness check and no counter.
            default:
                this.feedState.loadOlderNotes(this.filter);
                return Unit.INSTANCE;
        }
    }
}
