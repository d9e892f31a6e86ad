/*
 * Builds the account chooser. accountItems turns the HavenConfig's account npubs, plus whitelisted
 * ones when asked, into AccountItem rows with profile names, pictures and unread counts.
 * AccountPickerSheet shows a modal sheet whose content lambda draws those rows. AccountItem
 * renders one row with an avatar, the name, an owner tag, a shortened npub, an unread badge and
 * icons. Both composables compare their arguments with the composer, skip to the group end when
 * nothing changed, and register a lambda that reruns them with the same arguments. Every
 * startReusableNode must be matched by an end(true), so opens and ends must stay balanced when the
 * layout is edited.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.draw.ClipKt;
import kotlin.text.StringsKt;
import java.util.Set;
import kotlin.collections.SetsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AccountPickerUi {
   /**
    * Renders one clickable full-width row; accent colours the active highlight, the owner border,
    * the owner tag, the badge background and the selected icon.
    */
   public static final void AccountItem(AccountItem item, long accent, Function0 onClick, Composer composer, int flags) {
      androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
      composer.startRestartGroup(-1274169537);
      // Each argument adds change bits compared with the previous composition; when shouldExecute
      // says no work is needed the body is skipped.
      int dirty = flags | (composer.changed(item) ? 4 : 2) | (composer.changed(accent) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Modifier.Companion empty = Modifier.Companion;
         Modifier clickable = Clickables.clickable(SizeKt.fillMaxWidth(empty, 1.0F), true, null, null, onClick);
         boolean active = item.isActive;
         String name = item.name;
         boolean owner = item.isOwner;
         Modifier highlight;
         // Only the active row gets a tinted background, the accent at 0.08 alpha.
         if (active) {
            highlight = Backgrounds.background(empty, Colors.withAlpha(0.08F, accent), shape);
         } else {
            highlight = empty;
         }

         Modifier rowModifier = Paddings.symmetric(clickable.then(highlight), 20.0F, 10.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         // Opens the row node: a new node is created while the composer is inserting, otherwise
         // the existing one is reused. Its measure policy, locals, key hash and modifier are then
         // set in that order.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rowHash));
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
         // The avatar is a size-38 box that holds a size-34 circle, which leaves room for the
         // border drawn when the row is active.
         Modifier avatarBoxModifier = SizeModifiers.size(empty, 38.0F);
         MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int outerHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
         Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, avatarBoxModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, outerPolicy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, outerLocals);
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(outerHash));
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, outerMaterialized);
         Modifier avatarBackground = Backgrounds.background(ClipKt.clip(SizeModifiers.size(empty, 34.0F), RoundedCornerShapeKt.getCircleShape()), AppColors.surfaceVariant(), shape);
         // An active owner row gets an accent border and other active rows a muted one; inactive
         // rows get a zero-width transparent border.
         float borderWidth = active ? 2.0F : 0.0F;
         long borderColor;
         if (active) {
            if (owner) {
               borderColor = accent;
            } else {
               borderColor = AppColors.textMuted();
            }
         } else {
            borderColor = Colors.of(0x00000000L);
         }

         Modifier avatarModifier = Borders.border(avatarBackground, borderWidth, borderColor, RoundedCornerShapeKt.getCircleShape());
         MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int innerHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, innerPolicy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, innerLocals);
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(innerHash));
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, innerMaterialized);
         StreamImageKt.ChannelAvatar(item.pictureUrl, item.pubkeyHex, 30.0F, null, name, composer, 384, 8);
         // Closes the inner avatar circle and then the outer avatar box.
         composer.endNode();
         composer.endNode();
         SpacerKt.Spacer(SizeModifiers.width(empty, 12.0F), composer, 0);
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(columnHash));
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
         // The name row holds the display name and, for the owner only, a small tag after it.
         MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), centerVertically, composer, 54);
         int nameRowHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, nameRowPolicy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, nameRowLocals);
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(nameRowHash));
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nameRowMaterialized);
         Texts.text(name, null, AppColors.primaryText(), TextUnits.sp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
         // Both branches open and close a replace group with a distinct key, so the composer can
         // tell the owner and non-owner layouts apart when isOwner changes.
         if (owner) {
            composer.startReplaceGroup(824119198);
            Texts.text("Owner", Paddings.symmetric(Backgrounds.background(empty, Colors.withAlpha(0.15F, accent), Shapes.rounded(4.0F)), 5.0F, 2.0F), accent, TextUnits.sp(10), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty << 3 & 896 | 1597446, 0, 262056);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(824543557);
            composer.endReplaceGroup();
         }

         // Closes the name row; the shortened npub goes below it in the same column.
         composer.endNode();
         String npub = item.npub;
         npub.getClass();
         String shortNpub;
         // An npub longer than 12 characters shows its first 8 and last 4 characters around an
         // ellipsis, so a 63-character npub becomes 13 characters; shorter ones are shown whole.
         if (npub.length() > 12) {
            shortNpub = StringsKt.take(npub, 8) + "…" + StringsKt.takeLast(npub, 4);
         } else {
            shortNpub = npub;
         }

         Texts.text(shortNpub, null, AppColors.secondaryText(), TextUnits.sp(11), null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245610);
         // Closes the text column.
         composer.endNode();
         String badge;
         // The active account never shows a badge; for other accounts the badge comes from
         // AccountUnread.badge, and a null result hides it.
         if (active) {
            badge = null;
         } else {
            badge = AccountUnread.Companion.badge(item.unreadCount);
         }

         if (badge != null) {
            composer.startReplaceGroup(1623171714);
            long badgeTextColor = AppColors.onAccent();
            // The semantics lambda is remembered and rebuilt only when the badge text changes or
            // nothing has been remembered yet.
            boolean badgeChanged = composer.changed(badge);
            Object semantics = composer.rememberedValue();
            if (badgeChanged || semantics == ConstantsHolder.FALLBACK) {
               semantics = new BadgeSemanticsLambda(badge, (byte) 0);
               composer.updateRememberedValue(semantics);
            }

            // The modifiers are chained in order: semantics, circular accent background, minimum
            // size 20 by 20, then wrap content, with padding added where the text is drawn.
            Modifier badgeModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(empty, false, (Function1) semantics);
            badgeModifier = Backgrounds.background(badgeModifier, accent, RoundedCornerShapeKt.getCircleShape());
            badgeModifier = SizeModifiers.defaultMinSize(badgeModifier, 20.0F, 20.0F);
            badgeModifier = SizeKt.wrapContentSize(badgeModifier, Alignment.Companion.getCenter(), false);
            Texts.text(badge, Paddings.symmetric(badgeModifier, 6.0F, 0.0F), badgeTextColor, TextUnits.sp(11), null, FontWeight.Companion.getSemiBold(), null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261032);
            SpacerKt.Spacer(SizeModifiers.width(empty, 10.0F), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1623783871);
            composer.endReplaceGroup();
         }

         ImageVector accountIcon = androidx.compose.material.icons.filled.AccountCircleKt.getAccountCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
         long accountTint;
         // The account icon uses a faint secondary-text tint for accounts and the muted colour for
         // other npubs.
         if (item.isAccount) {
            accountTint = Colors.withAlpha(0.4F, AppColors.secondaryText());
         } else {
            accountTint = AppColors.textMuted();
         }

         IconViews.icon(accountIcon, null, SizeModifiers.size(empty, 14.0F), accountTint, composer, 432, 0);
         SpacerKt.Spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
         ImageVector stateIcon;
         // The active account shows the selected icon tinted with the accent; others show the
         // unselected icon at 0.3 alpha.
         if (active) {
            stateIcon = androidx.compose.material.icons.filled.RadioButtonCheckedKt.getRadioButtonChecked(androidx.compose.material.icons.Icons.Filled.INSTANCE);
         } else {
            stateIcon = androidx.compose.material.icons.filled.RadioButtonUncheckedKt.getRadioButtonUnchecked(androidx.compose.material.icons.Icons.Filled.INSTANCE);
         }

         long stateTint;
         if (active) {
            stateTint = accent;
         } else {
            stateTint = Colors.withAlpha(0.3F, AppColors.secondaryText());
         }

         IconViews.icon(stateIcon, null, SizeModifiers.size(empty, 18.0F), stateTint, composer, 432, 0);
         // Closes the row node opened at the start of the body.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null handle gets a lambda that captures the original arguments, so a later
      // recomposition can rerun AccountItem with them.
      ScopeUpdateScope handle = composer.endRestartGroup();
      if (handle != null) {
         handle.updateScope(new ComposeLambda(item, accent, onClick, flags));
      }

   }

   /**
    * Shows the modal sheet. onDismiss is the sheet's own dismiss callback and is also handed to
    * the content lambda together with items, onSelect and the consumed surface style.
    */
   public static final void AccountPickerSheet(List items, Function1 onSelect, Function0 onDismiss, Composer composer, int flags) {
      // Each getClass() call throws NullPointerException for a null argument before any
      // composition work starts.
      items.getClass();
      onSelect.getClass();
      onDismiss.getClass();
      composer.startRestartGroup(-1400786576);
      // onDismiss is left out of the change check, so a new onDismiss alone does not force the
      // body to run again.
      int dirty = flags | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         SheetState sheetState = Sheets.rememberState(false, null, composer, 0, 3);
         AppColors clock = (AppColors) composer.consume(AppTheme.localColors);
         long containerColor = AppColors.secondaryText();
         long contentColor = AppColors.primaryText();
         Sheets.modalSheet(onDismiss, null, sheetState, 0.0F, false, androidx.compose.material3.BottomSheetDefaults.INSTANCE.getExpandedShape(composer, 6), containerColor, contentColor, 0L, null, null, null, ComposeUtils2.rememberCallbackHolder(-1312093102, new AccountSheetContent(items, clock, onSelect, onDismiss), composer), composer, 6, 3072, 7962);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope handle = composer.endRestartGroup();
      if (handle != null) {
         handle.updateScope(new AccountPickerRestartLambda(items, onSelect, onDismiss, flags, (byte) 0));
      }

   }

   /**
    * Returns one AccountItem per non-empty npub. The account npubs from config come first,
    * followed by the whitelisted npubs when includeWhitelisted is true and that list is not null.
    */
   public static final ArrayList accountItems(HavenConfig config, Map profiles, boolean includeWhitelisted, AccountUnread unread) {
      config.getClass();
      profiles.getClass();
      // The active npub is read once; a row is active when its npub equals it.
      String activeNpub = config.activeOrOwnerNpub();
      Set npubs = SetsKt.createSetBuilder();
      npubs.addAll(config.allAccountNpubs());
      if (includeWhitelisted) {
         List whitelisted = config.getWhitelistedNpubs();
         if (whitelisted != null) {
            npubs.addAll(whitelisted);
         }
      }

      // Empty strings are dropped after the builder is turned into a list, so a blank npub never
      // produces a row.
      Iterable ordered = CollectionsKt.toList(SetsKt.build(npubs));
      ArrayList nonEmpty = new ArrayList();
      for (Object npub : ordered) {
         if (((String) npub).length() > 0) {
            nonEmpty.add(npub);
         }
      }

      ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
      for (Object entry : nonEmpty) {
         String npub = (String) entry;
         boolean isOwner = Intrinsics.areEqual(npub, config.getOwnerNpub());
         // A null decode result becomes an empty string, so the item is still built and the
         // lookups below never receive null.
         String pubkeyHex = HavenBridge.INSTANCE.decodeNpub(npub);
         if (pubkeyHex == null) {
            pubkeyHex = "";
         }

         FeedProfile profile = (FeedProfile) profiles.get(pubkeyHex);
         String bestName;
         if (profile != null) {
            bestName = profile.getBestName();
         } else {
            bestName = null;
         }

         // The display name falls back from the profile's best name to "Owner" for the owner, and
         // otherwise to the first 8 characters of the npub.
         String displayName = bestName;
         if (bestName == null) {
            if (isOwner) {
               displayName = "Owner";
            } else {
               displayName = StringsKt.take(npub, 8);
            }
         }

         boolean isActive = Intrinsics.areEqual(npub, activeNpub);
         // The owner counts as an account even if it is missing from getAccountNpubs.
         boolean isAccount = isOwner || config.getAccountNpubs().contains(npub);
         String pictureUrl;
         if (profile != null) {
            pictureUrl = profile.getPictureURL();
         } else {
            pictureUrl = null;
         }

         // Unread counts are looked up by the hex key, just as profiles are.
         int unreadCount = unread.count(pubkeyHex);
         result.add(new AccountItem(npub, pubkeyHex, displayName, isOwner, isActive, isAccount, pictureUrl, unreadCount));
      }

      return result;
   }
}
