/*
 * Captures every argument of one note row so that, when invoked with a composer, it calls NoteItem
 * again with the same note, index, thread id, view model, note map and callbacks.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

import java.util.Map;

public final class FeedNoteRenderer3 implements cw3 {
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
   public final ov3 onLike;
   public final ov3 onReply;
   public final mv3 onMore;

   public FeedNoteRenderer3(FeedNote note, int index, int threadId, NoteThreadViewModel viewModel, Map notes, ov3 onLike, ov3 onReply, mv3 onMore, int changed) {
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
   public final Object render(Object composer, Object changed) {
      ax3 ax = (ax3) composer;
      ((Integer) changed).getClass();
      // The saved change mask has bit 1 forced on and goes through interleaveBits, and the result
      // becomes NoteItem's flags.
      int flags = ComposeSupport.interleaveBits(this.$$changedArg | 1);
      NostrUiKt.NoteItem(this.$first, this.$this, this.$$threadId, this.$$onClick, this.$root, this.onLike, this.onReply, this.onMore, ax, flags);
      return j8a.a;
   }
}
