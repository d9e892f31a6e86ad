package unnamed;

/**
 * Declares paired forward and reverse mappings for offsets and for indices, each taking and
 * returning an int.
 */
public interface OffsetTransform {

    public abstract int forwardOffset(int offset);

    public abstract int reverseOffset(int offset);

    public abstract int forwardIndex(int offset);

    public abstract int reverseIndex(int offset);
}
