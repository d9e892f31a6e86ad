/*
 * One three-argument composable lambda that serves four different UIs. Each constructor fixes
 * caseIndex and puts its captures into the generic first to eighth fields in its own order. invoke
 * switches on caseIndex and casts those fields back, so the casts in each case must match the
 * constructor for that case. Case 0 lays out a column with an optional reaction picker and
 * reaction chips. Cases 1 and 2 build inset-padded lazy lists. The default case draws a player
 * control row over a gradient.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.jaldafen.data.local.EmojiPalette$State;
import com.jaldafen.data.local.ReactionPick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReactionPanelLambda implements Function3 {
    /**
     * Set to 0, 1, 2 or 3 by the matching constructor. Value 3 is handled by the default branch of
     * invoke.
     */
    public final byte caseIndex;

    /**
     * These slots carry different objects depending on caseIndex. For example, first is a
     * ReactionRepository in case 0 and a SimpleDateFormat in case 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Gates optional content: the picker in case 0, an extra button in case 3, and a flag passed
     * into the list content in cases 1 and 2.
     */
    public final boolean expanded;
    /**
     * Always a MutableState. invoke reads it as mutableState in every case.
     */
    public final MutableState pickerState;

    /**
     * Case 0. Note that mutableState4 goes to sixth and is read as the visibility state, while
     * mutableState5 goes to eighth and is read as the current pick.
     */
    public ReactionPanelLambda(boolean bl4, ReactionRepository reactionRepository2, ReactionToggle reactionToggle2, Function1 function11, Function1 function12, List list, FeedFilterState feedFilterState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.caseIndex = 0;
        this.expanded = bl4;
        this.first = reactionRepository2;
        this.second = reactionToggle2;
        this.third = function11;
        this.fourth = function12;
        this.fifth = list;
        this.seventh = feedFilterState;
        this.pickerState = mutableState3;
        this.sixth = mutableState4;
        this.eighth = mutableState5;
    }

    /**
     * Case 3 (default branch). The two MutableLongState values go to fourth and seventh, and
     * the MutableFloatState goes to fifth.
     */
    public ReactionPanelLambda(ExoPlayer exoPlayer, boolean bl, Context context, MutableIntState playerUiState, MutableState mutableState, MutableLongState longState, MutableFloatState animatable2, MutableState mutableState2, MutableLongState longState2, MutableState mutableState3) {
        this.caseIndex = 3;
        this.first = exoPlayer;
        this.expanded = bl;
        this.second = context;
        this.third = playerUiState;
        this.pickerState = mutableState;
        this.fourth = longState;
        this.fifth = animatable2;
        this.sixth = mutableState2;
        this.seventh = longState2;
        this.eighth = mutableState3;
    }

    /**
     * Case 2. The parameter order differs from the field order: the date format is first, the set
     * is third, and the target is sixth.
     */
    public ReactionPanelLambda(FractionModifier target, MutableState pickState, OpenBackup backup, SimpleDateFormat dateFormat, List entries, List firstList, List secondList, Map map, Set set, boolean expanded) {
        this.caseIndex = 2;
        this.first = dateFormat;
        this.second = backup;
        this.expanded = expanded;
        this.fifth = entries;
        this.third = set;
        this.fourth = firstList;
        this.seventh = map;
        this.sixth = target;
        this.eighth = secondList;
        this.pickerState = pickState;
    }

    /**
     * Case 1. flagState goes to sixth, and state5 goes to eighth, where invoke reads it as the
     * selected list.
     */
    public ReactionPanelLambda(FractionModifier target, List list, MutableState state1, MutableState mutableState, MutableState state2, MutableState state3, boolean expanded, MutableState state4, MutableState state5, MutableState flagState) {
        this.caseIndex = 1;
        this.first = target;
        this.fifth = list;
        this.second = state1;
        this.pickerState = mutableState;
        this.third = state2;
        this.fourth = state3;
        this.expanded = expanded;
        this.seventh = state4;
        this.eighth = state5;
        this.sixth = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.pickerState;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        // obj is the layout scope, obj2 the composer and obj3 the caller's change bits.
        switch (caseIndex) {
            case 0: {
                ReactionRepository repository = (ReactionRepository) first;
                ReactionToggle toggle = (ReactionToggle) second;
                Function1 firstCallback = (Function1) third;
                Function1 secondCallback = (Function1) fourth;
                List list = (List) fifth;
                FeedFilterState filterState = (FeedFilterState) seventh;
                MutableState visibleState = (MutableState) sixth;
                MutableState pickState = (MutableState) eighth;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                // Fails fast if the scope is null; the scope itself is not used afterwards.
                columnScope.getClass();

                // The body is skipped only when the composer allows it. The second argument is
                // false only when bits 0x11 mask to exactly 16, which means bit 4 is set and bit 0
                // is clear. For example, 17 gives true.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier fill = modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                    MutableState paletteState = mutableState;
                    // The inner call pads by 16 horizontally and 0 vertically. The outer call then
                    // adds 16 through its fourth padding argument.
                    Modifier padded = Paddings.padding(
                            Paddings.symmetric(fill, 16.0F, 0.0F), 0.0F, 0.0F, 0.0F, 16.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ConstantsHolder.FALLBACK.getClass();
                    // A node is created while inserting and reused otherwise. The four setProperty
                    // calls below must come after this step, and the group is closed by
                    // endReplaceGroup(true) near the end of the case.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Properties are applied in a fixed order: measure policy, locals, key hash,
                    // then modifier.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    boolean expanded = this.expanded;
                    // Each branch opens a group with its own key, so toggling expanded swaps whole
                    // groups instead of mixing their remembered slots.
                    if (expanded) {
                        composer.startReplaceableGroup(2016123166);
                        EmojiPalette$State value = (EmojiPalette$State) paletteState.getValue();
                        value.getClass();
                        // The emojis are sorted with a comparator built from the same palette
                        // state.
                        List sorted = kotlin.collections.CollectionsKt.sortedWith(value.slots, new EventComparator(value, (byte) 6));
                        boolean visible = (Boolean) visibleState.getValue();
                        ReactionPick currentPick = (ReactionPick) pickState.getValue();
                        // Created only on first composition. It reads the two states when it is
                        // invoked, so it never needs rebuilding.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new PairedStateAction(visibleState, pickState, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 dismiss = (Function0) remembered;
                        // Non-short-circuiting | makes every changed check run on every pass. When
                        // any input differs, a new handler is built.
                        boolean changed = composer.changedInstance(repository) | composer.changed(toggle) | composer.changed(firstCallback)
                                | composer.changed(expanded) | composer.changed(secondCallback);
                        Object rememberedHandler = composer.rememberedValue();
                        if (changed || rememberedHandler == empty) {
                            rememberedHandler = new ReactionPickHandler(firstCallback, secondCallback, repository, visibleState, pickState, toggle, expanded);
                            composer.updateRememberedValue(rememberedHandler);
                        }
                        ReactionPicker.render(sorted, visible, currentPick, dismiss, (Function1) rememberedHandler, composer, 3072);
                        ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        composer.endReplaceGroup();
                    } else {
                        // The collapsed branch is an empty group that keeps the slot layout
                        // balanced.
                        composer.startReplaceableGroup(2016520059);
                        composer.endReplaceGroup();
                    }
                    Map counts;
                    if (filterState != null) {
                        counts = (Map) filterState.mapState.getValue();
                    } else {
                        counts = null;
                    }
                    // Falls back to the empty map when there is no filter state or when its map
                    // value is null.
                    Map map = counts == null ? kotlin.collections.MapsKt.emptyMap() : counts;
                    // The same inputs are checked again because each rememberedValue call reads
                    // the next slot. The order of remember calls must therefore stay the same on
                    // every pass.
                    boolean changed = composer.changedInstance(repository) | composer.changed(toggle) | composer.changed(firstCallback)
                            | composer.changed(expanded) | composer.changed(secondCallback);
                    Object rememberedCounts = composer.rememberedValue();
                    if (changed || rememberedCounts == empty) {
                        ReactionCountHandler handler = new ReactionCountHandler(firstCallback, secondCallback, repository, pickState, visibleState, toggle, expanded);
                        composer.updateRememberedValue(handler);
                        rememberedCounts = handler;
                    }
                    // Chips are laid out with 320 as their width argument. The count handler is
                    // rebuilt only when the inputs above change.
                    ReactionChips.render(list, map, (Function1) (FunctionBase) rememberedCounts, 320.0F, null, null, composer, 3072, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 1: {
                FractionModifier target = (FractionModifier) first;
                List list = (List) fifth;
                MutableState state1 = (MutableState) second;
                MutableState state2 = (MutableState) third;
                MutableState state3 = (MutableState) fourth;
                MutableState state4 = (MutableState) seventh;
                MutableState selectedState = (MutableState) eighth;
                MutableState flagState = (MutableState) sixth;
                PaddingValues insets = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                insets.getClass();
                // When the caller left bits 1 and 2 unset, this case works out the insets bit
                // itself: 4 if the insets changed, 2 if not. For example, intValue 0 with changed
                // insets becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(insets) ? 4 : 2;
                }
                // Same skip rule as case 0, but with mask 0x13 compared against 18.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // size is passed into the list content and also checked as its own input.
                    int size = ((List) selectedState.getValue()).size();
                    boolean listChanged = composer.changed((List) selectedState.getValue());
                    Object remembered = composer.rememberedValue();
                    // The set is rebuilt from the selected list only when that list changes, which
                    // avoids redoing toSet on every pass.
                    if (listChanged || remembered == empty) {
                        remembered = kotlin.collections.CollectionsKt.toSet((List) selectedState.getValue());
                        composer.updateRememberedValue(remembered);
                    }
                    Set set = (Set) remembered;
                    // Vertical padding grows with the insets: a minValue of 24 gives top 32, and a
                    // maxValue of 48 gives bottom 64. Horizontal padding stays at 16.
                    float top = Paddings.top(insets) + 8.0F;
                    float bottom = Paddings.bottom(insets) + 16.0F;
                    PaddingValues padding = Paddings.paddingValues(16.0F, top, 16.0F, bottom);
                    // Items are spaced 8 apart.
                    Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0F);
                    Modifier fill = SizeKt.fillMaxWidth(modifier, 1.0F);
                    boolean changed = composer.changedInstance(list) | composer.changedInstance(target) | composer.changed(state1);
                    boolean changed1 = changed | composer.changed(mutableState) | composer.changed(state2) | composer.changed(state3);
                    boolean expanded = this.expanded;
                    // Any change in these eleven inputs, including expanded, set and size,
                    // replaces the remembered list content.
                    boolean changed2 = composer.changed(expanded) | changed1 | composer.changedInstance(set) | composer.changed(size)
                            | composer.changed(state4);
                    Object rememberedContent = composer.rememberedValue();
                    if (changed2 || rememberedContent == empty) {
                        EntryListContent content = new EntryListContent(list, target, state1, mutableState, state2, state3, expanded, set, size, flagState, state4);
                        composer.updateRememberedValue(content);
                        rememberedContent = content;
                    }
                    LazyDslKt.LazyColumn(fill, null, padding, false, arrangement, null, null, false, null, (Function1) rememberedContent, composer, 24582, 490);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 2: {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) first;
                OpenBackup e = (OpenBackup) second;
                List l3 = (List) fifth;
                Set set = (Set) third;
                List e22 = (List) fourth;
                Map map = (Map) seventh;
                FractionModifier fm1 = (FractionModifier) sixth;
                List l4 = (List) eighth;
                PaddingValues kv = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                kv.getClass();
                // Same fallback for the insets bit as in case 1.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(kv) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // Padding here follows the same formula as in case 1: minValue + 8 on top,
                    // maxValue + 16 at the bottom.
                    float top = Paddings.top(kv) + 8.0F;
                    float bottom = Paddings.bottom(kv) + 16.0F;
                    PaddingValues r = Paddings.paddingValues(16.0F, top, 16.0F, bottom);

                    Arrangement.HorizontalOrVertical g = Arrangements.spacedBy(8.0F);
                    Modifier m1 = SizeKt.fillMaxWidth(modifier, 1.0F);
                    boolean changed = composer.changedInstance(simpleDateFormat) | composer.changedInstance(e);
                    boolean expanded = this.expanded;
                    // The content is rebuilt whenever the format, the backup, expanded, or any
                    // list, set or map input differs.
                    boolean changed1 = changed | composer.changed(expanded) | composer.changedInstance(l3) | composer.changedInstance(set)
                            | composer.changedInstance(e22) | composer.changedInstance(map) | composer.changedInstance(fm1)
                            | composer.changedInstance(l4);
                    Object gv = composer.rememberedValue();
                    if (changed1 || gv == empty) {
                        gv = new DatedEntryListContent(fm1, mutableState, e, simpleDateFormat, e22, l4, l3, map, set, expanded);
                        composer.updateRememberedValue(gv);
                    }
                    LazyDslKt.LazyColumn(m1, null, r, false, g, null, null, false, null, (Function1) gv, composer, 24582, 490);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                ExoPlayer player = (ExoPlayer) first;
                Context context = (Context) second;
                MutableIntState uiState = (MutableIntState) third;
                MutableLongState bd1 = (MutableLongState) fourth;
                MutableFloatState long1 = (MutableFloatState) fifth;
                MutableState mv2 = (MutableState) sixth;
                MutableLongState bd2 = (MutableLongState) seventh;
                MutableState mutableState2 = (MutableState) eighth;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;

                // Null check on the box scope.
                boxScope.getClass();

                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    Modifier fill = modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                    // The outer box fills its weighted space and is opened as its own node. The
                    // second-to-last endReplaceGroup closes it.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int ready = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap hj = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 et = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(et);
                    } else {
                        composer.useNode();
                    }

                    Function2 v2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(v2, composer, boxPolicy);
                    Function2 jk2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(jk2, composer, hj);
                    Integer keyHashValue = ready;
                    Function2 v4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(v4, composer, keyHashValue);
                    Function2 now = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(now, composer, materialized);

                    // The scrim matches the parent's size. It runs as a vertical gradient from the
                    // base color to the default color at 0.55 alpha.
                    Modifier parentSize = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(modifier);
                    Object[] colors = new Object[2];
                    long baseColor = Colors.of(0x00000000L);
                    colors[0] = Colors.boxColor(baseColor);
                    long l3 = Colors.withAlpha(0.55F, Colors.of(0xFF000000L));
                    colors[1] = Colors.boxColor(l3);
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(parentSize, DrawHelpers.verticalGradient(new long[]{baseColor, l3}, 0.0F, Float.POSITIVE_INFINITY), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);

                    Alignment.Vertical centerAlign = Alignment.Companion.getCenterVertically();
                    Arrangement.HorizontalOrVertical g = Arrangements.spacedBy(4.0F);
                    // The row takes weight 1 inside the window insets, with 8 horizontal and 6
                    // vertical padding. Its children are spaced 4 apart and centered vertically.
                    Modifier drag2 = Paddings.symmetric(InsetModifiers.insetsPadding(modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true)), InsetModifiers.DEFAULT_INSETS), 8.0F, 6.0F);
                    MeasurePolicy wt = RowKt.rowMeasurePolicy(g, centerAlign, composer, 54);
                    int ready2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap jc2 = composer.getCurrentCompositionLocalMap();
                    Modifier timingFunc = ComposedModifierKt.materializeModifier(composer, drag2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(et);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(v2, composer, wt);
                    NodeUpdater.set(jk2, composer, jc2);
                    // This single call does the work of the key-hash setProperty plus
                    // updateKeyHash pair used for the outer box.
                    NodeUpdater.set(v4, composer, (Integer) ready2);
                    NodeUpdater.set(now, composer, timingFunc);

                    // The first button's action is rebuilt only when the player instance changes.
                    boolean playerChanged = composer.changedInstance(player);
                    Object gv = composer.rememberedValue();
                    if (playerChanged || gv == empty) {
                        gv = new ActionDispatch(player, uiState, (byte) 25);
                        composer.updateRememberedValue(gv);
                    }
                    // The icon content lambda is remembered under a fixed key so that it keeps its
                    // identity across passes.
                    androidx.compose.material3.IconButtonKt.IconButton((Function0) gv, SizeModifiers.size(modifier, 40.0F), false, null, null, null,
                            (Function2) ComposeUtils2.rememberCallbackHolder(-1974828174, new ContentLambda(mutableState, (byte) 24), composer), composer, 1572912, 60);

                    // The left label is the value of bd1, formatted as a duration.
                    String diagram = VideoPlayerUtils.formatDuration(bd1.getValue());

                    long e21 = DrawHelpers.BLACK;
                    // Both labels use black at 0.85 alpha and a packed size of 12.
                    long l2 = Colors.withAlpha(0.85F, e21);
                    long ready23 = TextUnits.sp(12);
                    FontFamily default1 = FontFamily.Companion.getDefault();
                    Texts.text(diagram, null, l2, ready23, null, null, default1, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
                    // The slider position comes from long1's current value.
                    float fv = ((Number) long1.getValue()).floatValue();
                    Object gv1 = composer.rememberedValue();
                    // Built once, because it only captures state holders.
                    if (gv1 == empty) {
                        gv1 = new ActionDispatch(mv2, uiState);
                        composer.updateRememberedValue(gv1);
                    }

                    Function0 functionDelegate = (Function0) gv1;
                    boolean playerChanged2 = composer.changedInstance(player);
                    Object gv2 = composer.rememberedValue();
                    if (playerChanged2 || gv2 == empty) {
                        // The change callback holds the player, long1 and bd1, so it is rebuilt
                        // whenever the player changes.
                        gv2 = new ViewCallbacks(player, long1, bd1, (byte) 12);
                        composer.updateRememberedValue(gv2);
                    }

                    Function1 f42 = (Function1) gv2;
                    Object gv3 = composer.rememberedValue();
                    if (gv3 == empty) {
                        gv3 = new Callback2(mv2, (byte) 19);
                        composer.updateRememberedValue(gv3);
                    }

                    // A weighted spacer size of 1 lets the slider take the remaining row width,
                    // with 6 horizontal padding.
                    Modifier guideline = Paddings.symmetric(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 6.0F, 0.0F);
                    VideoPlayerUtils.seekBarSlider(fv, functionDelegate, f42, (Function0) gv3, guideline, composer, 3120);

                    // The right label is the value of bd2, formatted in the same way.
                    String string = VideoPlayerUtils.formatDuration(bd2.getValue());
                    long l4 = Colors.withAlpha(0.85F, e21);
                    long c2 = TextUnits.sp(12);
                    Texts.text(string, null, l4, c2, null, null, default1, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);

                    boolean playerChanged3 = composer.changedInstance(player);
                    Object gv4 = composer.rememberedValue();
                    if (playerChanged3 || gv4 == empty) {
                        // The playback toggle captures the player, the UI state and mutableState2,
                        // and is rebuilt when the player changes.
                        gv4 = new PlaybackToggle(player, uiState, mutableState2, (byte) 27);
                        composer.updateRememberedValue(gv4);
                    }

                    androidx.compose.material3.IconButtonKt.IconButton((Function0) gv4, SizeModifiers.size(modifier, 40.0F), false, null, null, null,
                            (Function2) ComposeUtils2.rememberCallbackHolder(-169686103, new ContentLambda(mutableState2, (byte) 23), composer), composer, 1572912, 60);

                    // When expanded, the row gets a third button whose action is rebuilt whenever
                    // the context changes.
                    if (this.expanded) {
                        composer.startReplaceableGroup(814607150);
                        boolean contextChanged = composer.changedInstance(context);
                        Object gv5 = composer.rememberedValue();
                        if (contextChanged || gv5 == empty) {
                            gv5 = new ContextProvider2(context, (byte) 14);
                            composer.updateRememberedValue(gv5);
                        }

                        androidx.compose.material3.IconButtonKt.IconButton((Function0) gv5, SizeModifiers.size(modifier, 40.0F), false, null, null, null, NotificationRowKt.ICON_CONTENT, composer, 1572912, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(815252942);
                        composer.endReplaceGroup();
                    }

                    // Groups close in reverse order: first the row node, then the box node.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
