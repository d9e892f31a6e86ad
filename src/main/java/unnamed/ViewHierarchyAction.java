/*
 * Runs one of six view operations on a ViewHolderRef, chosen by the action byte; only action 2
 * returns data, and every other action returns Unit.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewHierarchyAction implements Function0 {

   public final byte action;

   public final ViewHolderRef holder;

   public ViewHierarchyAction(ViewHolderRef holder, byte action) {
      this.action = action;
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      byte action = this.action;
      Unit unit = Unit.a;
      ViewHolderRef holder = this.holder;
      View view;
      switch(action) {
      case 0:
         ViewNode.n(holder);
         break;
      case 1:
         holder.M.E();
         break;
      case 2:
         // Action 2 saves the whole view-hierarchy state of holder.O into a fresh SparseArray and
         // returns it instead of Unit.
         SparseArray<Parcelable> state = new SparseArray<>();
         View hostView = holder.O;
         hostView.saveHierarchyState(state);
         return state;
      case 3:
         ViewHolderRef.o(holder);
         break;
      case 4:
         // Action 4 passes holder.O to the S callback, and any unlisted value passes it to R.
         view = holder.O;
         holder.S.invoke(view);
         break;
      default:
         view = holder.O;
         holder.R.invoke(view);
      }

      return unit;
   }
}
