/*
 * A completion handler node that lives in a job's state, either as the whole state or inside the
 * handler list of an incomplete state. remove detaches it without locks. If the job's state is
 * this node, it swaps in the empty active state. If the state holds a list, it marks this node's
 * next pointer as removed and finishes the unlink. job must be set before remove, getJob or
 * toString is called.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobLinkedNode extends ConcurrentListNode implements ChildJobBase, IncompleteState {
   public NoteFetcher job;

   @Override
   public final void remove() {
      NoteFetcher owner = this.getJob();

      while (true) {
         Object state = owner.currentState();
         // When the state is not a node, only an incomplete state with a list can contain this
         // node. Any other state means there is nothing to detach.
         if (!(state instanceof JobLinkedNode)) {
            if (state instanceof IncompleteState && ((IncompleteState)state).getList() != null) {
               while (true) {
                  Object next = this.nextNode();
                  // A Removal in next means this node is already removed.
                  if (next instanceof Removal) {
                     return;
                  }

                  // A node whose next points back to itself is treated as not linked, so there is
                  // nothing to unlink.
                  if (next == this) {
                     ConcurrentListNode self = (ConcurrentListNode)next;
                     return;
                  }

                  next.getClass();
                  ConcurrentListNode nextNode = (ConcurrentListNode)next;
                  Unsafe unsafe = Unsafes.UNSAFE;
                  long removedOffset = ConcurrentListNode.REMOVED_OFFSET;
                  // The Removal wrapper for the successor is read from the successor, or stored
                  // there if it is missing, before it is used as the marker.
                  Removal removal = (Removal)unsafe.getObjectVolatile(nextNode, removedOffset);
                  if (removal == null) {
                     removal = new Removal(nextNode);
                     unsafe.putObjectVolatile(nextNode, removedOffset, removal);
                  }

                  Unsafe casUnsafe;
                  long nextOffset;
                  do {
                     casUnsafe = Unsafes.UNSAFE;
                     nextOffset = ConcurrentListNode.NEXT_OFFSET;
                     // Putting the Removal into this node's next is the step that marks this node
                     // removed. finishRemoval on the successor then completes the unlink.
                     if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removal)) {
                        nextNode.finishRemoval();
                        return;
                     }
                  } while(casUnsafe.getObjectVolatile(this, nextOffset) == next);
               }
            }

            return;
         }

         // The state is a different node, so this node is not the job's state and remove simply
         // returns.
         if (state != this) {
            break;
         }

         EmptyJobState empty = FloatUtils.EMPTY_ACTIVE;
         Unsafe unsafe;
         long stateOffset;
         do {
            unsafe = Unsafes.UNSAFE;
            stateOffset = NoteFetcher.STATE_OFFSET;
            // The state is replaced only while it is still this node. If it changed, the outer
            // loop reads the state again.
            if (unsafe.compareAndSwapObject(owner, stateOffset, state, empty)) {
               return;
            }
         } while(unsafe.getObjectVolatile(owner, stateOffset) == state);
      }
   }

   public boolean isActive() {
      return false;
   }

   /**
    * Seen as an incomplete state, a lone node has no handler list, which is why remove tests for a
    * node before testing for a list.
    */
   @Override
   public final HandlerList getList() {
      return null;
   }

   @Override
   public final boolean isLinked() {
      return true;
   }

   public final NoteFetcher getJob() {
      NoteFetcher owner = this.job;
      if (owner != null) {
         return owner;
      } else {
         StringUtils.throwUninitialized("job");
         throw null;
      }
   }

   @Override
   public final String toString() {
      return new StringBuilder(this.getClass().getSimpleName()).append('@').append(EmojiInputFilterWrapper.addressHex(this))
         .append("[job@").append(EmojiInputFilterWrapper.addressHex(this.getJob())).append(']').toString();
   }

   public abstract void handleCompletion(Throwable cause);
}
