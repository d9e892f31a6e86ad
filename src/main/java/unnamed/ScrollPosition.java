/*
 * Immutable value pairing an item index with an offset; two positions are equal only when both
 * index and offset match, and the hash and string forms use the same two fields.
 */
package unnamed;

public final class ScrollPosition {
    public final int index;
    public final int offset;

    public ScrollPosition(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollPosition)) {
            return false;
        }
        ScrollPosition scrollPosition = (ScrollPosition) obj;
        if (this.index != scrollPosition.index) {
            return false;
        }
        return this.offset == scrollPosition.offset;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 2 and offset 5 hash to 2 * 31 + 5 =
        // 67.
        int i = Integer.hashCode(this.index) * 31;
        return Integer.hashCode(this.offset) + i;
    }

    @Override
    public final String toString() {
        return "ScrollPosition(index=" + this.index + ", offset=" + this.offset + ")";
    }
}
