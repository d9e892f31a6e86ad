/*
 * Draws short-lived trail effects from a pending source rectangle to a target rectangle, with all
 * state held in static fields and all delayed work posted to a main-thread handler. schedule
 * checks isEnabled, then starts a trail at once or posts a delayed task based on lastScheduleTime.
 * startTrail measures the source-to-target distance, builds seven jagged strands and two or three
 * side branches, adds the result to pool, and posts a follow-up task after 850 ms. getTargetBounds
 * picks the target: the activeTrails entry for activeKey if it has positive width, otherwise a
 * small square derived from defaultBounds.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.CollectionsKt;

public abstract class TrailAnimator {

    public static void schedule(String actionId) {
        // A null id throws NullPointerException here, before any map lookup.
        actionId.getClass();
        if (!isEnabled(actionId)) return;

        long now = SystemClock.uptimeMillis();
        // No delay applies when no time is stored or the clock reads earlier than it; otherwise
        // the rest of a 400 ms window is waited, so last 1000 and now 1150 give 250 ms, while now
        // 1500 gives 0.
        long delayMs =
                (lastScheduleTime == Long.MIN_VALUE || now < lastScheduleTime)
                        ? 0
                        : Math.max(0, (lastScheduleTime + 400L) - now);

        if (delayMs > 0) {
            // The task is posted to the main-looper handler, so the deferred start runs on the
            // main thread.
            handler.postDelayed(new TrailTask(actionId, (byte) 0x18), delayMs);
        } else {
            startTrail(actionId);
        }
    }

    /**
     * True only when premium mode is off, the target bounds are non-empty, and a non-empty source
     * rectangle is pending for this id.
     */
    public static boolean isEnabled(String actionId) {
        Rect source = (Rect) pendingTrails.get(actionId);
        return (!MotionSpecs.isPremium() && !getTargetBounds().isEmpty() && source != null && !((Rect) source).isEmpty());
    }

    public static void startTrail(String actionId) {
        Rect target = getTargetBounds();
        Rect source = (Rect) pendingTrails.get(actionId);
        // With no pending source for the id, nothing is added to pool and no task is posted.
        if (source == null) {
            return;
        }
        // Dividing by scale expresses the distance in unscaled units, so 520 at scale 2 becomes
        // 260, which still gives two branches because the branch test needs more than 260.
        float distance = OffsetMath.distance(OffsetMath.minus(Bounds.packedPosition(source), Bounds.packedPosition(target))) / scale;

        // The nanosecond clock value becomes the first TrailSnapshot argument.
        long locHashCode = System.nanoTime();
        List<List<Point>> strands = generateStrands(distance);

        // Generate branches (forks)
        List<Branch> branches = generateBranches(distance);

        TrailSnapshot trail = new TrailSnapshot(locHashCode, target, actionId, strands, branches);

        pool.add(trail);

        // max(0.315, 0.55) is 0.55, plus 0.3 gives 0.85 seconds, which becomes 850 ms.
        long delayMs = (long) ((Math.max(0.315, 0.55) + 0.3) * 1000.0);
        handler.postDelayed(new TrailTask(trail, (byte) 0x19), delayMs);
    }

    /**
     * Builds seven strands, each by six rounds of midpoint displacement on the segment from (0,0)
     * to (1,0). Every round inserts a jittered midpoint between each neighbouring pair, so the
     * point count goes 2, 3, 5, 9, 17, 33, 65, which is the 65-node count generateBranches relies
     * on. The ends stay at (0,0) and (1,0).
     */
    private static List<List<Point>> generateStrands(float distance) {
        int strandCount = 7;

        List<List<Point>> strands = new ArrayList<>(strandCount);

        for (int s = 0; s < strandCount; s++) {
            Random random = Random.Default;
            List<Point> points = CollectionsKt.listOf(
                    new Point[]{new Point(0.0f, 0.0f), new Point(1.0f, 0.0f)}
            );

            // The vertical jitter starts at 22% of the distance, clamped to 36..95, so distance
            // 200 gives 44 and distance 100 is raised to 36.
            float freq = RangesKt.coerceIn(0.22f * distance, 36f, 95f);

            for (int level = 0; level < 6; level++) {
                List<Point> next = new ArrayList<>(points.size() * 2);
                // Keeping the first point as is and appending each original right-hand point
                // preserves both ends of the strand.
                next.add(points.get(0));

                int size = points.size();
                for (int i = 1; i < size; i++) {
                    Point p1 = points.get(i - 1);
                    Point p2 = points.get(i);

                    float nx = (p1.x + p2.x) / 2.0f + (-0.012f + random.nextFloat() * 0.024f);
                    // x moves by up to ±0.012 from the midpoint; y moves by a uniform amount in
                    // [-freq, freq).
                    float ny = (p1.y + p2.y) / 2.0f + (-freq + (freq - -freq) * random.nextFloat());

                    Point pointMid = new Point(nx, ny);
                    Point point1 = points.get(i);
                    next.add(pointMid);
                    next.add(point1);
                }

                points = next;
                // Each round shrinks the jitter to 58%, so by the sixth round it is about 0.038 of
                // its starting size and fine detail stays small.
                freq *= 0.58f;
            }

            strands.add(points);
        }
        return strands;
    }

    /**
     * Makes three branches when the distance exceeds 260 and two otherwise. Each branch starts at
     * a random node 0..64 of a strand, points up or down at random, spans 0.08 to 0.16 in x, and
     * has seven points that drift steadily to one side.
     */
    private static List<Branch> generateBranches(float distance) {
        List<Branch> branches;
        int branchCount = (distance > 260.0f) ? 3 : 2;

        List<Branch> tempBranches = new ArrayList<>(branchCount);
        for (int i = 0; i < branchCount; i++) {
            int startIdx = Random.Default.nextInt(65); // a node of the 65-node strand; reach = startIdx / 64
            float side = Random.Default.nextBoolean() ? 1.0f : -1.0f;
            float length = 0.08f + Random.Default.nextFloat() * 0.08f;

            int branchSteps = 6;
            ArrayList<Point> bPoints = new ArrayList<>(branchSteps + 1);
            bPoints.add(new Point(0f, 0f));

            float cy = 0f;
            for (int j = 1; j <= branchSteps; j++) {
                // Each step pushes cy 6 to 16 units further in the chosen direction, so after six
                // steps its magnitude lies between 36 and 96; by then adds a further ±5 of jitter.
                cy += side * (6f + Random.Default.nextFloat() * 10f);
                float bx = (j * length) / branchSteps;
                float by = cy + (-5f + Random.Default.nextFloat() * 10f);
                bPoints.add(new Point(bx, by));
            }

            Branch trailBranch1 = new Branch(startIdx, bPoints, startIdx / 64.0);
            tempBranches.add(trailBranch1);
        }
        branches = tempBranches;

        return branches;
    }

    /**
     * Picks which activeTrails entry getTargetBounds tries first; null means the default bounds
     * are used.
     */
    public static Object activeKey;
    /**
     * Every snapshot built by startTrail is added here; the list is Compose snapshot state.
     */
    public static final SnapshotStateList pool = new SnapshotStateList();
    /**
     * Maps keys to target rectangles read by getTargetBounds.
     */
    public static final HashMap activeTrails = new HashMap<>();
    /** The keys of activeTrails as last published (CacheEntryRemover's removal publishes them anew). */
    public static java.util.List activeKeys = java.util.Collections.emptyList();
    /**
     * Maps action ids to source rectangles; isEnabled and startTrail both read from it.
     */
    public static final HashMap pendingTrails = new HashMap<>();
    public static Rect defaultBounds;
    /**
     * Divides the measured distance and sizes the fallback square in getTargetBounds.
     */
    public static float scale = 1.0f;
    /**
     * Long.MIN_VALUE means no earlier schedule, which gives zero delay.
     */
    public static long lastScheduleTime = Long.MIN_VALUE;
    /**
     * Tasks posted here run on the main looper.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    static {

        // Starting from the zero rectangle makes the fallback target zero, which keeps isEnabled
        // false until defaultBounds is given a non-empty value.
        defaultBounds = Rect.Companion.getZero();
    }

    public static Rect getTargetBounds() {
        Object key = activeKey;
        if (key != null) {
            Rect bounds = (Rect) activeTrails.get(key);
            if (bounds != null) {
                // A rectangle with zero or negative width is treated as absent, falling through to
                // the default.
                if (!((bounds.getRight() - bounds.getLeft() > 0.0F))) {
                    bounds = null;
                }

                if (bounds != null) {
                    return bounds;
                }
            }
        }

        // An empty default gives the zero rectangle, which isEnabled rejects.
        if (defaultBounds.isEmpty()) {
            return Rect.Companion.getZero();
        } else {
            // Square around a point 64 units above the bottom of the default bounds
            float latencyDp = scale * 12.0F;
            // The square is 24·scale wide around the float in the high 32 bits of the packed
            // position; scale 2, bottom 800 and that float 100 give a half-size of 24, a centre y
            // of 672, and Rect(76, 648, 124, 696).
            float yOffset = defaultBounds.getBottom() - scale * 64.0F;
            return new Rect(
                    Float.intBitsToFloat((int) (Bounds.packedPosition(defaultBounds) >> 32)) - latencyDp,
                    yOffset - latencyDp,
                    Float.intBitsToFloat((int) (Bounds.packedPosition(defaultBounds) >> 32)) + latencyDp,
                    yOffset + latencyDp
            );
        }
    }
}
