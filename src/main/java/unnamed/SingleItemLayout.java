/*
 * Applying it pushes the context's entry at index 0 onto the canvas and ignores scope, style and
 * measure; ZERO is built with id 0.
 */
package unnamed;

public final class SingleItemLayout extends Instruction {
   public static final SingleItemLayout ZERO = new SingleItemLayout(0, 1, 1);

   @Override
   public final void apply(LayoutContext context, LayoutScope scope, Canvas2 canvas, StyleInfo style, Measure measure) {
      canvas.push(context.get(0));
   }

   public SingleItemLayout(int id, int inputs, int outputs) {
      super(id, inputs, outputs);
   }
}
