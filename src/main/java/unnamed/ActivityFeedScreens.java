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

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultAccountChips;
import com.jaldafen.data.model.VaultAccountLine;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.data.model.VaultActivityFilter;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.data.model.VaultOutsideFold;
import com.jaldafen.relay.RelayForegroundService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ActivityFeedScreens {

	// ActivityFeedContent's first form (the merged accounts' lines, the outside-your-web view, the relay and service
	// status, the list's scroll effects) waits in ActivityFeedScreensWaiting.java for the repository flows and effects
	// that no file holds; the form below is written plainly over the flows that VaultActivityRepository has.

	/**
	 * The activity feed: the repository's activity lines that the chosen filter and the reaction rule keep, cut at the
	 * page limit, under the top bar (ActivityFeedParts). A tap on a line opens it for its account through
	 * switchToAccount (onLoadMore gets the activity and the account); a line that several accounts share asks which.
	 */
	public static final void ActivityFeedContent(
			VaultActivityRepository repository,
			boolean hideReactions,
			long seenJson,
			Function1 onItemClick,
			Function0 onRefresh,
			Function2 onLoadMore,
			Composer composer,
			int changed) {
		repository.getClass();
		onItemClick.getClass();
		onRefresh.getClass();
		onLoadMore.getClass();
		composer = composer.startRestartGroup(-1362715367);
		List activities = (List) SnapshotStateKt.collectAsState(repository.getActivity(), null, composer, 0, 1).getValue();
		int limit = ((Number) SnapshotStateKt.collectAsState(repository.getLimit(), null, composer, 0, 1).getValue()).intValue();
		boolean loading = (Boolean) SnapshotStateKt.collectAsState(repository.getLoading(), null, composer, 0, 1).getValue();
		String own = (String) SnapshotStateKt.collectAsState(repository.getOwnPubkey(), null, composer, 0, 1).getValue();
		// The states that applyFilter and switchToAccount take, remembered once and kept in step with the flows.
		MutableState filterState = remembered(composer, VaultActivityFilter.ALL);
		MutableState showOutsideState = remembered(composer, Boolean.FALSE);
		MutableState limitState = remembered(composer, limit);
		MutableState outsideState = remembered(composer, CollectionsKt.emptyList());
		MutableState activitiesState = remembered(composer, activities);
		MutableState activeAccountState = remembered(composer, own);
		MutableState selectedLineState = remembered(composer, null);
		Object header = composer.rememberedValue();
		if (header == Composer.Companion.getEmpty()) {
			header = new FeedHeaderState();
			composer.updateRememberedValue(header);
		}
		FeedHeaderState headerState = (FeedHeaderState) header;
		limitState.setValue(limit);
		activitiesState.setValue(activities);
		activeAccountState.setValue(own);
		VaultActivityFilter filter = (VaultActivityFilter) filterState.getValue();
		List lines = ActivityFeedParts.visibleLines(activities, filter, hideReactions, limit, own);
		boolean hasMore = ActivityFeedParts.visibleLines(activities, filter, hideReactions, limit + 1, own).size() > limit;
		ActivityFeedParts.ActivityFeedScaffold(headerState, filter, lines, loading, hasMore, selectedLineState,
				(Function1<VaultMode, Unit>) mode -> {
					onItemClick.invoke(mode);
					return Unit.INSTANCE;
				},
				onRefresh,
				(Function1<VaultActivityFilter, Unit>) choice -> {
					applyFilter(repository, headerState, filterState, showOutsideState, limitState, outsideState,
							activitiesState, hideReactions, choice, false);
					return Unit.INSTANCE;
				},
				(Function1<VaultAccountLine, Unit>) line -> {
					if (line.getAccounts().size() > 1) {
						selectedLineState.setValue(line);
					} else {
						switchToAccount(repository, selectedLineState, onLoadMore, activeAccountState, line, line.getAccount());
					}
					return Unit.INSTANCE;
				},
				(Function2<VaultAccountLine, String, Unit>) (line, account) -> {
					switchToAccount(repository, selectedLineState, onLoadMore, activeAccountState, line, account);
					return Unit.INSTANCE;
				},
				(Function0<Unit>) () -> {
					repository.getLimitState().setValue(limit + 50);
					return Unit.INSTANCE;
				},
				composer, 0, 0);
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((Function2<Composer, Integer, Unit>) (next, ignored) -> {
				ActivityFeedContent(repository, hideReactions, seenJson, onItemClick, onRefresh, onLoadMore, next,
						changed | 1);
				return Unit.INSTANCE;
			});
		}
	}

	/** A state remembered in the next slot, made with initial the first time. */
	private static MutableState remembered(Composer composer, Object initial) {
		Object value = composer.rememberedValue();
		if (value == Composer.Companion.getEmpty()) {
			value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(value);
		}
		return (MutableState) value;
	}

	/** A "More filters" toggle that opens a dropdown with the secondary filters. */
	public static final void FilterMoreSection(
			boolean expanded, Function0 onToggle, Composer composer, int changed) {
		// getClass() throws NullPointerException when onToggle is null, before any composer work
		// starts.
		onToggle.getClass();
		composer = composer.startRestartGroup(1009790081);
		// Each parameter adds one bit of a pair: 4 or 2 for expanded and 32 or 16 for onToggle,
		// depending on whether g or h returned true. The bits from the caller's changed value are
		// kept.
		int dirty = changed | (composer.changed(expanded) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16);
		// 0x13 keeps bits 1, 2 and 16, so the second argument is false only when the masked value
		// equals 18. That happens, for example, with changed 0 and both checks false (2 | 16). If
		// expanded gives 4 instead, the argument is true.
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			Object remembered = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// The menu-open state starts at false and is created only when the slot still holds
			// the empty marker, so later passes reuse the same state.
			if (remembered == empty) {
				remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(remembered);
			}
			MutableState menuOpen = (MutableState) remembered;
			MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
			NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
			Integer boxedKeyHash = keyHash;
			NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
			NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
			ImageVector icon = AppIcons.moreFilters;
			Object openAction = composer.rememberedValue();
			// The open action and the dismiss action both wrap the same menuOpen state with
			// different byte tags, and each is created only once.
			if (openAction == empty) {
				openAction = new StateToggleAction(menuOpen, (byte) 19);
				composer.updateRememberedValue(openAction);
			}
			// The chip (IconFilterChips, written) gets changed 0, so it compares its inputs itself;
			// its modifier keeps its default.
			IconFilterChips.iconFilterChip(expanded, (Function0) openAction, icon, "More filters", null, composer, 0, 16);
			// The dropdown's visibility follows menuOpen, which is read on every pass. The menu
			// content receives expanded, onToggle and menuOpen.
			boolean open = (Boolean) menuOpen.getValue();
			Object dismissAction = composer.rememberedValue();
			if (dismissAction == empty) {
				dismissAction = new StateToggleAction(menuOpen, (byte) 20);
				composer.updateRememberedValue(dismissAction);
			}
			ComposeCalls.dropdownMenu(open, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
					ComposableLambdaKt.rememberComposableLambda(340967158, true, new MoreFiltersMenuContent(expanded, onToggle, menuOpen), composer, 54),
					composer, 48, 2044);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restarter captures the caller's changed value, not dirty, together with both
			// arguments.
			scope.updateScope(new ToggleRestarter(expanded, onToggle, changed, (byte) 4));
		}
	}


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
