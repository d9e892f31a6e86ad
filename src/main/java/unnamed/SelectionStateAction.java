/*
 * Updates one MutableState from a list of items; the state holds a Set for action 0 and a Boolean
 * for any other action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionStateAction implements Function0 {

   public final byte action;

   public final ArrayList items;

   public final MutableState state;

   public SelectionStateAction(ArrayList items, MutableState state, byte action) {
      this.action = action;
      this.items = items;
      this.state = state;
   }

   @Override
   public Object invoke() {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      ArrayList items = this.items;
      switch(action) {
      case 0:
         // Action 0 replaces the set with the union of the current set and the items.
         state.setValue(SetsKt.plus((Set)state.getValue(), items));
         break;
      default:
         // Other actions set the flag true only when there are at least two items; with 0 or 1
         // item the state is left unchanged.
         if(items.size() > 1) {
            state.setValue(Boolean.valueOf(true));
         }
      }

      return unit;
   }
}
