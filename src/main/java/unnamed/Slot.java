/*
 * Pairs a fixed ChildHandle with an index and a value that both stay writable after construction.
 */
package unnamed;

public final class Slot {

    public final ChildHandle handle;
    public int index;
    public Object value;

    public Slot(ChildHandle handle, int index, Object value) {
        this.handle = handle;
        this.index = index;
        this.value = value;
    }
}
