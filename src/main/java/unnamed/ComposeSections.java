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

    // drawSendPanel waits in ComposeSectionsWaiting for LayoutState, PanelLambda and PanelMeasurePolicy (only its own ScopeRestarter calls it).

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
