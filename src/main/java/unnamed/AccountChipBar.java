/*
 * Draws a horizontal row of account chips and redraws it only when its inputs change. Each
 * parameter's changed state is packed into the dirty mask. If every parameter reports unchanged,
 * the body is skipped. Otherwise one node is emitted for the row, and each chip in accounts gets
 * either a filled "All" chip or a circular avatar. The avatar carries an optional unread badge for
 * accounts other than the active one. At the end, a restart block that repeats the call with the
 * same arguments is stored in the current scope, so the row can be redrawn alone.
 */
package unnamed;

import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.VaultAccountChip;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AccountChipBar {
   /** The name DeviceScreens.accountChipsBar calls the chip bar by: [renderAccountChips]. */
   public static final void render(List accounts, VaultAccountChip active, String activeNpub, Map profiles, AccountUnread unread, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
      renderAccountChips(accounts, active, activeNpub, profiles, unread, onSelect, modifier, composer, changed);
   }

   /**
    * Each parameter owns a group of bits in changed: accounts uses 2, 4 and 8, active uses 16, 32
    * and 64, and so on up to modifier at 524288 and 1048576. The higher bit of each pair means
    * changed and the lower one means unchanged.
    */
   public static final void renderAccountChips(List accounts, VaultAccountChip active, String activeNpub, Map profiles, AccountUnread unread, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      composer.startRestartGroup(1102784314);
      int dirty = changed;
      // When the caller left this parameter's two bits empty, the composer compares accounts
      // against its stored value. It then sets 4 if the value changed or 2 if it did not. Bit 8
      // selects which of the two comparison calls is used.
      if ((changed & 6) == 0) {
         if ((changed & 8) == 0) {
            dirty = changed | (composer.changed(accounts) ? 4 : 2);
         } else {
            dirty = changed | (composer.changedInstance(accounts) ? 4 : 2);
         }
      }

      if ((changed & 48) == 0) {
         if ((changed & 64) == 0) {
            dirty |= composer.changed(active) ? 32 : 16;
         } else {
            dirty |= composer.changedInstance(active) ? 32 : 16;
         }
      }

      // activeNpub has no bit that selects the comparison, so f is always used.
      if ((changed & 384) == 0) {
         dirty |= composer.changed(activeNpub) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= ((changed & 4096) == 0 ? composer.changed(profiles) : composer.changedInstance(profiles)) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= ((changed & 32768) == 0 ? composer.changed(unread) : composer.changedInstance(unread)) ? 16384 : 8192;
      }

      // onSelect is always compared with h, and its result lands in bits 65536 and 131072. The
      // click lambdas below read those bits.
      if ((196608 & changed) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 131072 : 65536;
      }

      if ((1572864 & changed) == 0) {
         dirty |= composer.changed(modifier) ? 1048576 : 524288;
      }

      // The mask 599187 is bit 1 plus every unchanged bit (2, 16, 128, 1024, 8192, 65536, 524288).
      // The body runs unless all seven parameters are reported unchanged.
      if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
         AppColors colors = (AppColors)composer.consume(ThemeStyles.surfaceStyle);
         androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = Arrangements.spacedBy(10.0F);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         // The row fills the width of modifier and is padded by 16 and 6.
         // It scrolls sideways when the chips overflow.
         Modifier rowModifier = Paddings.symmetric(androidx.compose.foundation.ScrollKt.horizontalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 0), true, null, false), 16.0F, 6.0F);
         MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         // A node is started here. When the composer is inserting, it creates a new node from
         // nodeFactory; otherwise the existing node is reused.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // These setters write the measure policy, locals and key hash onto the node just started,
         // so they must follow the start call.
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
         NodeUpdater.set(setModifier, composer, rowMaterialized);
         // One group for the pass over accounts, closed by the endReplaceGroup after the loop.
         composer.startReplaceGroup(-1361114902);
         Iterator iterator = accounts.iterator();

         while (iterator.hasNext()) {
            VaultAccountChip chip = (VaultAccountChip)iterator.next();
            // A chip counts as selected when it equals active.
            boolean selected = Intrinsics.areEqual(chip, active);
            String avatarName = null;
            VaultAccountChip.Account account;
            // Only Account chips carry a hex key. Any other chip gets a null hex, which leads to
            // the "All" label and the plain chip branch below.
            if (chip instanceof VaultAccountChip.Account) {
               account = (VaultAccountChip.Account)chip;
            } else {
               account = null;
            }

            String hex;
            if (account != null) {
               hex = account.getHex();
            } else {
               hex = null;
            }

            String label;
            // The label falls back to "npub…" plus the key's last six characters in two cases: when no profile
            // exists, or when the profile's best name is null.
            if (hex != null) {
               FeedProfile profile = (FeedProfile)profiles.get(hex);
               if (profile != null) {
                  label = profile.getBestName();
                  if (label == null) {
                     label = "npub…" + StringsKt.takeLast(hex, 6);
                  }
               } else {
                  label = "npub…" + StringsKt.takeLast(hex, 6);
               }
            } else {
               label = "All";
            }

            // Only accounts other than the active one show an unread badge.
            String badgeKey;
            if (hex != null && !hex.equals(activeNpub)) {
               badgeKey = hex;
            } else {
               badgeKey = null;
            }

            // When badgeKey is null, the badge is null too, so no badge is drawn for "All" or for
            // the active account.
            String badge;
            if (badgeKey != null) {
               badge = AccountUnread.Companion.badge(unread.count(badgeKey));
            } else {
               badge = null;
            }

            // The non-short-circuit | makes all three comparisons run on every pass, which keeps
            // each stored value in step. The semantics lambda is rebuilt only when badge, label or
            // selected changed, or when the slot is still empty.
            boolean semanticsChanged = composer.changed(badge) | composer.changed(label) | composer.changed(selected);
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsChanged || semantics == empty) {
               semantics = new ChipSemanticsLambda(badge, label, selected);
               composer.updateRememberedValue(semantics);
            }

            Function1 semanticsBlock = (Function1)semantics;
            Modifier base = Modifier.Companion;
            Modifier chipModifier = SemanticsModifierKt.semantics(base, false, semanticsBlock);
            // This is the "All" chip, drawn as a filled shape. It uses the accent when selected and
            // the accent at 10% otherwise.
            if (hex == null) {
               composer.startReplaceGroup(-1078040509);
               Shape shape = RoundedCornerShapeKt.getCircleShape();
               long color;
               if (selected) {
                  color = colors.accent;
               } else {
                  color = Colors.withAlpha(0.1F, colors.accent);
               }

               // At least 46 high.
               Modifier sized = SizeModifiers.heightIn(chipModifier, 46.0F, Float.NaN);
               // (dirty & 458752) == 131072 holds when onSelect was reported changed. The cached
               // click lambda is rebuilt when that holds or when chip changed.
               boolean clickChanged = (dirty & 458752) == 131072 | composer.changedInstance(chip);
               Object click = composer.rememberedValue();
               if (clickChanged || click == empty) {
                  click = new SelectChipLambda(onSelect, chip, (byte)0);
                  composer.updateRememberedValue(click);
               }

               // The label lambda is wrapped with a fixed key so its content can redraw apart from
               // the chip.
               // material3's clickable Surface; the enabled flag, content colour, elevations, border and
               // interaction source keep their defaults (mask 996).
               Surfaces.clickable((Function0)click, sized, false, shape, color, 0L, 0.0F, 0.0F, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(860630270, true, new ChipLabelLambda(label, selected), composer, 54), composer, 0, 0, 996);
               composer.endReplaceGroup();
            } else {
               // An account chip is built from an outer node that holds the semantics modifier and
               // an inner clickable node that holds the avatar.
               composer.startReplaceGroup(-1077210050);
               MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
               Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
               NodeUpdater.set(setLocals, composer, outerLocals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(outerKeyHash));
               NodeUpdater.set(setModifier, composer, outerMaterialized);
               Alignment center = Alignment.Companion.getCenter();
               // The avatar area is 46 across and clipped to the shape. Its 2.5 border is the accent
               // when selected and transparent otherwise.
               Modifier circle = SizeModifiers.size(base, 46.0F);
               Shape shape = RoundedCornerShapeKt.getCircleShape();
               Modifier clipped = ClipKt.clip(circle, shape);
               long borderColor;
               if (selected) {
                  borderColor = colors.accent;
               } else {
                  // Color.Transparent, packed.
                  borderColor = 0L;
               }

               Modifier bordered = Borders.border(clipped, 2.5F, borderColor, shape);
               boolean onSelectChanged = (dirty & 458752) == 131072;
               boolean clickChanged = composer.changedInstance(chip) | onSelectChanged;
               Object click = composer.rememberedValue();
               if (clickChanged || click == empty) {
                  // Byte 1 here and byte 0 in the "All" branch select different SelectChipLambda
                  // variants for the same onSelect and chip.
                  click = new SelectChipLambda(onSelect, chip, (byte)1);
                  composer.updateRememberedValue(click);
               }

               Modifier clickable = Clickables.clickable(bordered, true, null, null, (Function0)click);
               MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
               int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
               Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
               NodeUpdater.set(setLocals, composer, innerLocals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(innerKeyHash));
               NodeUpdater.set(setModifier, composer, innerMaterialized);
               // The profile lookup is repeated for the picture and for the name. When the profile
               // is missing, both stay null and the avatar gets only hex.
               FeedProfile pictureProfile = (FeedProfile)profiles.get(hex);
               String pictureUrl;
               if (pictureProfile != null) {
                  pictureUrl = pictureProfile.getPictureURL();
               } else {
                  pictureUrl = null;
               }

               FeedProfile nameProfile = (FeedProfile)profiles.get(hex);
               if (nameProfile != null) {
                  avatarName = nameProfile.getBestName();
               }

               StreamImageKt.ChannelAvatar(pictureUrl, hex, 40.0F, null, avatarName, composer, 384, 8);
               // This closes the inner clickable node, so the badge becomes a sibling of the
               // avatar inside the outer node.
               composer.endNode();
               if (badge != null) {
                  composer.startReplaceGroup(1189444930);
                  Alignment topEnd = Alignment.Companion.getTopEnd();
                  // The badge is aligned to the top end, offset by 6 and -4, sized 20 by 20 and
                  // padded by 5.
                  Modifier badgeModifier = Paddings.symmetric(Backgrounds.background(SizeModifiers.widthIn(SizeModifiers.heightIn(Offsets.offset(BoxScopeInstance.INSTANCE.align(base, topEnd), 6.0F, -4.0F), 20.0F, Float.NaN), 20.0F, Float.NaN), Colors.of(4294916912L), shape), 5.0F, 0.0F);
                  MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                  Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
                  NodeUpdater.set(setLocals, composer, badgeLocals);
                  NodeUpdater.set(setKeyHash, composer, Integer.valueOf(badgeKeyHash));
                  NodeUpdater.set(setModifier, composer, badgeMaterialized);
                  Texts.text(badge, null, AppColors.onAccent(), TextUnits.sp(11), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  // An empty group with its own key stands in for the badge. The group layout
                  // stays distinct whether or not a badge is shown.
                  composer.startReplaceGroup(1190087560);
                  composer.endReplaceGroup();
               }

               // This closes the outer node and then the account-chip group.
               composer.endNode();
               composer.endReplaceGroup();
            }
         }

         // This closes the group opened for the loop, and then the row node.
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         // skipToGroupEnd skips the body and keeps what was emitted before.
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block receives the original changed value, not dirty, so the next run
         // recomputes which parameters changed.
         scope.updateScope(new AccountChipBarRestartLambda(accounts, active, activeNpub, profiles, unread, onSelect, modifier, changed));
      }

   }
}
