/*
 * A drag-and-drop node that forwards drag events either to car, the descendant LinkedNode last
 * found under the drag position, or to child, a separate DragResult. relink searches the subtree
 * for the node under the position and, when the selection changes, calls visitAll and relink on
 * the newly selected receiver and detachAll on the one left. Other callbacks forward to one of the
 * two: containsNode prefers car, while visitFirst and visitAll prefer child. detachAll and
 * onDetach reset the state, so the next relink starts with no current target.
 */
package unnamed;

public final class LinkedNode extends DragStateBase implements TraversalNode, DragResult, FrameListener {
   /**
    * Descendant chosen by the last relink; null while the drag is over no matching descendant.
    */
   public LinkedNode car;
   public DragResult child;
   public final Function1 factory;
   public long timestamp;

   /**
    * Bit 2 of mask discards the given factory and leaves it null; timestamp starts at 0.
    */
   public LinkedNode(EventUpdate factory, int mask) {
      EventUpdate given = (mask & 2) != 0 ? null : factory;
      this.factory = given;
      this.timestamp = 0L;
   }

   @Override
   public final void traverse(DragEvent2 event) {
      FeedRelayLambda visitor = new FeedRelayLambda(event, (byte) 7);
      // The visitor runs on this node first; descendants are visited only if it returns
      // ContinueTraversal.
      if (visitor.invoke(this) != TraversalResult.ContinueTraversal) {
         return;
      }
      FeedRelayHelpers.visitSubtreeMatching(this, visitor);
   }

   @Override
   public final boolean containsNode(DragEvent2 event) {
      LinkedNode current = this.car;
      if (current == null) {
         DragResult result = this.child;
         if (result != null) {
            return result.containsNode(event);
         }
         return false;
      }
      return current.containsNode(event);
   }

   @Override
   public final void onDetach() {
      this.child = null;
      this.car = null;
   }

   @Override
   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final void detachAll(DragEvent2 event) {
      DragResult result = this.child;
      if (result != null) {
         result.detachAll(event);
      }

      LinkedNode current = this.car;
      if (current != null) {
         current.detachAll(event);
      }

      // Only car is cleared here; child stays, so later callbacks can still reach it.
      this.car = null;
   }

   @Override
   public final Object getNodeType() {
      return MediaUploader.VARIANT_23;
   }

   @Override
   public final void visitFirst(DragEvent2 event) {
      DragResult result = this.child;
      if (result == null) {
         LinkedNode current = this.car;
         if (current != null) {
            current.visitFirst(event);
         }
         return;
      }
      result.visitFirst(event);
   }

   @Override
   public final void visitAll(DragEvent2 event) {
      DragResult result = this.child;
      if (result == null) {
         LinkedNode current = this.car;
         if (current != null) {
            current.visitAll(event);
         }
         return;
      }
      result.visitAll(event);
   }

   /** Moves the event to the descendant under the drag position, notifying old and new targets on a change. */
   @Override
   public final void relink(DragEvent2 event) {
      LinkedNode current = this.car;
      LinkedNode target;
      // While the position stays inside the current target it is kept, and the subtree is not
      // searched again.
      if (current != null && NodeUtils.containsPosition(current, VaultSupport.dragPosition(event))) {
         target = current;
      } else {
         TraversalNode found;
         // A detached node does no search and treats the drag as over no descendant.
         if (!node.attached) {
            found = null;
         } else {
            Accumulator accumulator = new Accumulator();
            // The lambda records the matching descendant in accumulator.value, which is read back
            // as the new target.
            FeedRelayHelpers.visitSubtreeMatching(this, new FeedStateLambda(accumulator, this, event, (byte) 0));
            found = (TraversalNode) accumulator.value;
         }
         target = (LinkedNode) found;
      }

      // Entering a descendant from none: the new target is notified first, then child gets
      // detachAll, since events now go to the descendant.
      if (target != null && current == null) {
         target.visitAll(event);
         target.relink(event);
         DragResult result = this.child;
         if (result != null) {
            result.detachAll(event);
         }
      } else if (target == null && current != null) {
         DragResult result = this.child;
         if (result != null) {
            result.visitAll(event);
            result.relink(event);
         }

         current.detachAll(event);
      } else if (!StringUtils.areEqual(target, current)) {
         if (target != null) {
            target.visitAll(event);
            target.relink(event);
         }

         if (current != null) {
            current.detachAll(event);
         }
      } else if (target != null) {
         target.relink(event);
      } else {
         DragResult result = this.child;
         if (result != null) {
            result.relink(event);
         }
      }

      // car is updated last, so every branch above compares against the previous target.
      this.car = target;
   }
}
