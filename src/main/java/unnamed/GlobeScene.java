/*
 * Turns the scene's graph nodes into cached draw data for a rotating globe: 12 depth-bucketed
 * stroke paths per stroke kind, batched point sprites and a list of face and label draw nodes.
 * update rebuilds all of it only when the frame clock, the epoch counter or the width or height
 * change, and otherwise leaves the last output in place. Each rebuild projects nodes through a
 * fresh Camera, groups unlabeled nodes into PointBatch buckets and writes links from the focus
 * node into the depth paths. It then seats labels with TrustMap.seatFaces, fades them across
 * rebuilds through FadeTracker and merges in arc endpoints. refreshLists decides which nodes count
 * as labeled and publishes visibleIds, resetFrame snaps nodes to their targets and prunes faded
 * ones, and markDirty, zoomBy and flyToFocus restart animation.
 */
package unnamed;

import android.graphics.Paint;

import com.jaldafen.data.model.GlobeArcs;
import com.jaldafen.data.model.GlobeCamera;
import com.jaldafen.data.model.GlobeEdge;
import com.jaldafen.data.model.GlobeStorm;
import com.jaldafen.data.model.Quat;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.Vec3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class GlobeScene {
    public static final GlobeSceneCompanion Companion = new GlobeSceneCompanion();

    /**
     * Passed to every Camera that update builds.
     */
    public final boolean lite;

    /**
     * Observable busy flag read by isBusy; markDirty sets it only when it is currently false.
     */
    public final MutableState animating = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final boolean isBusy() {
        return (Boolean) this.animating.getValue();
    }

    /**
     * Holds the id list that refreshLists publishes; it is replaced only when the contents differ.
     */
    public final MutableState visibleIds = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Together with epoch, this is part of frameKey, so bumping either one forces the next update
     * call to rebuild.
     */
    public final MutableLongState frameClock = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableIntState epoch = SnapshotIntStateKt.mutableIntStateOf(0);

    public final GlobeCamera camera = new GlobeCamera();

    /**
     * update draws nothing unless this id is present in nodeById and active is true.
     */
    public String focusId = "";
    public String fallbackId = "";
    public String homeId = "";
    /**
     * nearIds, chains and orderedIds drive drawing only while no focus selection is set; a
     * selection swaps in focusList.
     */
    public List nearIds = EmptyList.INSTANCE;
    public List chains = EmptyList.INSTANCE;
    public List orderedIds = EmptyList.INSTANCE;

    public Set coreIds = EmptySet.INSTANCE;
    public Set extendedIds = EmptySet.INSTANCE;

    public boolean focusOnly;

    public boolean dimWhenFocus;

    /**
     * Shrinks extended-set labels by 2 × focusStrength size units and scales their brightness by
     * about 1 − 0.2 × focusStrength.
     */
    public double focusStrength;

    /**
     * When true, label alphas jump straight to their goal instead of easing.
     */
    public boolean instantFade;

    public boolean active;

    /**
     * When non-null, update uses this as the time for arc alpha instead of the clock; markDirty
     * clears it.
     */
    public Double pendingDelay;

    /**
     * Per-role multipliers used by weightOf; prevWeights starts as the same instance.
     */
    public TrustMap.Weights weights = new TrustMap.Weights(1.0, 1.0, 1.0);
    public TrustMap.Weights prevWeights = weights;

    /**
     * Below 1, weightOf blends each node's dim factor from the shownIds filter towards the dimIds
     * filter.
     */
    public double fadeAmount = 1.0;

    /**
     * Ids seated by the last rebuild, fed back as pins to the next seatFaces call.
     */
    public Set seatFaces = EmptySet.INSTANCE;
    public Set focusedIds = EmptySet.INSTANCE;

    public final MutableState focusSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final String getFocusSelection() {
        return (String) this.focusSelection.getValue();
    }

    public List focusList = EmptyList.INSTANCE;
    /**
     * A null shownIds or dimIds means no filtering for that stage.
     */
    public Set shownIds;
    public Set dimIds;
    public Set excludedIds = EmptySet.INSTANCE;

    public String lastFocusId;

    /**
     * nodes and nodeById must describe the same set; resetFrame replaces both together.
     */
    public ArrayList nodes = new ArrayList();
    public HashMap nodeById = new HashMap();

    public double transitionStart;
    public double transitionEnd;
    /**
     * When graphUpdateCoroutine last rebuilt the graph (seconds), and whether it has once.
     */
    public double lastUpdate;
    public boolean ready;

    /**
     * Link animation progress in 0..1: the first half grows links out of the focus, the second
     * half extends them to the selection.
     */
    public double progress = 1.0;
    public boolean settled;

    /**
     * Keeps per-id label alpha across rebuilds so labels ease in and out.
     */
    public final FadeTracker fadeTracker = new FadeTracker();

    /**
     * Seconds fed to the label fade while busy.
     */
    public double frameDelta;

    public final ArcStore arcs = new ArcStore();
    public Set unplacedIds = EmptySet.INSTANCE;

    /**
     * Camera from the last rebuild that reached the end of update; early returns leave the
     * previous one.
     */
    public Camera projection;

    public double centerX;

    public double centerY;

    public double radiusPx;

    public boolean hasCenter;

    public GlobeStorm.FrameRate frameRate = GlobeStorm.FrameRate.SLOW;

    public double lastScale = 1.0d;
    /**
     * All −1 so the first call, whose clock and epoch start at 0, never matches and always
     * rebuilds.
     */
    public long[] frameKey = {-1, -1, -1, -1};
    public float screenDensity = 1.0f;

    /**
     * Each array has one path per depth bucket 0..11; bucket 11 also carries the direct
     * focus-to-selection line.
     */
    public final Path[] outlinePaths;
    public final Path[] innerPaths;
    public final Path[] tintPaths;
    public final Path edgePath;

    public List drawList = EmptyList.INSTANCE;
    /**
     * Maps id to DrawNode, including arc endpoint nodes that are not in drawList.
     */
    public final HashMap drawById = new HashMap();
    /**
     * Keyed by the packed kind/alpha/width int; batches persist across rebuilds and only their
     * counts are reset.
     */
    public final HashMap bucketById = new HashMap();
    public final ArrayList bucketList = new ArrayList();
    public final Paint strokePaint;

    /**
     * Allocates all 37 paths once; update only resets and refills them.
     */
    public GlobeScene(boolean lite) {
        this.lite = lite;
        Path[] outline = new Path[12];
        for (int i = 0; i < 12; i++) {
            outline[i] = AndroidPath_androidKt.Path();
        }
        outlinePaths = outline;
        Path[] inner = new Path[12];
        for (int i = 0; i < 12; i++) {
            inner[i] = AndroidPath_androidKt.Path();
        }
        innerPaths = inner;
        Path[] tint = new Path[12];
        for (int i = 0; i < 12; i++) {
            tint[i] = AndroidPath_androidKt.Path();
        }
        tintPaths = tint;
        edgePath = AndroidPath_androidKt.Path();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        strokePaint = paint;
    }

    /**
     * Returns 1 for the focus, the fallback and excluded ids. For others, the dim factor is 0.08
     * if dimIds exists and lacks the id, else 1. While fadeAmount < 1 it is blended from a floor
     * chosen by shownIds. For example, an id in dimIds but not shownIds at fadeAmount 0.25 gives
     * (1 − 0.08) × 0.25 + 0.08 = 0.31. The result is then scaled by the role weight: ordinal 2
     * uses further, 3 uses close and all others use follows.
     */
    public final double weightOf(GraphNode t) {
        String id = t.id;
        boolean isFocus = Intrinsics.areEqual(id, this.focusId);
        double ghostFloor = 1.0d;
        if (!isFocus && !Intrinsics.areEqual(id, this.fallbackId) && !this.excludedIds.contains(id)) {
            Set dim = this.dimIds;
            double symbolKey;
            if (dim != null && !dim.contains(id)) {
                symbolKey = 0.08d;
            } else {
                symbolKey = 1.0d;
            }
            // Blends from the previous filter towards the current one while the fade runs.
            if (!(this.fadeAmount >= 1.0d)) {
                Set shown = this.shownIds;
                if (shown != null && !shown.contains(id)) {
                    ghostFloor = 0.08d;
                }
                symbolKey = (symbolKey - ghostFloor) * this.fadeAmount + ghostFloor;
            }
            int ordinal = t.role.ordinal();
            TrustMap.Weights weights = this.weights;
            return (ordinal != 2 ? ordinal != 3 ? weights.getFollows() : weights.getClose() : weights.getFurther()) * symbolKey;
        }
        return 1.0d;
    }

    /**
     * Linear interpolation: t = 0 returns from, t = 1 returns to; t is not clamped.
     */
    public static double lerp(double from, double to, double t) {
        return ((to - from) * t) + from;
    }

    /**
     * Moves current a fraction t towards target, snapping once within 0.005; for example, t 0.1
     * from 0.5 towards 1 gives 0.55.
     */
    public static final double approach(double t, double current, double target) {
        double delta = target - current;
        if (Math.abs(delta) < 0.005d) {
            return target;
        }
        return delta * t + current;
    }

    /**
     * Rebuilds batches, paths and draw nodes for one frame; repeated calls with the same clock,
     * epoch and size do nothing. Density is stored but is not part of the key, so a density change
     * alone does not rebuild.
     */
    public final void update(float width, float height, float density) {
        FadeTracker fadeTracker = this.fadeTracker;
        HashMap entries = fadeTracker.entries;
        // Width and height go in as raw float bits, so any size change, however small, triggers a
        // rebuild.
        long[] inputs = {this.frameClock.getLongValue(), this.epoch.getIntValue(), Float.floatToRawIntBits(width), Float.floatToRawIntBits(height)};
        if (!Arrays.equals(inputs, this.frameKey)) {
            this.frameKey = inputs;
            this.screenDensity = density;
            HashMap bucketById = this.bucketById;
            // Only counts are zeroed, so each batch's point array is reused rather than
            // reallocated.
            for (Object batch : bucketById.values()) {
                ((PointBatch) batch).count = 0;
            }
            for (int i = 0; i < 12; i++) {
                this.outlinePaths[i].reset();
                this.innerPaths[i].reset();
                this.tintPaths[i].reset();
            }
            this.edgePath.reset();
            HashMap drawById = this.drawById;
            drawById.clear();
            List emptyList = EmptyList.INSTANCE;
            this.drawList = emptyList;
            // Output is cleared before the early returns below, so a skipped frame shows nothing
            // rather than stale data.
            this.hasCenter = false;
            GraphNode it = (GraphNode) this.nodeById.get(this.focusId);
            if (!this.active || it == null) {
                return;
            }
            // With a selection, the selection becomes the link target, focusList replaces both the
            // near list and the label order, and chains are dropped.
            String focusedId = getFocusSelection() != null ? getFocusSelection() : this.fallbackId;
            List near = getFocusSelection() == null ? this.nearIds : this.focusList;
            List linkedChains = getFocusSelection() == null ? this.chains : emptyList;
            List order = getFocusSelection() == null ? this.orderedIds : this.focusList;
            String selection = getFocusSelection();
            // dim turns on the direct focus-to-selection line: with a selection it depends on
            // whether that id is in focusedIds, otherwise on focusOnly.
            boolean dim = selection != null ? this.focusedIds.contains(selection) : this.focusOnly;
            final Camera projection = new Camera(this.camera, width, height, this.lite);
            double zDistance = this.camera.getZoom();
            // Screen size in dp relative to 620, capped at 1; for example, 1080 × 1920 px at
            // density 3 gives 360 / 620 ≈ 0.58.
            double rasterScale = Math.min(1.0d, Math.min(width, height) / density / 620.0d);
            final ScreenPoint focusProjection = projection.project(it.radius, it.direction);
            // Nothing is drawn if the focus node itself cannot be projected.
            if (focusProjection == null) {
                return;
            }
            // The globe centre falls back to the focus position when the origin does not project.
            ScreenPoint projected = projection.project(0.0d, Vec3.Companion.getZERO());
            if (projected == null) {
                projected = focusProjection;
            }
            this.centerX = projected.x;
            this.centerY = projected.y;
            // Zoom is capped at 1.8 here, as it is for every label and face size below.
            this.radiusPx = Math.min(zDistance, 1.8d) * (22.0d * rasterScale * focusProjection.scale) * density;
            this.hasCenter = true;
            // An 8 dp margin keeps points just outside the view so they do not pop at the edges.
            float margin = 8.0f * density;
            for (Object obj : this.nodes) {
                GraphNode t = (GraphNode) obj;
                // Labeled nodes, as set by refreshLists, are drawn as labels rather than points.
                if (!t.labeled) {
                    double width2 = t.opacity;
                    double fade = weightOf(t) * width2;
                    if (!(fade <= 0.02d)) {
                        final ScreenPoint p = projection.project(t.radius, t.direction);
                        if (p != null) {
                            double px = p.x;
                            double py = p.y;
                            double edge = -margin;
                            if (!(px < edge) && !(py < edge) && !(px > width + margin) && !(py > height + margin)) {
                                final double depth = p.depth();
                                Arc arc;
                                // Each role picks a stroke kind, a depth-scaled base alpha and a
                                // base width; nearer points (higher depth) get more alpha.
                                switch (t.role.ordinal()) {
                                    case 0:
                                        arc = new Arc(ArcKind.RING, depth * 0.65d + 0.25d, 2.1d);
                                        break;
                                    case 1:
                                        arc = new Arc(ArcKind.MUTUAL, depth * 0.55d + 0.45d, 2.4d);
                                        break;
                                    case 2:
                                        arc = new Arc(ArcKind.HAZE, depth * 0.16d + 0.06d, 1.2d);
                                        break;
                                    case 3:
                                        arc = new Arc(ArcKind.HAZE, depth * 0.22d + 0.1d, 1.4d);
                                        break;
                                    case 4:
                                    case 5:
                                        arc = new Arc(ArcKind.HOT, depth * 0.65d + 0.35d, 2.8d);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                final ArcKind kind = (ArcKind) arc.first;
                                double alpha7 = ((Number) arc.second).doubleValue();
                                double radius5 = ((Number) arc.third).doubleValue();
                                // Alpha is quantised into 41 steps; for example, base 0.9 with
                                // fade 0.5 gives round(0.45 × 40) = 18.
                                int alphaLevel = MathKt.roundToInt(Math.min(1.0d, alpha7 * fade) * 40.0d);
                                if (alphaLevel > 0) {
                                    double beam = radius5 * p.scale * zDistance * density;
                                    int symbolKey = Math.min(40, alphaLevel);
                                    // Width is stored in half-pixel steps clamped to 1..255; for
                                    // example, base 2.1 at scale 1, zoom 1 and density 3 gives 6.3
                                    // px and key 13.
                                    int key = Math.max(1, MathKt.roundToInt(beam * 2.0d));
                                    if (key > 255) {
                                        key = 255;
                                    }
                                    // Batches share kind, alpha step and stroke width.
                                    Integer key2 = kind.ordinal() << 16 | symbolKey << 8 | key;
                                    Object batch2 = bucketById.get(key2);
                                    if (batch2 == null) {
                                        batch2 = new PointBatch(kind, symbolKey, key);
                                        ArrayList bucketList = this.bucketList;
                                        bucketList.add(batch2);
                                        // bucketList is re-sorted whenever a new batch appears, so
                                        // drawing order follows the two item keys and not creation
                                        // order.
                                        CollectionsKt.sortWith(bucketList, ComparisonsKt.compareBy(new ItemKeySelector((byte) 14), new ItemKeySelector((byte) 15)));
                                        bucketById.put(key2, batch2);
                                    }
                                    PointBatch batch = (PointBatch) batch2;
                                    float x = (float) px;
                                    float y = (float) py;
                                    // Each point takes two floats; when full, the array doubles
                                    // and is stored back on the batch.
                                    int needed = batch.count * 2 + 2;
                                    float[] points = batch.points;
                                    if (needed > points.length) {
                                        points = Arrays.copyOf(points, points.length * 2);
                                        batch.points = points;
                                    }
                                    int count = batch.count;
                                    int index = count * 2;
                                    points[index] = x;
                                    points[index + 1] = y;
                                    batch.count = count + 1;
                                }
                            }
                        }
                    }
                }
            }
            String focusedId2 = this.focusId;
            // There is no selected node when the link target is the focus itself.
            final GraphNode selectedNode = Intrinsics.areEqual(focusedId2, focusedId) ? null : (GraphNode) this.nodeById.get(focusedId);
            final ScreenPoint selectedScene = selectedNode == null ? null : projection.project(selectedNode.radius, selectedNode.direction);
            if (selectedScene != null) {
                // For example, progress 0.75 gives growT 1.5, bloom 1 (links fully grown) and
                // flash 0.5 (halfway to the selection).
                double frame = this.progress;
                double growT = frame * 2.0d;
                double bloom = Math.min(1.0d, growT);
                double flash = Math.max(0.0d, growT - 1.0d);
                if (dim) {
                    addSegment(this.innerPaths[11], focusProjection.x, focusProjection.y, lerp(focusProjection.x, selectedScene.x, frame), lerp(focusProjection.y, selectedScene.y, frame));
                    addSegment(this.outlinePaths[11], focusProjection.x, focusProjection.y, lerp(focusProjection.x, selectedScene.x, frame), lerp(focusProjection.y, selectedScene.y, frame));
                }
                for (String followId : (List<String>) near) {
                    GraphNode follow = (GraphNode) this.nodeById.get(followId);
                    if (follow == null) {
                        continue;
                    }
                    if (!(follow.opacity <= 0.05d)) {
                        ScreenPoint p2 = projection.project(follow.radius, follow.direction);
                        if (p2 == null) {
                            continue;
                        }
                        // Depth in 0..1 maps to bucket floor(depth × 12), clamped to 11; depth 0.5
                        // goes to bucket 6.
                        final int bucket = Math.min(11, Math.max(0, (int) (p2.depth() * 12.0d)));
                        double midX = lerp(focusProjection.x, p2.x, bloom);
                        double midY = lerp(focusProjection.y, p2.y, bloom);
                        addSegment(this.tintPaths[bucket], focusProjection.x, focusProjection.y, midX, midY);
                        addSegment(this.outlinePaths[bucket], focusProjection.x, focusProjection.y, midX, midY);
                        if (flash > 0.0d) {
                            double endX = lerp(p2.x, selectedScene.x, flash);
                            double endY = lerp(p2.y, selectedScene.y, flash);
                            addSegment(this.innerPaths[bucket], p2.x, p2.y, endX, endY);
                            addSegment(this.outlinePaths[bucket], p2.x, p2.y, endX, endY);
                        }
                    }
                }
                // Chains are drawn only once the animation is complete, as one polyline focus →
                // bridge → via → selection; any unprojectable point skips the whole chain.
                if (frame >= 1.0d) {
                    for (Object obj2 : linkedChains) {
                        TrustMap.Chain chain = (TrustMap.Chain) obj2;
                        GraphNode bridge = (GraphNode) this.nodeById.get(chain.getBridge());
                        if (bridge != null) {
                            ScreenPoint bp = projection.project(bridge.radius, bridge.direction);
                            if (bp != null) {
                                GraphNode via = (GraphNode) this.nodeById.get(chain.getVia());
                                if (via != null) {
                                    ScreenPoint vp = projection.project(via.radius, via.direction);
                                    if (vp != null) {
                                        this.edgePath.moveTo((float) focusProjection.x, (float) focusProjection.y);
                                        this.edgePath.lineTo((float) bp.x, (float) bp.y);
                                        this.edgePath.lineTo((float) vp.x, (float) vp.y);
                                        this.edgePath.lineTo((float) selectedScene.x, (float) selectedScene.y);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ArrayList candidates = new ArrayList();
            // Extended-set labels are marked dimmed only when dimWhenFocus is set and no dimIds
            // filter is active.
            boolean effectiveDim = this.dimWhenFocus && this.dimIds == null;
            for (Object obj3 : order) {
                GraphNode n = (GraphNode) this.nodeById.get((String) obj3);
                if (n != null) {
                    ScreenPoint p3 = projection.project(n.radius, n.direction);
                    if (p3 != null) {
                        // Core ids and extended ids get their own colours and sizes only when
                        // there is no selection; everything else uses the default style at size
                        // 15.
                        LabelNode label = getFocusSelection() == null && this.coreIds.contains((String) obj3) ? new LabelNode((String) obj3, p3, Colors.rgb(0.72f, 0.82f, 1.0f), 14.0d, false) : (getFocusSelection() == null && this.extendedIds.contains((String) obj3)) ? new LabelNode((String) obj3, p3, Colors.rgb(0.62f, 0.55f, 0.9f), 14.0d - (this.focusStrength * 2.0d), effectiveDim) : new LabelNode((String) obj3, p3, Colors.of(4294942474L), 15.0d, false);
                        candidates.add(label);
                    }
                }
            }
            if (selectedScene != null) {
                // The selection's label is added last and is the largest, at size 24.
                candidates.add(new LabelNode(focusedId, selectedScene, Colors.of(4294956554L), 24.0d, false));
            }
            CollectionsKt.removeAll(candidates, new LabelFilter(this, (byte) 0));
            if (candidates.size() > 1) {
                // Sorting is skipped for zero or one candidate.
                CollectionsKt.sortWith(candidates, new LabelOrder((byte) 19));
            }
            // Walks the sorted labels back to front, keeping the ones facing the viewer and the selection.
            ArrayList facingLabels = new ArrayList();
            ListIterator source = candidates.listIterator(candidates.size());
            while (true) {
                if (!source.hasPrevious()) {
                    break;
                }
                Object element = source.previous();
                LabelNode label = (LabelNode) element;
                // Labels on the far side (z < −0.1) are dropped, except the selection's.
                if (!(label.point.z >= -0.1d) && !Intrinsics.areEqual(label.id, focusedId)) {
                    continue;
                }
                facingLabels.add(element);
            }
            // Ids of dimmed labels are removed from the pins passed to seatFaces, so they lose the
            // advantage of having been seated before.
            ArrayList autoPinned = new ArrayList();
            for (Object obj4 : candidates) {
                if (((LabelNode) obj4).dimmed) {
                    autoPinned.add(obj4);
                }
            }
            HashSet pinnedIds = new HashSet();
            for (Object obj5 : autoPinned) {
                pinnedIds.add(((LabelNode) obj5).id);
            }
            TrustMap trustMap = TrustMap.INSTANCE;
            // Ranking puts non-dimmed labels ahead of dimmed ones while keeping the back-to-front
            // order within each group.
            ArrayList candidates2 = new ArrayList();
            for (Object obj7 : facingLabels) {
                if (!((LabelNode) obj7).dimmed) {
                    candidates2.add(obj7);
                }
            }
            ArrayList ranking = new ArrayList();
            for (Object obj8 : facingLabels) {
                if (((LabelNode) obj8).dimmed) {
                    ranking.add(obj8);
                }
            }
            List ranked = CollectionsKt.plus(candidates2, ranking);
            ArrayList<TrustMap.FaceSpot> anchors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranked, 10));
            for (Object obj9 : ranked) {
                LabelNode label2 = (LabelNode) obj9;
                ScreenPoint point = label2.point;
                double size = label2.size * rasterScale;
                double scaled = point.scale * size;
                // Anchor radius uses the same zoom cap, raster scale and density formula as the
                // focus radius.
                anchors.add(new TrustMap.FaceSpot(label2.id, point.x, point.y, Math.min(zDistance, 1.8d) * scaled * density));
            }
            Set avoid = SetsKt.setOf(focusedId);
            Set pins = SetsKt.minus(this.seatFaces, pinnedIds);
            // The selection is passed as the avoid set, and the focus node enters as an extra spot
            // at radiusPx; the returned ids decide which labels fade in.
            Set<String> seated = trustMap.seatFaces(anchors, avoid, pins, CollectionsKt.listOf(new TrustMap.FaceSpot(this.focusId, focusProjection.x, focusProjection.y, this.radiusPx)));
            this.seatFaces = seated;
            // When not busy, dt is 0, so alphas do not move; any unfinished fade then sets dirty
            // and wakes the animation below.
            double dt = isBusy() ? this.frameDelta : 0.0d;
            // The frame counter advances once per rebuild and dates every FadeEntry touched in
            // this pass.
            fadeTracker.lastAccess += 1L;
            fadeTracker.dirty = false;
            ArrayList drawNodes = new ArrayList(candidates.size() + 1);
            for (Object obj10 : candidates) {
                LabelNode label3 = (LabelNode) obj10;
                String id = label3.id;
                ScreenPoint point = label3.point;
                boolean visible = seated.contains(id);
                boolean jump = this.instantFade;
                double target = visible ? 1.0d : 0.0d;
                FadeEntry prior = (FadeEntry) entries.get(id);
                double a;
                // A stored alpha is reused only if the entry was touched in this or the previous
                // rebuild; otherwise the label starts at its goal and does not fade.
                if (prior != null && prior.frame >= fadeTracker.lastAccess - 1L) {
                    a = prior.alpha;
                } else {
                    a = target;
                }
                double goal = visible ? 1.0d : 0.0d;
                double a2;
                if (!jump) {
                    // Exponential easing at rate 12/s; with dt = 1/60, the factor is 1 − e^−0.2 ≈
                    // 0.18, so 0 → 1 moves to about 0.18. It snaps once within 0.01.
                    a2 = (1.0d - Math.exp(-dt * 12.0d)) * (goal - a) + a;
                    if (Math.abs(goal - a2) < 0.01d) {
                        a2 = goal;
                    }
                } else {
                    a2 = goal;
                }
                if (prior == null) {
                    long frame2 = fadeTracker.lastAccess;
                    FadeEntry created = new FadeEntry();
                    created.alpha = a2;
                    created.frame = frame2;
                    entries.put(id, created);
                } else {
                    prior.alpha = a2;
                    prior.frame = fadeTracker.lastAccess;
                }
                // dirty records that at least one label is still between states.
                if (a2 != target) {
                    fadeTracker.dirty = true;
                }
                GraphNode n2 = (GraphNode) this.nodeById.get(id);
                if (n2 == null) {
                    // Ids with no GraphNode borrow the focus node, for which weightOf returns 1.
                    n2 = it;
                }
                double fade2 = Math.min(1.0d, n2.opacity * weightOf(n2));
                // For example, focusStrength 1 scales an extended label's brightness to about 0.8.
                double focus = getFocusSelection() == null && this.extendedIds.contains(id) ? 1.0d - this.focusStrength * 0.19999999999999996d : 1.0d;
                double lift = point.depth();
                double pointScale = point.scale;
                double boosted = (lift * 0.65d + 0.35d) * fade2 * focus;
                double liftDim = point.z;
                double facing;
                if (id.equals(focusedId)) {
                    facing = 1.0d;
                } else {
                    // The selection is always fully facing; other labels fade with their z through
                    // GlobeEdge.face.
                    facing = GlobeEdge.INSTANCE.face(liftDim);
                }
                double visibility = facing * a2;
                double size = label3.size * rasterScale * pointScale;
                double faceRadius = GlobeEdge.INSTANCE.faceRadius(Math.min(zDistance, 1.8d) * size * density, visibility);
                // Labels at or below 0.01 visibility get zero weight and are flagged hidden; below
                // 0.99, the last value carries the remaining (1 − visibility) share of the
                // brightness.
                drawNodes.add(new DrawNode(label3.id, point.x, point.y, faceRadius, visibility > 0.01d ? boosted * visibility : 0.0d, point.z, visibility <= 0.01d, false, label3.color, (0.4d * facing + 3.2d) * pointScale * zDistance * density, visibility < 0.99d ? (1.0d - visibility) * boosted : 0.0d));
            }
            // Forgets fade state for labels that were not seen this frame.
            if (entries.size() > 256) {
                Collection values = entries.values();
                Iterator entryIterator = values.iterator();
                while (entryIterator.hasNext()) {
                    FadeEntry entry = (FadeEntry) entryIterator.next();
                    if (entry.frame != fadeTracker.lastAccess) {
                        entryIterator.remove();
                    }
                }
            }
            // Restarts animation so the remaining fades get a non-zero dt on later frames.
            if (fadeTracker.dirty && !isBusy()) {
                markDirty();
            }
            // The focus face is appended last with full weight and the focus flag set; its colour
            // depends on whether the focus is the home id.
            drawNodes.add(new DrawNode(this.focusId, focusProjection.x, focusProjection.y, this.radiusPx, 1.0d, focusProjection.z, false, true, Intrinsics.areEqual(this.focusId, this.homeId) ? Colors.of(4294942474L) : Colors.of(4294967295L), 0.0d, 0.0d));
            this.drawList = drawNodes;
            for (Object obj11 : drawNodes) {
                DrawNode drawNode = (DrawNode) obj11;
                drawById.put(drawNode.id, drawNode);
            }
            this.projection = projection;
            this.lastScale = rasterScale;
            // Seated labels, other than the focus, are skipped as arc endpoints, since they
            // already have a face.
            Set exclude = SetsKt.minus(seated, this.focusId);
            Double pending = this.pendingDelay;
            // pendingDelay, when set, freezes arc alpha at that time instead of the current clock.
            double now = pending != null ? pending.doubleValue() : FeedSceneKt.nowSeconds();
            String focusedId3 = this.focusId;
            ArcStore arcs = this.arcs;
            List extra = emptyList;
            // For every line touching a known arc id, each endpoint keeps its strongest faceAlpha,
            // and the ring comes from the first line where that id is the from end.
            if (!arcs.ids.isEmpty()) {
                HashSet known = CollectionsKt.toHashSet(arcs.ids);
                HashMap magnitude = new HashMap();
                HashMap arcRing = new HashMap();
                Iterator<GlobeArcs.Line> lines = arcs.source.getLines().iterator();
                while (lines.hasNext()) {
                    GlobeArcs.Line line = lines.next();
                    if (known.contains(line.getFrom()) || known.contains(line.getTo())) {
                        double energy = GlobeArcs.INSTANCE.faceAlpha(line, now);
                        String[] endpoints = {line.getFrom(), line.getTo()};
                        for (int i = 0; i < 2; i++) {
                            String endpoint = endpoints[i];
                            Double existing = (Double) magnitude.get(endpoint);
                            if (energy > (existing != null ? existing.doubleValue() : 0.0d)) {
                                magnitude.put(endpoint, energy);
                            }
                        }
                        // putIfAbsent keeps the first ring seen; an id that only appears as a to
                        // end has no ring entry and is positioned with null.
                        arcRing.putIfAbsent(line.getFrom(), line.getRing());
                    }
                }
                ArrayList arcNodes = new ArrayList();
                for (Map.Entry entry2 : (Set<Map.Entry>) magnitude.entrySet()) {
                    String key = (String) entry2.getKey();
                    double value = ((Number) entry2.getValue()).doubleValue();
                    if (!Intrinsics.areEqual(key, focusedId3)
                            && !exclude.contains(key)
                            && known.contains(key)
                            && !(value <= 0.02d)) {
                        GlobeArcs.Ring ring = (GlobeArcs.Ring) arcRing.get(key);
                        final Vec3 base = GlobeSceneKClass.locate(this, key, ring);
                        // Arc endpoints are projected on the unit sphere, ignoring any node
                        // radius.
                        final ScreenPoint p4 = projection.project(1.0d, base);
                        if (p4 != null) {
                            GlobeEdge edge = GlobeEdge.INSTANCE;
                            final double face = edge.face(p4.z);
                            if (!(face <= 0.02d)) {
                                double size = 13.0d * rasterScale * p4.scale;
                                double faceRadius = edge.faceRadius(Math.min(zDistance, 1.8d) * size * density, face);
                                double weight2 = (p4.depth() * 0.6d + 0.4d) * (value * face);
                                // Arc faces use size 13 and a depth-weighted brightness scaled by
                                // the endpoint's strongest line alpha and its facing.
                                arcNodes.add(new DrawNode(key, p4.x, p4.y, faceRadius, weight2, p4.z, false, false, ArcStore.color, 0.0d, 0.0d));
                            }
                        }
                    }
                }
                extra = arcNodes;
            }
            // Arc nodes go only into drawById, and only where no visible entry already exists;
            // drawList is left unchanged.
            for (Object obj12 : extra) {
                DrawNode drawNode2 = (DrawNode) obj12;
                DrawNode existing2 = (DrawNode) drawById.get(drawNode2.id);
                if (existing2 != null && !existing2.hidden) {
                    continue;
                }
                drawById.put(drawNode2.id, drawNode2);
            }
        }
    }

    /**
     * Turns the camera to face the direction of the fallback id, starting the flight at the
     * current time, then wakes the animation.
     */
    public final void flyToFocus() {
        String target = Intrinsics.areEqual(this.focusId, this.fallbackId) ? this.focusId : this.fallbackId;
        Quat facing = GlobeCamera.Companion.facing(TrustMap.INSTANCE.direction(target));
        double nowSeconds = FeedSceneKt.nowSeconds();
        this.camera.fly(facing, nowSeconds);
        markDirty();
    }

    /**
     * Rebuilds the visible id order as focus and fallback (once if equal), then orderedIds, then
     * any selection and focusList ids not yet present. Arc ids not yet listed are appended last
     * and recorded as unplacedIds. It also sets each node's labeled flag, which update uses to
     * skip those nodes as points.
     */
    public final void refreshLists() {
        List spawned;
        ArrayList result = new ArrayList(CollectionsKt.plus(Intrinsics.areEqual(this.focusId, this.fallbackId) ? CollectionsKt.listOf(this.fallbackId) : CollectionsKt.listOf(this.focusId, this.fallbackId), this.orderedIds));
        String selection = getFocusSelection();
        if (selection == null) {
            spawned = EmptyList.INSTANCE;
        } else {
            spawned = CollectionsKt.plus(CollectionsKt.listOf(selection), this.focusList);
        }
        for (Object obj : spawned) {
            String t = (String) obj;
            if (!result.contains(t)) {
                result.add(t);
            }
        }
        Iterable orphanCollection = this.arcs.ids;
        ArrayList orphans = new ArrayList();
        for (Object obj2 : orphanCollection) {
            String orphan = (String) obj2;
            if (!result.contains(orphan)) {
                orphans.add(obj2);
            }
        }
        this.unplacedIds = CollectionsKt.toHashSet(orphans);
        CollectionsKt.addAll(result, orphans);
        // Labeled ids are the fallback plus orderedIds without a selection, or the selection plus
        // focusList with one; the focus is always included.
        HashSet inFlux = CollectionsKt.toHashSet(selection == null ? CollectionsKt.plus(CollectionsKt.listOf(this.fallbackId), this.orderedIds) : spawned);
        inFlux.add(this.focusId);
        for (Object obj3 : this.nodes) {
            GraphNode t2 = (GraphNode) obj3;
            t2.labeled = inFlux.contains(t2.id);
        }
        MutableState visibleIds = this.visibleIds;
        // Observers see an update only when the list contents actually change.
        if (!Intrinsics.areEqual((List) visibleIds.getValue(), result)) {
            visibleIds.setValue(result);
        }
    }

    /**
     * Snaps every node's radius and opacity to its target and marks the link animation complete.
     */
    public final void resetFrame() {
        for (Object obj : this.nodes) {
            GraphNode it = (GraphNode) obj;
            it.radius = it.targetRadius;
            it.opacity = it.targetOpacity;
        }
        this.progress = 1.0d;
        this.settled = false;
        ArrayList current = this.nodes;
        // The scan stops at the first node with zero or negative target opacity; nodes and
        // nodeById are then rebuilt from the positive ones only. If none are found, both
        // collections are left as they are.
        if (!current.isEmpty()) {
            for (Object element : current) {
                if (((GraphNode) element).targetOpacity > 0.0d) {
                    continue;
                }
                // At least one node has faded out for good: keep only the visible ones.
                ArrayList kept = new ArrayList();
                for (Object node : this.nodes) {
                    if (((GraphNode) node).targetOpacity > 0.0d) {
                        kept.add(node);
                    }
                }
                this.nodes = kept;
                HashMap byId = new HashMap();
                for (Object node : kept) {
                    byId.put(((GraphNode) node).id, node);
                }
                this.nodeById = byId;
                return;
            }
        }
    }

    /**
     * Does nothing while already busy; otherwise it also clears pendingDelay so arcs follow the
     * live clock again.
     */
    public final void markDirty() {
        if (!isBusy()) {
            this.pendingDelay = null;
            this.animating.setValue(Boolean.TRUE);
        }
    }

    /**
     * Adds delta to the zoom target clamped to ZOOM_RANGE and timestamps the camera before waking
     * the animation.
     */
    public final void zoomBy(double delta) {
        ClosedFloatingPointRange zoomRange = GlobeCamera.Companion.getZOOM_RANGE();
        GlobeCamera camera = this.camera;
        camera.setZoomTarget(((Number) RangesKt.coerceIn(Double.valueOf(camera.getZoomTarget() + delta), zoomRange)).doubleValue());
        camera.touch(FeedSceneKt.nowSeconds());
        markDirty();
    }

    /**
     * Updates best and result when this candidate's screen position is within slopePx of the tap
     * and closer than any candidate seen so far; call it once per candidate with the same best and
     * result. Candidates with effective opacity at or below 0.5 or z at or below −0.15 are
     * ignored.
     */
    public static final void pickNearest(GlobeScene scene, Camera projection, long tap, Ref.DoubleRef best, Ref.ObjectRef result, GraphNode candidate, double slopePx) {
        double opacity = candidate.opacity;
        if (!(Math.min(1.0d, scene.weightOf(candidate)) * opacity <= 0.5d)) {
            ScreenPoint d = projection.project(candidate.radius, candidate.direction);
            if (d != null && !(d.z <= -0.15d)) {
                // The tap offset is packed as two float bit patterns.
                double face = Math.hypot(d.x - Float.intBitsToFloat((int) (tap >> 32)),
                        d.y - Float.intBitsToFloat((int) (tap & 0xFFFFFFFFL)));
                if (face < slopePx && face < best.element) {
                    result.element = candidate.id;
                    best.element = face;
                }
            }
        }
    }

    /**
     * Starts a new subpath each call, so segments are never joined to earlier ones.
     */
    public static void addSegment(Path path, double ax, double ay, double bx, double by) {
        path.moveTo((float) ax, (float) ay);
        path.lineTo((float) bx, (float) by);
    }
}
