/*
 * Wraps a MessageWriter with a one-entry memo of its last resolve call. A call reuses the stored
 * result when its start and end match the previous ones by SizeValue.isEqual and it receives the
 * very same Constraints instance. Any other call goes to the delegate and replaces all four cached
 * fields. The stream argument is not part of the key.
 */
package unnamed;

public final class CachingResolver implements SampleResolver {
    public final MessageWriter delegate;
    public SizeValue lastStart;
    public Constraints lastKey;
    public SizeValue lastEnd;
    public CachedLong lastResult;

    public CachingResolver(MessageWriter messageWriter) {
        this.delegate = messageWriter;
    }

    @Override
    public final long resolve(SampleStream3 sampleStream3, long start, Constraints constraints, long end) {
        boolean startMatch;
        boolean endMatch;
        // A null lastResult means nothing has been resolved yet, so the first call always reaches
        // the delegate.
        CachedLong lastResult = this.lastResult;

        if (lastResult != null) {
            SizeValue lastStart = this.lastStart;
            if (lastStart == null) {
                startMatch = false;
            } else {
                long packedValue = lastStart.packedValue;
                startMatch = SizeValue.isEqual(packedValue, start);
            }

            // Constraints are matched by reference, so an equal but separate Constraints object
            // still misses the cache.
            if (startMatch && this.lastKey == constraints) {
                SizeValue lastEnd = this.lastEnd;
                if (lastEnd == null) {
                    endMatch = false;
                } else {
                    long packedValue2 = lastEnd.packedValue;
                    endMatch = SizeValue.isEqual(packedValue2, end);
                }

                if (endMatch) {
                    return lastResult.value;
                }
            }
        }

        // After a miss, all four fields are overwritten together, so only the most recent argument
        // set is ever remembered.
        long resolve = this.delegate.resolve(sampleStream3, start, constraints, end);
        this.lastStart = new SizeValue(start);
        this.lastKey = constraints;
        this.lastEnd = new SizeValue(end);
        this.lastResult = new CachedLong(resolve);

        return resolve;
    }
}
