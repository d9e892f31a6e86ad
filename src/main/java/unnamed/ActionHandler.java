/*
 * Adapts a one-argument function to a two-argument call, with the mode choosing how. Mode 2, set
 * by the single-argument constructor, passes first to content and returns its result. The other
 * modes treat first as a ComposerHandle, run content through the CommonHelpers, LayoutContent or
 * SlotContent helper with ChangedFlags.update(1), and return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
   public final byte mode;
   public final Function1 content;

   public ActionHandler(Function1 content) {
      this.mode = 2;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Function1 content = this.content;
      switch (mode) {
         case 0: {
            Composer composer = (Composer) first;
            CommonHelpers.runContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 1: {
            Composer composer = (Composer) first;
            LayoutContent.runContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 2:
            return content.invoke(first);
         default: {
            Composer composer = (Composer) first;
            SlotContent.runContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      }
   }

   public ActionHandler(Function1 content, int marker, byte mode) {
      this.mode = mode;
      this.content = content;
   }
}
