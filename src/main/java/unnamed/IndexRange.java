/*
 * Holds a start index, size and source, and reports through mn4.a when startIndex is negative or
 * size is zero or less.
 */
package unnamed;

public final class IndexRange {

    public final int startIndex;
    public final int size;
    public final u35 source;

    public IndexRange(int startIndex, int size, u35 source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) mn4.a("startIndex should be >= 0");
        if (size > 0) return;
        mn4.a("size should be > 0");
    }

}
