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
import android.net.Uri;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import coil.ImageLoader;
import com.jaldafen.service.LNURLPayResponse;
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

    /**
     * Kind 1: slots are forwarded in this order to DirectMessageRowKt.attachmentPreview.
     */
    public RelayListSection(ImageLoader loaderBuilder, boolean z, Uri uri, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        kind = 1;
        this.first = loaderBuilder;
        this.sixth = z;
        this.second = uri;
        this.third = function1;
        this.fourth = function0;
        this.fifth = function02;
        this.extra = function03;
        this.seventh = function04;
    }
    /**
     * Kind 4: slots are forwarded in this order to JaldaFenHelpers2.renderCardContent.
     */
    public RelayListSection(String str, CardState cardState, Modifier cardStyle, boolean z, String str2, Function0 function0, Function0 function02, Function0 function03, int i) {
        kind = 4;
        this.first = str;
        this.second = cardState;
        this.third = cardStyle;
        this.sixth = z;
        this.fourth = str2;
        this.fifth = function0;
        this.extra = function02;
        this.seventh = function03;
    }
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
            case 1:
                ImageLoader loaderBuilder = (ImageLoader) obj9;
                Uri uri = (Uri) obj8;
                Function1 function1 = (Function1) obj7;
                Function0 function0 = (Function0) obj6;
                Function0 function02 = (Function0) obj5;
                Function0 function03 = (Function0) obj4;
                Function0 function04 = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reads sixth from the field rather than the local copy; both hold the same value.
                DirectMessageRowKt.attachmentPreview(loaderBuilder, this.sixth, uri, function1, function0, function02, function03, function04, composer2, ComposeSupport.interleaveBits(1));
                return unit;
            // Kind 2 builds a note card and is reachable only through the general constructor.
            case 2:
                DatePickerState feedNoteHolder = (DatePickerState) obj9;
                Modifier modifier4 = (Modifier) obj8;
                DatePickerFormatter localeFormatCache = (DatePickerFormatter) obj7;
                DatePickerColors noteStyle = (DatePickerColors) obj6;
                Function2 function2 = (Function2) obj5;
                Function2 function22 = (Function2) obj4;
                FocusRequester focusTarget = (FocusRequester) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                DatePickerKt.DatePicker(feedNoteHolder, modifier4, localeFormatCache, noteStyle, function2, function22, this.sixth, focusTarget, composer3, ComposeSupport.interleaveBits(1), 0);
                return unit;
            // The Function1 comes from seventh and the AnimationClock from fourth, matching the
            // kind 3 constructor.
            case 3:
                Function0 function05 = (Function0) obj9;
                SharedPreferences sharedPreferences = (SharedPreferences) obj8;
                FeedNote feedNote = (FeedNote) obj7;
                Function1 function12 = (Function1) obj3;
                AppColors animationClock2 = (AppColors) obj6;
                MutableState mutableState4 = (MutableState) obj5;
                MutableState mutableState5 = (MutableState) obj4;
                Composer composer4 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    // Full-width styled row padded symmetrically by 12 and 8, with its children
                    // centered vertically.
                    Modifier rowModifier = Paddings.symmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f, 8.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer4, 48);
                    int compoundKeyHash2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier rememberModifier2 = ComposedModifierKt.materializeModifier(composer4, rowModifier);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(arrangement2);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localMap2);
                    Integer keyHash2 = compoundKeyHash2;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, keyHash2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer4, rememberModifier2);
                    // The first glow-wrapped part renders CallbackContent built around function05.
                    GlowEffects.glow(null, null, ComposableLambdaKt.rememberComposableLambda(-1954326242, true, new CallbackContent(function05, (byte) 4), composer4, 54), composer4, 384, 3);
                    GlanceAppWidgetSupport.spacer(composer4, new LayoutWeightElement(1.0f, true));
                    // The second part receives NoteMenuContent with the preferences, the sixth
                    // flag, the note, the Function1, both MutableStates and the clock.
                    GlowEffects.glow(null, null, ComposableLambdaKt.rememberComposableLambda(1520630791, true, new NoteMenuContent(sharedPreferences, this.sixth, feedNote, function12, mutableState4, animationClock2, mutableState5), composer4, 54), composer4, 384, 3);
                    // Closes the row node opened with startReusableNode.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                String str2 = (String) obj9;
                CardState cardState = (CardState) obj8;
                Modifier cardStyle = (Modifier) obj7;
                String str3 = (String) obj6;
                Function0 function06 = (Function0) obj5;
                Function0 function07 = (Function0) obj4;
                Function0 function08 = (Function0) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                JaldaFenHelpers2.renderCardContent(str2, cardState, cardStyle, this.sixth, str3, function06, function07, function08, composer5, ComposeSupport.interleaveBits(1572865));
                return unit;
            // Kind 5 shows the LNURL pay dialog and, like kind 2, comes only from the general
            // constructor.
            case 5:
                LNURLPayResponse lNURLPayResponse = (LNURLPayResponse) obj9;
                String str4 = (String) obj8;
                String str5 = (String) obj7;
                Function1 function13 = (Function1) obj6;
                String str6 = (String) obj5;
                Function1 function14 = (Function1) obj4;
                Function0 function09 = (Function0) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentDialogs.lnurlPayDialog(lNURLPayResponse, str4, str5, function13, str6, function14, this.sixth, function09, composer6, ComposeSupport.interleaveBits(12782593));
                return unit;
            // Kind 6 and any unmatched kind land here, so any other kind value is also treated as
            // the layer menu.
            default:
                Function0 function010 = (Function0) obj9;
                List list = (List) obj8;
                Function0 function011 = (Function0) obj7;
                Function0 function012 = (Function0) obj6;
                TrustMap.Layer layer = (TrustMap.Layer) obj5;
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj4;
                Function1 function15 = (Function1) obj3;
                Composer composer7 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer7.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // function16 wraps an action in ActionCallback3 kind 13. That class's default
                    // branch returns a ChainedCallback of function010 and the action, so every
                    // menu action is paired with function010. The wrapper is remembered until
                    // function010 changes.
                    boolean changed2 = composer7.changed(function010);
                    Object rememberedValue2 = composer7.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyMarker) {
                        rememberedValue2 = new ActionCallback3(function010, (byte) 13);
                        composer7.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function16 = (Function1) rememberedValue2;
                    composer7.startReplaceGroup(74274251);
                    Iterator it2 = list.iterator();
                    int i3 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TrustMap.Layer layer2 = (TrustMap.Layer) next2;
                        ImageVector icon = LayerIcons.iconFor(layer2);
                        String title = layer2.getTitle();
                        // A layer is marked selected by identity with the current layer.
                        boolean z3 = layer2 == layer;
                        String str7 = (String) linkedHashMap.get(layer2);
                        // A count string such as "12" is shown as "12 people". Layers missing from
                        // the map get no count text.
                        String concat = str7 != null ? str7.concat(" people") : null;
                        LayerMenuEntry menuEntry = new LayerMenuEntry(icon, title, z3, false, null, concat, null, 216);
                        // Each entry's select callback is keyed on function15 and the layer's
                        // ordinal, and is rebuilt when either changes.
                        boolean changed3 = composer7.changed(function15) | composer7.changed(layer2.ordinal());
                        Object rememberedValue3 = composer7.rememberedValue();
                        if (changed3 || rememberedValue3 == composerEmptyMarker) {
                            rememberedValue3 = new ArgumentCallback(function15, layer2, (byte) 1);
                            composer7.updateRememberedValue(rememberedValue3);
                        }
                        MenuItems.menuEntry(menuEntry, false, null, (Function0) function16.invoke((Function0) rememberedValue3), composer7, 48, 4);
                        // A divider follows only the last layer, separating the layers from the
                        // two fixed actions below. An empty list draws no divider.
                        if (i3 == list.size() - 1) {
                            composer7.startReplaceGroup(850780371);
                            MenuItems.menuDivider(0, composer7);
                        } else {
                            composer7.startReplaceGroup(604404064);
                        }
                        composer7.endReplaceGroup();
                        i3 = i4;
                    }
                    composer7.endReplaceGroup();
                    // Fixed entry that shows the layers as a list, chained with function010 like
                    // the layer entries.
                    MenuItems.menuEntry(new LayerMenuEntry(ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE), "See as a list", false, false, null, null, null, 248), false, null, (Function0) function16.invoke(function011), composer7, 48, 4);
                    // While sixth is true, the rebuild entry reads "Rebuilding…" and its action is
                    // function010 alone, so function012 is not reached again. Otherwise
                    // function012 is chained with function010.
                    LayerMenuEntry menuEntry2 = new LayerMenuEntry(RefreshKt.getRefresh(Icons.Filled.INSTANCE), this.sixth ? "Rebuilding…" : "Rebuild your web", false, false, null, null, null, 248);
                    MenuItems.menuEntry(menuEntry2, false, null, !this.sixth ? (Function0) function16.invoke(function012) : function010, composer7, 48, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
