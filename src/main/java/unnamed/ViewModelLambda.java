/*
 * Three callbacks over one SubcomposeSlotHolder, chosen by kind. Kind 0 attaches a v05 state to a
 * Dimens node and syncs the policy. Kind 1 stores an UpdateHandler on that state. Any other kind
 * enqueues a MeasureNode built from the state, the content and the state's C label. Kinds 1 and 2
 * read holder state, so they rely on kind 0 having run first.
 */
package unnamed;

public final class ViewModelLambda implements cw3 {
   public final byte kind;
   public final SubcomposeSlotHolder holder;

   public ViewModelLambda(SubcomposeSlotHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object i(Object arg, Object value) {
      switch (this.kind) {
         case 0:
            DiffCallback policy = this.holder.policy;
            Dimens node = (Dimens)arg;
            v05 cached = node.cachedLayout;
            // The v05 is created only once per node and cached in cachedLayout, so later calls
            // reuse the same state.
            if (cached == null) {
               cached = new v05(node, policy);
               node.cachedLayout = cached;
            }

            this.holder.state = cached;
            this.holder.getState().h();
            v05 state = this.holder.getState();
            // The policy is compared by identity. Only a different policy object is stored,
            // followed by j(false) and a remeasure request on state.n with 7.
            if (state.p != policy) {
               state.p = policy;
               state.j(false);
               Dimens.requestRemeasure(state.n, false, 7);
            }

            return j8a.a;
         case 1:
            UpdateHandler handler = (UpdateHandler)value;
            this.holder.getState().o = handler;
            return j8a.a;
         default:
            Dimens target = (Dimens)arg;
            cw3 content = (cw3)value;
            v05 current = this.holder.getState();
            String label = current.C;
            target.enqueueTask(new MeasureNode(current, content, label));
            return j8a.a;
      }
   }
}
