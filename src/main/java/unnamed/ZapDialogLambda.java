/*
 * Draws the small pieces of content for a dialog-style UI, chosen by a byte from 0 to 28 plus a
 * fallback. Most variants draw one text label, some add an icon or a spacer, and one builds a
 * whole row with a progress indicator. Each call first checks the change flags with the composer,
 * and when that check fails it calls skipToGroupEnd instead. Variant 16 builds a check-circle
 * vector once and keeps it in a static field on VaultUiHelpers. Variant 18 opens, fills and closes
 * its own layout node, and every path returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckCircleKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/**
 * Holds no state apart from the variant byte, so what gets drawn depends only on that byte and on
 * the composer and flags passed in.
 */
public final class ZapDialogLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and every other byte value,
     * negative ones included, falls to the default "Add" label.
     */
    public final byte variant;

    public ZapDialogLambda(byte variant) {
        this.variant = variant;
    }

    // Each variant renders the content of a different button, card or row; p2 carries the change flags.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte variant = this.variant;
        Modifier.Companion dimens2 = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // In every branch p1 must be a UiComposer and p2 a non-null Integer; otherwise the cast or
        // the unboxing throws before anything is drawn.
        Composer composer = (Composer) p1;
        switch (variant) {
            case 0: {
                int changes = (Integer) p2;
                // The first argument is bit 0 of the flags, and the second is false only when bit
                // 4 is set and bit 0 is clear. For changes = 16, 16 & 17 = 16, so it passes (0,
                // false); for 17 it passes (1, true); for 0 it passes (0, true). The same test
                // guards every branch below.
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // Plain label: only the text and the composer are filled in, and every other
                    // argument stays null, zero or false.
                    Texts.text("Select", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Nothing is drawn in this branch; the composer is only told to jump to the
                    // end of the current group.
                    composer.skipToGroupEnd();
                }
                // Both branches return the same shared instance, so callers get nothing back
                // beyond what was drawn.
                return unit;
            }
            case 1: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Add back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // A muted color, plus a font size that UiUtils.packInt packs from 14, styles
                    // the empty-result message.
                    long color = AppColors.textMuted();
                    long fontSize = TextUnits.sp(14);
                    // Unlike the plain labels, this call also passes a modifier from
                    // HashUtils.padding built with 24.0f, along with the color and size above, and
                    // its trailing integer arguments differ from those of the plain labels.
                    Texts.text("No emoji found", Paddings.symmetric(dimens2, 0.0f, 24.0f), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Find", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // Matches the plain labels except for the accent color passed in the color
                    // position.
                    Texts.text("Browse sets", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    long color = AppColors.textMuted();
                    long fontSize = TextUnits.sp(14);
                    // Same styling and padding as case 2; only the message text differs.
                    Texts.text("No emoji sets yet. Browse sets to add one; its images stay links until you tap Save copies.", Paddings.symmetric(dimens2, 0.0f, 24.0f), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // Cases 7, 12 and 19 draw the same "OK" label, and cases 11, 13, 15, 21 and 23
                    // the same "Cancel" label, yet each keeps its own variant number.
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Save copies", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Import zip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // Cases 10, 20 and 22 pass AppColors.ACCENT as the color and otherwise
                    // match the plain labels.
                    Texts.text("Proceed", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Pay again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // Material's Outlined.CheckCircle (material-icons), which R8 had built inline
                    // here and cached on first use.
                    ImageVector checkCircle = CheckCircleKt.getCheckCircle(Icons.Outlined.INSTANCE);
                    // The cached icon is painted at size 16, then a 6-wide spacer and a size-13
                    // label follow, so the three appear in that order.
                    IconViews.icon(checkCircle, null, SizeModifiers.size(dimens2, 16.0f), 0L, composer, 432, 8);
                    SpacerKt.Spacer(SizeModifiers.width(dimens2, 6.0f), composer, 0);
                    Texts.text("Already paid?", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Wallet shows no zap? Pay again", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // Variant 18 emits its own row node: it sets up alignment, measure policy,
                    // locals, key hash and modifier, then places the indicator and the label
                    // inside.
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                    // The row fills the full width and gets 12.0f from HashUtils.padding.
                    Modifier modifier = Paddings.symmetric(SizeKt.fillMaxWidth(dimens2, 1.0f), 0.0f, 12.0f);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its high and low
                    // halves; for example, 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before the node starts,
                    // because it is applied to the node further down.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Row node: create it when inserting, otherwise reuse the existing one.
                    composer.startReusableNode();
                    // When the composer is inserting, a new node comes from Dimens.NODE_FACTORY;
                    // otherwise the node already in place is reused, and the updates below then
                    // change only values that differ.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Each setter runs only when its value differs from the stored one. The key
                    // hash is set before the modifier.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The indicator color is read from the composer's ThemeStyles.CURRENT value,
                    // so it follows whatever that local holds at this point.
                    long indicatorColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
                    // Draws a circular indicator of size 16 in that color, with 2.0f as its third
                    // argument, as the first child of the row.
                    ProgressIndicators.circular(SizeModifiers.size(dimens2, 16.0f), indicatorColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                    // The label takes its color from ComposeCompositionHelper.rowSpacerThenMutedColor (an 8-wide spacer,
                    // then the muted color), a size
                    // packed from 12, the emphasized weight and the secondary family.
                    Texts.text("Loading...", null, ComposeCompositionHelper.rowSpacerThenMutedColor(dimens2, 8.0f, composer), TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), FontFamily.Companion.getSansSerif(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261930);
                    // Closes the node opened by startReusableNode. It must come after both
                    // children so they end up inside the row, and nothing may return between the
                    // start and this call.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Block", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Delete", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // "Skip" uses the muted color, size 13 and the emphasized weight, while cases
                    // 25 and 26 use the muted color at size 16 with no weight.
                    Texts.text("Skip", null, AppColors.textMuted(), TextUnits.sp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Not now", null, AppColors.textMuted(), TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    Texts.text("Hide the meter", null, AppColors.textMuted(), TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // The copy icon (material ContentCopy) is painted with no size modifier; a
                    // 6-wide spacer then separates it from the label.
                    IconViews.icon(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(SizeModifiers.width(dimens2, 6.0f), composer, 0);
                    Texts.text("Copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // A smaller label: only the font size, packed from 13, differs from the plain
                    // labels, as in case 17.
                    Texts.text("Remove", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int changes = (Integer) p2;
                if (composer.shouldExecute((changes & 17) != 16, changes & 1)) {
                    // Fallback for every variant byte outside 0 to 28.
                    Texts.text("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
