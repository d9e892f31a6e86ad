/*
 * Answers seek queries with one of three strategies chosen by state, and data holds a different
 * type for each. State 0 asks every source of a SegmentList and keeps the pair whose first point
 * has the smallest b. State 1 looks up a time in the ik3's parallel time and position tables and
 * adds timeOffset to positions. State 2 returns one fixed pair for every time. b is true only for
 * states 0 and 1, and g returns timeOffset except in state 1, where it defers to ik3.b().
 */
package unnamed;

public class SegmentSeekMap implements tq8 {
    public final Object data;
    public byte state;
    public final long timeOffset;

    public SegmentSeekMap(long timeOffset) {
        this(timeOffset, 0L);
    }

    @Override
    public final ValuePair e(long timeUs) {
        byte kind = this.state;
        Object source = this.data;
        switch (kind) {
            case 0:
                // Pick the candidate whose first seek point is earliest
                ValuePair seekPoints = ((SegmentList) source).sources[0].b(timeUs);
                for (int i = 1; i < ((SegmentList) source).sources.length; i++) {
                    ValuePair candidate = ((SegmentList) source).sources[i].b(timeUs);
                    if (candidate.first.b < seekPoints.first.b) {
                        seekPoints = candidate;
                    }
                }
                return seekPoints;
            case 1:
                ik3 chunkIndex = (ik3) source;
                chunkIndex.k.getClass();
                ContactCache contactCache = chunkIndex.k;
                long[] times = (long[]) contactCache.keys;
                long[] positions = (long[]) contactCache.values;
                // The time is scaled by e over one million and clamped to the range 0 to j - 1
                // before the floor search. For example, with e = 1000, timeUs 2,500,000 becomes
                // 2500, and times {0, 1000, 2000, 3000} give index 2 and a floorTimeUs of
                // 2,000,000.
                int index = ArrayUtils.binarySearchFloor(times, ArrayUtils.clamp((timeUs * chunkIndex.e) / 1000000, 0L, chunkIndex.j - 1), false);
                long floorTime = index == -1 ? 0L : times[index];
                long position = index != -1 ? positions[index] : 0L;
                long floorTimeUs = (floorTime * 1000000) / chunkIndex.e;
                long offset = this.timeOffset;
                vq8 seekPoint = new vq8(floorTimeUs, position + offset);
                // In that example, 2,000,000 differs from 2,500,000 and index 2 is not the last
                // entry, so the pair also carries times[3] as 3,000,000 with its offset position.
                // An exact hit or the last entry returns the same point twice.
                if (floorTimeUs != timeUs && index != times.length - 1) {
                    int next = index + 1;
                    return new ValuePair(seekPoint, new vq8((times[next] * 1000000) / chunkIndex.e, positions[next] + offset));
                }
                return new ValuePair(seekPoint, seekPoint);
            default:
                return (ValuePair) source;
        }
    }

    @Override
    public final long g() {
        byte kind = this.state;
        long offset = this.timeOffset;
        switch (kind) {
            case 0:
                return offset;
            case 1:
                return ((ik3) this.data).b();
            default:
                return offset;
        }
    }

    public SegmentSeekMap(long timeOffset, long startPosition) {
        this.state = (byte) 2;
        this.timeOffset = timeOffset;
        vq8 seekPoint = startPosition == 0 ? vq8.c : new vq8(0L, startPosition);
        this.data = new ValuePair(seekPoint, seekPoint);
    }

    /**
     * data must be a SegmentList for state 0, an ik3 for state 1, and a ValuePair otherwise;
     * anything else fails with ClassCastException in e.
     */
    public SegmentSeekMap(Object data, long timeOffset, byte state) {
        this.state = state;
        this.data = data;
        this.timeOffset = timeOffset;
    }

    @Override
    public final boolean b() {
        switch (this.state) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
