/*
 * getState returns the ByteCounterBuffer stored in states under an int key. The first time a key
 * is seen, it creates an empty one, stores it and returns it. states must be set before the first
 * call.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class StateRegistry {
    public Set dirtyKeys;
    public int generation;
    public SparseArray states;

    public final ByteCounterBuffer getState(int i) {
        SparseArray sparseArray = this.states;
        ByteCounterBuffer byteCounterBuffer = (ByteCounterBuffer) sparseArray.get(i);
        if (byteCounterBuffer == null) {
            byteCounterBuffer = new ByteCounterBuffer();
            sparseArray.put(i, byteCounterBuffer);
        }
        return byteCounterBuffer;
    }
}
