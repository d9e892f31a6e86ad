/*
 * A node attached to an Android view host. Key presses become focus moves, which are tried inside
 * Compose first and then through Android's FocusFinder. Layout passes the child's measured size
 * straight through, and bring-into-view requests turn into requestRectangleOnScreen calls on the
 * host. The host is fixed at construction and used by every path.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

// Node attached to the host view: moves focus on navigation keys, passes layout through
// and forwards bring-into-view requests to the host.
public final class ComposeViewRoot extends DragStateBase implements BringIntoViewHandler, PointerInputNode, KeyEventHandler, LayoutNodeModifier, TraversalKeyOwner {
   public final AndroidViewHolder host;
   public final LambdaDispatch2 layoutHelper;

   public ComposeViewRoot(AndroidViewHolder host) {
      super();
      this.host = host;
      // Created once and reused as the layout helper on every measure pass.
      this.layoutHelper = new LambdaDispatch2(this, (byte)7);
   }

   @Override
   public final boolean onKeyDown(KeyEvent event) {
      int[] ekFocusDirectionList = FocusDirectionMapping.table;
      long keyCode = NostrUiKt.toKeyCode(event);
      FocusMove focusDirection;
      // Key mapping: previous 2, next 1, tab 1 or 2 with Shift, right 4, left 3, up or page up 5,
      // down or page down 6, center or enter 7, back or escape 8. Any other key gives null and
      // returns false.
      if (KeyCodes.matches(keyCode, KeyCodes.previous)) {
         focusDirection = new FocusMove(2);
      } else if (KeyCodes.matches(keyCode, KeyCodes.next)) {
         focusDirection = new FocusMove(1);
      } else if (KeyCodes.matches(keyCode, KeyCodes.tab)) {
         focusDirection = new FocusMove(event.isShiftPressed() ? 2 : 1);
      } else if (KeyCodes.matches(keyCode, KeyCodes.right)) {
         focusDirection = new FocusMove(4);
      } else if (KeyCodes.matches(keyCode, KeyCodes.left)) {
         focusDirection = new FocusMove(3);
      } else if (!KeyCodes.matches(keyCode, KeyCodes.up) && !KeyCodes.matches(keyCode, KeyCodes.pageUp)) {
         if (!KeyCodes.matches(keyCode, KeyCodes.down) && !KeyCodes.matches(keyCode, KeyCodes.pageDown)) {
            if (!KeyCodes.matches(keyCode, KeyCodes.center) && !KeyCodes.matches(keyCode, KeyCodes.enter) && !KeyCodes.matches(keyCode, KeyCodes.numPadEnter)) {
               if (!KeyCodes.matches(keyCode, KeyCodes.back) && !KeyCodes.matches(keyCode, KeyCodes.escape)) {
                  focusDirection = null;
               } else {
                  focusDirection = new FocusMove(8);
               }
            } else {
               focusDirection = new FocusMove(7);
            }
         } else {
            focusDirection = new FocusMove(6);
         }
      } else {
         focusDirection = new FocusMove(5);
      }

      if (focusDirection != null) {
         int direction = focusDirection.value;
         // Only action type 2 is handled; other action types fall through and return false.
         if (NostrUiKt.keyActionType(event) == 2) {
            AndroidViewHolder host = this.host;
            FocusNode activeNode = ((FocusManager)host.getFocusOwner()).g();
            // When the focus owner has an active node and host.y(direction) returns true, the
            // navigation sound plays and the key is consumed. A repeat count above 0 marks the
            // sound as repeated.
            if (activeNode != null && activeNode.isActive && host.y(direction)) {
               host.getPlayNavigationSoundEffect$ui().play(focusDirection, event.getRepeatCount() > 0);
               return true;
            }

            Bounds embeddedRect = host.getEmbeddedViewFocusRect();
            UrlOpener focusOwner = host.getFocusOwner();
            LambdaDispatch2 onFound = new LambdaDispatch2(focusDirection, (byte)6);
            Boolean result = ((FocusManager)focusOwner).f(direction, embeddedRect, onFound);
            // A null result from f is treated as handled, so the key is consumed without a sound.
            if (result == null) {
               return true;
            }

            if (result) {
               host.getPlayNavigationSoundEffect$ui().play(focusDirection, event.getRepeatCount() > 0);
               return true;
            }

            // Only directions 1 and 2, which come from next, previous and tab, fall back to
            // Android's view-level focus search across the whole root view.
            if (direction == 1 || direction == 2) {
               Integer viewDirection = FocusDirectionMapping.toViewDirection(direction);
               // When the mapping has no entry, 2 is used, which is View.FOCUS_FORWARD.
               int prevDir = viewDirection != null ? viewDirection.intValue() : 2;
               FocusFinder finder = FocusFinder.getInstance();
               View rootView = host.getRootView();
               // Throws NullPointerException if the host has no root view, before the cast to
               // ViewGroup.
               rootView.getClass();
               View nextFocus = finder.findNextFocus((ViewGroup) rootView, host.getView(), prevDir);
               // When FocusFinder finds nothing, or finds the host itself, focus cannot leave
               // through the view tree, so the focus owner's i(direction) decides the result.
               if (nextFocus == null || nextFocus.equals(host)) {
                  return ((FocusManager)host.getFocusOwner()).i(direction);
               }
            }
         }
      }

      return false;
   }

   @Override
   public final boolean onKeyUp(KeyEvent event) {
      // Key-up events are never consumed.
      return false;
   }

   @Override
   public final void onPointerInput(PointerInputEvent pointerEvent) {
   }

   @Override
   public final Object getInsetsRulersTag() {
      return "androidx.compose.ui.layout.WindowInsetsRulers";
   }

   @Override
   public final LayoutResult measure(MeasureScope2 scope, IntrinsicMeasureScope measurable, long constraints) {
      // The child is measured with the incoming constraints unchanged, and its clamped size
      // becomes this node's size after truncation to int.
      AlignableLayout placeable = measurable.t(constraints);
      int width = (int)placeable.clampedX;
      int height = (int)placeable.clampedY;
      SizeLambda block = new SizeLambda(placeable, (byte)0);
      return scope.layout(width, height, EmptyDeleteResult.instance, this.layoutHelper, block);
   }

   @Override
   public final Object bringIntoView(RelayConnection2 relayScope, DispatchingLambda rect, ContinuationImpl2 continuation) {
      // The scope's origin in root coordinates is used to shift the requested rectangle from local
      // space into root space.
      long origin = relayScope.toRoot(0L);
      Bounds bounds = (Bounds)rect.invoke();
      // The supplier may return null, and in that case no scroll is requested.
      if (bounds != null) {
         bounds = bounds.translate(origin);
      } else {
         bounds = null;
      }

      if (bounds != null) {
         // The casts truncate toward zero, so a left edge of 10.7 becomes 10.
         Rect parentRect = new Rect(
            (int)bounds.left,
            (int)bounds.top,
            (int)bounds.right,
            (int)bounds.bottom
         );
         AndroidViewHolder host = this.host;
         // Passing false for immediate lets Android animate or delay the scroll. The method
         // returns Unit at once and does not wait for the scroll.
         host.requestRectangleOnScreen(parentRect, false);
      }

      return Unit.a;
   }
}
