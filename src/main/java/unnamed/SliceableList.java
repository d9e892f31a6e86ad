/*
 * A random-access List that can also produce another SliceableList starting at a given index
 * through sliceFrom.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SliceableList extends List, RandomAccess {
    SliceableList sliceFrom(int i);
}
