/*
 * Mutable limit, offset and four flags; the no-argument constructor marks the limit as unset with
 * Long.MIN_VALUE.
 */
package unnamed;

public final class RangeOption {

    public long limit;
    public long offset;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;

    public RangeOption() {
        this.limit = Long.MIN_VALUE;
    }

    public void setLimit(long limit) {
        // The condition given to xb3.y holds only for Long.MIN_VALUE or a non-negative limit.
        xb3.y(limit == Long.MIN_VALUE || limit >= 0);
        this.limit = limit;
    }

    public RangeOption(int i) {
    }
}
