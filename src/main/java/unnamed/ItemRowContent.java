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
import androidx.compose.runtime.CompositionLocalMap;

public final class ItemRowContent implements ComposeLambda2 {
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
      ComposerEmpty empty = Composer.Companion.getEmpty();
      State expandedState = this.expandedState;
      List items = this.items;
      Object state = this.state;
      // Flag value 2 marks the scope as unchanged, and 4 marks it as changed.
      int unchangedFlag = 2;
      State selectedState = this.selectedState;
      Object host = this.host;
      switch(mode) {
      case 0: {
         l35 itemScope = (l35)scope;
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
            boolean selected = StringUtils.areEqual(((AccountUiState)((MutableState)selectedState).getValue()).selectedId, entry.account.id);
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
      default: {
         l35 itemScope = (l35)scope;
         int position = ((Number)index).intValue();
         Composer ax = (Composer)composer;
         int changedFlags = ((Number)changed).intValue();
         // In this mode state is the observed current track rather than a view model.
         State trackState = (State)state;
         int flags;
         if ((changedFlags & 6) == 0) {
            flags = changedFlags | (ax.changed(itemScope) ? 4 : 2);
         } else {
            flags = changedFlags;
         }

         if ((changedFlags & 0x30) == 0) {
            flags |= ax.changed(position) ? 32 : 16;
         }

         if (ax.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            NavLink link = (NavLink)items.get(position);
            ax.startReplaceGroup(-1916343843);
            // The row's base modifier gets padding values 16 and 0 through applyPadding before
            // rememberModifier uses it.
            Modifier padded = PaddingFactory.applyPadding(Dimens2.DEFAULT, 16.0F, 0.0F, 2);
            IntrinsicMeasurePolicy policy = GlobeRenderer.measurePolicy(MediaUploader.ALIGN_TOP_START, false);
            // The key hash comes from ax.T through Long.hashCode.
            int keyHash = Long.hashCode(ax.T);
            CompositionLocalMap locals = ax.getCurrentCompositionLocalMap();
            Modifier modifier = VaultScreenUtilsKt.rememberModifier(ax, padded);
            ConstantsHolder.FALLBACK.getClass();
            ax.startReusableNode();
            // ax.k with the node factory or ax.o0 is called, depending on ax.S. Then the measure
            // policy, locals, key hash and modifier are each pushed through updateIfChanged.
            if (ax.S) {
               ax.createNode(Dimens.NODE_FACTORY);
            } else {
               ax.useNode();
            }

            AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, ax, policy);
            AppHelpers3.updateIfChanged(MediaUploader.SET_LOCALS, ax, locals);
            Integer keyHashValue = keyHash;
            AppHelpers3.updateIfChanged(MediaUploader.SET_KEY_HASH, ax, keyHashValue);
            AppHelpers3.scheduleRecompose(ax);
            AppHelpers3.updateIfChanged(MediaUploader.SET_MODIFIER, ax, modifier);
            PlayerTrack track = (PlayerTrack)trackState.getValue();
            // The link is active when the current track's tag equals its id. With no track, null
            // is compared with the id.
            boolean active = StringUtils.areEqual(track != null ? track.tag : null, link.id);
            boolean expanded = (Boolean)expandedState.getValue();
            ScreenNavigator navigator = (ScreenNavigator)host;
            // The position counts as changed when ax.d is consulted or when bits 0x30 equal 32.
            // For example, bits 16 give (16 ^ 0x30) = 32, which is not above 32, so 16 counts as
            // unchanged.
            boolean clickChanged = ax.changed(trackState) | ax.changedInstance(link) | ax.changed(selectedState)
                  | ((flags & 0x70 ^ 0x30) > 32 && ax.changed(position) || (flags & 0x30) == 32);
            Object clickAction = ax.rememberedValue();
            if (clickChanged || clickAction == empty) {
               clickAction = new NavLinkClick(link, position, trackState, selectedState);
               ax.updateRememberedValue(clickAction);
            }

            UiUtils.NoteCard(link, active, expanded, navigator, null, (Function0)clickAction, ax, 4096, 16);
            // This branch ends with ax.endNode() and then ax.endReplaceGroup(), one more call than mode 0,
            // after calling ax.f0 earlier.
            ax.endNode();
            ax.endReplaceGroup();
         } else {
            ax.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
