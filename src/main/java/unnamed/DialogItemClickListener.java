/*
 * Forwards a list item click to the builder's m listener, passing the dialog's b and the clicked
 * position, then closes b unless builder.a is true.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
   public final ve builder;
   public final ye dialog;

   public DialogItemClickListener(ve builder, ye dialog) {
      this.builder = builder;
      this.dialog = dialog;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      ((DialogInterface.OnClickListener)this.builder.m).onClick(this.dialog.b, position);
      // With builder.a false, the dialog closes after every click; with it true, the dialog stays
      // open for further picks.
      if (!this.builder.a) {
         this.dialog.b.dismiss();
      }
   }
}
