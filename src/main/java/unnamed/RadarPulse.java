/*
 * Renders a pulse overlay on a full-size box. PulseOverlay composes the box and, only while
 * TrailAnimator.pool (the running zap trails) is non-empty, adds a canvas driven by a remembered
 * FrameClock and a FrameLoop effect tied to the host View. drawPulse turns the time since a trail's
 * startedAt into a PulseFrame, then draws the source flash, the path and branch lines, and the target glow and
 * sparks, in that order. Path and branch lines go through drawRing, which layers translucent
 * strokes via drawStroke. Points travel as packed longs with x in the high 32 bits and y in the
 * low 32 bits, and every length is converted with toPx before drawing.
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

/**
 * Draws the pulse effect: a launch flash around the source node, rings traced along a node
 * path, flickering branches and a fading glow around the target.
 */
public abstract class RadarPulse {
    /**
     * Colours are packed into longs by Colors.rgb. STRONG feeds the glows, flashes and sparks,
     * SOFT the pale inner stroke and VIOLET the outer halo in drawRing.
     */
    public static final long PULSE_COLOR_STRONG = Colors.rgb(1.0F, 0.62F, 0.1F);
    public static final long PULSE_COLOR_SOFT = Colors.rgb(1.0F, 0.93F, 0.7F);
    public static final long PULSE_COLOR_VIOLET = Colors.rgb(0.72F, 0.6F, 1.0F);
    /**
     * Multipliers of a ring's base width for the four halo strokes, widest first so the narrower
     * strokes paint over it.
     */
    public static final float[] RING_WIDTHS = {9.0F, 7.0F, 5.0F, 3.5F};
    /**
     * Multipliers for the three strong-colour strokes drawn between the halo and the cores.
     */
    public static final float[] DOT_SIZES = {4.5F, 3.0F, 2.0F};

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

    /** The pulse overlay as the main screen calls it (AppContent's radar): PulseOverlay. */
    public static final void show(Modifier modifier, Composer composer, int changed) {
        PulseOverlay(modifier, composer, changed);
    }

