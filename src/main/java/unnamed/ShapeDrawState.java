/*
 * Keeps the last draw inputs so callers can skip unchanged work: updateState compares new values
 * with the stored ones and writes them back, and applyIfNewer forwards values to a
 * GenerationTarget only for a newer generation.
 */
package unnamed;

// Draw state for a shape: remembers the last offset, size, packed dimensions and float values so that
// updates report whether anything changed.
public final class ShapeDrawState {

    public long id;
    public Object source;
    public Object sourceValue;
    public long lastPosition;
    public Object floatsCache;
    public long lastOffset;
    public long packedSize;

    public boolean updateState(long offset, long size, float[] floats, int procTimeout, int procCmdType) {
        boolean changed = false;
        // procTimeout fills the high 32 bits and procCmdType the low; the mask stops a negative
        // low value filling the high bits, so 1 and -1 give 0x00000001FFFFFFFF.
        long idBits = (long) procTimeout << 32 | procCmdType & 0xFFFFFFFFL;
        if (this.packedSize != idBits) {
            this.packedSize = idBits;
            changed = true;
        }
        if (!PackedValues.areEqual(offset, this.lastOffset)) {
            this.lastOffset = offset;
            changed = true;
        }
        if (!PackedValues.areEqual(size, this.lastPosition)) {
            this.lastPosition = size;
            changed = true;
        }
        float[] newCache = floats;
        // A non-null array always counts as a change; its contents are not compared.
        if (newCache != null) {
            this.floatsCache = newCache;
            changed = true;
        }
        return changed;
    }

    public void applyIfNewer(GenerationTarget holder, long holeCount, long generation, float[] values, long tenGenerations) {
        long lastGeneration = holder.generation;
        // Long.MIN_VALUE always counts as older
        if (tenGenerations - lastGeneration > 0L || lastGeneration == Long.MIN_VALUE) {
            // The difference test keeps order across long overflow: Long.MIN_VALUE + 1 after
            // Long.MAX_VALUE differs by 2, so it counts as newer.
            holder.generation = tenGenerations;
            holder.apply(holder.primary, holder.secondary, holeCount, generation, values);
        }
    }

    public ShapeDrawState() {
    }

    public ShapeDrawState(long oId, qy1 model, long size) {
        this.id = oId;
        this.source = model;
        Object oFloats = model.a;
        this.sourceValue = oFloats;
        this.lastPosition = size;
        this.floatsCache = DrawDefaults.initial;
    }
}
