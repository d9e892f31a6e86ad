/*
 * Acts for an OffsetLayer in one of two roles chosen by the variant byte. Variant 0 reacts to an
 * update event by flagging the layer and notifying it. The other variant draws the layer's content
 * through a transform built from its stored offsets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

// Variant 0 marks the owner dirty and runs its callback; the other variant draws the
// owner's content with the owner's transform applied.
public final class ScrollAnimationAction implements Function1 {
   public final byte variant;
   public final OffsetLayer owner;

   public ScrollAnimationAction(OffsetLayer owner, byte b) {
      this.variant = b;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      OffsetLayer target = this.owner;

      switch (variant) {
         case 0:
            // The event is cast but not otherwise read; a non-UpdateEvent argument throws
            // ClassCastException.
            UpdateEvent it = (UpdateEvent)arg;
            // dirty is set before onDirty runs, so the callback already sees the layer as dirty.
            target.dirty = true;
            target.onDirty.invoke();
            return unit;
         default:
            DrawScope scope = (DrawScope)arg;
            DrawBlock content = target.drawBlock;
            float offsetX = target.offsetX;
            float offsetY = target.offsetY;
            CanvasHolder drawContext = scope.getDrawContext();
            // The size is captured before the transform so the finally block can pass the original
            // value to ExceptionsKt.u.
            long drawContextSize = drawContext.getSize();
            drawContext.getCanvas().save();

            try {
               DrawTransform transform = (DrawTransform)drawContext.transform;
               transform.apply(offsetX, offsetY, 0L);
               content.draw(scope);
            } finally {
               ExceptionsKt.u(drawContext, drawContextSize);
            }

            return unit;
      }
   }
}