    /**
     * Draws one pulse at time now, in nanoseconds on the same clock as startTime, inside bounds.
     * The target is the centre of the pulse's trail rect when that rect exists and is non-empty;
     * otherwise it is the source centre, so the path and the glow collapse onto the source.
     */
    public static final void drawPulse(DrawScope scope, TrailSnapshot pulse, long now, Rect bounds) {
        long startTime = pulse.startedAt;
        List branches = pulse.branches;
        List paths = pulse.strands;
        // The bolt runs from the trail's anchor (its target bounds) to the zap button that started
        // it, whose bounds ZapAnchor keeps in pendingTrails under the trail's action id.
        Rect source = pulse.target;
        // Dividing by 1E09 gives seconds, and clamping at zero treats a now earlier than startTime
        // as the first launch frame.
        double elapsedSec = Math.max((now - startTime) / 1E09, 0.0);
        Rect target = null;
        PulseFrame frame;
        if (elapsedSec < 0.3) {
            // Launch phase: the path is revealed in seven steps while the source flash expands.
            double reveal = Math.floor(Math.min(elapsedSec / 0.26, 1.0) * 7.0) / 7.0 + 0.08571428571428572;
            // Example at 0.13 s: min(0.13 / 0.26, 1) * 7 = 3.5, which floors to 3, so reveal is
            // 3/7 + 0.0857 ≈ 0.514. The first value, 0.13 / 0.3 ≈ 0.433, and the dot index,
            // (int)(0.13 / 0.03) % 7 = 4. From 0.26 s on, reveal stays at about 1.086.
            frame = new PulseFrame(elapsedSec / 0.3, reveal, (int) (elapsedSec / 0.03) % 7, null, false, null);
        } else {
            // After launch: seven flicker steps, then the glow fades out.
            double sinceLaunch = elapsedSec - 0.3;
            // One flicker step every 45 ms; step 7, reached 0.315 s after launch, nulls the index
            // and ends the flicker. Example: 0.1 s after launch gives step 2.
            int step = (int) (sinceLaunch / 0.045);
            Integer flickerIndex = step;
            if (step >= 7) {
                flickerIndex = null;
            }
            // Glow progress reaches 1 at 0.55 s after launch (0.85 s in total); from then on fade
            // is null and this pulse draws nothing. During the first 0.315 s after launch both the
            // flicker and the glow are drawn.
            double progress = sinceLaunch / 0.55;
            Double boxedProgress = progress;
            Double fade = progress < 1.0 ? boxedProgress : null;
            // Only step 0 sets the flash flag, so the white flash over the bounds lasts one 45 ms
            // step; ring phase and reveal are null, so the source flash and the gradual reveal
            // stop.
            frame = new PulseFrame(null, null, 0, flickerIndex, flickerIndex != null && flickerIndex.intValue() == 0, fade);
        }
        long sourceCenter = Bounds.packedPosition(source);
        // A missing trail or an empty rect leaves target null.
        Rect trail = (Rect) TrailAnimator.pendingTrails.get(pulse.actionId);
        long targetCenter;
        if (trail != null) {
            if (!trail.isEmpty()) {
                target = trail;
            }
            if (target != null) {
                targetCenter = Bounds.packedPosition(target);
            } else {
                targetCenter = sourceCenter;
            }
        } else {
            targetCenter = sourceCenter;
        }
        long strong = PULSE_COLOR_STRONG;
        Number ringPhase = frame.ringPhase;
        if (ringPhase != null) {
            double phase = ringPhase.doubleValue();
            // A fresh random factor between 0.5 and 1 on every frame makes the flash alpha jitter
            // from frame to frame.
            float flicker = (float) kotlin.random.Random.Default.nextDouble(0.5, 1.0);
            float halfWidth = (source.getRight() - source.getLeft()) / 2.0F;
            // The radius starts just outside the source rect: half its width plus toPx(phase * 8 +
            // 3), so phase 0.5 adds toPx(7).
            float radius = DrawHelpers.toPx(scope, (float) phase * 8.0F + 3.0F) + halfWidth;
            // Three strokes share the radius: wide and faint (14, alpha 0.18), medium (7, alpha
            // 0.35) and a thin soft core (2, alpha 0.8), each alpha scaled by the flicker factor.
            DrawHelpers.drawCircle(scope, Colors.withAlpha(0.18F * flicker, strong), radius, sourceCenter,
                    DrawHelpers.stroke(DrawHelpers.toPx(scope, 14.0F)), 40);
            DrawHelpers.drawCircle(scope, Colors.withAlpha(flicker * 0.35F, strong), radius, sourceCenter,
                    DrawHelpers.stroke(DrawHelpers.toPx(scope, 7.0F)), 40);
            DrawHelpers.drawCircle(scope, Colors.withAlpha(0.8F * flicker, RadarPulse.PULSE_COLOR_SOFT), radius, sourceCenter,
                    DrawHelpers.stroke(DrawHelpers.toPx(scope, 2.0F)), 40);
        }
        Number reveal = frame.reveal;
        if (reveal != null) {
            double revealValue = reveal.doubleValue();
            // dotIndex cycles through the paths; paths must hold at least one path, because an
            // empty list makes the int modulo throw ArithmeticException.
            List path = (List) paths.get(frame.dotIndex % paths.size());
            ArrayList visible = new ArrayList<>();
            Iterator iterator = path.iterator();
            while (iterator.hasNext()) {
                Object node = iterator.next();
                // Keeps the nodes whose place along the trail (x) is at most the current reveal, in path order, so
                // the line grows step by step.
                if (((Point) node).x <= revealValue) {
                    visible.add(node);
                }
            }
            // A line needs two points; with fewer visible nodes, neither the path nor its branches
            // are drawn in this frame.
            if (visible.size() >= 2) {
                ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visible, 10));
                int size = visible.size();
                int i = 0;
                while (i < size) {
                    Object o = visible.get(i);
                    i++;
                    Point node = (Point) o;
                    node.getClass();
                    long point = PulseMath.projectNode(node, sourceCenter, targetCenter, DrawHelpers.contextSize(scope.getDrawContext()));
                    points.add(Offsets.boxOffset(point));
                }
                // Base width 1.6, with alpha between 0.33 and 0.55 (a random 0.6 to 1, times
                // 0.55).
                drawRing(scope, points, 1.6F, (float) kotlin.random.Random.Default.nextDouble(0.6, 1.0) * 0.55F);
                int branchCount = branches.size();
                int j = 0;
                while (j < branchCount) {
                    Object o = branches.get(j);
                    j++;
                    Branch branch = (Branch) o;
                    // A branch appears once its own reach (revealAt) is reached. Its anchor is clamped to
                    // the last node of the full path, not of the visible list; for example,
                    // fromIndex 9 on a six-node path uses node 5.
                    if (!(branch.reach > revealValue)) {
                        Point anchor = (Point) path.get(Math.min(branch.fromIndex, path.size() - 1));
                        anchor.getClass();
                        drawRing(scope, PulseMath.projectBranch(branch,
                                PulseMath.projectNode(anchor, sourceCenter, targetCenter, DrawHelpers.contextSize(scope.getDrawContext())),
                                sourceCenter, targetCenter, DrawHelpers.contextSize(scope.getDrawContext())), 1.0F, 0.35F);
                    }
                }
            }
        } else {
            // After launch the same index picks both the path (modulo the path count) and the
            // brightness level, so FLICKER_LEVELS must have at least seven entries to cover steps
            // 0 to 6.
            Number flickerIndex = frame.flickerIndex;
            if (flickerIndex != null) {
                int pathIndex = flickerIndex.intValue();
                int levelIndex = flickerIndex.intValue();
                float level = (float) PulseMath.FLICKER_LEVELS[levelIndex];
                // Here every node of the path is projected, regardless of revealAt.
                Iterable path = (Iterable) paths.get(pathIndex % paths.size());
                ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(path, 10));
                for (Point node : (Iterable<Point>) path) {
                    node.getClass();
                    long point = PulseMath.projectNode(node, sourceCenter, targetCenter, DrawHelpers.contextSize(scope.getDrawContext()));
                    points.add(Offsets.boxOffset(point));
                }
                // Only on flicker step 0: a white wash at alpha 0.22 over the whole bounds.
                if (frame.flashFrame) {
                    DrawHelpers.drawRect(scope, Colors.withAlpha(0.22F, Colors.of(0xFFFFFFFFL)), GeometryParts.topLeft(bounds), GeometryParts.size(bounds));
                }
                // The main line is drawn at base width 6, with the step's level as its alpha.
                drawRing(scope, points, 6.0F, level);
                int branchCount = branches.size();
                int i = 0;
                while (i < branchCount) {
                    Object o = branches.get(i);
                    i++;
                    Branch branch = (Branch) o;
                    // All branches are drawn here, without a reveal check, each anchored on an
                    // already projected path point (index clamped to the last point) at alpha 0.7
                    // * level.
                    drawRing(scope, PulseMath.projectBranch(branch,
                            GeometryParts.packed((Offset) points.get(Math.min(branch.fromIndex, points.size() - 1))),
                            sourceCenter, targetCenter, DrawHelpers.contextSize(scope.getDrawContext())), 2.0F, 0.7F * level);
                }
            }
            // Checked independently of the flicker, so both can draw in the same frame.
            Number fade = frame.fade;
            if (fade != null) {
                double fadeValue = fade.doubleValue();
                // Quick fade-in over the first tenth, then a linear fade-out.
                double alpha = fadeValue < 0.1 ? fadeValue / 0.1 : 1.0 - (fadeValue - 0.1) / 0.9;
                long[] rightStops = new long[2];
                long[] leftStops = new long[2];
                long[] bottomStops = new long[2];
                long[] topStops = new long[2];
                Pair[] glowStops = new Pair[3];
                // alpha rises linearly to 1 over the first tenth of the glow, then falls to 0:
                // fadeValue 0.05 gives 0.5, 0.1 gives 1, and 0.55 gives 1 - 0.45 / 0.9 = 0.5.
                float intensity = (float) alpha;
                float progress = (float) fadeValue;
                Float stop0 = 0.0F;
                // Radial stops: the strong colour at intensity * 0.5 in the centre, intensity *
                // 0.14 halfway out, and transparent at the rim.
                long glowCore = Colors.withAlpha(intensity * 0.5F, strong);
                Long coreColor = glowCore;
                glowStops[0] = new Pair(stop0, coreColor);
                Float stop1 = 0.5F;
                long glowMid = Colors.withAlpha(0.14F * intensity, strong);
                Long midColor = glowMid;
                glowStops[1] = new Pair(stop1, midColor);
                Float stop2 = 1.0F;
                long transparent = Colors.of(0L);
                Long clearColor = transparent;
                glowStops[2] = new Pair(stop2, clearColor);
                // The glow radius grows with progress from toPx(120) to toPx(640), centred on the
                // target.
                Brush glow = DrawHelpers.radialGradient(glowStops, targetCenter, DrawHelpers.toPx(scope, 520.0F * progress + 120.0F));
                long glowTopLeft = GeometryParts.topLeft(bounds);
                float right = bounds.getRight();
                float left = bounds.getLeft();
                float bottom = bounds.getBottom();
                float top = bounds.getTop();
                // The gradient fills the whole bounds rect, and pixels beyond the radius get the
                // transparent stop.
                DrawHelpers.drawRect(scope, glow, glowTopLeft, GeometryParts.size(bounds));
                // Gradient bands along the four edges of the bounds.
                float edge = DrawHelpers.toPx(scope, 36.0F);
                long edgeColor = Colors.withAlpha(0.6F * intensity, strong);
                topStops[0] = edgeColor;
                topStops[1] = transparent;
                Brush topBrush = DrawHelpers.verticalGradient(topStops, top, top + edge);
                long topLeft = GeometryParts.topLeft(bounds);
                float width = right - left;
                long widthBits = Float.floatToRawIntBits(width);
                // Sizes are packed like offsets: width in the high 32 bits and height, here the
                // band thickness, in the low 32 bits.
                DrawHelpers.drawRect(scope, topBrush, topLeft, Float.floatToRawIntBits(edge) & 0xffffffffL | widthBits << 32);
                bottomStops[0] = transparent;
                bottomStops[1] = edgeColor;
                // The bottom band starts at bottom - edge, with the stops reversed so the colour
                // sits on the bottom edge.
                DrawHelpers.drawRect(scope, DrawHelpers.verticalGradient(bottomStops, bottom - edge, bottom),
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom - edge) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(edge) & 0xffffffffL);
                leftStops[0] = edgeColor;
                leftStops[1] = transparent;
                // The left band spans the full height from the top-left corner.
                Brush leftBrush = DrawHelpers.horizontalGradient(leftStops, left, left + edge);
                long leftTopLeft = GeometryParts.topLeft(bounds);
                float height = bottom - top;
                DrawHelpers.drawRect(scope, leftBrush, leftTopLeft,
                        (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
                rightStops[0] = transparent;
                rightStops[1] = edgeColor;
                // The right band starts at right - edge, mirrored so the colour sits on the right
                // edge.
                DrawHelpers.drawRect(scope, DrawHelpers.horizontalGradient(rightStops, right - edge, right),
                        (long) Float.floatToRawIntBits(right - edge) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(edge) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
                float remaining = 1.0F - progress;
                // A thin ring around the target grows from toPx(11) to toPx(27) while its alpha
                // drops from 0.75 to 0.
                DrawHelpers.drawCircle(scope, Colors.withAlpha(0.75F * remaining, strong), DrawHelpers.toPx(scope, progress * 16.0F + 11.0F), targetCenter,
                        DrawHelpers.stroke(DrawHelpers.toPx(scope, 1.5F)), 104);
                // Six sparks moving outward from the target center.
                for (int i = 0; i < 6; i++) {
                    // Six sparks, 60 degrees apart, move out to toPx(22) and fade with 1 -
                    // progress. Spark 1, at angle π/3, sits at cos 0.5 and sin 0.866 of that
                    // distance from the centre.
                    float sparkDistance = DrawHelpers.toPx(scope, 22.0F) * progress;
                    double angle = i / 6.0 * 2.0 * 3.141592653589793;
                    long sparkColor = Colors.withAlpha(remaining, strong);
                    float sparkRadius = DrawHelpers.toPx(scope, 1.6F);
                    // Unpacks the target x from the high 32 bits and y from the low 32 bits, then
                    // repacks the spark centre in the same layout.
                    float centerX = Float.intBitsToFloat((int) (targetCenter >> 32));
                    double cos = Math.cos(angle);
                    double distance = sparkDistance;
                    float sparkY = Float.intBitsToFloat((int) (targetCenter & 0xffffffffL)) + (float) (Math.sin(angle) * distance);
                    DrawHelpers.drawCircle(scope, sparkColor, sparkRadius,
                            (long) Float.floatToRawIntBits(centerX + (float) (cos * distance)) << 32
                            | Float.floatToRawIntBits(sparkY) & 0xffffffffL, null, 120);
                }
            }
        }
    }

    /**
     * Strokes one polyline through points nine times, back to front: four violet halo widths at
     * fade * 0.15, three strong-colour widths at fade * 0.21, a soft stroke at 1.6x width and fade
     * * 0.9, then a white core at least toPx(1) wide at full fade. Example: base 6 gives halo
     * widths of toPx(6) times 9, 7, 5 and 3.5. Nothing is drawn with fewer than two points or with
     * a fade of 0.01 or less.
     */
    public static final void drawRing(DrawScope scope, ArrayList points, float baseWidth, float fade) {
        if (points.size() >= 2 && !(fade <= 0.01F)) {
            // The path is built once and reused by every stroke below.
            Path path = AndroidPath_androidKt.Path();
            path.moveTo(Float.intBitsToFloat((int) (GeometryParts.packed((Offset) points.get(0)) >> 32)),
                    Float.intBitsToFloat((int) (GeometryParts.packed((Offset) points.get(0)) & 0xffffffffL)));
            int size = points.size();
            for (int i = 1; i < size; i++) {
                path.lineTo(Float.intBitsToFloat((int) (GeometryParts.packed((Offset) points.get(i)) >> 32)),
                        Float.intBitsToFloat((int) (GeometryParts.packed((Offset) points.get(i)) & 0xffffffffL)));
            }
            float width = DrawHelpers.toPx(scope, baseWidth);
            // Wide violet halo, then orange glow, then the pale and white cores.
            for (float scale : RING_WIDTHS) {
                drawStroke(scope, path, PULSE_COLOR_VIOLET, 0.5F * fade * 0.3F, width * scale);
            }
            float[] dotSizes = RadarPulse.DOT_SIZES;
            for (float scale : dotSizes) {
                drawStroke(scope, path, PULSE_COLOR_STRONG, 0.7F * fade * 0.3F, width * scale);
            }
            drawStroke(scope, path, PULSE_COLOR_SOFT, fade * 0.9F, width * 1.6F);
            drawStroke(scope, path, Colors.of(0xFFFFFFFFL), fade, Math.max(width * 0.6F, DrawHelpers.toPx(scope, 1.0F)));
        }
    }

    /**
     * Clamps alpha into 0..1 before applying it to the colour, so products such as 0.7 * level
     * cannot go out of range.
     */
    public static final void drawStroke(DrawScope scope, Path path, long color, float alpha, float width) {
        DrawHelpers.drawPath(scope, path, Colors.withAlpha(kotlin.ranges.RangesKt.coerceIn(alpha, 0.0F, 1.0F), color),
                DrawHelpers.stroke(width, 1));
    }

    // withDisposableEffect waits in RadarPulseWaiting for KeyLambda (kinds 4 and 5; no file calls it).
}
