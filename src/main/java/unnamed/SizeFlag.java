/*
 * Value pair of a depth and an inverted flag. Equality requires the exact SizeFlag class and both
 * fields equal.
 */
package unnamed;

public final class SizeFlag {
    /**
     * Shared default of depth 0, not inverted, with hash 0.
     */
    public static final SizeFlag DEFAULT = new SizeFlag(0, false);
    public final int depth;
    public final boolean inverted;

    public SizeFlag(int i, boolean z) {
        this.depth = i;
        this.inverted = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (SizeFlag.class == obj.getClass()) {
            SizeFlag sizeFlag = (SizeFlag) obj;
            if (this.depth == sizeFlag.depth && this.inverted == sizeFlag.inverted) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depth shifted left one bit plus 1 when inverted; for example, depth 3 gives 6, or 7 when
        // inverted. Depths differing only in the top bit collide.
        return (this.depth << 1) + (this.inverted ? 1 : 0);
    }
}
