/*
 * Reads a sample from a SampleStream3 at a given position, returning an int.
 */
package unnamed;

public interface SampleReader2 {
    int readSample(SampleStream3 sampleStream3, long position, int flags, Constraints constraints);
}
