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
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;


import androidx.compose.ui.ComposedModifierKt;


import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.jaldafen.data.local.EmojiPalette$State;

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

    // The kind-0 constructor waits in ReactionPanelLambdaWaiting for ReactionRepository, ReactionToggle and FeedFilterState (no file calls it).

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

    // The kind-2 constructor waits in ReactionPanelLambdaWaiting for FractionModifier (no file calls it).

    // The kind-1 constructor waits in ReactionPanelLambdaWaiting for FractionModifier (no file calls it).

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.pickerState;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        // obj is the layout scope, obj2 the composer and obj3 the caller's change bits.
        switch (caseIndex) {
            // Kind 0 waits in ReactionPanelLambdaWaiting.case0 for ReactionRepository, ReactionToggle, FeedFilterState, PairedStateAction, ReactionPickHandler, ReactionPicker, ReactionCountHandler and ReactionChips (no file builds this kind).

            // Kind 1 waits in ReactionPanelLambdaWaiting.case1 for FractionModifier and EntryListContent (no file builds this kind).

            // Kind 2 waits in ReactionPanelLambdaWaiting.case2 for FractionModifier and DatedEntryListContent (no file builds this kind).
            default: {
                ExoPlayer player = (ExoPlayer) first;
                Context context = (Context) second;
                MutableIntState uiState = (MutableIntState) third;
                MutableLongState bd1 = (MutableLongState) fourth;
                MutableFloatState long1 = (MutableFloatState) fifth;
                MutableState mv2 = (MutableState) sixth;
                MutableLongState bd2 = (MutableLongState) seventh;
                MutableState mutableState2 = (MutableState) eighth;
                androidx.compose.animation.AnimatedVisibilityScope boxScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;

                // Null check on the AnimatedVisibility scope that VideoPlayerUtils' overlay hands in.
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
                    // The insets are the navigation bars' (my reading: the row sits at the player's bottom edge).
                    Modifier drag2 = Paddings.symmetric(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true)), ComposeCalls.navigationBars(composer)), 8.0F, 6.0F);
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
                        gv2 = new SeekToFraction(player, long1, bd1);
                        composer.updateRememberedValue(gv2);
                    }

                    Function1 f42 = (Function1) gv2;
                    Object gv3 = composer.rememberedValue();
                    if (gv3 == empty) {
                        gv3 = new SeekFinished(mv2);
                        composer.updateRememberedValue(gv3);
                    }

                    // A weighted spacer size of 1 lets the slider take the remaining row width,
                    // with 6 horizontal padding.
                    Modifier guideline = Paddings.symmetric(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 6.0F, 0.0F);
                    VideoControls.seekBarSlider(fv, functionDelegate, f42, (Function0) gv3, guideline, composer, 3120);

                    // The right label is the value of bd2, formatted in the same way.
                    String string = VideoPlayerUtils.formatDuration(bd2.getValue());
                    long l4 = Colors.withAlpha(0.85F, e21);
                    long c2 = TextUnits.sp(12);
                    Texts.text(string, null, l4, c2, null, null, default1, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);

                    boolean playerChanged3 = composer.changedInstance(player);
                    Object gv4 = composer.rememberedValue();
                    if (playerChanged3 || gv4 == empty) {
                        // The mute toggle captures the player, the UI state and mutableState2,
                        // and is rebuilt when the player changes.
                        gv4 = new MuteToggle(player, uiState, mutableState2);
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

                        androidx.compose.material3.IconButtonKt.IconButton((Function0) gv5, SizeModifiers.size(modifier, 40.0F), false, null, null, null, VideoControls.PIP_ICON_CONTENT, composer, 1572912, 60);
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
