/*
 * Renders one row of a lazily built relay list. For a given index it looks up the relay entry and
 * derives the row's data from the shared state holders: status, follow count, selection, label,
 * summary and translated name. It passes these, with a set of callbacks, to AppHelpers3.relayRow.
 * All inputs arrive through the constructor, so one instance serves every index, and only the
 * scope and index differ between calls. Callbacks are cached in the composer's remembered slots
 * and rebuilt only when the values they capture change, so the slots must be read in the same
 * order on every run.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.navigation.NavController;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * State fields are read on each invocation, so a row always shows current values. The MutableState
 * fields are captured by callbacks that write to them; expandedIndex is also read to tell the row
 * which entry is open.
 */
public final class RelayListItem implements Function4 {
    public final List relays;
    public final RelaySection relayStyle;
    public final ScrollbarMetricsProvider relayRepository;
    public final Function1 relayActions;
    public final List relayFilters;
    public final Function1 filterActions;
    public final NavController navigator;
    public final ClipboardManager clipboard;
    public final FontProvider themeColors;
    public final State accountState;
    public final State followState;
    public final State searchText;
    public final MutableState expandedIndex;
    public final State labelMap;
    public final MutableState actionTarget;
    public final State translations;
    public final MutableState detailsState;
    public final MutableState removeState;

