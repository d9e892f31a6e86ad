/*
 * Holds one removed item; toString shows it as Removed[item].
 */
package unnamed;

/** Wraps an item that was removed. */
public final class Removal {
  public final SomeItem item;

  public Removal(SomeItem item) {
    this.item = item;
  }

   @Override
   public final String toString() {
      return "Removed[" + this.item + "]";
   }
}
