/*
 * Edge effect that clears pullDistance whenever it is pulled, absorbs a fling or is released, then
 * lets the platform superclass do the work; maxDistance is fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeGlow extends EdgeEffect {
   public float pullDistance;
   public final float maxDistance;

   public EdgeGlow(Context context) {
      super(context);
      // Display density times 1.0, for example 2.75 on a density-2.75 screen.
      this.maxDistance = AwaitAll.metricsOf(context).density * 1.0F;
   }

   @Override
   public final void onAbsorb(int velocity) {
      this.pullDistance = 0.0F;
      super.onAbsorb(velocity);
   }

   @Override
   public final void onPull(float deltaDistance) {
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance);
   }

   @Override
   public final void onPull(float deltaDistance, float displacement) {
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance, displacement);
   }

   @Override
   public final void onRelease() {
      this.pullDistance = 0.0F;
      super.onRelease();
   }
}
