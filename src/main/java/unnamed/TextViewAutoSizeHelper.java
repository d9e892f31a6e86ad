/*
 * Reads an enable flag from a TextView's styled attributes and passes it to the emoji input filter
 * wrapper. The wrapper comes from a MessageWriter built for the same view. loadAttributes reads
 * index 14 of the attribute set, which defaults to true, then calls applyEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewAutoSizeHelper {
   public final MessageWriter helper;
   public final TextView textView;

   public TextViewAutoSizeHelper(TextView textView) {
      this.textView = textView;
      this.helper = new MessageWriter(textView);
   }

   public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
      TypedArray array = this.textView.getContext().obtainStyledAttributes(attrs, StyleableAttrs.TEXT_VIEW_ATTRS, defStyleAttr, 0);

      boolean enabled;
      try {
         // A missing attribute counts as enabled. The finally block recycles the array even if
         // reading throws.
         if (array.hasValue(14)) {
            enabled = array.getBoolean(14, true);
         } else {
            enabled = true;
         }
      } finally {
         array.recycle();
      }

      this.applyEnabled(enabled);
   }

   /**
    * This method sets the all-caps flag on the wrapper, while applyEnabled sets the emoji flag.
    */
   public final void setEnabledInternal(boolean enabled) {
      ((EmojiInputFilterWrapper)this.helper.delegate).setAllCapsEnabled(enabled);
   }

   public final void applyEnabled(boolean enabled) {
      ((EmojiInputFilterWrapper)this.helper.delegate).setEmojiEnabled(enabled);
   }
}
