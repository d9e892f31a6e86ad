/*
 * Mutable holder of focus settings: an enabled flag, a FocusRequester for each direction or order
 * step, enter and exit listeners and a Bounds scope, written through the setters or the public
 * fields.
 */
package unnamed;

public final class ConfigurableNode implements ConfigurableNodeContract {

   public boolean enabled;

   public FocusRequester next;

   public FocusRequester previous;

   public FocusRequester up;

   public FocusRequester down;

   public FocusRequester left;

   public FocusRequester right;

   public FocusRequester start;

   public FocusRequester end;

   public Function1 enterListener;

   public Function1 exitListener;

   public Bounds scope;

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Stores a kn3 into the Function1 field enterListener; the exit setter does the same for
    * exitListener.
    */
   public void setEnterListener(kn3 listener) {
      this.enterListener = listener;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void setScope(Bounds scope) {
      this.scope = scope;
   }

   public void setExitListener(kn3 listener) {
      this.exitListener = listener;
   }
}
