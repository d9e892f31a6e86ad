/*
 * Continuation for EmojiCopyManager.importFromUri that keeps the uri, item list, accumulator,
 * cursor and collected set between suspension points, plus the resumed result and the label.
 */
package unnamed;

import android.net.Uri;

import com.jaldafen.service.emoji.EmojiCopyManager;

import java.util.LinkedHashSet;
import java.util.List;

public final class EmojiFetchContinuation extends ii1 {
   public int label;
   public Object result;
   public final EmojiCopyManager manager;
   public Uri uri;
   public List items;
   public Accumulator accumulator;
   public Cursor2 cursor;
   public LinkedHashSet collected;

   public EmojiFetchContinuation(EmojiCopyManager manager, ii1 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before importFromUri is re-entered with null arguments and
      // this continuation, whose fields hold the real state.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.manager.importFromUri(null, null, this);
      return outcome;
   }
}