    public RelayListItem(List relays, RelaySection relayStyle, ScrollbarMetricsProvider relayRepository,
            Function1 relayActions, List relayFilters, Function1 filterActions,
            NavController navigator, ClipboardManager clipboard, FontProvider themeColors,
            State accountState, State followState, State searchText, MutableState expandedIndex, State labelMap,
            MutableState actionTarget, State translations, MutableState detailsState, MutableState removeState) {
        this.relays = relays;
        this.relayStyle = relayStyle;
        this.relayRepository = relayRepository;
        this.relayActions = relayActions;
        this.relayFilters = relayFilters;
        this.filterActions = filterActions;
        this.navigator = navigator;
        this.clipboard = clipboard;
        this.themeColors = themeColors;
        this.accountState = accountState;
        this.followState = followState;
        this.searchText = searchText;
        this.expandedIndex = expandedIndex;
        this.labelMap = labelMap;
        this.actionTarget = actionTarget;
        this.translations = translations;
        this.detailsState = detailsState;
        this.removeState = removeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 1–2 of changed describe the scope argument. When the caller left them at 0, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is filled in while the caller's
        // other bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 do the same for the index: 32 if it changed, 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless shouldExecute declines it. It declines only when the masked flags
        // are exactly 146, the all-unchanged pattern, and bit 0 does not force execution. When it
        // declines, skipToGroupEnd keeps the previously emitted row.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // index must lie within relays, otherwise get throws IndexOutOfBoundsException.
            RelayEntry relay = (RelayEntry) relays.get(index);
            // This group must stay paired with composer.end(false) at the end of the branch.
            composer.startReplaceGroup(-1849696822);
            // Rows are numbered across sections: with startIndex 20 and index 3, position is 23.
            // The filter and expand callbacks capture this value.
            int position = this.relayStyle.startIndex + index;
            String url = relay.url;
            Map accounts = (Map) accountState.getValue();
            ScrollbarMetricsProvider repository = this.relayRepository;
            RelayStatus status = repository.statusSource.statusFor(url, accounts);
            State follows = this.followState;
            int followCount = ((List) follows.getValue()).size();
            boolean enabled = relay.enabled;
            // A row counts as selected only when the current search text equals its URL exactly,
            // case included.
            boolean selected = Intrinsics.areEqual((String) searchText.getValue(), url);
            boolean openChanged = composer.changedInstance(repository) | composer.changedInstance(relay);
            Object openValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Every remembered slot follows the same rule: reuse the cached callback unless a
            // captured value changed, or the slot still holds Empty on first composition. The open
            // callback uses byte 2 and the toggle callback uses byte 3 on the same repository and
            // relay.
            if (openChanged || openValue == empty) {
                openValue = new RelayCallback(repository, relay, (byte) 2);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            boolean toggleChanged = composer.changedInstance(repository) | composer.changedInstance(relay);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                toggleValue = new RelayCallback(repository, relay, (byte) 3);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            RelayCardState card = new RelayCardState(status, followCount, enabled, selected, onOpen, onToggle);
            MutableState expanded = this.expandedIndex;
            Integer expandedValue = (Integer) expanded.getValue();
            Map labels = (Map) labelMap.getValue();
            // Labels are looked up by the URL lower-cased with Locale.ROOT, so the map's keys must
            // already be lower-case. Locale.ROOT keeps locale-specific case rules out of the key.
            // A missing entry yields a null label.
            String key = url.toLowerCase(Locale.ROOT);
            String label = (String) labels.get(key);
            List filters = this.relayFilters;
            boolean filtersChanged = composer.changedInstance(filters);
            Function1 onFilter = this.filterActions;
            // The filter callback captures the filter list, its action and the position, so a
            // change to any of the three rebuilds it.
            boolean filterChanged = filtersChanged | composer.changed(onFilter) | composer.changed(position);
            Object filterValue = composer.rememberedValue();
            if (filterChanged || filterValue == empty) {
                filterValue = new FilterCallback(filters, onFilter, position, (byte) 1);
                composer.updateRememberedValue(filterValue);
            }
            Function0 onFilterClick = (Function0) filterValue;
            boolean positionChanged = composer.changed(position);
            Object expandValue = composer.rememberedValue();
            // The expand callback is rebuilt only when position changes; expandedIndex is captured
            // from the first build.
            if (positionChanged || expandValue == empty) {
                expandValue = new IndexCallback(position, expanded, (byte) 1);
                composer.updateRememberedValue(expandValue);
            }
            Function0 onExpand = (Function0) expandValue;
            Object collapseValue = composer.rememberedValue();
            // The collapse callback has no change check: it is created on first composition and
            // reused on every later run.
            if (collapseValue == empty) {
                collapseValue = new StateCallback(expanded, (byte) 3);
                composer.updateRememberedValue(collapseValue);
            }
            Function0 onCollapse = (Function0) collapseValue;
            // The summary is recomputed from the relay and the full follow list on every run and
            // is not cached.
            String summary = RelayDescriptions.describe(relay, (List) follows.getValue());
            FontProvider colors = this.themeColors;
            boolean colorsChanged = composer.changedInstance(colors) | composer.changedInstance(relay);
            Object themeValue = composer.rememberedValue();
            if (colorsChanged || themeValue == empty) {
                themeValue = new ThemeCallback(colors, relay, (byte) 1);
                composer.updateRememberedValue(themeValue);
            }
            Function0 onTheme = (Function0) themeValue;
            boolean relayChanged = composer.changedInstance(relay);
            Object relayStateValue = composer.rememberedValue();
            if (relayChanged || relayStateValue == empty) {
                relayStateValue = new RelayStateCallback(relay, actionTarget, (byte) 1);
                composer.updateRememberedValue(relayStateValue);
            }
            Function1 onRelayState = (Function1) relayStateValue;
            String translated = repository.translatedName(url, (Map) translations.getValue());
            Object detailsValue = composer.rememberedValue();
            // Like the collapse callback, the details and remove updaters are created only when
            // their slot is empty.
            if (detailsValue == empty) {
                detailsValue = new RelayDialogCallback(detailsState, (byte) 3);
                composer.updateRememberedValue(detailsValue);
            }
            Function1 onDetails = (Function1) detailsValue;
            Object removeValue = composer.rememberedValue();
            if (removeValue == empty) {
                removeValue = new RelayDialogCallback(removeState, (byte) 4);
                composer.updateRememberedValue(removeValue);
            }
            Function1 onRemove = (Function1) removeValue;
            AppHelpers3.relayRow(relay, position, card, expandedValue, label, relayActions, onFilterClick, onExpand,
                    onCollapse, navigator, clipboard, summary, onTheme, onRelayState, translated, onDetails, onRemove,
                    composer, 1174405128, 0);
            // Closes the replace group opened above; leaving it out would unbalance the composer's
            // groups.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
