/*
 * Reports focus changes on a hosted view to the Android autofill manager. The constructor marks
 * the view as important for autofill and requires that it already has an AutofillId. On each focus
 * change, onResult tells the manager that the old node was exited if its target is autofillable.
 * For the new node, it looks up its semantics entry and reports an entered event with the node's
 * bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillViewTracker extends AutofillTrackerBase implements ResultCallback3 {
   public boolean hasFocus;
   public final DatabaseCallback autofillManager;
   public final FocusNodeMap focusNodes;
   public final AndroidViewHolder view;
   public final SemanticsNodeMap semanticsNodes;
   public final String viewTag;
   public final Rect boundsRect;
   public final AutofillId autofillId;
   public final VisibleRects visibleRects;

   public AutofillViewTracker(DatabaseCallback autofillManager, FocusNodeMap focusNodes, AndroidViewHolder view, SemanticsNodeMap semanticsNodes, String viewTag) {
      this.autofillManager = autofillManager;
      this.focusNodes = focusNodes;
      this.view = view;
      this.semanticsNodes = semanticsNodes;
      this.viewTag = viewTag;
      this.boundsRect = new Rect();
      // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the framework includes this view in autofill.
      this.view.setImportantForAutofill(1);
      AutofillId viewAutofillId = this.view.getAutofillId();
      // A view without an AutofillId makes construction fail, so autofillId is never null once the
      // object exists.
      if (viewAutofillId == null) {
         throw ExceptionsKt.illegalStateOf("Required value was null.");
      } else {
         this.autofillId = viewAutofillId;
         this.visibleRects = new VisibleRects();
      }
   }

   @Override
   public final void onResult(FocusNode oldNode, FocusNode newNode) {
      AndroidViewHolder view = this.view;
      DatabaseCallback autofillManager = this.autofillManager;
      // Either node may be null, and that half is then skipped. Focus arriving from nowhere
      // reports only an entered event.
      if (oldNode != null) {
         Dimens oldHolder = ListClearer.findNode(oldNode);
         if (oldHolder != null) {
            AutofillTarget target = oldHolder.getTarget();
            if (target != null && AutofillSupport.isAutofillable(target)) {
               int nodeId = oldHolder.nodeId;
               autofillManager.getAutofillManager().notifyViewExited(view, nodeId);
            }
         }
      }

      if (newNode != null) {
         Dimens newHolder = ListClearer.findNode(newNode);
         if (newHolder != null) {
            AutofillTarget target = newHolder.getTarget();
            if (target != null && AutofillSupport.isAutofillable(target)) {
               int nodeId = newHolder.nodeId;
               SemanticsNodeMap semanticsNodes = this.semanticsNodes;
               // A node id missing from nodesById, or one whose kind is -4, produces no entered
               // event.
               Dimens semanticsNode = (Dimens)semanticsNodes.nodesById.get(nodeId);
               // Kind -4 marks nodes without usable bounds
               if (semanticsNode != null && semanticsNode.kind != -4) {
                  SlotTable slots = semanticsNodes.slots;
                  int index = semanticsNodes.slotIndexOf(semanticsNode);
                  long[] bounds = (long[])slots.bounds;
                  // Each node's bounds are two packed longs: (left, top) and (right, bottom)
                  long topLeft = bounds[index];
                  long bottomRight = bounds[index + 1];
                  // The upper 32 bits hold x and the lower 32 bits hold y. For example, a topLeft
                  // of 0x0000000A00000014 gives left 10 and top 20.
                  Rect rect = new Rect((int)(topLeft >> 32), (int)topLeft, (int)(bottomRight >> 32), (int)bottomRight);
                  autofillManager.getAutofillManager().notifyViewEntered(view, nodeId, rect);
               }
            }
         }
      }
   }
}
