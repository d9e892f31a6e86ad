/*
 * Wraps each measurable in CombinedIntrinsics with a SizeMeasurer built from the policy read at
 * call time.
 */
package unnamed;

public final class TransformingStage extends LayoutStage {
   public FloatMetrics policy;

   @Override
   public final MeasureInput transform(MeasureInput measurable) {
      FloatMetrics currentPolicy = this.policy;
      SizeMeasurer measurer = new SizeMeasurer(currentPolicy);
      return new CombinedIntrinsics(measurable, measurer);
   }
}
