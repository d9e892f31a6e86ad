/*
 * Writes a label/detail text into a SemanticsPropertyReceiver and, for expandable items, also an
 * expansion state, returning Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpandableSemanticsAction implements Function1 {

   public final String label;

   public final String detail;

   public final boolean expandable;

   public final boolean expanded;

   public ExpandableSemanticsAction(String label, String detail, boolean expandable, boolean expanded) {
      this.label = label;
      this.detail = detail;
      this.expandable = expandable;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver)receiver;
      // Label and detail are joined with a comma and a space, so "Replies" and "3 new" become
      // "Replies, 3 new".
      SemanticsPropertiesKt.setContentDescription(sink, this.label + ", " + this.detail);
      // The state text is set only when expandable is true; expanded has no effect on its own.
      if (this.expandable) {
         String state;
         if (this.expanded) {
            state = "Expanded";
         } else {
            state = "Collapsed";
         }

         SemanticsPropertiesKt.setStateDescription(sink, state);
      }

      return Unit.INSTANCE;
   }
}
