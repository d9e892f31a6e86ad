/*
 * Two composables written directly against the low-level Composer API. drawSendPanel collects
 * ReturnWindowStore, layout and playback state, works out a vertical offset, and shows a panel
 * with slide-and-fade transitions while it is visible and has text. drawLabeledField draws a
 * clickable row with an icon and a label inside a BubbleShape; the shape follows the offset
 * argument minus a shift measured when the row is placed. Both follow the same sequence: open a
 * restart group under a fixed key, build dirty bits from the arguments, skip the body when nothing
 * changed, cache objects in remembered slots in a fixed order, emit one layout node, and register
 * a restart lambda that calls the function again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.animation.core.SpringSpec;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public abstract class ComposeSections {
    public static final int defaultIndex;
    /**
     * The theme's default color at 0.4 alpha, used as both shadow colors in drawLabeledField.
     */
    public static final long tintColor;

    static {
        defaultIndex = 0;
        tintColor = Colors.withAlpha(0.4f, AppColors.textMuted());
    }

    public static final void drawSendPanel(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-260537957);
        // Sets 4 when modifier changed and 2 when it did not, then ORs in the caller's bits. For
        // example, an unchanged modifier with changed = 0 gives dirty = 2, so (dirty & 3) == 2 and
        // bit 0 is clear, and the body is skipped.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State visibleState = SnapshotStateKt.collectAsState(ReturnWindowStore.visible, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State textState = SnapshotStateKt.collectAsState(ReturnWindowStore.text, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State statusState = SnapshotStateKt.collectAsState(ReturnWindowStore.status, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State boundsState = SnapshotStateKt.collectAsState(LayoutState.bounds, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State trackState = SnapshotStateKt.collectAsState(ListState.INSTANCE.getCurrent(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The panel shows only when the visible flag is true and the text is non-empty; a
            // visible panel with empty text stays hidden.
            boolean showPanel = ((Boolean) visibleState.getValue()).booleanValue() && ((String) textState.getValue()).length() > 0;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Lifts the panel higher while a track is loaded. If baseHeight() is 56, the offset is
            // 56 + 48 + 8 = 112 with a track and 56 − 6 + 8 = 58 without one.
            float baseOffset = ((PlayerTrack) trackState.getValue()) != null ? FloatingRowLift.floatingRowHeight() + 48 : FloatingRowLift.floatingRowHeight() - 6;
            float offset = 8 + baseOffset;
            // Each rememberedValue call reads the next slot in this group, so the order of these
            // remember blocks must stay the same between compositions or values would be read from
            // the wrong slots.
            Object rememberedLocation = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedLocation == empty) {
                rememberedLocation = LazyFactory.stateOf(Offsets.boxOffset(0L));
                composer.updateRememberedValue(rememberedLocation);
            }
            MutableState locationState = (MutableState) rememberedLocation;
            Object rememberedCounter = composer.rememberedValue();
            Object counter = rememberedCounter;
            if (rememberedCounter == empty) {
                counter = SnapshotIntStateKt.mutableIntStateOf(0);
            }
            MutableIntState counterState = (MutableIntState) counter;
            // These three values are the launchedEffect keys, so the effect restarts whenever the
            // show flag, the counter value or the offset changes.
            Boolean showKey = Boolean.valueOf(showPanel);
            Integer counterKey = Integer.valueOf(((Number) counterState.getIntValue()).intValue());
            Float offsetKey = Float.valueOf(offset);
            // The effect lambda itself is rebuilt only when showPanel, the offset or the density
            // changed, or on first composition.
            boolean effectChanged = composer.changed(showPanel) | composer.changed(offset) | composer.changed(density);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AnimationCoroutine(showPanel, offset, density, counterState, null);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(showKey, counterKey, offsetKey, (Function2) (Function2) effect, composer, 0);
            Object disposeCallback = composer.rememberedValue();
            if (disposeCallback == empty) {
                disposeCallback = new PanelLambda((byte) 9);
                composer.updateRememberedValue(disposeCallback);
            }
            // Keyed on Unit.INSTANCE, so the dispose effect is set up once when the panel enters
            // composition and released when it leaves.
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) disposeCallback, composer, 0);
            Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            Object boundsCallback = composer.rememberedValue();
            if (boundsCallback == empty) {
                boundsCallback = new BoundsCallback(locationState, (byte) 0);
                composer.updateRememberedValue(boundsCallback);
            }
            Modifier placedModifier = OnPlacedModifierKt.onPlaced(fillModifier, (Function1) boundsCallback);
            // The measure policy captures the counter, offset, bounds and location, so it is
            // rebuilt when the bounds state or the offset changes.
            boolean policyChanged = composer.changed(boundsState) | composer.changed(offset);
            Object policy = composer.rememberedValue();
            if (policyChanged || policy == empty) {
                policy = new PanelMeasurePolicy(counterState, offset, boundsState, locationState);
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            // The compound key hash identifies this position in the composition and is written to
            // the node through setKeyHash.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, placedModifier);
            ComposeUiNode.Companion.getClass();
            // Creates the layout node on the first insertion and reuses the existing node
            // afterwards. The measure policy, locals, key hash and modifier are then written in
            // this fixed order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new PanelLambda((byte) 10);
                composer.updateRememberedValue(enterOffset);
            }
            Function1 enterOffsetFn = (Function1) enterOffset;
            androidx.compose.animation.core.Easing easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
            Map converters = androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThresholdMap();
            // The enter and exit transitions use identical spring arguments and differ only in the
            // SlideOffset byte flag (0 for enter, 1 for exit) and in adding a fade-in or a
            // fade-out.
            // spring(stiffness = 400) settling at IntOffset(1, 1), animation-core's IntOffset visibility threshold.
            SpringSpec enterSpring = androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, 400.0f, converters.get(androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntOffset.Companion)));
            // slideInVertically: its offset lambda (enter 0, exit 1) maps the panel height through enterOffsetFn.
            androidx.compose.animation.EnterTransition enterTransition = androidx.compose.animation.EnterExitTransitionKt.slideInVertically(enterSpring, enterOffsetFn).plus(Transitions.fadeIn());
            // The exit slide takes its own remembered slot, even though it holds the same
            // PanelLambda variant as the enter slide, so the slot order stays fixed.
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new PanelLambda((byte) 10);
                composer.updateRememberedValue(exitOffset);
            }
            Function1 exitOffsetFn = (Function1) exitOffset;
            SpringSpec exitSpring = androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, 400.0f, converters.get(androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntOffset.Companion)));
            // slideOutVertically with exitOffsetFn, as the enter slide above.
            // showPanel drives the animated visibility. The content lambda receives the text,
            // status and bounds states so it can read them while it is shown.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(showPanel, null, enterTransition, androidx.compose.animation.EnterExitTransitionKt.slideOutVertically(exitSpring, exitOffsetFn).plus(Transitions.fadeOut()), null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-245872468, true, new ScreenLambda(textState, statusState, boundsState, (byte) 28), composer, 54), composer, 200064, 18);
            composer.endNode();
        } else {
            // Nothing changed and no forced recomposition, so the previous output is kept as is.
            composer.skipToGroupEnd();
        }
        // The restart scope keeps the original modifier and changed bits, so a later recomposition
        // of this scope calls drawSendPanel again with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeRestarter(modifier, changed, (byte) 5));
        }
    }

    public static final void drawLabeledField(String label, String description, Float offset, Composer composer, int changed) {
        composer.startRestartGroup(-1733095239);
        // Each argument gets its own bit field: label uses 4/2, description 32/16 and offset
        // 256/128. The mask 147 (1 + 2 + 16 + 128) equals 146 only when all three are flagged
        // unchanged and bit 0 is clear. That case is skipped.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changed(offset) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object rememberedShift = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedShift == empty) {
                rememberedShift = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedShift);
            }
            MutableState shiftState = (MutableState) rememberedShift;
            // The shape is rebuilt when the shift measured at placement changes or when offset is
            // flagged as changed ((dirty & 896) == 256).
            boolean shapeChanged = composer.changed(((Number) shiftState.getValue()).floatValue()) | ((dirty & 896) == 256);
            Object rememberedShape = composer.rememberedValue();
            if (shapeChanged || rememberedShape == empty) {
                // Passes offset minus the measured shift; for example, offset 40 with shift 12
                // gives 28, and a null offset gives a null argument.
                rememberedShape = new BubbleShape(offset != null ? Float.valueOf(offset.floatValue() - ((Number) shiftState.getValue()).floatValue()) : null);
                composer.updateRememberedValue(rememberedShape);
            }
            BubbleShape shape = (BubbleShape) rememberedShape;
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0f);
            Object placedCallback = composer.rememberedValue();
            // The placement callback is created with shiftState, which the shape computation above
            // reads.
            if (placedCallback == empty) {
                placedCallback = new BoundsCallback(shiftState, (byte) 1);
                composer.updateRememberedValue(placedCallback);
            }
            // Applies onPlaced, the shadow, the accent background and the clip in that order, all
            // with the same shape, so the shadow, fill and clip outline line up.
            // The accent is the theme's (AppTheme.localColors), the shadow 8 deep in tintColor.
            long accentColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            Modifier styled = ClipKt.clip(Backgrounds.background(Shadows.shadow(OnPlacedModifierKt.onPlaced(Modifier.Companion, (Function1) placedCallback), 8.0f, shape, tintColor, tintColor), accentColor, shape), shape);
            ReturnWindowStore store = ReturnWindowStore.INSTANCE;
            Object openAction = composer.rememberedValue();
            if (openAction == empty) {
                // Wraps ReturnWindowStore.open as a Function0 and remembers it once, so the click
                // handler stays the same object across recompositions.
                openAction = new CommandRunner(0, store, ReturnWindowStore.class, "open", "open()V", 0, (byte) 14);
                composer.updateRememberedValue(openAction);
            }
            Function0 onClick = (Function0) ((kotlin.reflect.KFunction) openAction);
            // Adds 8 of bottom padding only when offset is non-null; a null offset gets none.
            Modifier clickableModifier = Paddings.padding(Clickables.clickable(styled, true, null, null, onClick), 0.0f, 0.0f, 0.0f, offset != null ? 8 : 0);
            PaddingSize paddingSize = PaddingSize.REGULAR;
            float vertical = paddingSize.vertical;
            Modifier padded = Paddings.symmetric(clickableModifier, paddingSize.horizontal, vertical);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is rebuilt only when description is flagged as changed (bit 32)
            // or on first composition.
            if ((dirty & 112) == 32 || semanticsBlock == empty) {
                semanticsBlock = new LabelSemantics(description, (byte) 8);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padded, true, (Function1) semanticsBlock);
            // The row lays out its children with 8 of spacing between them, centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The info icon and the label are drawn in the colour that sits on the accent.
            IconViews.icon(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AppColors.onAccent(), composer, 0, 4);
            // Passes dirty & 14 so the text call receives the label's own change bits.
            Texts.text(label, null, AppColors.onAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 14, 0, 262138);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Keeps all three arguments and the original changed bits so a restart repeats the
            // same call.
            scope.updateScope(new FeedScreenLambda(label, description, offset, changed, (byte) 14));
        }
    }
}
