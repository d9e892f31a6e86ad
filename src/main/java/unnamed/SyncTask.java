/*
 * When invoked, hands a target node holder a new listener, observer, density converter and force
 * flag. Unless the update is forced, the attached node's running job is cancelled first.
 */
package unnamed;

public final class SyncTask implements Function0 {
   public final SelectionHolder scope;
   public final boolean forceUpdate;
   public final DensityConverter sink;
   public final NodeHolder2 target;
   public final Observer observer;
   public final Tracker listener;


   public SyncTask(SelectionHolder observer, NodeHolder2 target, Tracker listener, Observer properties, Factory density, DensityConverter sink, boolean forceUpdate) {
      this.scope = observer;
      this.target = target;
      this.listener = listener;
      this.observer = properties;
      this.sink = sink;
      this.forceUpdate = forceUpdate;
   }

   @Override
   public final Object invoke() {
      // Throws NullPointerException when scope is null, before any state changes.
      scope.getClass();

      // Without a forced update, a running job of the attached node is cancelled first.
      if (!forceUpdate) {
         AttachedNode node = target.holder.attachedNode;
         if (node != null) {
            NoteFetcher job = node.job;
            if (job != null) {
               job.cancel(null);
               // Clearing the field keeps a later call from cancelling the same job again.
               node.job = null;
            }
         }
      }

         // These four fields are written on every call, whether forced or not.
         target.listener = listener;
         target.observer = observer;


         target.density = sink;
         target.forceUpdate = forceUpdate;

      return Unit.INSTANCE;
   }
}
