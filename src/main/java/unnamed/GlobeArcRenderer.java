/*
 * Renders one frame of the globe in one of two passes, chosen by switchId, and invoke is called
 * with the draw scope as its argument. Each pass first passes two floats unpacked from scope.h(),
 * together with scope.b(), to globe.update, and draws only when globe.visible is set. The non-zero
 * pass reads each line on the arc board and computes its animation stage at the current time. It
 * projects the line's endpoints through the camera and sorts the geometry into keyed path buckets
 * on arcs.layers. It then draws those buckets in a fixed order, then the bolts it collected for
 * zap lines, and then the dots, so dots sit above every arc. The cached stroke set and the bucket
 * maps live outside this object and persist across frames, so the active key sets are cleared at
 * the start of each frame.
 * The globe is GlobeScene (this is its drawLines: ProjectedLineLambda names it), read as: visible
 * its hasCenter, radius its radiusPx, camera its projection, zoom its camera's, the peak path its
 * edgePath, the band and band-glow paths its inner and outline paths, the line scale its lastScale
 * in px (times the density), the board its arcs' source; readings. The dots pass waits in
 * GlobeArcRendererWaiting.
 */
package unnamed;

import com.jaldafen.data.model.GlobeArcs;
import com.jaldafen.data.model.GlobeBolt;
import com.jaldafen.data.model.GlobeEdge;
import com.jaldafen.data.model.GlobeStorm;
import com.jaldafen.data.model.GlobeZaps;
import com.jaldafen.data.model.Vec3;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;

/**
 * Draw callback for the globe. Case 0 paints the backdrop glow and the haze, ring and
 * mutual arc layers; the other case paints the heat bands, the hot layer, the live
 * arcs with their heads, tails, landing rings and bolts, and finally the dots.
 */
public final class GlobeArcRenderer implements Function1 {

    /**
     * Selects the pass that invoke runs: 0 draws the backdrop glow and the three back layers, and
     * any other value draws everything in front of them.
     */
    public final byte switchId;
    public final GlobeScene globe;
    /**
     * Colour used twice: as the inner stop of the backdrop glow at 0.32 alpha, and as the colour
     * of the HOT layer in the front pass.
     */
    public final long hotColor;

    public GlobeArcRenderer(GlobeScene globe, long hotColor, byte switchId) {
        this.switchId = switchId;
        this.globe = globe;
        this.hotColor = hotColor;
    }

