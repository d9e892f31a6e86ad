/*
 * Adapts a one-argument function to a two-argument call, with the mode choosing how. Mode 2, set
 * by the single-argument constructor, passes first to content and returns its result. The other
 * modes treat first as a ComposerHandle, run content through the CommonHelpers, LayoutContent or
 * SlotContent helper with ChangedFlags.update(1), and return UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionHandler implements BinaryFunction {
   public final byte mode;
   public final UnaryFunction content;

   public ActionHandler(UnaryFunction content) {
      this.mode = 2;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      UnaryFunction content = this.content;
      switch (mode) {
         case 0: {
            ComposerHandle composer = (ComposerHandle) first;
            CommonHelpers.runContent(content, composer, ChangedFlags.update(1));
            return unit;
         }
         case 1: {
            ComposerHandle composer = (ComposerHandle) first;
            LayoutContent.runContent(content, composer, ChangedFlags.update(1));
            return unit;
         }
         case 2:
            return content.invoke(first);
         default: {
            ComposerHandle composer = (ComposerHandle) first;
            SlotContent.runContent(content, composer, ChangedFlags.update(1));
            return unit;
         }
      }
   }

   public ActionHandler(UnaryFunction content, int marker, byte mode) {
      this.mode = mode;
      this.content = content;
   }
}
