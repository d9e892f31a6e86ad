/*
 * Keeps start and end following the bounds passed to update, swapping them when reversed is set;
 * Integer.MIN_VALUE on either side leaves that bound unchanged.
 */
package unnamed;

public final class RangeTracker {

    public int start;

    public int end;

    public boolean reversed;

    public int incomingStart;

    public int incomingEnd;

    public boolean hasIncoming;

    public int pendingStart;

    public int pendingEnd;

    public final void update(int incomingStart, int incomingEnd) {
        this.incomingStart = incomingStart;
        this.incomingEnd = incomingEnd;
        this.hasIncoming = true;
        // With reversed set, update(2, 8) gives start 8 and end 2; the incoming fields record the
        // values unswapped either way.
        if (this.reversed) {
            if (incomingEnd != Integer.MIN_VALUE) this.start = incomingEnd;
            if (incomingStart != Integer.MIN_VALUE) this.end = incomingStart;
        } else {
            if (incomingStart != Integer.MIN_VALUE) this.start = incomingStart;
            if (incomingEnd != Integer.MIN_VALUE) this.end = incomingEnd;
        }
    }
}
