/*
 * The row of one note in a feed list (FeedContentLambda's item content), in its plainest form: the
 * text of the note at the given index. The other captured values (view model, profiles, list state,
 * query, counts, follow state, callbacks, theme) are kept as FeedContentLambda passes them.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class FeedNoteItemLambda implements Function4 {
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

   public FeedNoteItemLambda(List notes, VaultViewModel cache, Map profiles, Function3 listState, Function1 onSelect, String query, Map unreadCounts, Map followState, Function1 onClick, Function1 onLongClick, Function1 onMore, State theme) {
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

   @Override
   public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
      Composer composer = (Composer) composerObj;
      Object item = this.notes.get(((Number) index).intValue());
      String content = item instanceof Note ? ((Note) item).content : String.valueOf(item);
      Texts.text(content, null, AppColors.primaryText(), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
      return Unit.INSTANCE;
   }
}
