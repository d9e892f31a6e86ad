/*
 * Contract for marking an item selected or not, and for querying that state.
 */
package unnamed;

public interface Selectable {
  void setSelected(Item item, boolean focused);
  boolean isSelected(Item item);
}
