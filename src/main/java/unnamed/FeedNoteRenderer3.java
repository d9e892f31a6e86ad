/*
 * Captures every argument of one note row so that, when invoked with a composer, it calls NoteItem
 * again with the same note, index, thread id, view model, note map and callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.jaldafen.data.model.FeedNote;

import java.util.Map;

public final class FeedNoteRenderer3 implements Function2 {
   /**
    * $$onClick holds the view model, $this the index and $first the note, as the constructor
    * assigns them.
    */
   public final int $$changedArg;
   public final NoteThreadViewModel $$onClick;
   public final int $$threadId;
   public final FeedNote $first;
   public final Map $root;
   public final int $this;
   public final Function1 onLike;
   public final Function1 onReply;
   public final Function0 onMore;

   public FeedNoteRenderer3(FeedNote note, int index, int threadId, NoteThreadViewModel viewModel, Map notes, Function1 onLike, Function1 onReply, Function0 onMore, int changed) {
      this.$first = note;
      this.$this = index;
      this.$$threadId = threadId;
      this.$$onClick = viewModel;
      this.$root = notes;
      this.onLike = onLike;
      this.onReply = onReply;
      this.onMore = onMore;
      this.$$changedArg = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer ax = (Composer) composer;
      ((Integer) changed).getClass();
      // The saved change mask has bit 1 forced on and goes through interleaveBits, and the result
      // becomes NoteItem's flags.
      int flags = ComposeSupport.interleaveBits(this.$$changedArg | 1);
      NostrUiKt.NoteItem(this.$first, this.$this, this.$$threadId, this.$$onClick, this.$root, this.onLike, this.onReply, this.onMore, ax, flags);
      return Unit.INSTANCE;
   }
}
