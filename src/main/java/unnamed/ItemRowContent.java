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

public final class ItemRowContent implements ComposeLambda2 {
   public final ga9 expandedState;
   public final List items;
   public final byte mode;
   public final ga9 selectedState;
   public final Object state;
   public final Object host;

   public ItemRowContent(List items, Object host, Object state, ga9 selectedState, ga9 expandedState, byte mode) {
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
      j8a unit = j8a.a;
      ComposerEmpty empty = ComposerConstants.EMPTY;
      ga9 expandedState = this.expandedState;
      List items = this.items;
      Object state = this.state;
      // Flag value 2 marks the scope as unchanged, and 4 marks it as changed.
      int unchangedFlag = 2;
      ga9 selectedState = this.selectedState;
      Object host = this.host;
      switch(mode) {
      case 0: {
         l35 itemScope = (l35)scope;
         int position = ((Number)index).intValue();
         ax3 ax = (ax3)composer;
         int changedFlags = ((Number)changed).intValue();
         Context context = (Context)host;
         ProfileSelectionViewModel viewModel = (ProfileSelectionViewModel)state;
         int flags;
         // When the caller left bits 6 unset, ax.f on the scope sets bit 4 if it returns true,
         // otherwise bit 2.
         if ((changedFlags & 6) == 0) {
            flags = changedFlags | (ax.f(itemScope) ? 4 : unchangedFlag);
         } else {
            flags = changedFlags;
         }

         // When bits 0x30 are unset, ax.d on the position sets bit 32 if it returns true,
         // otherwise bit 16.
         if ((changedFlags & 0x30) == 0) {
            flags |= ax.d(position) ? 32 : 16;
         }

         // ax.R gets bit 1 and whether the bits in 0x93 differ from 146. For example, flags
         // 2|16|128 equal 146 and pass false. A false result leads to ax.U() instead of the body.
         if (ax.R(flags & 1, (flags & 0x93) != 146)) {
            // position must be a valid index into items, or get throws.
            AccountEntry entry = (AccountEntry)items.get(position);
            ax.b0(-1792385903);
            Context entryContext = (Context)host;
            // The row counts as selected when the selected id in selectedState equals this entry's
            // account id.
            boolean selected = StringUtils.areEqual(((AccountUiState)((an6)selectedState).getValue()).selectedId, entry.account.id);
            // Select is rebuilt when either view model or entry is flagged, or when no action is
            // stored yet.
            boolean selectChanged = ax.h(viewModel) | ax.h(entry);
            Object selectAction = ax.O();
            if (selectChanged || selectAction == empty) {
               selectAction = new ActionInvoker4(viewModel, entry, (byte)24);
               ax.l0(selectAction);
            }

            mv3 onSelect = (mv3)selectAction;
            // Open also captures the context, so a flagged Context rebuilds it too.
            boolean openChanged = ax.h(viewModel) | ax.h(entry) | ax.h(context);
            Object openAction = ax.O();
            if (openChanged || openAction == empty) {
               openAction = new ComposeAction(viewModel, entry, context);
               ax.l0(openAction);
            }

            mv3 onOpen = (mv3)openAction;
            boolean entryChanged = ax.h(entry);
            Object expandAction = ax.O();
            // Only entry is checked before the expand action is rebuilt.
            if (entryChanged || expandAction == empty) {
               expandAction = new ActionInvoker4(entry, (an6)expandedState, (byte)25);
               ax.l0(expandAction);
            }

            mv3 onExpand = (mv3)expandAction;
            NostrEvent.Companion companion = NostrEvent.Companion;
            AccountListKt.AccountItem(entry, entryContext, selected, onSelect, onOpen, onExpand, ax, 8);
            // The ax.b0 call at the start of the body is matched by this ax.p(false) at its end.
            ax.p(false);
         } else {
            ax.U();
         }

         return unit;
      }
      default: {
         l35 itemScope = (l35)scope;
         int position = ((Number)index).intValue();
         ax3 ax = (ax3)composer;
         int changedFlags = ((Number)changed).intValue();
         // In this mode state is the observed current track rather than a view model.
         ga9 trackState = (ga9)state;
         int flags;
         if ((changedFlags & 6) == 0) {
            flags = changedFlags | (ax.f(itemScope) ? 4 : 2);
         } else {
            flags = changedFlags;
         }

         if ((changedFlags & 0x30) == 0) {
            flags |= ax.d(position) ? 32 : 16;
         }

         if (ax.R(flags & 1, (flags & 0x93) != 146)) {
            NavLink link = (NavLink)items.get(position);
            ax.b0(-1916343843);
            // The row's base modifier gets padding values 16 and 0 through applyPadding before
            // rememberModifier uses it.
            sf6 padded = PaddingFactory.applyPadding(Dimens2.DEFAULT, 16.0F, 0.0F, 2);
            IntrinsicMeasurePolicy policy = GlobeRenderer.measurePolicy(MediaUploader.ALIGN_TOP_START, false);
            // The key hash comes from ax.T through Long.hashCode.
            int keyHash = Long.hashCode(ax.T);
            qi7 locals = ax.l();
            sf6 modifier = VaultScreenUtilsKt.rememberModifier(ax, padded);
            ConstantsHolder.FALLBACK.getClass();
            ax.f0();
            // ax.k with the node factory or ax.o0 is called, depending on ax.S. Then the measure
            // policy, locals, key hash and modifier are each pushed through updateIfChanged.
            if (ax.S) {
               ax.k(Dimens.NODE_FACTORY);
            } else {
               ax.o0();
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
            boolean clickChanged = ax.f(trackState) | ax.h(link) | ax.f(selectedState)
                  | ((flags & 0x70 ^ 0x30) > 32 && ax.d(position) || (flags & 0x30) == 32);
            Object clickAction = ax.O();
            if (clickChanged || clickAction == empty) {
               clickAction = new NavLinkClick(link, position, trackState, selectedState);
               ax.l0(clickAction);
            }

            UiUtils.NoteCard(link, active, expanded, navigator, null, (mv3)clickAction, ax, 4096, 16);
            // This branch ends with ax.p(true) and then ax.p(false), one more call than mode 0,
            // after calling ax.f0 earlier.
            ax.p(true);
            ax.p(false);
         } else {
            ax.U();
         }

         return unit;
      }
      }
   }
}
