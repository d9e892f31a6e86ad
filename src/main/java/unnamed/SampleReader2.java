/*
 * Reads a sample from a SampleStream3 at a given position, returning an int.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public interface SampleReader2 {
    int readSample(IntRect sampleStream3, long position, int flags, Constraints constraints);
}
