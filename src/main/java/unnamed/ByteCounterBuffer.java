/*
 * Holds a list of items with total and written byte counters, both starting at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class ByteCounterBuffer {
    public final ArrayList items = new ArrayList();
    public long totalBytes = 0;
    public long bytesWritten = 0;
}
