/*
 * Holds x and y axis values plus a smoother seeded with the initial x. setTarget writes a new
 * target to both axes and feeds x to the smoother. The kind byte chooses the smoother's parameters
 * at construction and the wording of the negative-target message.
 */
package unnamed;

public final class ViewportTracker {
   public final se7 xAxis;
   public final se7 yAxis;
   public final i45 smoother;
   public boolean dirty;
   public Object pending;
   public final byte kind;

   public ViewportTracker(int initialX, int initialY, byte kind) {
      this.kind = kind;
      // Kind 1 builds the smoother with 30 and 100, and every other kind uses 90 and 200.
      switch (kind) {
         case 1:
            se7 startX = new se7(initialX);
            se7 startY = new se7(initialY);
            i45 startSmoother = new i45(initialX, 30, 100);
            this.xAxis = startX;
            this.yAxis = startY;
            this.smoother = startSmoother;
            break;
      default:
         se7 xAxis = new se7(initialX);
         se7 yAxis = new se7(initialY);
         i45 smoother = new i45(initialX, 90, 200);
         this.xAxis = xAxis;
         this.yAxis = yAxis;
         this.smoother = smoother;
      }
   }

   public final void setTarget(int targetX, int targetY) {
      byte kind = this.kind;
      se7 yAxis = this.yAxis;
      i45 smoother = this.smoother;
      se7 xAxis = this.xAxis;
      switch (kind) {
         case 0:
            // The int is widened to float for the comparison. A negative x is reported through
            // mn4.a, and the writes below still run if that call returns.
            if (!(targetX >= 0.0F)) {
               mn4.a("Index should be non-negative");
            }

            // x goes to its axis and to the smoother, while y goes only to its axis.
            xAxis.h(targetX);
            smoother.b(targetX);
            yAxis.h(targetY);
            break;
         default:
            // The check matches kind 0, but the message includes the value, so -3 gives "Index
            // should be non-negative (-3)".
            if (!(targetX >= 0.0F)) {
               mn4.a("Index should be non-negative (" + targetX + ")");
            }

            xAxis.h(targetX);
            smoother.b(targetX);
            yAxis.h(targetY);
      }

   }
}
