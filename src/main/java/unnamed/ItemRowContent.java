/*
 * Row content for a list, with its layout chosen by mode. Mode 0 renders an account entry,
 * treating host as a Context and state as a ProfileSelectionViewModel. Any other mode renders a
 * NoteCard for a NavLink inside a padded layout node, treating host as a ScreenNavigator and state
 * as the current-track state. Both branches build change flags for the scope and the index, then
 * run the body only when ax.R allows it. Each action object is rebuilt only when one of its input
 * checks returns true or ax.O yields the EMPTY marker.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.service.NostrEvent;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class ItemRowContent implements Function4 {
   public final State expandedState;
   public final List items;
   public final byte mode;
   public final State selectedState;
   public final Object state;
   public final Object host;

   public ItemRowContent(List items, Object host, Object state, State selectedState, State expandedState, byte mode) {
      this.mode = mode;
      this.items = items;
      this.host = host;
      this.state = state;
      this.selectedState = selectedState;
      this.expandedState = expandedState;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      State expandedState = this.expandedState;
      List items = this.items;
      Object state = this.state;
      // Flag value 2 marks the scope as unchanged, and 4 marks it as changed.
      int unchangedFlag = 2;
      State selectedState = this.selectedState;
      Object host = this.host;
      switch(mode) {
      case 0: {
         LazyItemScope itemScope = (LazyItemScope)scope;
         int position = ((Number)index).intValue();
         Composer ax = (Composer)composer;
         int changedFlags = ((Number)changed).intValue();
         Context context = (Context)host;
         ProfileSelectionViewModel viewModel = (ProfileSelectionViewModel)state;
         int flags;
         // When the caller left bits 6 unset, ax.f on the scope sets bit 4 if it returns true,
         // otherwise bit 2.
         if ((changedFlags & 6) == 0) {
            flags = changedFlags | (ax.changed(itemScope) ? 4 : unchangedFlag);
         } else {
            flags = changedFlags;
         }

         // When bits 0x30 are unset, ax.d on the position sets bit 32 if it returns true,
         // otherwise bit 16.
         if ((changedFlags & 0x30) == 0) {
            flags |= ax.changed(position) ? 32 : 16;
         }

         // ax.R gets bit 1 and whether the bits in 0x93 differ from 146. For example, flags
         // 2|16|128 equal 146 and pass false. A false result leads to ax.skipToGroupEnd() instead of the body.
         if (ax.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // position must be a valid index into items, or get throws.
            AccountEntry entry = (AccountEntry)items.get(position);
            ax.startReplaceGroup(-1792385903);
            Context entryContext = (Context)host;
            // The row counts as selected when the selected id in selectedState equals this entry's
            // account id.
            boolean selected = Intrinsics.areEqual(((AccountUiState)((MutableState)selectedState).getValue()).selectedId, entry.profile.pubkeyHex);
            // Select is rebuilt when either view model or entry is flagged, or when no action is
            // stored yet.
            boolean selectChanged = ax.changedInstance(viewModel) | ax.changedInstance(entry);
            Object selectAction = ax.rememberedValue();
            if (selectChanged || selectAction == empty) {
               selectAction = new ActionInvoker4(viewModel, entry, (byte)24);
               ax.updateRememberedValue(selectAction);
            }

            Function0 onSelect = (Function0)selectAction;
            // Open also captures the context, so a flagged Context rebuilds it too.
            boolean openChanged = ax.changedInstance(viewModel) | ax.changedInstance(entry) | ax.changedInstance(context);
            Object openAction = ax.rememberedValue();
            if (openChanged || openAction == empty) {
               openAction = new ComposeAction(viewModel, entry, context);
               ax.updateRememberedValue(openAction);
            }

            Function0 onOpen = (Function0)openAction;
            boolean entryChanged = ax.changedInstance(entry);
            Object expandAction = ax.rememberedValue();
            // Only entry is checked before the expand action is rebuilt.
            if (entryChanged || expandAction == empty) {
               expandAction = new ActionInvoker4(entry, (MutableState)expandedState, (byte)25);
               ax.updateRememberedValue(expandAction);
            }

            Function0 onExpand = (Function0)expandAction;
            NostrEvent.Companion companion = NostrEvent.Companion;
            AccountListKt.AccountItem(entry, entryContext, selected, onSelect, onOpen, onExpand, ax, 8);
            // The ax.b0 call at the start of the body is matched by this ax.endReplaceGroup() at its end.
            ax.endReplaceGroup();
         } else {
            ax.skipToGroupEnd();
         }

         return unit;
      }
      // Mode 1 (a music link's NoteCard) waits in ItemRowContentWaiting.mode1 for NavLinkClick, ScreenNavigator and
      // PlayerTrack.tag, names no file holds; only ProfileFeedScreen (nothing creates it) builds it.
      default:
         return unit;
      }
   }
}
