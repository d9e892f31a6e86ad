/*
 * Two composable bodies of the relay screens (the kind byte picks one). Kind 0: the relay details
 * of one editor row (RemovalRow): its usages, connection status (RelayViewModel's status map, by
 * the row's key), usage toggles, Block, Remove and Close. Kind 1: the own relay's usage chips
 * (read, write, DMs when a DM inbox is set, search when the edited search list holds the relay, a
 * tap toggling it, and import). Nothing creates it yet.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.jaldafen.relay.HavenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Both constructors fix mode, and the shared fields change meaning with it.
 */
public final class SearchRowRenderer implements Function3 {
    public final byte mode;
    /**
     * Passed unchanged to every chip and to showRelayDetails.
     */
    public final long sinceTime;
    /**
     * A RemovalRow in mode 0, a ListsState in mode 1.
     */
    public final Object state;
    /**
     * In mode 0 a MutableState handed to both BlockRelayAction instances and the DismissAction; in
     * mode 1 the relay URL the chips describe.
     */
    public final Object query;
    public final RelayViewModel scope;
    /**
     * Read as a Map from entry key to RelayStatus2 in mode 0 and as a HavenConfig in mode 1; other
     * contents raise ClassCastException.
     */
    public final MutableState config;

    public SearchRowRenderer(long j, ListsState listsState, String str, RelayViewModel relayViewModel, MutableState mutableState) {
        this.mode = (byte) 1;
        this.sinceTime = j;
        this.state = listsState;
        this.query = str;
        this.scope = relayViewModel;
        this.config = mutableState;
    }

    public SearchRowRenderer(RemovalRow removalRow, long j, RelayViewModel relayViewModel, MutableState mutableState, MutableState mutableState2) {
        this.mode = (byte) 0;
        this.state = removalRow;
        this.sinceTime = j;
        this.scope = relayViewModel;
        this.config = mutableState;
        this.query = mutableState2;
    }

    @Override
    public final Object invoke(Object receiver$0, Object composer, Object dirty) {
        boolean z = false;
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj = Composer.Companion.getEmpty();
        State mutableState = this.config;
        RelayViewModel relayViewModel = this.scope;
        Object obj2 = this.query;
        Object obj3 = this.state;
        switch (b) {
            case 0:
                RemovalRow removalRow = (RemovalRow) obj3;
                FeedEntry2 urlEntry = removalRow.entry;
                MutableState mutableState2 = (MutableState) obj2;
                ColumnScope fractionModifier = (ColumnScope) receiver$0;
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) dirty).intValue();
                // The first argument is true for any dirty mask other than 16 after masking with
                // 17, which forces the body to run; with exactly 16 the composer may skip to the
                // group end.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    RelayCandidate relayCandidate = new RelayCandidate(urlEntry.url, removalRow.jobs);
                    // A key missing from the status map yields null, which is passed on as the
                    // metrics.
                    RelayStatus2 relayMetrics = (RelayStatus2) ((Map) mutableState.getValue()).get(urlEntry.key);
                    // Each rememberedValue call reads the next slot of this group, so the four
                    // remember blocks must keep this order and stay unconditional; an action is
                    // rebuilt only when the row or view model instance changes or the slot is
                    // empty.
                    boolean changed = composer2.changedInstance(removalRow) | composer2.changedInstance(relayViewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == obj) {
                        rememberedValue = new DeleteForeverAction(removalRow, relayViewModel, (byte) 20);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function2 function2 = (Function2) rememberedValue;
                    boolean changed2 = composer2.changedInstance(relayViewModel) | composer2.changedInstance(removalRow);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == obj) {
                        rememberedValue2 = new BlockRelayAction(relayViewModel, removalRow, mutableState2, (byte) 0);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    boolean changed3 = composer2.changedInstance(relayViewModel) | composer2.changedInstance(removalRow);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == obj) {
                        rememberedValue3 = new BlockRelayAction(relayViewModel, removalRow, mutableState2, (byte) 1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    // Created only when the slot is empty, so it keeps the query state object from
                    // the first composition.
                    if (rememberedValue4 == obj) {
                        rememberedValue4 = new DismissAction(mutableState2, (byte) 13);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    RelayScreensKt.showRelayDetails(relayCandidate, relayMetrics, this.sinceTime, function2, function0, function02, (Function0) rememberedValue4, composer2, 1572872);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Every mode other than 0 takes this branch.
            default:
                ListsState listsState = (ListsState) obj3;
                String str = (String) obj2;
                RowScope actionHandler = (RowScope) receiver$0;
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Integer) dirty).intValue();
                if (composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    long j = this.sinceTime;
                    RelayScreensKt.readUsageChip(true, j, composer3, 6);
                    RelayScreensKt.writeUsageChip(true, j, composer3, 6);
                    RelayScreensKt.dmsUsageChip(((HavenConfig) mutableState.getValue()).getOwnHavenDMInboxURL().length() > 0, j, composer3, 0);
                    List relays = listsState.searchList;
                    // The search list is scanned until the first URL whose normalized form equals
                    // the normalized relay URL; an empty list leaves z false.
                    if (relays == null || !relays.isEmpty()) {
                        Iterator it = relays.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (RelayUrlUtils.normalizeUrl((String) it.next()).equals(RelayUrlUtils.normalizeUrl(str))) {
                                z = true;
                                break;
                            }
                        }
                    }
                    // The chip label is "Search, " joined to the short label of the URL.
                    String stringDisplayName = "Search, ".concat(RelayUrlUtils.shortLabel(str));
                    // SearchAction captures z, so keying on z as well as the URL and view model
                    // rebuilds it when membership changes; otherwise a tap would act on the
                    // earlier membership.
                    boolean changed4 = composer3.changedInstance(relayViewModel) | composer3.changed(str) | composer3.changed(z);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed4 || rememberedValue5 == obj) {
                        rememberedValue5 = new SearchAction(relayViewModel, str, z, (byte) 5);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    RelayScreensKt.searchUsageChip(z, j, stringDisplayName, (Function0) rememberedValue5, composer3, 0);
                    RelayScreensKt.importUsageChip(true, j, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
