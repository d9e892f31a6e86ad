package unnamed;

import com.jaldafen.relay.HavenConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SearchRowRenderer implements SuspendFunction3 {
    public final byte mode;
    public final long sinceTime;
    public final Object state;
    public final Object query;
    public final RelayViewModel scope;
    public final an6 config;

    public SearchRowRenderer(long j, ListsState listsState, String str, RelayViewModel relayViewModel, an6 mutableState) {
        this.mode = (byte) 1;
        this.sinceTime = j;
        this.state = listsState;
        this.query = str;
        this.scope = relayViewModel;
        this.config = mutableState;
    }

    public SearchRowRenderer(RemovalRow removalRow, long j, RelayViewModel relayViewModel, an6 mutableState, an6 mutableState2) {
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
        j8a unit = j8a.a;
        EmptySlot obj = ComposerEmptyMarker.INSTANCE;
        ga9 mutableState = this.config;
        RelayViewModel relayViewModel = this.scope;
        Object obj2 = this.query;
        Object obj3 = this.state;
        switch (b) {
            case 0:
                RemovalRow removalRow = (RemovalRow) obj3;
                UrlEntry urlEntry = removalRow.entry;
                an6 mutableState2 = (an6) obj2;
                FractionModifier fractionModifier = (FractionModifier) receiver$0;
                ax3 composer2 = (ax3) composer;
                int intValue = ((Integer) dirty).intValue();
                if (composer2.R(intValue & 1, (intValue & 17) != 16)) {
                    RelayCandidate relayCandidate = new RelayCandidate(urlEntry.url, removalRow.jobs);
                    RelayMetrics relayMetrics = (RelayMetrics) ((Map) mutableState.getValue()).get(urlEntry.key);
                    boolean changed = composer2.h(removalRow) | composer2.h(relayViewModel);
                    Object rememberedValue = composer2.O();
                    if (changed || rememberedValue == obj) {
                        rememberedValue = new DeleteForeverAction(removalRow, relayViewModel, (byte) 20);
                        composer2.l0(rememberedValue);
                    }
                    cw3 function2 = (cw3) rememberedValue;
                    boolean changed2 = composer2.h(relayViewModel) | composer2.h(removalRow);
                    Object rememberedValue2 = composer2.O();
                    if (changed2 || rememberedValue2 == obj) {
                        rememberedValue2 = new BlockRelayAction(relayViewModel, removalRow, mutableState2, (byte) 0);
                        composer2.l0(rememberedValue2);
                    }
                    mv3 function0 = (mv3) rememberedValue2;
                    boolean changed3 = composer2.h(relayViewModel) | composer2.h(removalRow);
                    Object rememberedValue3 = composer2.O();
                    if (changed3 || rememberedValue3 == obj) {
                        rememberedValue3 = new BlockRelayAction(relayViewModel, removalRow, mutableState2, (byte) 1);
                        composer2.l0(rememberedValue3);
                    }
                    mv3 function02 = (mv3) rememberedValue3;
                    Object rememberedValue4 = composer2.O();
                    if (rememberedValue4 == obj) {
                        rememberedValue4 = new DismissAction(mutableState2, (byte) 13);
                        composer2.l0(rememberedValue4);
                    }
                    RelayScreensKt.showRelayDetails(relayCandidate, relayMetrics, this.sinceTime, function2, function0, function02, (mv3) rememberedValue4, composer2, 1572872);
                } else {
                    composer2.U();
                }
                return unit;
            default:
                ListsState listsState = (ListsState) obj3;
                String str = (String) obj2;
                ActionHandler4 actionHandler = (ActionHandler4) receiver$0;
                ax3 composer3 = (ax3) composer;
                int intValue2 = ((Integer) dirty).intValue();
                if (composer3.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    long j = this.sinceTime;
                    RelayScreensKt.showProgressRow(6, j, composer3, true);
                    RelayScreensKt.showProgressRow(6, j, composer3, true);
                    RelayScreensKt.showProgressRow(0, j, composer3, ((HavenConfig) mutableState.getValue()).getOwnHavenDMInboxURL().length() > 0);
                    List relays = listsState.relays;
                    if (relays == null || !relays.isEmpty()) {
                        Iterator it = relays.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (RelayUrlUtils.normalize((String) it.next()).equals(RelayUrlUtils.normalize(str))) {
                                z = true;
                                break;
                            }
                        }
                    }
                    String stringDisplayName = "Search, ".concat(RelayUrlUtils.displayName(str));
                    boolean changed4 = composer3.h(relayViewModel) | composer3.f(str) | composer3.g(z);
                    Object rememberedValue5 = composer3.O();
                    if (changed4 || rememberedValue5 == obj) {
                        rememberedValue5 = new SearchAction(relayViewModel, str, z, (byte) 5);
                        composer3.l0(rememberedValue5);
                    }
                    RelayScreensKt.showSelectableChip(z, j, stringDisplayName, (mv3) rememberedValue5, composer3, 0);
                    RelayScreensKt.showProgressRow(6, j, composer3, true);
                } else {
                    composer3.U();
                }
                return unit;
        }
    }
}