    /**
     * The argument is cast to the draw scope in both branches, so any other type fails with a
     * ClassCastException before anything is drawn; both branches return the same constant.
     */
    @Override
    public final Object invoke(Object arg) {
        byte switchId = this.switchId;
        long hotColor = this.hotColor;
        GlobeScene globe = this.globe;
        switch (switchId) {
            case 0: {
                DrawScope scope = (DrawScope) arg;
                // Unpacks the scope's packed long, high 32 bits as the first float and low 32 bits
                // as the second, and passes both to update. This runs every frame, even when
                // nothing is drawn, and always before globe.visible is read.
                globe.update(Float.intBitsToFloat((int) (DrawingScope.sizeOf(scope) >> 32)),
                        Float.intBitsToFloat((int) (DrawingScope.sizeOf(scope) & 0xffffffffL)), scope.getDensity());
                if (globe.hasCenter) {
                    // The glow reaches three globe radii, so a radius of 100 gives a 300-unit
                    // gradient; a radius that is zero or negative skips the gradient entirely.
                    float glowRadius = (float) (globe.radiusPx * 3.0);
                    if (glowRadius > 0.0F) {
                        List colorList = DrawHelpers.colors(Colors.withAlpha(0.32F, hotColor), DrawHelpers.TRANSPARENT);
                        // Packs centerX into the high word and centerY into the low word; masking
                        // the low word stops a negative float's sign bits from overwriting the
                        // packed x.
                        long center = (long) Float.floatToRawIntBits((float) globe.centerX) << 32
                                | Float.floatToRawIntBits((float) globe.centerY) & 0xffffffffL;
                        Brush brush = DrawHelpers.radialGradient(colorList, center, glowRadius);
                        DrawHelpers.drawCircle(scope, brush, glowRadius, center, 120);
                    }
                    // The three layers are drawn in this order so each later one overlays the
                    // earlier ones, which leaves MUTUAL on top.
                    GlobeLayerPainter.drawLayer(globe, scope, ArcKind.HAZE, Colors.rgb(0.62F, 0.55F, 0.9F));
                    GlobeLayerPainter.drawLayer(globe, scope, ArcKind.RING, Colors.rgb(0.72F, 0.82F, 1.0F));
                    GlobeLayerPainter.drawLayer(globe, scope, ArcKind.MUTUAL, DrawHelpers.WHITE);
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawScope scope = (DrawScope) arg;
                // These handles are read once per frame: the arc board supplies the lines, and the
                // peak path and the two band path arrays hold the heat geometry for this frame.
                ArcStore arcs = globe.arcs;
                GlobeArcs.Board board = arcs.source;
                Path peakPath = globe.edgePath;
                Path[] bandPaths = globe.innerPaths;
                Path[] bandGlowPaths = globe.outlinePaths;
                globe.update(Float.intBitsToFloat((int) (DrawingScope.sizeOf(scope) >> 32)),
                        Float.intBitsToFloat((int) (DrawingScope.sizeOf(scope) & 0xffffffffL)), scope.getDensity());
                if (globe.hasCenter) {
                    float lineScale = (float) (globe.lastScale * globe.screenDensity);

                    // Strokes are cached until the line scale changes.
                    ArcStrokes strokes = ArcStrokeCache.cached;
                    // The stroke set is held in a static cache shared by every renderer, and it is
                    // rebuilt whenever lineScale differs by exact float comparison, so any zoom
                    // step that changes the scale allocates a new set.
                    if (strokes == null || strokes.scale != lineScale) {
                        strokes = new ArcStrokes(lineScale);
                        ArcStrokeCache.cached = strokes;
                    }

                    // Draws twelve heat bands, and both arrays must hold at least twelve paths.
                    // Each band's level is the midpoint (i + 0.5) / 12, and its alpha is 0.75 *
                    // level² + 0.1. Band 0 therefore gets about 0.10 and band 11 (level 0.958)
                    // gets about 0.79.
                    for (int i = 0; i < 12; i++) {
                        double level = (i + 0.5) / 12.0;
                        float bandAlpha = (float) (0.75 * level * level + 0.1);
                        // The glow copy of each band is drawn first, at 0.45 of the band alpha, so
                        // the sharper band stroke lands over it; empty paths are skipped.
                        if (!bandGlowPaths[i].isEmpty()) {
                            DrawHelpers.drawPath(scope, bandGlowPaths[i], Colors.withAlpha(bandAlpha * 0.45F, Colors.rgb(1.0F, 0.66F, 0.3F)),
                                    strokes.glow);
                        }
                        if (!bandPaths[i].isEmpty()) {
                            DrawHelpers.drawPath(scope, bandPaths[i], Colors.withAlpha(bandAlpha, Colors.rgb(1.0F, 0.66F, 0.3F)),
                                    strokes.band);
                        }
                    }
                    // The peak outline is drawn after all twelve bands at a fixed 0.7 alpha, so it
                    // stays visible over the brightest band.
                    if (!peakPath.isEmpty()) {
                        DrawHelpers.drawPath(scope, peakPath, Colors.withAlpha(0.7F, Colors.rgb(1.0F, 0.66F, 0.3F)), strokes.peak);
                    }
                    // The HOT layer is painted over the heat bands and under every live arc drawn
                    // below.
                    GlobeLayerPainter.drawLayer(globe, scope, ArcKind.HOT, hotColor);

                    Camera camera = globe.projection;
                    // Live arcs need both a camera to project with and at least one line on the
                    // board; without either, the pass goes straight to the dots.
                    if (camera != null && !board.getLines().isEmpty()) {
                        ArcLayers layers = arcs.layers;
                        Double timeOverride = globe.pendingDelay;
                        double now;
                        // When pendingDelay is set, it replaces the clock, so every stage, pulse
                        // and bolt frame is computed for that fixed time.
                        if (timeOverride != null) {
                            now = timeOverride;
                        } else {
                            now = FeedSceneKt.nowSeconds();
                        }
                        // When isPremium returns true, motion is frozen: the pulse is fixed at 1,
                        // bolts get no forks or flicker, and offsets and stages are requested in
                        // their still form.
                        boolean still = MotionSpecs.isPremium();
                        // Dot sizes scale with lineScale and with zoom, but never by less than
                        // 0.8: a zoom of 0.5 gives 0.8 * lineScale, and a zoom of 2 gives 2 *
                        // lineScale.
                        double dotScale = lineScale * Math.max(0.8, globe.camera.getZoom());
                        Vec3 eye = camera.position;
                        BranchLambda project = new BranchLambda(camera, (byte) 3);
                        PathBuckets trails = layers.trails;
                        PathBuckets tails = layers.tails;
                        HashSet activeTails = (HashSet) tails.active;
                        PathBuckets heads = layers.heads;
                        PathBuckets halos = layers.halos;
                        PathBuckets rings = layers.rings;
                        // The draw loops below walk only the active key sets, so clearing all five
                        // here stops buckets from the last frame from being drawn unless they are
                        // requested again this frame. Only the sets are cleared; the path maps
                        // themselves are kept.
                        PathBuckets[] allLayers = new PathBuckets[] { trails, tails, heads, halos, rings };
                        for (int i = 0; i < 5; i++) {
                            ((HashSet) allLayers[i].active).clear();
                        }
                        // The landing glow pulses between 0.64 and 1.0, with a period of 2.6
                        // seconds of now.
                        double pulse = still ? 1.0 : Math.sin(now * 2.0 * 3.141592653589793 / 2.6) * 0.18 + 0.82;
                        // The number of trail samples per arc depends on how many lines the board
                        // holds.
                        int arcSamples = GlobeStorm.INSTANCE.arcSamples(board.getLines().size());
                        // Bolts are collected here rather than drawn at once, so they are painted
                        // after every arc bucket and sit on top.
                        ArrayList bolts = new ArrayList<>();

                        for (GlobeArcs.Line line : board.getLines()) {
                            // The 0.6 factor is kept only for REACTION lines; every other sort
                            // resets it to 1.0 below.
                            double sizeFactor = 0.6;
                            GlobeArcs.Stage stage = GlobeArcs.INSTANCE.stage(line, now, still);
                            // Lines whose stage alpha is 0.01 or less are skipped entirely,
                            // including their landing.
                            if (stage.getAlpha() <= 0.01) {
                                continue;
                            }
                            // Only the start is located with the line's ring; the end is located
                            // with null.
                            Vec3 start = GlobeSceneKClass.locate(globe, line.getFrom(), line.getRing());
                            Vec3 end = GlobeSceneKClass.locate(globe, line.getTo(), null);

                            // A zap line becomes a bolt and nothing else: the continue at the end
                            // of this block skips the trail, the head, the tail and the landing
                            // ring.
                            if (line.getZap()) {
                                // Samples 15 points, at t = head * step / 14 for steps 0 to 14, so
                                // the bolt grows with the stage head. Entries can be null, and the
                                // list keeps those gaps at their index.
                                ProjectedLineLambda along = new ProjectedLineLambda(project, start, end, eye);
                                IntRange steps = new IntRange(0, 14);
                                ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                                IntIterator stepIterator = steps.iterator();
                                while (stepIterator.hasNext()) {
                                    int step = stepIterator.nextInt();
                                    points.add((ScreenPoint) along.invoke(Double.valueOf(stage.getHead() * step / 14.0)));
                                }
                                List shown = CollectionsKt.filterNotNull(points);
                                BoltShape bolt = null;
                                // At least two entries are needed in shown to measure a span and a
                                // middle point; with fewer, no bolt is built for this line.
                                if (shown.size() >= 2) {
                                    // The span is measured between the projections of the full
                                    // arc's ends (t = 1 and t = 0), not the grown head. This keeps
                                    // the zigzag amplitude steady while the bolt grows. When an
                                    // end does not project, the last or first entry of shown
                                    // stands in.
                                    ScreenPoint last = (ScreenPoint) along.invoke(1.0);
                                    if (last == null) {
                                        last = (ScreenPoint) CollectionsKt.last(shown);
                                    }
                                    ScreenPoint first = (ScreenPoint) along.invoke(0.0);
                                    if (first == null) {
                                        first = (ScreenPoint) CollectionsKt.first(shown);
                                    }
                                    double span = Math.hypot(last.x - first.x, last.y - first.y);
                                    GlobeBolt boltMath = GlobeBolt.INSTANCE;
                                    // The seed comes from the line's note, so the same line gets
                                    // the same zigzag and forks every frame. The frame index is
                                    // derived from the line's age and from whether it flickers.
                                    long seed = boltMath.seed(line.getNote());
                                    boolean flickers = GlobeZaps.INSTANCE.boltFlickers(line, now);
                                    int frame = boltMath.frame(now - line.getBorn(), flickers);
                                    List<Double> offsets = boltMath.offsets(seed, frame, still);

                                    // Push each sample sideways along the arc's normal to get the zigzag.
                                    IntRange zigzagSteps = new IntRange(0, 14);
                                    ArrayList zigzag = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zigzagSteps, 10));
                                    IntIterator zigzagIterator = zigzagSteps.iterator();
                                    while (zigzagIterator.hasNext()) {
                                        int step = zigzagIterator.nextInt();
                                        // Each point's normal comes from its neighbours, clamped
                                        // to indices 0 and 14. A null neighbour is replaced by the
                                        // point itself, and the 0.001 floor keeps a zero-length
                                        // segment from dividing by zero. The offsets list must
                                        // therefore hold at least 15 values.
                                        ScreenPoint point = (ScreenPoint) points.get(step);
                                        Long shifted;
                                        if (point == null) {
                                            shifted = null;
                                        } else {
                                            ScreenPoint previous = (ScreenPoint) points.get(Math.max(0, step - 1));
                                            if (previous == null) {
                                                previous = point;
                                            }
                                            ScreenPoint next = (ScreenPoint) points.get(Math.min(14, step + 1));
                                            if (next == null) {
                                                next = point;
                                            }
                                            double dx = next.x - previous.x;
                                            double dy = next.y - previous.y;
                                            double length = Math.max(0.001, Math.hypot(dx, dy));
                                            // The shift is offset * span along the normal (-dy,
                                            // dx) / length. For a horizontal segment with offset
                                            // 0.05 and span 200, x stays the same and y moves by
                                            // 10. The x value is packed into the high word and y
                                            // into the low word, as elsewhere.
                                            float x = (float) (point.x
                                                    - ((Number) offsets.get(step)).doubleValue() * (dy / length) * span);
                                            float y = (float) (((Number) offsets.get(step)).doubleValue() * (dx / length)
                                                    * span + point.y);
                                            shifted = Float.floatToRawIntBits(y) & 0xffffffffL
                                                    | (long) Float.floatToRawIntBits(x) << 32;
                                        }
                                        // A null sample stays null in the zigzag, and that later
                                        // splits the bolt path into separate pieces.
                                        zigzag.add(shifted);
                                    }

                                    // The whole bolt fades by the depth of its midpoint at t =
                                    // 0.5, or by the middle entry of shown when that point does
                                    // not project.
                                    ScreenPoint middle = (ScreenPoint) along.invoke(0.5);
                                    if (middle == null) {
                                        middle = (ScreenPoint) shown.get(shown.size() / 2);
                                    }
                                    double depth = middle.depth();
                                    // Flicker scales alpha only when the line flickers and motion
                                    // is not frozen; otherwise the factor is 1.
                                    boolean flickering = flickers && !still;
                                    double flicker;
                                    if (flickering) {
                                        flicker = GlobeBolt.INSTANCE.flicker(seed, frame);
                                    } else {
                                        flicker = 1.0;
                                    }
                                    // The bolt alpha is the product of the depth fade, the stage
                                    // alpha and the flicker factor, and a bolt at 0.01 or less is
                                    // dropped.
                                    double boltAlpha = GlobeEdge.INSTANCE.arc(depth) * stage.getAlpha() * flicker;
                                    if (!(boltAlpha <= 0.01)) {
                                        // Missing samples break the line into separate pieces.
                                        Path boltPath = AndroidPath_androidKt.Path();
                                        boolean drawing = false;
                                        for (int i = 0; i < zigzag.size(); i++) {
                                            Long point = (Long) zigzag.get(i);
                                            if (point == null) {
                                                drawing = false;
                                                continue;
                                            }
                                            long packed = point;
                                            if (drawing) {
                                                boltPath.lineTo(Float.intBitsToFloat((int) (packed >> 32)),
                                                        Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                                                continue;
                                            }
                                            boltPath.moveTo(Float.intBitsToFloat((int) (packed >> 32)),
                                                    Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                                            drawing = true;
                                        }

                                        // Every fork gets its own moveTo, so forks never join the
                                        // main path or each other.
                                        Path forkPath = AndroidPath_androidKt.Path();
                                        if (!still) {
                                            for (GlobeBolt.Fork fork : GlobeBolt.INSTANCE.forks(seed,
                                                    line.getStrength())) {
                                                // A fork needs a following sample, so its from index
                                                // must be below 14. It must also start on the part
                                                // already grown: with head 0.5, index 6 (6/14 ≈
                                                // 0.43) qualifies, but index 7 (7/14 = 0.5) does
                                                // not.
                                                if (fork.getFrom() < 14 && !(fork.getFrom() / 14.0 >= stage.getHead())) {
                                                    Long base = (Long) zigzag.get(fork.getFrom());
                                                    if (base != null) {
                                                        long basePacked = base;
                                                        Long following = (Long) zigzag.get(fork.getFrom() + 1);
                                                        if (following != null) {
                                                            long followingPacked = following;
                                                            float baseX = Float.intBitsToFloat((int) (basePacked >> 32));
                                                            float baseY = Float.intBitsToFloat((int) (basePacked & 0xffffffffL));
                                                            double deltaY = Float.intBitsToFloat((int) (followingPacked
                                                                    & 0xffffffffL)) - baseY;
                                                            // The fork's heading is the local bolt direction,
                                                            // from its base to the next sample, plus the fork's
                                                            // own turn. Its length and bend both scale with
                                                            // span, and the bend uses the zigzag offset at the
                                                            // base, reduced by 0.8.
                                                            double direction = Math.atan2(deltaY,
                                                                    Float.intBitsToFloat((int) (followingPacked >> 32))
                                                                            - baseX);
                                                            double angle = fork.getTurn() + direction;
                                                            double forkLength = fork.getLength() * span;
                                                            double bend = ((Number) offsets.get(fork.getFrom()))
                                                                    .doubleValue() * span * 0.8;
                                                            forkPath.moveTo(baseX, baseY);
                                                            // The middle vertex sits halfway along the heading
                                                            // and is pushed sideways by bend along the normal
                                                            // (-sin, cos). The end vertex sits at the full
                                                            // length, so each fork is two straight segments.
                                                            float midX = (float) (Math.cos(angle) * forkLength * 0.5
                                                                    + baseX - Math.sin(angle) * bend);
                                                            double midY = Math.sin(angle) * forkLength * 0.5 + baseY;
                                                            forkPath.lineTo(midX, (float) (Math.cos(angle) * bend + midY));
                                                            double endX = baseX;
                                                            double endY = baseY;
                                                            forkPath.lineTo((float) (Math.cos(angle) * forkLength + endX),
                                                                    (float) (Math.sin(angle) * forkLength + endY));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The tip flash and its ring are attached only once the
                                        // head has reached 1, at the last zigzag sample, which may
                                        // be null.
                                        Long tip = stage.getHead() >= 1.0 ? (Long) zigzag.get(14) : null;
                                        bolt = new BoltShape(boltPath, forkPath, tip, boltAlpha, stage.getLanding(),
                                                line.getStrength(), flickering);
                                    }
                                }
                                if (bolt != null) {
                                    bolts.add(bolt);
                                }
                                continue;
                            }

                            // The trail bucket is keyed by the band of the trail value, and band 0
                            // draws no trail. The loop emits arcSamples + 1 points, from t = 0 to
                            // t = head, and a null projection starts a new subpath.
                            int band = GlobeStorm.INSTANCE.band(stage.getTrail());
                            if (band > 0) {
                                Path trail = trails.path(band);
                                if (arcSamples >= 0) {
                                    boolean drawing = false;
                                    int sample = 0;
                                    while (true) {
                                        ScreenPoint point = ProjectionMath.pointAt(project, start, end, eye,
                                                stage.getHead() * sample / arcSamples);
                                        if (point == null) {
                                            drawing = false;
                                        } else if (drawing) {
                                            trail.lineTo((float) point.x, (float) point.y);
                                        } else {
                                            trail.moveTo((float) point.x, (float) point.y);
                                            drawing = true;
                                        }
                                        if (sample == arcSamples) {
                                            break;
                                        }
                                        sample++;
                                    }
                                }
                            }

                            // reaction is 0 or 1 and forms the low bit of the head, halo and tail
                            // keys, so reaction arcs and other arcs fall into separate buckets.
                            int reaction;
                            if (line.getSort() == GlobeArcs.Sort.REACTION) {
                                reaction = 1;
                            } else {
                                reaction = 0;
                            }
                            if (reaction != 1) {
                                sizeFactor = 1.0;
                            }

                            ScreenPoint head;
                            // A moving head is drawn only while the head is below 1; after that
                            // the landing glow takes its place.
                            if (stage.getHead() < 1.0) {
                                head = ProjectionMath.pointAt(project, start, end, eye, stage.getHead());
                            } else {
                                head = null;
                            }
                            if (head != null) {
                                double edge = GlobeEdge.INSTANCE.arc(head.depth());
                                // The tail covers the last 0.16 of progress behind the head,
                                // clamped at 0, in eight segments. Each segment fades by (i/8)²,
                                // so the segment next to the head is brightest.
                                double tailStart = Math.max(0.0, stage.getHead() - 0.16);
                                ScreenPoint previous = ProjectionMath.pointAt(project, start, end, eye, tailStart);
                                for (int i = 1; i < 9; i++) {
                                    double segment = i;
                                    ScreenPoint current = ProjectionMath.pointAt(project, start, end, eye,
                                            (stage.getHead() - tailStart) * segment / 8.0 + tailStart);
                                    // A null projection clears previous, so no segment is drawn
                                    // across the gap to the next visible sample.
                                    if (current == null) {
                                        previous = null;
                                    } else {
                                        double fade = segment / 8.0;
                                        int tailBand = GlobeStorm.INSTANCE.band(stage.getAlpha() * (fade * fade) * edge);
                                        if (previous != null && tailBand > 0) {
                                            // The key (tailBand * 16 + i) * 2 + reaction packs the
                                            // band, the segment index (below 16) and the reaction
                                            // bit. For example, band 3, segment 5 and a reaction
                                            // give 107, and the draw loops recover band 3 as 107 /
                                            // 32.
                                            Path tail = tails.path((tailBand * 16 + i) * 2 + reaction);
                                            tail.moveTo((float) previous.x, (float) previous.y);
                                            tail.lineTo((float) current.x, (float) current.y);
                                        }
                                        previous = current;
                                    }
                                }
                                // Head dots are banded by alpha times the depth fade. The halo
                                // uses the same key at twice the radius, so heads and halos share
                                // band and reaction.
                                int headBand = GlobeStorm.INSTANCE.band(stage.getAlpha() * edge);
                                if (headBand > 0) {
                                    // For a reaction line the radius is 0.6 * 1.8 = 1.08 *
                                    // dotScale; for any other line it is 1.8 * dotScale.
                                    double headRadius = sizeFactor * 1.8 * dotScale;
                                    int key = headBand * 2 + reaction;
                                    ProjectionMath.addDot(heads.path(key), head, headRadius);
                                    ProjectionMath.addDot(halos.path(key), head, headRadius * 2.0);
                                }
                            }

                            ScreenPoint landing;
                            // The landing ring expands and fades as landing goes from 0 to 1. At
                            // landing 0.5, the ring alpha factor is 0.25 and the radius is 12 *
                            // sizeFactor * dotScale.
                            if (stage.getLanding() > 0.0) {
                                landing = (ScreenPoint) project.invoke(end);
                            } else {
                                landing = null;
                            }
                            if (landing != null) {
                                GlobeStorm storm = GlobeStorm.INSTANCE;
                                double ringFade = (1.0 - stage.getLanding()) * 0.5;
                                int ringBand = storm.band(stage.getAlpha() * ringFade);
                                if (ringBand > 0) {
                                    ProjectionMath.addDot(rings.path(ringBand), landing,
                                            (stage.getLanding() * 14.0 + 5.0) * sizeFactor * dotScale);
                                }
                                // The pulsing landing glow goes into the same head and halo
                                // buckets as moving heads, so both are drawn with identical
                                // styles.
                                int glowBand = storm.band(stage.getAlpha() * 0.7 * pulse);
                                if (glowBand > 0) {
                                    double glowRadius = sizeFactor * 1.8 * dotScale;
                                    int key = glowBand * 2 + reaction;
                                    ProjectionMath.addDot(heads.path(key), landing, glowRadius);
                                    ProjectionMath.addDot(halos.path(key), landing, glowRadius * 2.0);
                                }
                            }
                        }

                        // Each active key is drawn with one call, however many arcs added to it.
                        // The order is trails, wide tail glows, halos, tail cores, heads and then
                        // rings, so cores and heads land over their glows.
                        for (Object key : (HashSet) trails.active) {
                            int band = ((Number) key).intValue();
                            Path path = (Path) MapsKt.getValue((HashMap) trails.layers, band);
                            DrawHelpers.drawPath(scope, path, Colors.withAlpha((float) (GlobeStorm.INSTANCE.bandAlpha(band) * 0.14),
                                    ArcStore.color), DrawHelpers.stroke(lineScale * 0.8F, 1, 1));
                        }
                        HashMap tailPaths = (HashMap) tails.layers;
                        for (Object key : activeTails) {
                            int tailKey = ((Number) key).intValue();
                            Path path = (Path) MapsKt.getValue(tailPaths, tailKey);
                            // The first tail pass draws a soft glow at 0.25 of the band alpha,
                            // with its width widened by 2 and scaled by 1.6.
                            long color = Colors.withAlpha((float) (GlobeStorm.INSTANCE.bandAlpha(tailKey / 32) * 0.25),
                                    ArcStore.color);
                            float width = (TailWidths.forKey(tailKey) + 2.0F) * lineScale * 1.6F;
                            DrawHelpers.drawPath(scope, path, color,  DrawHelpers.stroke(width, 1));
                        }
                        for (Object key : (HashSet) halos.active) {
                            int haloKey = ((Number) key).intValue();
                            Path path = (Path) MapsKt.getValue((HashMap) halos.layers, haloKey);
                            DrawHelpers.drawPath(scope, path, Colors.withAlpha((float) (GlobeStorm.INSTANCE.bandAlpha(haloKey / 2) * 0.3),
                                    ArcStore.color), Fill.INSTANCE);
                        }
                        // The second pass over the same tail paths draws the cores at 0.9 alpha
                        // and at the plain key width.
                        for (Object key : activeTails) {
                            int tailKey = ((Number) key).intValue();
                            Path path = (Path) MapsKt.getValue(tailPaths, tailKey);
                            long color = Colors.withAlpha((float) (GlobeStorm.INSTANCE.bandAlpha(tailKey / 32) * 0.9),
                                    ArcStore.color);
                            float width = TailWidths.forKey(tailKey) * lineScale;
                            DrawHelpers.drawPath(scope, path, color,  DrawHelpers.stroke(width, 1));
                        }
                        for (Object key : (HashSet) heads.active) {
                            int headKey = ((Number) key).intValue();
                            Path path = (Path) MapsKt.getValue((HashMap) heads.layers, headKey);
                            // Dividing by 2 drops the reaction bit to recover the band for alpha;
                            // the same applies to halos above.
                            DrawHelpers.drawPath(scope, path, Colors.withAlpha((float) GlobeStorm.INSTANCE.bandAlpha(headKey / 2),
                                    ArcStore.color), Fill.INSTANCE);
                        }
                        for (Object key : (HashSet) rings.active) {
                            int ringKey = ((Number) key).intValue();
                            Path path = (Path) MapsKt.getValue((HashMap) rings.layers, ringKey);
                            // Ring keys are the band itself, with no reaction bit, so they are
                            // passed unchanged.
                            DrawHelpers.drawPath(scope, path, Colors.withAlpha((float) GlobeStorm.INSTANCE.bandAlpha(ringKey),
                                    ArcStore.color), DrawHelpers.stroke(lineScale));
                        }

                        float boltScale = (float) dotScale;
                        if (!bolts.isEmpty()) {
                            // Wide coloured glow first, then the white cores on top.
                            for (int i = 0; i < bolts.size(); i++) {
                                BoltShape bolt = (BoltShape) bolts.get(i);
                                // The glow strokes widen with strength. At strength 1 they are 20
                                // and 10 for the path and 5 for the forks, each scaled by
                                // boltScale.
                                double strength = bolt.strength;
                                float alpha = (float) bolt.alpha;
                                long boltColor = BoltStyle.color;
                                DrawHelpers.drawPath(scope, bolt.path, Colors.withAlpha(0.22F * alpha, boltColor),
                                        BoltStyle.stroke(10.0 * strength + 10.0, boltScale));
                                DrawHelpers.drawPath(scope, bolt.path, Colors.withAlpha(alpha * 0.45F, boltColor),
                                        BoltStyle.stroke(5.0 * strength + 5.0, boltScale));
                                DrawHelpers.drawPath(scope, bolt.forks, Colors.withAlpha(0.4F * alpha, boltColor),
                                        BoltStyle.stroke(2.0 * strength + 3.0, boltScale));
                                // A flickering bolt gets an extra white stroke at half alpha over
                                // its coloured glow.
                                if (bolt.flickering) {
                                    DrawHelpers.drawPath(scope, bolt.path, Colors.withAlpha(alpha * 0.5F, DrawHelpers.WHITE),
                                            BoltStyle.stroke(3.0 * strength + 3.0, boltScale));
                                }
                            }
                            // The white core pass runs only after every bolt's glow is drawn, so
                            // one bolt's glow never covers another bolt's core.
                            for (int i = 0; i < bolts.size(); i++) {
                                BoltShape bolt = (BoltShape) bolts.get(i);
                                double boltAlpha = bolt.alpha;
                                double strength = bolt.strength;
                                double landing = bolt.landing;
                                float alpha = (float) boltAlpha;
                                long white = DrawHelpers.WHITE;
                                DrawHelpers.drawPath(scope, bolt.path, Colors.withAlpha(alpha, white),
                                        BoltStyle.stroke(1.2 * strength + 1.6, boltScale));
                                DrawHelpers.drawPath(scope, bolt.forks, Colors.withAlpha(alpha * 0.8F, white),
                                        BoltStyle.stroke(strength * 0.5 + 0.9, boltScale));
                                Long tip = bolt.tip;
                                if (tip != null) {
                                    long center = tip;
                                    // The flash grows from 6 to 22 reach units as landing goes
                                    // from 0 to 1. The white inner stop fades with 1 - landing, so
                                    // a fully landed bolt keeps only the coloured middle stop.
                                    double reach = boltScale * (strength * 0.8 + 1.0);
                                    float flashRadius = (float) ((16.0 * landing + 6.0) * reach);
                                    if (flashRadius > 0.0F) {
                                        Pair[] stops = new Pair[3];
                                        stops[0] = new Pair(0.0F,
                                                Colors.withAlpha((float) ((1.0 - landing) * (boltAlpha * 0.9)), white));
                                        stops[1] = new Pair(0.5F, Colors.withAlpha(
                                                (float) (boltAlpha * 0.8 * (1.0 - landing * 0.6)), BoltStyle.color));
                                        stops[2] = new Pair(1.0F, DrawHelpers.TRANSPARENT);
                                        DrawHelpers.drawCircle(scope, DrawHelpers.radialGradient(stops, center, flashRadius), flashRadius, center, 120);
                                    }
                                    // The ring grows from 8 to 34 reach units while its alpha
                                    // falls with 1 - landing, so at landing 1 it is fully
                                    // transparent.
                                    float ringRadius = (float) ((26.0 * landing + 8.0) * reach);
                                    DrawHelpers.drawCircle(scope, Colors.withAlpha((float) ((1.0 - landing) * (boltAlpha * 0.6)), BoltStyle.color),
                                            ringRadius, center, DrawHelpers.stroke(boltScale * 1.2F), 104);
                                }
                            }
                        }
                    }

                    // The dots pass (painted after every arc and bolt) waits in
                    // GlobeArcRendererWaiting.drawDots: no file shows the scene's dots nor their
                    // type (RenderNode2).
                }
                return Unit.INSTANCE;
            }
        }
    }
}
