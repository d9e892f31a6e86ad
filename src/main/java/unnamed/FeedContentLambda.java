/*
 * Supplies the content of a feed list. When invoked with the list scope, it registers one item per
 * note. Keys come from a mapper over the notes and content types from the notes themselves. Each
 * item's composable is built from the captured view model, profiles, list state, query, counts,
 * follow state, callbacks and theme. All of these are captured at construction, so a new instance
 * is needed when any of them changes.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class FeedContentLambda implements Function1 {
   public final List notes;
   public final VaultViewModel cache;
   public final Map profiles;
   public final Function3 listState;
   public final Function1 onSelect;
   public final String query;
   public final Map unreadCounts;
   public final Map followState;
   public final Function1 onClick;
   public final Function1 onLongClick;
   public final Function1 onMore;
   public final State theme;

   @Override
   public final Object invoke(Object arg) {
      // A null scope throws here before any item is registered.
      LazyListScope scope = (LazyListScope) arg;
      scope.getClass();
      ValueMapper2 keyMapper = new ValueMapper2((byte) 13);
      List notes = this.notes;
      int size = notes.size();
      GridItems keys = new GridItems(keyMapper, notes, (byte) 16);
      NoteContentTypes contentTypes = new NoteContentTypes(notes, (byte) 4);
      FeedNoteItemLambda content = new FeedNoteItemLambda(notes, this.cache, this.profiles, this.listState, this.onSelect, this.query, this.unreadCounts, this.followState, this.onClick, this.onLongClick, this.onMore, this.theme);
      // The item count is read from the same notes list that the key, type and content lambdas
      // index into.
      scope.items(size, keys, contentTypes, (Function4) new ComposableLambdaImpl(802480018, true, content));
      return Unit.INSTANCE;
   }

   public FeedContentLambda(List notes, VaultViewModel cache, Map profiles, Function3 listState, Function1 onSelect, String query, Map unreadCounts, Map followState, Function1 onClick, Function1 onLongClick, Function1 onMore, MutableState theme) {
      super();
      this.notes = notes;
      this.cache = cache;
      this.profiles = profiles;
      this.listState = listState;
      this.onSelect = onSelect;
      this.query = query;
      this.unreadCounts = unreadCounts;
      this.followState = followState;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onMore = onMore;
      this.theme = theme;
   }
}
