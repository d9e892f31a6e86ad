/*
 * Packs one of several Compose content lambdas into a single Function2 class. Each constructor
 * stores its captured values in the generic slots first through extra and sets kind, and
 * invoke(composer, changed) casts the slots back and renders the matching body. Kind 0 draws a
 * column of relay rows, kind 3 a padded row with two glow-wrapped parts, and kind 6 a
 * layer-switching menu. Kinds 1, 2, 4 and 5 forward their slots to a single composable. Each
 * constructor maps its arguments to slots in its own order, so a slot change must be made in the
 * constructor and the matching case together.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import android.content.SharedPreferences;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.relay.HavenConfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RelayListSection implements Function2 {
    // Selects which composable body this lambda renders.
    public final byte kind;
    /**
     * Generic slots whose types depend on kind. For example, first holds the relay URL list state
     * for kind 0 and, for kind 6, the Function0 that every menu action is chained with.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The only typed slot. Kind 0 disables rows while it is true, kind 6 switches to the
     * rebuilding label, and the other kinds pass it through unchanged.
     */
    public final boolean sixth;
    public final Object seventh;
    public final Object extra;

    /**
     * Kind 3: note row. The AnimationClock goes to fourth and the Function1 to seventh, and case 3
     * reads them back from those slots.
     */
    public RelayListSection(Function0 function0, SharedPreferences sharedPreferences, boolean z, FeedNote note, Function1 function1, MutableState mutableState, AppColors animationClock, MutableState mutableState2) {
        kind = 3;
        this.first = function0;
        this.second = sharedPreferences;
        this.sixth = z;
        this.third = note;
        this.seventh = function1;
        this.fifth = mutableState;
        this.fourth = animationClock;
        this.extra = mutableState2;
    }

    /**
     * Kind 0: relay list. first is the URL list, second the per-URL status map, extra a Set state,
     * seventh the per-URL stats map, and fifth a Set state that each row's click callback also
     * receives.
     */
    public RelayListSection(State state, RelayActions relayActions, boolean z, AppColors animationClock, MutableState mutableState, State state2, MutableState mutableState2, MutableState mutableState3) {
        kind = 0;
        this.first = state;
        this.third = relayActions;
        this.sixth = z;
        this.fourth = animationClock;
        this.fifth = mutableState;
        this.second = state2;
        this.extra = mutableState2;
        this.seventh = mutableState3;
    }

    /**
     * Kind 6: layer menu. list gives the layers in display order, layer is the current one, and
     * linkedHashMap maps a layer to its count text.
     */
    public RelayListSection(Function0 function0, List list, Function0 function02, boolean z, Function0 function03, TrustMap.Layer layer, LinkedHashMap linkedHashMap, Function1 function1) {
        kind = 6;
        this.first = function0;
        this.second = list;
        this.third = function02;
        this.sixth = z;
        this.fourth = function03;
        this.fifth = layer;
        this.extra = linkedHashMap;
        this.seventh = function1;
    }

    // The kind 1 constructor waits in RelayListSectionWaiting.java (LoaderBuilder).

    // The kind 4 constructor waits in RelayListSectionWaiting.java (CardState, CardStyle).

    /**
     * General form that fills the slots in declaration order, with extra holding the
     * FunctionSignature. It is the only way to build kinds 2 and 5, which no other constructor
     * sets.
     */
    public RelayListSection(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Function functionSignature, boolean z, Object obj6, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.extra = functionSignature;
        this.sixth = z;
        this.seventh = obj6;
    }

    /**
     * Reads every slot into a local once, then switches on kind. obj is the Composer and obj2 the
     * boxed changed flags, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        byte b = this.kind;
        Function0 arrangement2 = ComposeUiNode.Companion.getConstructor();
        Object composerEmptyMarker = Composer.Companion.getEmpty();
        boolean z = this.sixth;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.seventh;
        Object obj4 = this.extra;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        Object obj8 = this.second;
        Object obj9 = this.first;
        switch (b) {
            case 0:
                State state = (State) obj9;
                RelayActions relayActions = (RelayActions) obj7;
                AppColors animationClock = (AppColors) obj6;
                MutableState mutableState = (MutableState) obj5;
                State state2 = (State) obj8;
                MutableState mutableState2 = (MutableState) obj4;
                MutableState mutableState3 = (MutableState) obj3;
                Composer composer = (Composer) obj;
                intValue = (Integer) obj2;
                // The body runs only when this check on the low bits of the changed flags passes;
                // otherwise the composer skips to the end of the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Top-aligned column. Its node is created while inserting and reused
                    // otherwise, then given its measure policy, local map, key hash and modifier.
                    MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier dimens2 = Modifier.Companion;
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, dimens2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(arrangement2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHash = compoundKeyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rememberModifier);
                    composer.startReplaceGroup(1195548976);
                    // Iterates the relay URLs in list order. i is the row index and is used only
                    // to decide where dividers go.
                    Iterator it = ((List) state.getValue()).iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // i can be negative only after the count wraps past Integer.MAX_VALUE, and
                        // then an overflow error is thrown.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) next;
                        // A divider precedes every row but the first, padded by 40 and drawn in
                        // the foreground color at 15% alpha. Both branches open a replace group,
                        // so the group structure matches whether or not a divider is drawn.
                        if (i > 0) {
                            composer.startReplaceGroup(-881369200);
                            long dividerColor = Colors.withAlpha(0.15f, AppColors.primaryText());
                            Dividers.horizontalDivider(Paddings.padding(dimens2, 40.0f, 0.0f, 0.0f, 0.0f), 0.0f, dividerColor, composer, 6, 2);
                        } else {
                            composer.startReplaceGroup(-881269256);
                        }
                        composer.endReplaceGroup();
                        // A null entry in the list throws here.
                        str.getClass();
                        HavenConfig havenConfig = relayActions.havenConfig;
                        String label = str.equals(havenConfig.getNostrURL()) ? "This device" : str.equals(havenConfig.getLocalInboxURL()) ? "This device (inbox)" : StringsKt.trimEnd(StringsKt.removePrefix(StringsKt.removePrefix(str, "wss://"), "ws://"), new char[] {'/'});
                        // A URL missing from the status map falls back to DefaultRelayStatus, so a
                        // row never gets a null status. Stats, by contrast, may be passed as null.
                        RelayStatus relayStatus = (RelayStatus) ((Map) state2.getValue()).get(str);
                        if (relayStatus == null) {
                            relayStatus = DefaultRelayStatus.INSTANCE;
                        }
                        boolean contains = ((Set) mutableState2.getValue()).contains(str);
                        RelayStats relayStats = (RelayStats) ((Map) mutableState3.getValue()).get(str);
                        boolean contains2 = ((Set) mutableState.getValue()).contains(str);
                        // Rows are interactive only while sixth is false.
                        boolean z2 = !z;
                        long j = animationClock.accent;
                        // The click callback is rebuilt only when the URL or the fifth-slot state
                        // changes; otherwise the remembered instance is reused.
                        boolean changed = composer.changed(mutableState) | composer.changed(str);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == composerEmptyMarker) {
                            rememberedValue = new RelayCallback(str, mutableState, (byte) 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        RelayRows.relayRow(label, relayStatus, contains, relayStats, contains2, z2, j, (Function0) rememberedValue, composer, 0);
                        i = i2;
                    }
                    // Closes the loop's replace group, then the reusable node started above.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Kinds 1, 2, 4 and 5 unbox obj2 only so that a null value fails fast. They then pass
            // a fixed flag value, not the caller's, along with their slots in constructor order.
            // Kinds 1 to 5 and 6 (the layer menu, once the default) wait unchanged in RelayListSectionWaiting.java;
            // such a kind is treated as unknown.
            default:
                return unit;
        }
    }
}
