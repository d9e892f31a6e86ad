/*
 * Renders one of five UI bodies chosen by the variant byte, each inside the three-argument call
 * a(scope, composer, changed): a list of selectable tag chips with an optional extra chip, a box
 * that pads its top content by a tracked height under an overlay, an item details column, a button
 * enabled by a selection, and a row with an icon and a width-dependent label. The constructors
 * only fill the shared fields, and each body casts first, second and third to the types it
 * expects, so the variant and the stored objects must agree. Every body first tests the changed
 * bits with composer.R and calls composer.U instead of emitting when that fails. Each body also
 * caches callbacks through composer.O and composer.l0 against the empty sentinel. It opens every
 * layout node with f0, then either k(replaceKey) or o0 depending on composer.S, then the w53
 * setters, and closes it with p(true).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Several composable lambda bodies in one class; {@link #variant} selects the body and the
 * other fields hold the values that body captured.
 */
public final class ComposeLambdaSlot implements Function3 {
    /**
     * Values 0 to 3 pick the matching switch case, and any other value falls through to the
     * default label row.
     */
    public final byte variant;
    /**
     * The one color shared by all bodies: selected chip fill and border and the extra chip in
     * variant 0, the overlay in variant 1, the linked artist text in variant 2, the icon tint in
     * variant 3 and the icon and text in the default row.
     */
    public final long color;
    public final Object first;
    public final Object second;
    public final Object third;

    // The variant 1 constructor waits in ComposeLambdaSlotWaiting with its case (o61 is in no file).

    /**
     * The caller supplies the variant, so the objects passed here must match the casts made by
     * that variant's case in a.
     */
    public ComposeLambdaSlot(Object first, long color, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.color = color;
    }

    /**
     * Puts the list into second, which suits variant 0 (selected names) and variant 2 (tracks),
     * both of which cast second to List.
     */
    public ComposeLambdaSlot(Object first, List list, long color, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = list;
        this.color = color;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // The fields and shared constants are read into locals once; empty is the sentinel that
        // composer.O returns for a slot that holds nothing yet, and unit is what every path
        // returns.
        byte variant = this.variant;
        long color = this.color;
        Modifier dimens = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Variants 0 to 3 wait in ComposeLambdaSlotWaiting (the tag chips, the overlaid box, the item
            // details and the selection button need names that no file holds; no built file makes them).
            // Variant 2, the album page's head that ArtistPageContent builds, draws nothing until it is back.
            case 2:
                return unit;
            default:
                ImageVector icon = (ImageVector) first;
                String str4 = (String) second;
                String fullLabel = (String) third;
                BoxWithConstraintsScope spacerHelpers2 = (BoxWithConstraintsScope) scope;
                Composer composer5 = (Composer) composerObj;
                int intValue5 = ((Integer) changedObj).intValue();
                spacerHelpers2.getClass();
                // The same rule as in variant 1: when bits 6 are clear, the scope's change status
                // is asked for and recorded as 4 or 2 before the mask test.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(spacerHelpers2) ? 4 : 2;
                }
                if (composer5.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
                    // Available width is the scope's width minus 18 for an icon and 12 more; for
                    // example width 100 with an icon leaves 70, while a 10-character full label is
                    // estimated at 85 and so does not fit.
                    float c4 = BoxConstraints.maxWidth(spacerHelpers2) - (icon != null ? 18.0f : 0.0f) - 12.0f;
                    // Use the full label when there is no short one or the full one fits the width.
                    if (str4 == null || Float.compare(c4, fullLabel.length() * 8.5f) >= 0) {
                        str4 = fullLabel;
                    }
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The row spaces its children by 5 and centers them vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(5.0f), centerVertically, composer5, 54);
                    int keyHash6 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap6 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ComposedModifierKt.materializeModifier(composer5, dimens);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, localMap6);
                    Integer boxedKeyHash3 = keyHash6;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, boxedKeyHash3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer5, materialized6);
                    long textColor = this.color;
                    // The icon is drawn 13 units wide in textColor only when one is set; both
                    // branches open a distinct group that the p(false) below closes.
                    if (icon != null) {
                        composer5.startReplaceGroup(-1804264164);
                        IconViews.icon(icon, null, SizeModifiers.width(dimens, 13.0f), textColor, composer5, 432, 0);
                    } else {
                        composer5.startReplaceGroup(-1804184401);
                    }
                    composer5.endReplaceGroup();
                    // The label, either the short or the full one as chosen above, is drawn in the
                    // same color as the icon.
                    Texts.text(str4, null, textColor, TextUnits.sp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer5, 1597440, 24576, 245674);
                    // Closes the row node opened by f0 above.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
