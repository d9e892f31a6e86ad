/*
 * Implements three composable bodies, chosen by mode, over one data object. Mode 0 lists a
 * GroupRow's kinds with counts in a column scope; mode 1 draws a VaultMode chip and other modes a
 * TrustMap.Layer chip, both in a row scope. Each body first asks shouldExecute whether it must
 * emit, and otherwise calls skipToGroupEnd. Layout nodes are emitted by hand: start a reusable
 * node, create or reuse it, set the measure policy, locals, key hash and modifier, emit the
 * children, then call endNode. Every start needs a matching end in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.VaultMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VaultModeContent implements Function3 {
    /**
     * Selects which body invoke runs, and so how data is cast.
     */
    public final byte mode;
    /**
     * Holds a GroupRow, a VaultMode or a TrustMap.Layer depending on mode. A mismatch fails with
     * ClassCastException.
     */
    public final Object data;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        switch (b) {
            // Kind 0 draws a group's kind rows, kind 1 a vault page's chip and the other kinds a trust layer's chip.
            case 0: {
                // Draws one row per entry of the group's kinds without adding any layout node of
                // its own.
                GroupRow groupRow = (GroupRow) data;
                ColumnScope actionHandler4 = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException for a null scope, so it serves as a
                // non-null check.
                actionHandler4.getClass();
                // shouldExecute reads the changed flags to decide whether to emit. A false result
                // skips the group without redrawing it.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // An empty kinds list draws nothing.
                    for (KindRow kindRow : (List<KindRow>) groupRow.kinds) {
                        Number kind = kindRow.kind;
                        String label;
                        // A named kind shows its name from kindNames. An unnamed kind shows Kind
                        // plus its number, so kind 7 with no name gives "Kind 7". A null kind
                        // shows "Kinds not listed".
                        if (kind != null) {
                            List kinds = NostrKinds.kinds;
                            int kindNumber = kind.intValue();
                            label = (String) NostrKinds.kindNames.get(kindNumber);
                            if (label == null) {
                                label = "Kind " + kindNumber;
                            }
                        } else {
                            label = "Kinds not listed";
                        }
                        Collector.renderKindRow(label, VaultScreenUtilsKt.formatCount(kindRow.count), composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Both remaining branches expect a RowScope as obj.
                RowScope rowScope = (RowScope) obj;
                VaultMode vaultMode = (VaultMode) data;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // On a skippable pass nothing is emitted, and the body returns right after
                // skipToGroupEnd.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier dimens2 = Modifier.Companion;

                // The first box is sized 30 with its content centred, and it holds the mode's icon
                // at size 18.
                Modifier size = SizeModifiers.size(dimens2, 30.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // The composite key hash is narrowed from long to int before it is stored on the
                // node.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, size);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                Integer num = hashCode;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
                BatchWorker.scheduleRecompose(composer);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rememberModifier);
                // modeIcon picks the icon from the VaultMode. The icon, the name and the chevron
                // all use primaryText as their colour.
                ImageVector icon = VaultUiKt2.modeIcon(vaultMode);
                long iconColor = AppColors.primaryText();
                IconViews.icon(icon, null, SizeModifiers.size(dimens2, 18.0F), iconColor, composer, 432, 0);
                // Closes the icon box before the second box starts, so the two boxes are siblings
                // in the caller's row.
                composer.endNode();
                // ComposeScreens.withoutPaddingModifier: the box wraps its content (wrapContentSize, a reading).
                Modifier itemModifier = SizeKt.wrapContentSize(dimens2, Alignment.Companion.getCenter(), false);
                // The second box wraps its content and gets a click handler built with 6.0. Its
                // Row child lays out the name, a spacer, the chevron and another spacer from the
                // start, centred vertically.
                Modifier modifier3 = RelayHelpers.applyClickHandler(itemModifier, new ClickHandler(6.0F));
                MeasurePolicy nr2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
                Modifier lastSecond = ComposedModifierKt.materializeModifier(composer, modifier3);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, nr2);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext2);
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, (Integer) hashCode3);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, lastSecond);
                Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                MeasurePolicy top = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
                int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext3 = composer.getCurrentCompositionLocalMap();
                // The row gets the bare Modifier, so it adds no size or padding of its own.
                Modifier lastThird = ComposedModifierKt.materializeModifier(composer, dimens2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, top);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext3);
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, (Integer) hashCode4);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, lastThird);
                // TextStyles.START, the name's weight: Medium (a reading, as the layer chip's title).
                Texts.text(vaultMode.getDisplayName(), null, AppColors.primaryText(), TextUnits.sp(17), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
                SpacerKt.Spacer(SizeModifiers.height(dimens2, 2.0F), composer, 0);
                ImageVector chevronIcon = KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                long chevronColor = AppColors.primaryText();
                IconViews.icon(chevronIcon, null, SizeModifiers.size(dimens2, 16.0F), chevronColor, composer, 432, 0);
                SpacerKt.Spacer(SizeModifiers.height(dimens2, 6.0F), composer, 0);
                // The first endNode closes the row and the second closes the clickable box,
                // matching their starts in reverse order.
                composer.endNode();
                composer.endNode();
                return unit;
            }
            default: {
                RowScope rowScope2 = (RowScope) obj;
                TrustMap.Layer layer = (TrustMap.Layer) data;
                Composer composer2 = (Composer) obj2;
                int intVal = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (!composer2.shouldExecute((intVal & 17) != 16, intVal & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                Modifier dimens2 = Modifier.Companion;
                // The Paddings modifier comes before the size 30, and Compose applies modifiers
                // outermost first.
                Modifier size = Paddings.padding(dimens2, 1.0F, 3.0F, 0.0F, 3.0F);
                Modifier modifierSize = SizeModifiers.size(size, 30.0F);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

                int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();

                Modifier updatedModifier = ComposedModifierKt.materializeModifier(composer2, modifierSize);

                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, boxMeasurePolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, compositionContext);

                Integer intHash = hashCode;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, intHash);
                BatchWorker.scheduleRecompose(composer2);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, updatedModifier);


                // layerIcon picks the icon from the layer, and getTitle supplies the text after
                // it.
                ImageVector icon = LayerUi.layerIcon(layer);
                long iconColor = AppColors.primaryText();
                IconViews.icon(icon, null, SizeModifiers.size(dimens2, 15.0F), iconColor, composer2, 432, 0);

                // Unlike mode 1, only the icon gets its own node here. The spacers, title and
                // chevron after it go straight into the caller's row.
                composer2.endNode();
                SpacerKt.Spacer(SizeModifiers.height(dimens2, 8.0F), composer2, 0);
                String title = layer.getTitle();
                long titleColor = AppColors.primaryText();
                long titleSize = TextUnits.sp(17);
                // TextStyles.START, the title's weight: Medium (a reading).
                Texts.text(title, null, titleColor, titleSize, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 1597440, 24576, 245674);

                // Icons.DEFAULT_ICON, the chevron: Filled.KeyboardArrowDown (a reading).
                ImageVector chevronIcon = KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                long chevronColor = AppColors.primaryText();
                // The chevron here is size 14 against 16 in mode 1, and the icon is 15 against 18.
                IconViews.icon(chevronIcon, null, SizeModifiers.size(dimens2, 14.0F), chevronColor, composer2, 432, 0);

                SpacerKt.Spacer(SizeModifiers.height(dimens2, 2.5F), composer2, 0);
                // No endNode follows, because this branch opened only the icon box and that box is
                // already closed.
                return unit;
            }
        }
    }

    /**
     * data is stored untyped, and invoke casts it according to mode.
     */
    public VaultModeContent(Object obj, byte b) {
        this.mode = b;
        this.data = obj;
    }
}
