/*
 * RadarPulse's members that no file calls, kept out of the build with their lines unchanged because they call
 * classes no file holds. This file is in no build list; a member comes back into RadarPulse when its names are
 * written.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class RadarPulseWaiting {
    // RadarPulse.withDisposableEffect (a drawWithCache modifier with a disposable effect): waits for KeyLambda, kind 4
    // (the effect) and kind 5 (the draw lambda), a name no file holds. No file calls it.
    /**
     * Wraps modifier with a drawWithCache lambda and registers a disposable effect. Both are built
     * from one key object that is created on first composition and remembered, so they are rebuilt
     * only if that remembered key instance changes.
     */
    public static final Modifier withDisposableEffect(Composer composer, Modifier modifier) {
        // getClass on a null modifier throws NullPointerException before anything is remembered.
        modifier.getClass();
        Object key = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (key == empty) {
            key = new Object();
            composer.updateRememberedValue(key);
        }
        boolean keyChanged = composer.changedInstance(key);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == empty) {
            effect = new KeyLambda(key, (byte) 4);
            composer.updateRememberedValue(effect);
        }
        ComposeCalls.disposableEffect(key, (Function1) effect, composer);
        boolean keyChangedAgain = composer.changedInstance(key);
        Object draw = composer.rememberedValue();
        if (keyChangedAgain || draw == empty) {
            draw = new KeyLambda(key, (byte) 5);
            composer.updateRememberedValue(draw);
        }
        return DrawModifierKt.drawWithCache(modifier, (Function1) draw);
    }


    // RadarPulse.PulseOverlay (the method, as it stood): waits for LayoutLambda, whose file no round's list holds. Nothing
    // live calls it: its only caller is its own restart RecomposeLambda (kind 8, its one tag), which only this method builds
    // (a closed loop; RecomposeLambda, a file of its own, is left as it stands).
    /**
     * Composes the overlay box and, when pulses exist, the animating canvas; the restart scope set
     * at the end lets the runtime call it again with the stored modifier and changed flags.
     */
    public static final void PulseOverlay(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1319726944);
        // Or-ing 6 always sets bit 1, so the second argument to shouldExecute is true only when
        // bit 0 of changed is set: changed 0 gives dirty 6 and 6 & 3 == 2, so false; changed 1
        // gives dirty 7, so true.
        int dirty = changed | 6;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            float density = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            // DensityUpdate is rebuilt when the density reading changes or nothing is remembered
            // yet, and sideEffect then receives the current instance on each composition.
            boolean densityChanged = composer.changed(density);
            Object densityEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (densityChanged || densityEffect == empty) {
                densityEffect = new DensityUpdate(density);
                composer.updateRememberedValue(densityEffect);
            }
            EffectsKt.SideEffect((Function0) densityEffect, composer, 0);
            // Read once per composition, so the canvas branch below appears or disappears only
            // when this composable runs again.
            boolean noPulses = TrailAnimator.pool.isEmpty();
            Modifier.Companion companion = Modifier.Companion;
            Modifier filled = SizeKt.fillMaxSize(companion, 1.0F);
            Object positioned = composer.rememberedValue();
            // Both layout lambdas take no inputs, so they are built on the first composition and
            // reused unchanged afterwards.
            if (positioned == empty) {
                positioned = new LayoutLambda((byte) 13);
                composer.updateRememberedValue(positioned);
            }
            Modifier withPosition = OnGloballyPositionedModifierKt.onGloballyPositioned(filled, (Function1) positioned);
            Object drawLambda = composer.rememberedValue();
            if (drawLambda == empty) {
                drawLambda = new LayoutLambda((byte) 14);
                composer.updateRememberedValue(drawLambda);
            }
            Modifier boxModifier = DrawModifierKt.drawWithCache(withPosition, (Function1) drawLambda);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // A node is created only while the composer is inserting; otherwise the existing one
            // is reused, and in both cases the measure policy, locals, key hash and modifier are
            // applied after it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            if (!noPulses) {
                composer.startReplaceableGroup(-731572096);
                Object clock = composer.rememberedValue();
                // The clock is a long state that captures System.nanoTime once, on first
                // composition, and is remembered, so the frame loop and the draw lambda below share
                // the same instance across recompositions.
                if (clock == empty) {
                    long nanoTime = System.nanoTime();
                    clock = SnapshotLongStateKt.mutableLongStateOf(nanoTime);
                    composer.updateRememberedValue(clock);
                }
                MutableLongState frameClock = (MutableLongState) clock;
                boolean viewChanged = composer.changedInstance(view);
                Object frameLoop = composer.rememberedValue();
                // The loop is rebuilt whenever a different View instance is supplied, while
                // launchedEffect itself is keyed only by Unit.INSTANCE.
                if (viewChanged || frameLoop == empty) {
                    frameLoop = new FrameLoop(view, frameClock, null, (byte) 3);
                    composer.updateRememberedValue(frameLoop);
                }
                ComposeCalls.launchedEffect(Unit.INSTANCE, (Function2) frameLoop, composer);
                Modifier canvasModifier = SizeKt.fillMaxSize(companion, 1.0F);
                Object onDraw = composer.rememberedValue();
                if (onDraw == empty) {
                    // Drawing reads the shared frameClock rather than a composed state value.
                    onDraw = new FrameDrawLambda(frameClock, (byte) 5);
                    composer.updateRememberedValue(onDraw);
                }
                ComposeCalls.canvas(canvasModifier, (Function1) onDraw, composer, 54);
                composer.endReplaceGroup();
            } else {
                // The empty group under a different key keeps a group at this position when there
                // are no pulses.
                composer.startReplaceableGroup(-730499620);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // After a full run the recompose lambda below receives Modifier.Companion; it gets the
            // caller's modifier only when execution was skipped.
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup may return null, and only a returned scope gets a block that calls this
        // again with the stored modifier and changed flags.
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(modifier, changed, (byte) 8));
        }
    }
}
