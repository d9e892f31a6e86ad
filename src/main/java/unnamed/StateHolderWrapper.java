/*
 * Exposes one StateHolder, held unchanged, through the HolderProvider interface.
 */
package unnamed;

public final class StateHolderWrapper implements HolderProvider {
   public final StateHolder holder;

   public StateHolderWrapper(StateHolder holder) {
      this.holder = holder;
   }
}
