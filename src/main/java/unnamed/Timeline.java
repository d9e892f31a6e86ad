/*
 * Indexed sequence of microsecond times, with cue lookup and index search.
 */
package unnamed;

import java.util.List;

public interface Timeline {
    public abstract List getCuesAt(long timeUs);

    public abstract long getTimeUs(int index);

    public abstract int size();

    int findIndex(long relativeTimeUs);
}
