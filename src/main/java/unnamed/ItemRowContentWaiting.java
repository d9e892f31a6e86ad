/*
 * ItemRowContent's mode 1 (a music link's NoteCard in a padded box, its click playing the link) kept out of the build
 * with its lines unchanged: it waits for NavLinkClick, ScreenNavigator and PlayerTrack.tag, names no file holds, and
 * only ProfileFeedScreen (nothing creates it) builds this mode. The fields stand for the lambda's captures. This file is in no
 * build list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ItemRowContentWaiting {
   State expandedState;
   List items;
   State selectedState;
   Object state;
   Object host;

   Object mode1(Object scope, Object index, Object composer, Object changed, Object empty, Unit unit) {
      switch (1) {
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
