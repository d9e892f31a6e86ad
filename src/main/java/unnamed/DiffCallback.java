/*
 * Contract: dispatchUpdate receives a ModeCollection; areEquivalent compares two objects.
 */
package unnamed;

public interface DiffCallback {

  void dispatchUpdate(ModeCollection update);

  boolean areEquivalent(Object a, Object b);
}
