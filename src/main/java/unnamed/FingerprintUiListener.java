/*
 * Callback for a fingerprint dialog fragment; kind chooses whether it reacts to a new state number
 * or to new help text. Both paths cancel the fragment's pending reset task C0, update the views
 * that exist, and post the task again for two seconds later. The reset therefore runs only after
 * two seconds without an update.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldafen.app.R;

public final class FingerprintUiListener implements Parent {
   /**
    * 0 selects the state handler; any other value selects the text handler.
    */
   public final byte kind;
   public final jg3 fragment;

   public FingerprintUiListener(jg3 fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      byte kind = this.kind;
      jg3 fragment = this.fragment;
      switch(kind) {
      case 0:
         Integer state = (Integer)value;
         Handler handler = fragment.B0;
         Dispatch resetTask = fragment.C0;
         handler.removeCallbacks(resetTask);
         int newState = state.intValue();
         ImageView iconView;
         if((iconView = fragment.G0) != null) {
            Drawable icon = null;
            // fragment.D0.w holds the last state drawn. It changes only when a new icon is set.
            int previousState = fragment.D0.w;
            Context context = fragment.k();
            if(context == null) {
               Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
               int iconRes = R.drawable.fingerprint_dialog_fp_icon;
               // Transitions 0→1 and 1→2 load an icon, using the error image when leaving state 1.
               // Transitions 2→1 and 1→3 load the fingerprint icon. Any other pair loads nothing
               // and leaves both the icon and the stored state unchanged.
               if((previousState != 0 || newState != 1) && (previousState != 1 || newState != 2)) {
                  if(previousState == 2 && newState == 1 || previousState == 1 && newState == 3) {
                     icon = context.getDrawable(iconRes);
                  }
               } else {
                  if(previousState == 1) {
                     iconRes = R.drawable.fingerprint_dialog_error;
                  }

                  icon = context.getDrawable(iconRes);
               }
            }

            if(icon != null) {
               iconView.setImageDrawable(icon);
               // Only the transitions 1→2 and 2→1 pass this test and start the drawable's
               // animation.
               if((previousState != 0 || newState != 1) && (previousState == 1 && newState == 2 || previousState == 2 && newState == 1)) {
                  AnimatedDrawableUtils.a(icon);
               }

               fragment.D0.w = newState;
            }
         }

         int colorState = state.intValue();
         TextView helpView;
         if((helpView = fragment.H0) != null) {
            int color;
            // State 2 uses colour E0; every other state uses F0.
            if(colorState == 2) {
               color = fragment.E0;
            } else {
               color = fragment.F0;
            }

            helpView.setTextColor(color);
         }

         // Because the earlier post was removed first, only the latest update's reset fires, 2000
         // ms after that update.
         handler.postDelayed(resetTask, 2000L);
         return;
      default:
         CharSequence text = (CharSequence)value;
         Handler textHandler = fragment.B0;
         Dispatch textResetTask = fragment.C0;
         textHandler.removeCallbacks(textResetTask);
         TextView textView;
         if((textView = fragment.H0) != null) {
            textView.setText(text);
         }

         textHandler.postDelayed(textResetTask, 2000L);
      }
   }
}
