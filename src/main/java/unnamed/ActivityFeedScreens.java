/*
 * Builds the activity feed UI from repository flows. FilterMoreSection draws a toggle with a
 * dropdown of secondary filters. ActivityFeedContent collects every repository flow as state,
 * derives the visible feed, the per-account lines and the chips, and hands them to the scaffold
 * content objects. Derived values are stored in composer slots and rebuilt only when their tracked
 * inputs differ, so the slots must be read and written in the same order on every pass.
 * switchToAccount and applyFilter change state: the first clears the picker and switches accounts,
 * the second resets the page limit and refreshes the header summary.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultAccountChips;
import com.jaldafen.data.model.VaultAccountLine;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.data.model.VaultActivityFilter;
import com.jaldafen.data.model.VaultOutsideFold;
import com.jaldafen.relay.RelayForegroundService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ActivityFeedScreens {

	// FilterMoreSection and ActivityFeedContent (the "More filters" toggle and the activity feed scaffold) wait in
	// ActivityFeedScreensWaiting.java for the vault slice's VaultActivityContent (its feed-body variant), ActivityTopBarContent,
	// the repository's flows they collect and their effects, which no file holds yet.

	/** Closes the picker, marks the line's other accounts as seen and switches to the chosen account. */
	public static final void switchToAccount(VaultActivityRepository repository, MutableState selectedLineState,
			Function2 onLoadMore, MutableState activeAccountState, VaultAccountLine line, String account) {
		// Clearing selectedLineState first hides the picker before any repository work starts.
		selectedLineState.setValue(null);
		// Every account on the line except the current signedInAccount value is marked seen at the
		// current Unix time in seconds, so 5250 ms gives 5.
		for (String lineAccount : line.getAccounts()) {
			if (!lineAccount.equals(repository.getOwnPubkey().getValue())) {
				repository.markSeen(System.currentTimeMillis() / 1000L, lineAccount);
			}
		}
		// switchAccount receives a callback that carries onLoadMore, the line and the chosen
		// account.
		repository.openAccount(account, new AccountSwitchCallback(onLoadMore, line, account, activeAccountState));
	}

	/** Applies a filter choice, resetting the limit when it changes, and updates the feed header. */
	public static final void applyFilter(VaultActivityRepository repository, FeedHeaderState header,
			MutableState filterState, MutableState showOutsideState, MutableState limitState, MutableState outsideState, MutableState activitiesState,
			boolean hideReactions, VaultActivityFilter filter, boolean showOutside) {
		int limit;
		// This comparison must read filterState and showOutsideState before they are overwritten
		// below. Keeping both choices keeps the current limit; changing either one passes 50 to
		// limitFlow.r and uses 50 locally.
		if (filter == (VaultActivityFilter) filterState.getValue()
				&& showOutside == ((Boolean) showOutsideState.getValue()).booleanValue()) {
			limit = ((Number) limitState.getValue()).intValue();
		} else {
			MutableStateFlow limitFlow = repository.getLimitState();
			Integer initialLimit = 50;
			limitFlow.getClass();
			limitFlow.setValue(initialLimit);
			limit = 50;
		}
		filterState.setValue(filter);
		showOutsideState.setValue(showOutside);
		boolean hasMore = false;
		int size;
		// size counts what the chosen view would show: the whole outside list, or the activities
		// that pass the filter and the reaction rule.
		if (showOutside) {
			size = ((List) outsideState.getValue()).size();
		} else {
			List source = (List) activitiesState.getValue();
			// An empty list gives 0 without iterating.
			if (source != null && source.isEmpty()) {
				size = 0;
			} else {
				Iterator iterator = source.iterator();
				size = 0;
				while (iterator.hasNext()) {
					VaultActivity activity = (VaultActivity) iterator.next();
					if (filter.includes(activity.getKind())
							&& (!hideReactions || activity.getKind() != VaultActivity.Kind.REACTION)
							&& ++size < 0) {
						// This branch runs only if ++size wraps past Integer.MAX_VALUE. Normally
						// the condition just increments size.
						CollectionsKt.throwCountOverflow();
						throw null;
					}
				}
			}
		}
		// shown is capped at the limit, and hasMore marks a cut. With limit 50, 73 matches give 50
		// shown and hasMore true, while 30 matches give 30 and false.
		int shown = Math.min(size, limit);
		if (size > limit) {
			hasMore = true;
		}
		// The outside view takes priority for the header. MENTIONS gets its own summary, and every
		// other filter falls back to Everything.
		header.update(showOutside
				? FeedHeaderSummary.build(AppIcons.outsideWeb, "Outside your web", shown, hasMore,
						"Nothing from outside your web")
				: filter == VaultActivityFilter.MENTIONS
						? FeedHeaderSummary.build(AppIcons.mentions, "Mentions", shown, hasMore, "No mentions yet")
						: FeedHeaderSummary.build(AppIcons.everything, "Everything", shown, hasMore, "Nothing new yet"));
	}
}
