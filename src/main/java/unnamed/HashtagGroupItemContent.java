/*
 * The row of one thread in the hashtag section's follows or others list (HashtagSectionRenderer's
 * item content), in its plainest form: the row content that the section passes is drawn with the
 * thread at the given index. The second list, the add action and the kind byte are kept as the
 * section passes them.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HashtagGroupItemContent implements Function4 {
   public final List items;
   public final List threads;
   public final HashtagSuggestViewModel addAction;
   public final Function3 rowContent;
   public final byte kind;

   public HashtagGroupItemContent(List items, List threads, HashtagSuggestViewModel addAction, Function3 rowContent, byte kind) {
      this.items = items;
      this.threads = threads;
      this.addAction = addAction;
      this.rowContent = rowContent;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
      Composer composer = (Composer) composerObj;
      Object thread = this.items.get(((Number) index).intValue());
      this.rowContent.invoke(thread, composer, 0);
      return Unit.INSTANCE;
   }
}
