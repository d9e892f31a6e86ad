/*
 * Holds items keyed by position, and a selected position that starts at -1.
 */
package unnamed;

import android.util.SparseArray;

public final class ItemSelection {
   public final SparseArray itemsByPosition = new SparseArray<>();
   public int selectedPosition = -1;
}
