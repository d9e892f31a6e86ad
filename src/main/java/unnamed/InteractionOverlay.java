/*
 * Draw node that paints its content and then a translucent DEFAULT_COLOR wash over the full size:
 * alpha 0.3 while dragged, otherwise 0.1 while focused or pressed. onStart launches a SuspendTask
 * in the node's scope.
 */
package unnamed;

public final class InteractionOverlay extends DragStateBase implements InteractionObserver {
   public boolean isDragged;
   public boolean isFocused;
   public boolean isPressed;
   public final InteractionSourceRef state;

   public InteractionOverlay(InteractionSourceRef state) {
      this.state = state;
   }

   @Override
   public final void onStart() {
      Coroutines.launch$default(this.getScope(), null, null, new SuspendTask(this, null, (byte)14), 3);
   }

   @Override
   public final void drawOverlay(DrawScope3 scope) {
      scope.drawContent();
      DrawScope drawScope = scope.drawScope;
      // Dragging takes priority over focus and press, so at most one wash is drawn.
      if (this.isDragged) {
         DrawScope.drawRectColorWithDefaults$default(scope, Color2.withAlpha(0.3F, Color2.DEFAULT_COLOR), 0L, drawScope.getSize(), 0.0F, 122);
      } else if (this.isFocused || this.isPressed) {
         DrawScope.drawRectColorWithDefaults$default(scope, Color2.withAlpha(0.1F, Color2.DEFAULT_COLOR), 0L, drawScope.getSize(), 0.0F, 122);
      }

   }
}
