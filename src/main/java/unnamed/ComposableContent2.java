/*
 * Eight small composable bodies share one class, and the variant byte picks which one invoke runs.
 * Each body reads the same State, but the value's expected type depends on the variant: a String
 * for 0, a List for 1, a nullable Long for 4, and a Boolean for the rest. Pairing a variant with
 * the wrong state type throws ClassCastException at the cast. Every branch first runs the same
 * check on changedArg and returns Unit without emitting anything when composer.R says no. Variants
 * 0–2 build layout nodes through Updater; the others only draw text or icons.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

// Composable content bodies sharing one class; the variant byte selects which one runs.
public final class ComposableContent2 implements Function2 {
   public final byte variant;
   public final State state;

   public ComposableContent2(State state, byte b) {
      this.variant = b;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte b = this.variant;
      // Shared values are read once, before the switch, so every branch uses the same node
      // factory, base modifier and Unit result.
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Modifier.Companion base = Modifier.Companion;
      Unit a = Unit.INSTANCE;
      State state = this.state;
      switch (b) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int i = (Integer)changedArg;
            // Both arguments come from the low two bits of changedArg. For 2 the pair is (0,
            // false), for 3 it is (1, true), and for 6 it is (0, false) because 6 & 3 is 2.
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
               composer.skipToGroupEnd();
               return a;
            }
            // Variant 0 lays out a box padded by 12 on every side. It holds a 16-unit icon, an
            // 8-unit spacer and a column with a title and a description.
            Modifier modifier = Paddings.padding(base, 12.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // The hash is captured before the node is created and later stored through
            // setCompositeKeyHash.
            int hashBits = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentComposition = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);

            // Calling getClass() on this constant throws NullPointerException if it is null,
            // before any node work starts.
            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            // The S flag picks k(nodeFactory) or o0(). Every later branch repeats the same choice
            // before it sets the node's measure policy, locals, key hash and modifier.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, parentComposition);
            Integer hashBitsBoxed = Integer.valueOf(hashBits);
            Function2 modifierKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(modifierKey, composer, hashBitsBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
            ImageVector iconVector = androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            long toneColor = AppColors.textMuted();
            IconViews.icon(iconVector, null, SizeModifiers.size(base, 16.0f), toneColor, composer, 432, 0);
            SpacerKt.Spacer(SizeModifiers.width(base, 8.0f), composer, 0);
            // A second node, a column, is opened inside the box, and its policy and hash are taken
            // in the same order as for the box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashBits2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentComposition2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, parentComposition2);
            Function2 modifierKey2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Unlike the box, the column's key hash goes through
            // NodeUpdater.updateCompositeKeyHash rather than a direct Updater.set plus
            // scheduleRecompose.
            NodeUpdater.set(modifierKey2, composer, Integer.valueOf(hashBits2));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            String title = "Auto-Applied Blossom Server";
            long labelColor = AppColors.ACCENT;
            long titleColor = TextUnits.sp(13);
            Texts.text(title, null, labelColor, titleColor, null, FontWeight.Companion.getSemiBold(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            String dialogText = (String)state.getValue();
            // getClass() throws NullPointerException when the state holds null, so the description
            // text call never receives null.
            dialogText.getClass();

            long secondaryColor = AppColors.textMuted();
            long descriptionSize = TextUnits.sp(12);
            Texts.text(dialogText, null, secondaryColor, descriptionSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Two p(true) calls match the two f0() calls above, one for the column and one for the
            // box. Variants 1 and 2 open one node and so end with one call.
            composer.endNode();
            composer.endNode();
            return a;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int iconModifier = (Integer)changedArg;
            if (!composer.shouldExecute((iconModifier & 3) != 2, iconModifier & 1)) {
               composer.skipToGroupEnd();
               return a;
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Variant 1 uses padding of 10 horizontally and 5 vertically around a 14-unit icon
            // labelled "Drafts", a 4-unit spacer and a count.
            Modifier modifier = Paddings.symmetric(base, 10.0f, 5.0f);
            MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hashBits = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentComposition = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, parentComposition);
            Integer hashBitsBoxed = Integer.valueOf(hashBits);
            Function2 modifierKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(modifierKey, composer, hashBitsBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
            ImageVector queueIcon = androidx.compose.material.icons.filled.DraftsKt.getDrafts(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String iconLabel = "Drafts";
            Modifier iconModifier2 = SizeModifiers.size(base, 14.0f);
            long colorTint = 0L;
            IconViews.icon(queueIcon, iconLabel, iconModifier2, colorTint, composer, 432, 8);
            SpacerKt.Spacer(SizeModifiers.width(base, 4.0f), composer, 0);
            // Only the list size is shown. A state holding three items renders "3", and an empty
            // list renders "0".
            String countText = String.valueOf(((List)state.getValue()).size());
            long countSize = TextUnits.sp(12);
            long secondaryColor = 0L;

            colorTint = 0L;
            Texts.text(countText, null, secondaryColor, countSize, null, FontWeight.Companion.getMedium(), null, colorTint,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            composer.endNode();
            return a;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int headerModifier = (Integer)changedArg;
            if (!composer.shouldExecute((headerModifier & 3) != 2, headerModifier & 1)) {
               composer.skipToGroupEnd();
               return a;
            }
            // Variant 2 opens a single column holding a fixed title and a subtitle that depends on
            // the Boolean state.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashBits = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentComposition = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);

            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, parentComposition);
            Integer hashBitsBoxed = Integer.valueOf(hashBits);
            Function2 modifierKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(modifierKey, composer, hashBitsBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            String title = "Dashboard";
            Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            // True shows the ellipsis "Updating…" text; false shows the 24-hour summary line.
            String subtitle = ((Boolean)state.getValue()).booleanValue() ? "Updating\u2026" : "Your network, last 24 hours";
            // The subtitle style comes from the Typography object provided under
            // TypographyLocal.key, so it follows the current theme.
            Typography localTypography2 = (Typography)composer.consume(TypographyKt.getLocalTypography());
            TextStyle bodySmall = localTypography2.getBodySmall();
            long subtitleColor = AppColors.textMuted();
            Texts.text(subtitle, null, subtitleColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
            composer.endNode();
            return a;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int indicatorWrapper = (Integer)changedArg;
            if (!composer.shouldExecute((indicatorWrapper & 3) != 2, indicatorWrapper & 1)) {
               composer.skipToGroupEnd();
               return a;
            }
            // Each branch passes its own key to b0 and then calls p(false), so the group structure
            // differs between the two states. Only the true branch draws a 16-unit circular
            // indicator with stroke width 2.
            if (((Boolean)state.getValue()).booleanValue()) {
               composer.startReplaceGroup(-237366455);
               long loadingColor = AppColors.textMuted();
               ProgressIndicators.circular(SizeModifiers.size(base, 16.0f), loadingColor, 2f, 0L, 0, 0.0f, composer, 390, 56);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-237140899);
               composer.endReplaceGroup();
            }
            return a;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int secondaryText = (Integer)changedArg;
            Composer descriptionModifier = composer;
            if (!descriptionModifier.shouldExecute((secondaryText & 3) != 2, secondaryText & 1)) {
               descriptionModifier.skipToGroupEnd();
               return a;
            }
            VaultListViewModelCompanion vaultListViewModel = VaultListViewModel.Companion;
            Number cacheSizeString = (Long)state.getValue();
            // The getClass() call only checks the companion for null; its result is discarded.
            vaultListViewModel.getClass();
            String prefix = "Removes ";
            // With a non-null Long, the formatted size followed by " of " is inserted after
            // "Removes ". With null the size part is an empty string and the sentence goes
            // straight to "temporary copies…".
            String sizePart = cacheSizeString != null ? SyncStatusCard.formatBytes(cacheSizeString.longValue()).concat(" of ") : "";
            String reassurance = "temporary copies of images and videos. They download again when you view them. " +
                "Your vault and your media servers are not touched.";
            String description = HashUtils.join(prefix, sizePart, reassurance);
            long textColor = 0L;

            Texts.text(description, null, textColor, textColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionModifier, 0, 0, 262142);
            return a;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            int statusText = (Integer)changedArg;
            Composer iconComposer = composer;
            if (!iconComposer.shouldExecute((statusText & 3) != 2, statusText & 1)) {
               iconComposer.skipToGroupEnd();
               return a;
            }
            // The Boolean is read twice, once for the icon and once for the label, so both follow
            // the same value: true gives the pause icon labelled "Pause", false gives the play
            // arrow labelled "Play".
            ImageVector playPauseIcon = ((Boolean)state.getValue()).booleanValue() ? androidx.compose.material.icons.filled.PauseKt.getPause(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String iconLabel = ((Boolean)state.getValue()).booleanValue() ? "Pause" : "Play";
            long iconTint = AppColors.ACCENT;
            Modifier iconModifier = null;

            IconViews.icon(playPauseIcon, iconLabel, iconModifier, iconTint, iconComposer, 0, 4);
            return a;
         }
         case 6: {
            String iconLabel = "Play";
            Composer composer = (Composer)composerArg;
            int primaryVisual = (Integer)changedArg;
            Composer playButton = composer;
            if (!playButton.shouldExecute((primaryVisual & 3) != 2, primaryVisual & 1)) {
               playButton.skipToGroupEnd();
               return a;
            }
            // Variant 6 draws a larger, 68-unit icon. Its tint is the color of the AppColors
            // provided under ThemeStyles.surfaceStyle, not a palette constant.
            ImageVector icon = ((Boolean)state.getValue()).booleanValue() ? FeedUiUtilsKt.getFilledPauseIcon() : androidx.compose.material.icons.filled.PlayCircleKt.getPlayCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String playPauseDesc = ((Boolean)state.getValue()).booleanValue() ? "Pause" : iconLabel;
            long iconTint = ((AppColors) playButton.consume(AppTheme.localColors)).accent;
            Modifier iconModifier = SizeModifiers.size(base, 68.0f);
            IconViews.icon(icon, playPauseDesc, iconModifier, iconTint, playButton, 384, 0);
            return a;
         }
         // Covers variant 7 and any other byte outside 0–6. It draws a 34-unit "Next" icon tinted
         // primary when the state is true and muted when false.
         default: {
            Composer composer = (Composer)composerArg;
            int sidebarState = (Integer)changedArg;
            Composer forwardButton = composer;
            if (!forwardButton.shouldExecute((sidebarState & 3) != 2, sidebarState & 1)) {
               forwardButton.skipToGroupEnd();
               return a;
            }
            ImageVector icon = androidx.compose.material.icons.filled.SkipNextKt.getSkipNext(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            long iconTint = ((Boolean)state.getValue()).booleanValue() ? AppColors.ACCENT : AppColors.textMuted();
            Modifier iconModifier = SizeModifiers.size(base, 34.0f);
            IconViews.icon(icon, "Next", iconModifier, iconTint, forwardButton, 432, 0);
            return a;
         }
      }
   }
}
