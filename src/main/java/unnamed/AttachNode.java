/*
 * Modifier node that shares one FeedSource holder per View. On attach it gets or creates the
 * view's holder, lets resolver derive a wrapped measurable from it and swaps that in when it
 * differs. On detach it releases the holder. onDetach reads insetsHolder, which only onAttach
 * sets.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachNode extends WrappedOffsetModifier {
   public Function1 resolver;
   public FeedSource insetsHolder;

   public AttachNode(IntrinsicMeasurable wrapped) {
      super(wrapped);
   }

   @Override
   public final void onAttach() {
      View view = NodeUtils.requireView(this);
      WeakHashMap holders = FeedSource.HOLDERS;
      FeedSource holder = FeedSourceHolderHelpers.getOrCreateHolder(view);
      holder.attach(view);
      IntrinsicMeasurable resolved = (IntrinsicMeasurable) this.resolver.invoke(holder);
      // onWrappedChanged fires only when resolver returns a different object, so an unchanged
      // result causes no update.
      if (!StringUtils.areEqual(resolved, this.wrapped)) {
         this.wrapped = resolved;
         this.onWrappedChanged();
      }

      this.insetsHolder = holder;
      // Runs after the swap, so the base attach works with the resolved measurable.
      super.onAttach();
   }

   /** Removes the view listeners once the last user of the shared holder detaches. */
   @Override
   public final void onDetach() {
      View owner = NodeUtils.requireView(this);
      FeedSource holder = this.insetsHolder;
      // The count drops on every detach that has a holder, and the view's listeners are removed
      // only when it reaches exactly 0.
      if (holder != null && --holder.accessCount == 0) {
         WeakHashMap registry = ViewRegistry.REGISTRY;
         InsetsListenerCompat.setListener(owner, null);
         InsetsAnimationCompat.setCallback(owner, null);
         owner.removeOnAttachStateChangeListener(holder.attachListener);
      }

      super.onDetach();
   }
}
