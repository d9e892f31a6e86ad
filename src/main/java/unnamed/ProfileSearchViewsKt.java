/*
 * Composes small profile and search widgets: clickable label chips, a status card with a cached
 * click handler, profile rows with avatar, name and optional lines, a subtitle, and a column of
 * per-source search status rows. Every composable follows one pattern. It opens a group and folds
 * one flag pair per argument into a dirty mask. It skips when the mask allows, otherwise emits
 * nodes, and finally stores a restart object that calls the same function with the original
 * arguments. showSearchSources drives showSearchSourceRow once per list entry, and the profile
 * rows nest a column inside a row, so every composer open must keep its matching close.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.Regex;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Pair;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.SearchSourceKind;
import com.jaldafen.data.model.SearchSourceState;
import com.jaldafen.data.model.SearchSourceStatus;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ProfileSearchViewsKt {
   /**
    * Each argument owns a fixed flag pair in dirty: text adds 4 or 2 and onClick adds 32 or 16,
    * chosen by the composer.f and composer.h results.
    */
   public static final void showLabel(String text, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-839204301);
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      // Mask 0x13 covers bit 0 plus both pairs, so it equals 18 only when 2 and 16 were chosen and
      // bit 0 is clear. Only then does composer.R get false as its second argument.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // dirty >> 3 & 0xe moves onClick's pair into the lowest slot, turning 32 into 4 and 16
         // into 2, matching onClick's place as nf9.c's first argument.
         Surfaces.clickable(onClick, null, false, Shapes.rounded(14.0F), Colors.withAlpha(0.12F, AppColors.secondaryText()), 0L, 0.0F, 0.0F, null, null,
               (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1681312318, true, new LabelContent(text, (byte) 2), composer, 54), composer, dirty >> 3 & 0xe, 0, 998);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart object keeps changed rather than dirty, so a rerun folds fresh flag pairs onto
      // the caller's own bits.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LabelUpdate(text, onClick, changed, (byte) 6));
      }
   }

   public static final void showTintedLabel(String text, Function0 onClick, AppColors accent, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-2057714189);
      // accent adds 256 or 128 and modifier adds 2048 or 1024. Mask 0x493 takes bit 0 and the
      // lower value of all four pairs: 2 + 16 + 128 + 1024 = 1170.
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(accent) ? 256 : 128)
            | (composer.changed(modifier) ? 2048 : 1024);
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         RoundedCornerShape shape = Shapes.rounded(8.0F);
         long background = AppUtils.secondaryTextWithAlpha(0.05F);
         Surfaces.clickable(onClick, SizeKt.fillMaxWidth(modifier, 1.0F), false, shape, background, 0L, 0.0F, 0.0F, null, null,
               (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2085651320, true, new TintedLabelContent(text, accent, (byte) 2), composer, 54), composer, dirty >> 3 & 0xe, 0, 996);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableLambda2((byte) 6, changed, text, onClick, accent, modifier));
      }
   }

   // showStatusCard waits in ProfileSearchViewsKtWaiting for StatusModel, DeleteForeverAction 27 and MultiTaskRunnable 24 (its only callers are its own restart block, FeedScreenLambda kind 21, and the waiting ListItemContent2 kind 6).

   /**
    * Bit 8 of defaults marks the modifier as not supplied. In that case the caller's value is
    * replaced by Modifier.Companion once composition runs.
    */
   public static final void showProfileCard(FeedProfile profile, Map mentions, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1574160808);
      int dirty = changed | (composer.changed(profile) ? 4 : 2) | (composer.changed(mentions) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      int modifierDefault = defaults & 8;
      int flags;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         // 0xc00 sets both bits of the modifier pair without calling composer.changed(modifier). The
         // 0x493 skip test then sees 1024, as for an unflagged argument. Example: defaults = 8
         // gives flags = dirty | 3072.
         flags = dirty | 0xc00;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         flags = dirty | (composer.changed(modifier) ? 2048 : 1024);
      }

      if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
         Modifier.Companion empty = Modifier.Companion;
         if (modifierDefault != 0) {
            // The replacement happens before the restart object is built, so a rerun receives
            // Modifier.Companion together with the same defaults bit.
            actualModifier = empty;
         }

         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(12.0F);
         // onClick is attached through nm0.m to the row's own modifier, so the click covers the
         // avatar, the text column and the trailing icon alike.
         Modifier rowModifier = Paddings.symmetric(Clickables.clickable(Backgrounds.background(ClipKt.clip(SizeKt.fillMaxWidth(actualModifier, 1.0F), Shapes.rounded(8.0F)), AppUtils.secondaryTextWithAlpha(0.05F), RectangleShapeKt.getRectangleShape()),
               true, null, null, onClick), 12.0F, 8.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
         // Long.hashCode folds the 64-bit composer.getCompositeKeyHashCode() into an int by XOR-ing its high and low
         // halves. That int is later handed to w53.G with ComposeUiNode.Companion.getSetCompositeKeyHash().
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // composer.createNode(constructor) runs only while composer.getInserting() is true; on other passes composer.o0
         // is called instead, and the w53.G calls below run either way.
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // The four values always go through w53.G in this order: policy, locals, key hash, then
         // the materialized modifier, with w53.F before the modifier. The nested column repeats
         // the order, with s41.s covering its key hash step.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashBox = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(setKeyHash, composer, keyHashBox);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(setModifier, composer, rowMaterialized);
         // Avatar size is 40 here, against 34 in showProfileSummary.
         StreamImageKt.ChannelAvatar(profile.getPictureURL(), profile.getPubkey(), 40.0F, null, profile.getBestName(), composer, 384, 8);
         LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), Alignment.Companion.getStart(), composer, 6);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, columnLocals);
         NodeUpdater.set(setKeyHash, composer, columnKeyHash);
         NodeUpdater.set(setModifier, composer, columnMaterialized);
         Texts.text(profile.getBestName(), null, AppColors.ACCENT, TextUnits.sp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
         String nip05 = profile.getNip05();
         // Each branch opens a group with its own key and closes it at once, so the null and
         // present cases never share a group. Only null hides nip05 here, while showProfileSummary
         // also hides it when StringsKt.isBlank returns true.
         if (nip05 == null) {
            composer.startReplaceGroup(1506411475);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1506411476);
            Texts.text(nip05, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            composer.endReplaceGroup();
         }

         String about = profile.getAbout();
         // An about for which StringsKt.isBlank returns true is treated as null, so no summary group or
         // cached string is created for it.
         if (about == null || StringsKt.isBlank(about)) {
            about = null;
         }

         if (about == null) {
            composer.startReplaceGroup(1506613967);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1506613968);
            // (flags & 0x70) == 32 is true when the mentions pair took its higher value. Either a
            // flagged mentions map or a changed about string rebuilds the linkified preview;
            // otherwise the string cached in composer.rememberedValue() is reused.
            boolean invalid = composer.changed(about) | (flags & 0x70) == 32;
            Object summary = composer.rememberedValue();
            if (invalid || summary == Composer.Companion.getEmpty()) {
               // Single-line preview of the linkified about text
               summary = StringsKt.replace(UrlPatterns2.formatContent(about, mentions, null, 12), "\n", " ", false);
               composer.updateRememberedValue(summary);
            }

            Texts.text((String) summary, null, AppColors.textMuted(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            composer.endReplaceGroup();
         }

         // Closes the text column; the composer.endNode() after the trailing icon closes the row,
         // matching the two node openings above.
         composer.endNode();
         ImageVector trailingIcon = androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE);
         long tint = AppUtils.secondaryTextWithAlpha(0.5F);
         IconViews.icon(trailingIcon, null, SizeModifiers.size(empty, 14.0F), tint, composer, 432, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // actualModifier and defaults are captured as used, so the rerun resolves the modifier
         // the same way as this pass. The code's ProfileCardUpdate is ProfileCardContent.
         scope.updateScope(new ProfileCardContent(profile, mentions, onClick, actualModifier, changed, defaults));
      }
   }

   public static final void showSubtitle(String text, boolean compact, Composer composer, int changed) {
      composer.startRestartGroup(-372181948);
      // Only compact is folded in, as 32 or 16. The text pair's bits come solely from the caller's
      // changed value.
      int dirty = changed | (composer.changed(compact) ? 32 : 16);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         long color = AppColors.secondaryText();
         long fontSize = TextUnits.sp(13);
         FontWeight fontWeight = FontWeight.Companion.getSemiBold();
         // Compact mode uses a top of 16 instead of 24; the sides stay 16 and the bottom 12 in
         // both cases.
         float top = compact ? 16.0F : 24.0F;
         Texts.text(text, Paddings.padding(Modifier.Companion, 16.0F, top, 16.0F, 12.0F), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SubtitleUpdate(text, compact, changed, (byte) 1));
      }
   }

   public static final void showSearchSourceRow(SearchSourceState state, Composer composer, int changed) {
      composer.startRestartGroup(-1383620722);
      int dirty;
      // The state pair is computed only when the caller left bits 1 and 2 of changed empty, and
      // bit 8 selects composer.h over composer.f for it. If the caller already set that pair,
      // changed is used unchanged.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Skipped only when the state pair is exactly 2 and bit 0 is clear.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         SearchSourceStatus status = state.getStatus();
         boolean searching = status instanceof SearchSourceStatus.Searching;
         // Status text paired with its color
         Pair statusInfo;
         if (searching) {
            // A count of 0 gives the literal "searching"; any positive count is passed to sr7.k
            // with " so far" instead.
            String label = state.getCount() > 0 ? state.getCount() + " so far" : "searching";
            long color = AppColors.secondaryText();
            Long boxed = color;
            statusInfo = new Pair(label, boxed);
         } else if (status instanceof SearchSourceStatus.Found) {
            SearchSourceStatus.Found found = (SearchSourceStatus.Found) status;
            String label = found.getCount() + " found";
            // A Found count of 0 keeps the secondary color, so only sources with results show
            // accent in both the icon and the status text.
            long color = found.getCount() > 0 ? AppColors.ACCENT : AppColors.secondaryText();
            Long boxed = color;
            statusInfo = new Pair(label, boxed);
         } else {
            // Any status other than Searching, Found or NoAnswer throws NoWhenBranchMatchedException
            // before any node is opened or a restart object is stored.
            if (!(status instanceof SearchSourceStatus.NoAnswer)) {
               throw new NoWhenBranchMatchedException();
            }

            String label = "no answer: " + ((SearchSourceStatus.NoAnswer) status).getReason();
            long color = AppColors.textMuted();
            Long boxed = color;
            statusInfo = new Pair(label, boxed);
         }

         // statusInfo carries the label in n and the boxed color in o; the unboxed color tints
         // both the kind icon and the trailing status text.
         String statusText = (String) statusInfo.getFirst();
         long statusColor = (Long) statusInfo.getSecond();
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(5.0F);
         RoundedCornerShape shape = Shapes.rounded(12.0F);
         Modifier.Companion empty = Modifier.Companion;
         Modifier rowModifier = Paddings.symmetric(Backgrounds.background(ClipKt.clip(empty, shape), AppUtils.secondaryTextWithAlpha(0.1F), RectangleShapeKt.getRectangleShape()), 10.0F, 5.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         Integer keyHashBox = keyHash;
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBox);
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
         // While searching, the size-10 spinner takes the icon's place. Each branch opens and
         // closes its own group, so the two cases stay separate.
         if (searching) {
            composer.startReplaceGroup(-918237423);
            long spinnerColor = AppColors.secondaryText();
            ProgressIndicators.circular(SizeModifiers.size(empty, 10.0F), spinnerColor, 1.5F, 0L, 0, 0.0F, composer, 390, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-918105735);
            SearchSourceKind kind = state.getKind();
            ImageVector icon;
            switch (kind) {
               case PHONE:
                  // material-icons' Filled.Smartphone (the file built a copy of its path once and
                  // kept it in a static).
                  icon = androidx.compose.material.icons.filled.SmartphoneKt.getSmartphone(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                  break;
               case MAC:
                  icon = androidx.compose.material.icons.filled.LaptopMacKt.getLaptopMac(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                  break;
               case RELAY:
                  icon = androidx.compose.material.icons.filled.HubKt.getHub(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                  break;
               // A kind outside PHONE, MAC and RELAY calls Arrangement.b() and returns before the icon,
               // the texts and the restart object.
               default:
                  throw new kotlin.NoWhenBranchMatchedException();
            }

            // The icon takes statusColor, so a NoAnswer row shows a muted icon and a Found row
            // with results an accent one.
            IconViews.icon(icon, null, SizeModifiers.size(empty, 11.0F), statusColor, composer, 432, 0);
            composer.endReplaceGroup();
         }

         Texts.text(state.getLabel(), null, Colors.withAlpha(0.85F, AppColors.ACCENT), TextUnits.sp(11), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
         String detail = state.getDetail();
         // Both branches open a group but neither closes it here; the single composer.endReplaceGroup()
         // after the if closes whichever group was opened.
         if (detail == null) {
            composer.startReplaceGroup(-917767991);
         } else {
            composer.startReplaceGroup(-917767990);
            Texts.text(detail, null, AppColors.secondaryText(), TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
         }

         composer.endReplaceGroup();
         Texts.text(statusText, null, statusColor, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
         // Closes the row opened above, after the label, optional detail and status text.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The rerun receives changed rather than dirty, so it repeats the state check at the top.
         scope.updateScope(new SearchSourceStateUpdate(state, changed, (byte) 6));
      }
   }

   /**
    * An empty list still emits the column, just with no rows in it.
    */
   public static final void showSearchSources(List sources, Composer composer, int changed) {
      composer.startRestartGroup(-664634279);
      int dirty = (composer.changed(sources) ? 4 : 2) | changed;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(6.0F);
         Modifier columnModifier = Paddings.symmetric(androidx.compose.foundation.ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F, 8.0F);
         MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         Integer keyHashBox = keyHash;
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBox);
         // mc6.x receives the materialized modifier, its setter, a group key and sources, and
         // returns the iterator walked below. composer.endReplaceGroup() and composer.endNode() after the
         // loop close what this sequence opened.
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         composer.startReplaceGroup(-1916831509);
         Iterator iterator = sources.iterator();

         while (iterator.hasNext()) {
            // Each row gets SearchSourceState.$stable as its changed value, so whether a row
            // computes its own state pair depends on bits 1 and 2 of that constant.
            showSearchSourceRow((SearchSourceState) iterator.next(), composer, SearchSourceState.$stable);
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SearchSourcesUpdate(sources, changed, (byte) 5));
      }
   }

   public static final void showProfileSummary(FeedProfile profile, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(88193376);
      int dirty = changed | (composer.changed(profile) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         Modifier.Companion empty = Modifier.Companion;
         // Unlike showProfileCard, this row modifier has no ey8.p or sy8.f step: only the
         // full-width fill, the onClick wrapper and oy8.C with 8 and 6.
         Modifier rowModifier = Paddings.symmetric(Clickables.clickable(SizeKt.fillMaxWidth(empty, 1.0F), true, null, null, onClick), 8.0F, 6.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashBox = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(setKeyHash, composer, keyHashBox);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(setModifier, composer, rowMaterialized);
         StreamImageKt.ChannelAvatar(profile.getPictureURL(), profile.getPubkey(), 34.0F, null, profile.getBestName(), composer, 384, 8);
         ComposeCalls.spacer(composer, SizeModifiers.width(empty, 10.0F));
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, columnLocals);
         NodeUpdater.set(setKeyHash, composer, columnKeyHash);
         NodeUpdater.set(setModifier, composer, columnMaterialized);
         Texts.text(profile.getBestName(), null, AppColors.ACCENT, TextUnits.sp(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
         String nip05 = profile.getNip05();
         // A nip05 for which StringsKt.isBlank returns true is hidden exactly like a null one.
         if (nip05 == null || StringsKt.isBlank(nip05)) {
            nip05 = null;
         }

         if (nip05 == null) {
            composer.startReplaceGroup(-1245273795);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1245273794);
            Texts.text(nip05, null, AppColors.secondaryText(), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
            composer.endReplaceGroup();
         }

         // Closes the name column; the later composer.endNode() after the icon closes the row.
         composer.endNode();
         ImageVector trailingIcon = androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE);
         long tint = Colors.withAlpha(0.5F, AppColors.secondaryText());
         IconViews.icon(trailingIcon, null, SizeModifiers.size(empty, 14.0F), tint, composer, 432, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ProfileSummaryUpdate(profile, onClick, changed, (byte) 28));
      }
   }

   public static final void showCaption(String text, Function0 onClick, AppColors accent, Composer composer, int changed) {
      composer.startRestartGroup(1353441861);
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(accent) ? 256 : 128);
      // Same skip rule as showStatusCard: the lower values 2 + 16 + 128 with bit 0 clear.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // The chip background is the accent at 0.12 through Colors.withAlpha, where showLabel uses the
         // surface color at the same 0.12.
         Surfaces.clickable(onClick, null, false, Shapes.rounded(14.0F), Colors.withAlpha(0.12F, accent.accent), 0L, 0.0F, 0.0F, null, null,
               (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-723555174, true, new TintedLabelContent(text, accent, (byte) 1), composer, 54), composer, dirty >> 3 & 0xe, 0, 998);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FeedScreenLambda(text, onClick, accent, changed, (byte) 20));
      }
   }

   public static final Modifier profilePadding(boolean flush) {
      // flush = true gives a bottom of 0, otherwise 8. The sides are always 16 and the top 0.
      float bottom = flush ? 0.0F : 8.0F;
      return Paddings.padding(Modifier.Companion, 16.0F, 0.0f, 16.0F, bottom);
   }
}
