/*
 * Passes both arguments unchanged to the PathIteratorBase constructor.
 */
package unnamed;

// Concrete PathIteratorBase with no behaviour of its own.
public final class ResolvedFontArrayHolder extends PathIteratorBase {
    public ResolvedFontArrayHolder(PathRoot cacheAccess, PersistentVectorIterator3[] cachePool) {
        super(cacheAccess, cachePool);
    }
}
