/*
 * Base for a measured element that keeps its measured size and constraints as packed longs, width
 * in the high 32 bits and height in the low 32. Changing either through its setter recomputes the
 * clamped size and the centering offset. Subclasses supply placement and alignment-line
 * measurement.
 */
package unnamed;

public abstract class AlignableLayout {
    public int clampedX;
    public int clampedY;
    public long measuredSize = 0;
    public long constraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;
    public long alignment = 0;

    public Object getLayoutData() {
        return null;
    }

    public abstract int measureHeight(AlignmentLine t);

    /**
     * The layer argument is dropped; placement always goes through placeInternal with a null layer
     * block.
     */
    public void place(long offset, float zIndex, GraphicsLayer layer) {
        placeInternal(offset, zIndex, null);
    }

    public abstract void placeInternal(long j, float f, Function1 function1);

    public int getMeasuredHeight() {
        return (int) (measuredSize & 0xFFFFFFFFL);
    }

    public int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    /**
     * Equal sizes are ignored, so alignment is recomputed only on a real change.
     */
    public final void setSize(long size) {
        if (!PackedSize.isEqual(measuredSize, size)) {
            measuredSize = size;
            updateAlignment();
        }
    }

    public final void setConstraints(long alignable) {
        if (!Constraints2.areEqual(constraints, alignable)) {
            constraints = alignable;
            updateAlignment();
        }
    }

    // Clamps the measured size into the constraints and centers the content within the clamped size.
    public final void updateAlignment() {
        long l = constraints;
        int coerceIn1 = RelayUtils.coerceIn((int) (measuredSize >> 32), Constraints2.minWidth(l), Constraints2.maxWidth(l));
        clampedX = coerceIn1;
        long l2 = constraints;
        int coerceIn2 = RelayUtils.coerceIn((int) (measuredSize & 0xFFFFFFFFL), Constraints2.minHeight(l2), Constraints2.maxHeight(l2));
        clampedY = coerceIn2;
        // Offsets are half the clamp difference: measured width 100 with min 120 gives clampedX
        // 120 and x offset 10; width 150 with max 120 gives -15. The y offset is masked to 32 bits
        // so a negative value doesn't spill into x.
        alignment = ((((long) (coerceIn2 - ((int) (measuredSize & 0xFFFFFFFFL)))) / 2) & 0xFFFFFFFFL) | ((((long) (coerceIn1 - ((int) (measuredSize >> 32)))) / 2) << 32);
    }
}
