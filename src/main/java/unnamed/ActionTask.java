/*
 * Wraps an ActionBlock so performing the action runs its block; owner and false go to BaseAction.
 */
package unnamed;

public final class ActionTask extends BaseAction {
   public final ActionBlock action;

   public ActionTask(ActionBlock action, ActionBaseOwner owner) {
      super(owner, false);
      this.action = action;
   }

   @Override
   public final void performAction() {
      this.action.block.invoke();
   }
}
