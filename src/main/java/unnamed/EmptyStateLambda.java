/*
 * Two composable bodies chosen by kind. Kind 0 fills the width with a background and renders
 * ListClearer with the query and the content callback through GlobeRenderer. Any other kind lays
 * out a rounded row holding an icon, a box that contains a placeholder and the caller's input
 * content, and a clear button. The placeholder shows only while the query is empty, and the clear
 * button only while it is not. Nodes are opened with f0 and closed later with p(true), so the
 * opening and closing calls must stay paired when changing the row.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EmptyStateLambda implements Function3 {
   public final byte kind;
   public final String query;
   public final Function0 content;

   /** Kind 2 (the profile feed's empty shop): whether the shop header is shown, and the shop's items. */
   public final boolean withHeader;
   public final State items;

   public EmptyStateLambda(boolean withHeader, State items, byte kind) {
      this.kind = kind;
      this.query = null;
      this.content = null;
      this.withHeader = withHeader;
      this.items = items;
   }

   public EmptyStateLambda(String query, Function0 content, byte kind) {
      this.kind = kind;
      this.query = query;
      this.content = content;
      this.withHeader = false;
      this.items = null;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object flags) {
      Unit unit = Unit.INSTANCE;
      Modifier root = Modifier.Companion;
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            int changed = (Integer)flags;
            // Masks 17 and 16 test bits 0 and 4: the check is false only when bit 4 is set and bit
            // 0 is clear, for example flags=16.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               Modifier background = Backgrounds.background(SizeKt.fillMaxSize(root, 1.0F), AppColors.background(), RectangleShapeKt.getRectangleShape());
               Object remembered = composer.rememberedValue();
               // The interaction source is built only when the slot holds EMPTY_MARKER.
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = InteractionSourceKt.MutableInteractionSource();
                  composer.updateRememberedValue(remembered);
               }

               BoxKt.Box(Clickables.clickable(background, (MutableInteractionSource)remembered, null, true, this.query, null, this.content), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 2:
            // The profile feed's empty shop (ProfileFeedRows.profileEmptyShop).
            Composer shopComposer = (Composer)composerArg;
            int shopChanged = (Integer)flags;
            if (shopComposer.shouldExecute((shopChanged & 17) != 16, shopChanged & 1)) {
               ProfileFeedRows.profileEmptyShop(this.withHeader, shopComposer, 0);
            } else {
               shopComposer.skipToGroupEnd();
            }

            return unit;
         default:
            Function2 inputContent = (Function2)arg;
            Composer rowComposer = (Composer)composerArg;
            int rowFlags = (Integer)flags;
            byte inputChanged = 2;
            int dirty;
            // When bits 1 and 2 are both zero, the caller gave no change state for inputContent,
            // so h decides. A change adds 4 and no change adds 2, so rowFlags 0 with a changed
            // input gives dirty 4.
            if ((rowFlags & 6) == 0) {
               if (rowComposer.changedInstance(inputContent)) {
                  inputChanged = 4;
               }

               dirty = rowFlags | inputChanged;
            } else {
               dirty = rowFlags;
            }

            // Mask 19 covers bits 0, 1 and 4. The check is false only for the pattern 18, meaning
            // bits 1 and 4 set and bit 0 clear.
            if (rowComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
               Alignment.Vertical bias = Alignment.Companion.getCenterVertically();
               Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8.0F);
               Modifier clipped = Backgrounds.background(ClipKt.clip(root, Shapes.rounded(12.0F)), Colors.withAlpha(0.08F, AppColors.primaryText()), RectangleShapeKt.getRectangleShape());
               // The row is clipped to radius 12, given height 40 and padded with 12, 0, 4, 0
               // before materialize.
               Modifier rowModifier = Paddings.padding(SizeModifiers.height(clipped, 40.0F), 12.0F, 0.0F, 4.0F, 0.0F);
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, bias, rowComposer, 54);
               int rowHash = Long.hashCode(rowComposer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = rowComposer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(rowComposer, rowModifier);
               // On the S branch, k creates a node from Dimens.nodeFactory; otherwise o0 runs. The
               // measure policy, locals, key hash and modifier are then applied in that order.
               rowComposer.startReusableNode();
               if (rowComposer.getInserting()) {
                  rowComposer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  rowComposer.useNode();
               }

               NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowComposer, rowPolicy);
               NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowComposer, rowLocals);
               ComposeCompositionHelper.setKeyHash(rowHash, rowComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowComposer);
               NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), rowComposer, rowMaterialized);
               ImageVector icon = SearchKt.getSearch(Icons.Filled.INSTANCE);
               long tint = AppColors.secondaryText();
               IconViews.icon(icon, null, SizeModifiers.size(root, 18.0F), tint, rowComposer, 432, 0);
               Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int boxHash = Long.hashCode(rowComposer.getCompositeKeyHashCode());
               CompositionLocalMap boxLocals = rowComposer.getCurrentCompositionLocalMap();
               Modifier boxModifier = ComposedModifierKt.materializeModifier(rowComposer, weight);
               // Opens the inner box with the same sequence. It is closed by p(true) after the
               // input content, and the row is closed by the last p(true).
               rowComposer.startReusableNode();
               if (rowComposer.getInserting()) {
                  rowComposer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  rowComposer.useNode();
               }

               NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowComposer, boxPolicy);
               NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowComposer, boxLocals);
               ComposeCompositionHelper.setKeyHash(boxHash, rowComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowComposer);
               NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), rowComposer, boxModifier);
               String currentQuery = this.query;
               // Placeholder text only while the query is empty
               if (currentQuery.length() == 0) {
                  // The two branches use different b0 keys, so the placeholder group and the empty
                  // group stay separate, and each is ended by the p(false) that follows.
                  rowComposer.startReplaceGroup(-1074830126);
                  Texts.text("Find someone", null, AppColors.secondaryText(), TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, rowComposer, 24582, 24576, 245738);
               } else {
                  rowComposer.startReplaceGroup(1040076539);
               }

               rowComposer.endReplaceGroup();
               // Only bits 1 to 3 of dirty, meaning mask 14, reach the input content: its own
               // change state.
               inputContent.invoke(rowComposer, Integer.valueOf(dirty & 14));
               rowComposer.endNode();
               // this.content is passed to the clear button, the same callback kind 0 hands to
               // ListClearer.
               if (currentQuery.length() > 0) {
                  rowComposer.startReplaceGroup(-1674821131);
                  Modifier clearModifier = SizeModifiers.size(root, 36.0F);
                  Function2 clearContent = NotificationRowKt.clearButtonContent;
                  IconButtonKt.IconButton(this.content, clearModifier, false, null, null, null, clearContent, rowComposer, 1572912, 60);
                  rowComposer.endReplaceGroup();
               } else {
                  rowComposer.startReplaceGroup(-1674532831);
                  rowComposer.endReplaceGroup();
               }

               rowComposer.endNode();
            } else {
               rowComposer.skipToGroupEnd();
            }

            return unit;
      }
   }
}
