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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/*
 * Parts of ZapDialogLambda that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ZapDialogLambdaWaiting {

    // ZapDialogLambda kind 18 (the zap dialog's loading row; invoke's locals composer, dimens2, unit); waits for FontFamilies.SECONDARY
    static Object case18(ZapDialogLambda self, Object p0, Object p1, Object p2, Composer composer, Modifier.Companion dimens2, Unit unit) {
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
                    Texts.text("Loading...", null, ComposeCompositionHelper.rowSpacerThenMutedColor(dimens2, 8.0f, composer), TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), FontFamilies.SECONDARY, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261930);
                    // Closes the node opened by startReusableNode. It must come after both
                    // children so they end up inside the row, and nothing may return between the
                    // start and this call.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    }
}
