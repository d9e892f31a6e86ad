/*
 * Holds one MultiActionTask reference, and clear sets it to null.
 */
package unnamed;

public final class ClearableReference extends ClearableBase {
   public MultiActionTask reference;

   @Override
   public final void clear() {
      this.reference = null;
   }
}
