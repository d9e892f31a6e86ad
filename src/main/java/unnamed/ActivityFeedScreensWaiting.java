/*
 * ActivityFeedScreens' composable ActivityFeedContent (FilterMoreSection is built), kept here unchanged until
 * the names it uses are written (the vault slice's VaultActivityContent feed-body variant,
 * ActivityTopBarContent, the repository flows it collects, ...). This file is
 * listed in no build list.
 */
package unnamed;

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

final class ActivityFeedScreensWaiting {

	// FilterMoreSection is built in ActivityFeedScreens.java.

	/** The activity feed scaffold. */
	public static final void ActivityFeedContent(
			VaultActivityRepository repository,
			boolean hideReactions,
			long seenJson,
			ov3 onItemClick,
			mv3 onRefresh,
			cw3 onLoadMore,
			ax3 composer,
			int changed) {
		// Each getClass() call throws NullPointerException on a null argument, so all four
		// required parameters are checked before the composer is touched.
		repository.getClass();
		onItemClick.getClass();
		onRefresh.getClass();
		onLoadMore.getClass();
		composer.d0(-1362715367);
		// Each parameter adds one bit of a pair, the higher bit when its check returned true: 4/2
		// for repository, 32/16 for hideReactions, 2048/1024 for seenJson, then 16384/8192,
		// 131072/65536 and 1048576/524288 for the three callbacks.
		int dirty = changed | (composer.h(repository) ? 4 : 2) | (composer.g(hideReactions) ? 32 : 16)
				| (composer.e(seenJson) ? 2048 : 1024) | (composer.h(onItemClick) ? 16384 : 8192)
				| (composer.h(onRefresh) ? 131072 : 65536) | (composer.h(onLoadMore) ? 1048576 : 524288);
		boolean always = true;
		// 0x92493 is 599187, made of bits 1, 2, 16, 128, 1024, 8192, 65536 and 524288. The second
		// argument is false only when dirty has all of these except bit 1. That needs bit 128 from
		// changed and every check returning false.
		if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
			ay6 localValue = (ay6) composer.j(ey6.a);
			an6 activitiesState = cd3.x(repository.activities, composer, 0);
			an6 limitState = cd3.x(repository.visibleLimit, composer, 0);
			an6 loadingState = cd3.x(repository.loading, composer, 0);
			an6 noteCountState = cd3.x(repository.noteCount, composer, 0);
			an6 newestSeenState = cd3.x(repository.newestSeenAt, composer, 0);
			an6 accountDetailsState = cd3.x(repository.accountDetails, composer, 0);
			RelayForegroundService.Companion.getClass();
			// The service status comes from the static RelayForegroundService.status rather than
			// from the repository.
			an6 serviceStatusState = cd3.x(RelayForegroundService.status, composer, 0);
			an6 relayLogsState = cd3.x(repository.relayLogs, composer, 0);
			Object[] noFilterInputs = new Object[0];
			Object filterFactory = composer.O();
			e31 empty = ib1.a;
			if (filterFactory == empty) {
				filterFactory = new InitialValueFactory((byte) 8);
				composer.l0(filterFactory);
			}
			// The filter and outside-toggle states come from m53.L with empty input arrays. Each
			// uses an InitialValueFactory that is created only on the first pass.
			an6 filterState = (an6) m53.L(noFilterInputs, (mv3) filterFactory, composer, 48);
			Object[] noOutsideInputs = new Object[0];
			Object outsideFactory = composer.O();
			if (outsideFactory == empty) {
				outsideFactory = new InitialValueFactory((byte) 9);
				composer.l0(outsideFactory);
			}
			an6 showOutsideState = (an6) m53.L(noOutsideInputs, (mv3) outsideFactory, composer, 48);
			an6 outsideState = cd3.x(repository.outsideActivities, composer, 0);
			List activities = (List) activitiesState.getValue();
			List outsideActivities = (List) outsideState.getValue();
			int limit = ((Number) limitState.getValue()).intValue();
			VaultActivityFilter filter = (VaultActivityFilter) filterState.getValue();
			boolean showOutside = (Boolean) showOutsideState.getValue();
			// Using | instead of || runs every check on each pass, so none is skipped when an
			// earlier one returns true.
			boolean inputsChanged = composer.f(activities) | composer.f(outsideActivities) | composer.d(limit);
			// dirty & 0x70 equals 32 when the hideReactions check returned true and changed adds
			// neither 16 nor 64. A match forces the feed, the outside count and the lines to be
			// rebuilt.
			int hideReactionsBits = dirty & 0x70;
			boolean feedChanged = inputsChanged | hideReactionsBits == 32 | composer.d(filter.ordinal())
					| composer.g(showOutside);
			Object feed = composer.O();
			// The feed is recomputed when an input differs or nothing is stored yet. With the
			// outside toggle on it uses the outside list; otherwise it uses the filtered
			// activities. Either list goes through y21.R0 with the current limit.
			if (feedChanged || feed == empty) {
				if ((Boolean) showOutsideState.getValue()) {
					feed = y21.R0((List) outsideState.getValue(), ((Number) limitState.getValue()).intValue());
				} else {
					Iterable source = (List) activitiesState.getValue();
					ArrayList filtered = new ArrayList<>();
					for (Object item : source) {
						VaultActivity activity = (VaultActivity) item;
						// An activity is kept when the filter includes its kind and, if
						// hideReactions is true, its kind is not REACTION. With hideReactions
						// true, a REACTION is dropped even under a filter that includes it.
						if (((VaultActivityFilter) filterState.getValue()).includes(activity.getKind())
								&& (!hideReactions || activity.getKind() != VaultActivity.Kind.REACTION)) {
							filtered.add(item);
						}
					}
					feed = y21.R0(filtered, ((Number) limitState.getValue()).intValue());
				}
				composer.l0(feed);
			}
			Iterable visible = (List) feed;
			boolean outsideChanged = composer.f((List) outsideState.getValue()) | hideReactionsBits == 32;
			Object outsideCountValue = composer.O();
			if (outsideChanged || outsideCountValue == empty) {
				// The outside count depends only on the outside list and hideReactions, so a
				// change of filter or limit does not recompute it.
				outsideCountValue = VaultOutsideFold.INSTANCE.count((List) outsideState.getValue(), hideReactions);
				composer.l0(outsideCountValue);
			}
			int outsideCount = ((Number) outsideCountValue).intValue();
			ga9 accountsState = cd3.x(repository.accounts, composer, 0);
			an6 activeAccountState = cd3.x(repository.activeAccount, composer, 0);
			ga9 selectedChipState = cd3.x(repository.selectedChip, composer, 0);
			an6 accountStatusState = cd3.x(repository.accountStatus, composer, 0);
			ga9 accountActivitiesState = cd3.x(repository.accountActivities, composer, 0);
			an6 feedStatusState = cd3.x(repository.feedStatus, composer, 0);
			an6 relayStatusState = cd3.x(repository.relayStatus, composer, 0);
			an6 toolbarState = cd3.x(repository.toolbarState, composer, 0);
			List accounts = (List) accountsState.getValue();
			String activeAccount = (String) activeAccountState.getValue();
			boolean chipsChanged = composer.f(accounts) | composer.f(activeAccount);
			Object chipsValue = composer.O();
			// Chips are rebuilt only from the accounts list and the active account. The selected
			// chip is resolved again on every pass against those same two values.
			if (chipsChanged || chipsValue == empty) {
				chipsValue = VaultAccountChips.INSTANCE.chips((List) accountsState.getValue(),
						(String) activeAccountState.getValue());
				composer.l0(chipsValue);
			}
			List chipList = (List) chipsValue;
			VaultAccountChips chips = VaultAccountChips.INSTANCE;
			VaultAccountChip chip = chips.resolve((VaultAccountChip) selectedChipState.getValue(),
					(List) accountsState.getValue(), (String) activeAccountState.getValue());
			boolean merged;
			// merged is true only when the outside view is off and the resolved chip is not the
			// default chip for the active account.
			if (!(Boolean) showOutsideState.getValue()
					&& !chips.isDefault(chip, (String) activeAccountState.getValue())) {
				merged = true;
			} else {
				merged = false;
			}
			List currentActivities = (List) activitiesState.getValue();
			Map currentAccountActivities = (Map) accountActivitiesState.getValue();
			List currentAccounts = (List) accountsState.getValue();
			String currentAccount = (String) activeAccountState.getValue();
			int currentLimit = ((Number) limitState.getValue()).intValue();
			VaultActivityFilter currentFilter = (VaultActivityFilter) filterState.getValue();
			boolean linesChanged = composer.f(visible) | composer.f(currentActivities)
					| composer.f(currentAccountActivities) | composer.f(chip) | composer.f(currentAccounts)
					| composer.f(currentAccount) | composer.d(currentLimit) | hideReactionsBits == 32
					| composer.d(currentFilter.ordinal()) | composer.g(merged);
			Object linesValue = composer.O();
			if (linesChanged || linesValue == empty) {
				List built;
				if (!merged) {
					// Without merging, each item of the trimmed feed becomes one line tagged with
					// the active account.
					ArrayList singleLines = new ArrayList<>(z21.V(visible, 10));
					built = singleLines;
					for (VaultActivity activity : (Iterable<VaultActivity>) visible) {
						singleLines.add(new VaultAccountLine((String) activeAccountState.getValue(), activity));
					}
				} else {
					// When merging, each account of the chip gets its own filtered list. The
					// account that lr4.S matches with the active account uses the live activities;
					// any other uses its entry in accountActivities, or yq2.n when the map has no
					// entry.
					Iterable chipAccounts = chips.accounts(chip, (List) accountsState.getValue());
					int capacity;
					// A LinkedHashMap keeps the chip's account order for merge. Its initial
					// capacity comes from lp5.W but is never below 16.
					Map perAccount = new LinkedHashMap<>(
							(capacity = lp5.W(z21.V(chipAccounts, 10))) < 16 ? 16 : capacity);
					for (Object accountItem : chipAccounts) {
						String account = (String) accountItem;
						Iterable accountFeed;
						if (lr4.S(account, (String) activeAccountState.getValue())) {
							accountFeed = (List) activitiesState.getValue();
						} else {
							accountFeed = (List) ((Map) accountActivitiesState.getValue()).get(account);
							if (accountFeed == null) {
								accountFeed = yq2.n;
							}
						}
						ArrayList kept = new ArrayList<>();
						for (Object item : accountFeed) {
							VaultActivity activity = (VaultActivity) item;
							if (((VaultActivityFilter) filterState.getValue()).includes(activity.getKind())
									&& (!hideReactions || activity.getKind() != VaultActivity.Kind.REACTION)) {
								kept.add(item);
							}
						}
						perAccount.put(accountItem, kept);
					}
					// merge gets the untrimmed per-account lists and the limit as a separate
					// argument. The single-account path instead applies the limit through y21.R0
					// before building lines.
					built = VaultAccountChips.INSTANCE.merge(perAccount, (List) accountsState.getValue(),
							((Number) limitState.getValue()).intValue());
				}
				linesValue = built;
				composer.l0(linesValue);
			}
			List lines = (List) linesValue;
			Object rememberedLine = composer.O();
			if (rememberedLine == empty) {
				rememberedLine = ld3.L(null);
				composer.l0(rememberedLine);
			}
			an6 selectedLineState = (an6) rememberedLine;
			VaultAccountLine selectedLine = (VaultAccountLine) selectedLineState.getValue();
			// The account picker is shown only while selectedLineState holds a line. The null
			// branch opens and closes its group with no content.
			if (selectedLine == null) {
				composer.b0(-618802264);
				composer.p(false);
			} else {
				composer.b0(-618802263);
				List<String> lineAccounts = selectedLine.getAccounts();
				Map details = (Map) accountDetailsState.getValue();
				// (dirty & 0xe) == 4 means the repository check returned true; otherwise
				// h(repository) is called again. (0x380000 & dirty) == 1048576 reflects the true
				// bit for onLoadMore.
				boolean pickChanged = ((dirty & 0xe) == 4 || composer.h(repository))
						| (0x380000 & dirty) == 1048576 | composer.f(activeAccountState) | composer.h(selectedLine);
				Object pickValue = composer.O();
				if (pickChanged || pickValue == empty) {
					AccountLinePickHandler handler = new AccountLinePickHandler(onLoadMore, selectedLineState,
							activeAccountState, repository, selectedLine);
					composer.l0(handler);
					pickValue = handler;
				}
				ov3 onPick = (ov3) pickValue;
				Object dismissValue = composer.O();
				if (dismissValue == empty) {
					dismissValue = new StateToggleAction(selectedLineState, (byte) 21);
					composer.l0(dismissValue);
				}
				// A pick goes to the AccountLinePickHandler built for the current line. Dismissing
				// uses a StateToggleAction on selectedLineState that is created only once.
				AccountPicker.show(lineAccounts, details, onPick, (mv3) dismissValue, composer, 3072);
				composer.p(false);
			}
			FeedHeaderState header = FeedHeaderStates.remember(composer);
			n55 listState = o55.a(0, 3, composer);
			Object atTopValue = composer.O();
			if (atTopValue == empty) {
				// atTopState is created only on the first pass, from the listState seen at that
				// time, and is never rebuilt afterwards.
				atTopValue = j69.b(new ProfileFlowSource(listState, (byte) 15));
				composer.l0(atTopValue);
			}
			ga9 atTopState = (ga9) atTopValue;
			Boolean atTop = (Boolean) atTopState.getValue();
			// getClass() throws NullPointerException if the derived value is null.
			atTop.getClass();
			Integer lineCount = lines.size();
			boolean resetChanged = composer.h(lines)
					| ((dirty & 0xe) != 4 && !composer.h(repository) ? false : always);
			Object resetValue = composer.O();
			List shownLines;
			Object resetEffect;
			if (!resetChanged && resetValue != empty) {
				shownLines = lines;
				resetEffect = resetValue;
			} else {
				// shownLines is set to lines on both branches. The RelayCoroutine is rebuilt
				// whenever lines or repository change, and it receives atTopState.
				resetEffect = new RelayCoroutine(shownLines = lines, repository, atTopState, null, (byte) 8);
				composer.l0(resetEffect);
			}
			// atTop and the line count go to q08.p together with the stored effect.
			q08.p(atTop, lineCount, (cw3) resetEffect, composer);
			// Two ProfileFlowSource probes over listState are stored in separate slots, and both
			// are rebuilt whenever f(listState) reports a change.
			boolean listChanged = composer.f(listState);
			Object firstProbe = composer.O();
			if (listChanged || firstProbe == empty) {
				firstProbe = new ProfileFlowSource(listState, (byte) 16);
				composer.l0(firstProbe);
			}
			mv3 firstAction = (mv3) firstProbe;
			boolean listChangedAgain = composer.f(listState);
			Object secondProbe = composer.O();
			if (listChangedAgain || secondProbe == empty) {
				secondProbe = new ProfileFlowSource(listState, (byte) 17);
				composer.l0(secondProbe);
			}
			a73.g(listState, firstAction, (mv3) secondProbe, composer, 0);
			boolean listChangedForOnce = composer.f(listState);
			Object onceEffect = composer.O();
			if (listChangedForOnce || onceEffect == empty) {
				onceEffect = new ListScrollEffect(listState, null, (byte) 8);
				composer.l0(onceEffect);
			}
			// The first ListScrollEffect goes to q08.o with j8a.a. The second, further down, goes
			// with the current FeedSignals value.
			q08.o((cw3) onceEffect, composer, j8a.a);
			Boolean signal = (Boolean) FeedSignals.signal.getValue();
			// getClass() throws NullPointerException if the signal value is null.
			signal.getClass();
			boolean listChangedForSignal = composer.f(listState);
			Object signalEffect = composer.O();
			if (listChangedForSignal || signalEffect == empty) {
				signalEffect = new ListScrollEffect(listState, null, (byte) 9);
				composer.l0(signalEffect);
			}
			q08.o((cw3) signalEffect, composer, signal);
			// The end probe depends on shownLines and merged, so switching merge mode replaces it
			// even when the list is unchanged.
			boolean endChanged = composer.h(shownLines) | composer.g(merged);
			Object endValue = composer.O();
			if (endChanged || endValue == empty) {
				endValue = new VisibleLinesProbe(shownLines, merged, (byte) 9);
				composer.l0(endValue);
			}
			FeedListEffects.observe(listState, (mv3) endValue, composer, 0);
			// ChipEffects receives the list state and the resolved chip, with
			// VaultAccountChip.$stable shifted left by 3 as its flag.
			ChipEffects.onChipChanged(listState, chip, composer, VaultAccountChip.$stable << 3);
			// The state holders are passed rather than their current values, so the top bar and
			// feed content get the same holders this pass created or collected.
			a73.b(l26.I(-119513024,
					new ActivityTopBarContent(chipList, chip, repository, hideReactions, onItemClick, onRefresh,
							filterState, showOutsideState, limitState, outsideState, activitiesState, header,
							accountStatusState, activeAccountState, accountDetailsState, toolbarState), composer),
					null,
					l26.I(-2085499778, new FeedActionContent(onRefresh, seenJson, (byte) 4), composer), 0, 0L, null,
					l26.I(-1492624745,
							new VaultActivityContent(merged, outsideCount, shownLines, chip, listState, filterState,
									showOutsideState, repository, limitState, outsideState, activitiesState,
									hideReactions, header, activeAccountState, feedStatusState, newestSeenState,
									accountDetailsState, onLoadMore, serviceStatusState, relayStatusState,
									loadingState, noteCountState, localValue, relayLogsState, selectedLineState),
							composer),
					composer, 1573254, 58);
		} else {
			composer.U();
		}
		r58 scope = composer.t();
		if (scope != null) {
			// As in FilterMoreSection, the restarter keeps the caller's changed value together
			// with every argument.
			scope.d = new ActivityFeedRestarter(repository, hideReactions, seenJson, onItemClick, onRefresh,
					onLoadMore, changed);
		}
	}

}
