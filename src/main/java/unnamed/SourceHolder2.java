/*
 * Holds one Source, set at construction and never reassigned.
 */
package unnamed;

public final class SourceHolder2 {
    public final Source source;

    public SourceHolder2(Source source) {
        this.source = source;
    }
}
