package unnamed;

/**
 * Indexes samples by time, finds keys around a time and trims entries before a threshold.
 */
public interface SeekIndex {
    boolean addSample(SampleRegion sampleRect, long timeUs);

    void clear();

    ImmutableIntList getSampleAt(long timeUs);

    long getKeyAfter(long timeUs);

    long getKeyBefore(long timeUs);

    void trimBefore(long threshold);
}
