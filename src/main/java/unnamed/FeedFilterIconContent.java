/*
 * Composable content for feed toolbar controls. The which byte chooses among search, auto-load,
 * reposts, replies, ranks, trust scope, poll status, following, global, media attach, media type
 * and a Load older button. Every branch casts its two arguments to the Composer and the changed
 * flags and asks composer.R whether to draw; if not, composer.skipToGroupEnd() is called and nothing is
 * emitted. The active flag picks the icon, description and tint, clock supplies the accent colour
 * clock.accent (and clock.secondary for text), and every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedFilterIconContent implements Function2 {

   /**
    * Selects the branch; any value above 11 falls to the Load older button.
    */
   public final byte which;

   /**
    * Drives the icon, description and tint in every branch, though some branches give the accent
    * colour to the inactive state instead.
    */
   public final boolean active;

   public final AppColors clock;

   public FeedFilterIconContent(boolean active, AppColors clock, byte which) {
      this.which = which;
      this.active = active;
      this.clock = clock;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      byte which = this.which;
      Unit unit = Unit.INSTANCE;
      String description = null;
      Modifier.Companion modifier = Modifier.Companion;
      AppColors clock = this.clock;
      boolean active = this.active;
      long tint;
      int changed;
      ImageVector icon;
      switch(which) {
      case 0: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         // The second argument is false only when the two low bits of changed equal 2; composer.R
         // decides from it and the lowest bit whether the body runs.
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            icon = androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE);
            // Search toggle drawn at 24: active shows "Close search" in the accent colour,
            // inactive shows "Search messages" in AppColors.secondaryText().
            if(active) {
               description = "Close search";
            } else {
               description = "Search messages";
            }

            if(active) {
               tint = clock.accent;
            } else {
               tint = AppColors.secondaryText();
            }

            IconViews.icon(icon, description, SizeModifiers.size(modifier, 24.0F), tint, composer, 384, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Cases 1 and 2 draw the same Auto-load toggle at 18: icon Sync with the accent tint when
      // active, SyncDisabled with AppColors.secondaryText() when not.
      case 1: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if(active) {
               icon = androidx.compose.material.icons.filled.SyncKt.getSync(Icons.Filled.INSTANCE);
            } else {
               icon = androidx.compose.material.icons.filled.SyncDisabledKt.getSyncDisabled(Icons.Filled.INSTANCE);
            }

            if(active) {
               tint = clock.accent;
            } else {
               tint = AppColors.secondaryText();
            }

            IconViews.icon(icon, "Auto-load", SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if(active) {
               icon = androidx.compose.material.icons.filled.SyncKt.getSync(Icons.Filled.INSTANCE);
            } else {
               icon = androidx.compose.material.icons.filled.SyncDisabledKt.getSyncDisabled(Icons.Filled.INSTANCE);
            }

            if(active) {
               tint = clock.accent;
            } else {
               tint = AppColors.secondaryText();
            }

            IconViews.icon(icon, "Auto-load", SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Reposts and Replies (cases 3 and 4) keep a fixed icon and switch only the tint with
      // active.
      case 3: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            icon = androidx.compose.material.icons.filled.RepeatKt.getRepeat(Icons.Filled.INSTANCE);
            if(active) {
               tint = clock.accent;
            } else {
               tint = AppColors.secondaryText();
            }

            IconViews.icon(icon, "Reposts", SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            icon = androidx.compose.material.icons.automirrored.filled.ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE);
            if(active) {
               tint = clock.accent;
            } else {
               tint = AppColors.secondaryText();
            }

            IconViews.icon(icon, "Replies", SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Ranks swaps both the icon (filled or outlined Leaderboard) and the tint.
      case 5: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if(active) {
               icon = androidx.compose.material.icons.filled.LeaderboardKt.getLeaderboard(Icons.Filled.INSTANCE);
            } else {
               icon = androidx.compose.material.icons.outlined.LeaderboardKt.getLeaderboard(Icons.Outlined.INSTANCE);
            }

            if(active) {
               tint = clock.accent;
            } else {
               tint = AppColors.secondaryText();
            }

            IconViews.icon(icon, "Ranks", SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // The trust-scope toggle reverses the usual colours: active means everyone and is tinted
      // AppColors.ACCENT, inactive means Web of Trust and takes the accent. The description names
      // the current scope and what a tap switches to.
      case 6: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if(active) {
               icon = androidx.compose.material.icons.filled.PublicKt.getPublic(Icons.Filled.INSTANCE);
            } else {
               icon = androidx.compose.material.icons.filled.GroupKt.getGroup(Icons.Filled.INSTANCE);
            }

            if(active) {
               description = "Everyone: unfiltered posts. Tap for your Web of Trust";
            } else {
               description = "Web of Trust: people you follow and the people they follow. Tap for everyone";
            }

            if(active) {
               tint = AppColors.ACCENT;
            } else {
               tint = clock.accent;
            }

            IconViews.icon(icon, description, SizeModifiers.size(modifier, 18.0F), tint, composer, 384, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Poll status is also reversed: AppColors.secondaryText() when active, the accent colour when not.
      case 7: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if(active) {
               tint = AppColors.secondaryText();
            } else {
               tint = clock.accent;
            }

            IconViews.icon(androidx.compose.material.icons.filled.PollKt.getPoll(Icons.Filled.INSTANCE), "Poll status", SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Following tests !active: inactive shows filled People in the accent colour, active shows outlined People in
            // AppColors.secondaryText().
            if(!active) {
               icon = androidx.compose.material.icons.filled.PeopleKt.getPeople(Icons.Filled.INSTANCE);
            } else {
               icon = androidx.compose.material.icons.outlined.PeopleKt.getPeople(Icons.Outlined.INSTANCE);
            }

            if(!active) {
               tint = clock.accent;
            } else {
               tint = AppColors.secondaryText();
            }

            IconViews.icon(icon, "Following", SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Global uses filled Public with the accent when active and outlined Public with AppColors.secondaryText() otherwise.
      case 9: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if(active) {
               icon = androidx.compose.material.icons.filled.PublicKt.getPublic(Icons.Filled.INSTANCE);
            } else {
               icon = androidx.compose.material.icons.outlined.PublicKt.getPublic(Icons.Outlined.INSTANCE);
            }

            if(active) {
               tint = clock.accent;
            } else {
               tint = AppColors.secondaryText();
            }

            IconViews.icon(icon, "Global", SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 10: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         // Media attach: while active it shows a progress circle at 20 with stroke 2.0F in the accent colour,
         // otherwise the AddPhotoAlternate icon labelled "Add a photo, video or GIF" with no size modifier.
         if(!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return unit;
         } else if(active) {
            // Each alternative sits between composer.b0 with its own key and composer.endReplaceGroup(), so
            // the two branches stay in separately keyed groups.
            composer.startReplaceGroup(-1628333234);
            ProgressIndicators.circular(SizeModifiers.size(modifier, 20.0F), clock.accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.endReplaceGroup();
            return unit;
         } else {
            composer.startReplaceGroup(-1628211280);
            IconViews.icon(androidx.compose.material.icons.filled.AddPhotoAlternateKt.getAddPhotoAlternate(Icons.Filled.INSTANCE), "Add a photo, video or GIF", null, clock.accent, composer, 48, 4);
            composer.endReplaceGroup();
            return unit;
         }
      }
      case 11: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Media-type filter drawn at 25: active reads "Media type: all" in AppColors.secondaryText(),
            // inactive reads "Media type: filtered" in the accent colour.
            icon = androidx.compose.material.icons.filled.PermMediaKt.getPermMedia(Icons.Filled.INSTANCE);
            String mediaDescription;
            if(active) {
               mediaDescription = "Media type: all";
            } else {
               mediaDescription = "Media type: filtered";
            }

            if(active) {
               tint = AppColors.secondaryText();
            } else {
               tint = clock.accent;
            }

            IconViews.icon(icon, mediaDescription, SizeModifiers.size(modifier, 25.0F), tint, composer, 384, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         changed = ((Integer)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Load older button: a row 36 high with horizontal padding 16 and spacing 6.0F,
            // centred vertically, holding a progress circle or an icon followed by the label.
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(6.0F);
            Modifier rowModifier = Paddings.symmetric(SizeModifiers.height(modifier, 36.0F), 16.0F, 0.0F);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
            // The composite key hash, the current locals and the materialized modifier are
            // gathered before the node starts, so they can be written into it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            // composer.getInserting() chooses between creating a new node from the ComposeUiNode.Companion.getConstructor() factory and
            // reusing the existing one through o0.
            if(composer.getInserting()) {
               composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer.useNode();
            }

            // The measure policy, locals, key hash and modifier are each written through
            // NodeUpdater.set under ComposeUiNode's setters.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // While active, a progress circle at 16 takes the place of the History icon; both use the accent
            // colour.
            if(active) {
               composer.startReplaceGroup(737024833);
               ProgressIndicators.circular(SizeModifiers.size(modifier, 16.0F), clock.accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(737164023);
               IconViews.icon(androidx.compose.material.icons.filled.HistoryKt.getHistory(Icons.Filled.INSTANCE), (String)null, SizeModifiers.size(modifier, 18.0F), clock.accent, composer, 432, 0);
               composer.endReplaceGroup();
            }

            // The label "Load older" uses packed size 14, colour clock.secondary and semi-bold weight.
            Texts.text("Load older", null, clock.secondary, TextUnits.sp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            // composer.endNode() closes the node opened by f0, after its children are emitted.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
