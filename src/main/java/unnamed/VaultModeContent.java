package unnamed;

import androidx.compose.foundation.layout.BoxKt;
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
    public final byte mode;
    public final Object data;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        switch (b) {
            // Kinds 0 (a group's kind rows: Collector.renderKindRow and VaultScreenUtilsKt.formatCount) and 1 (a mode's
            // chip: VaultUiKt2.modeIcon and the ClickHandler layout) wait in VaultModeContentWaiting.java for names that no
            // file holds; the other kinds draw a trust layer's chip.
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


                ImageVector icon = LayerUi.layerIcon(layer);
                long iconColor = AppColors.primaryText();
                IconViews.icon(icon, null, SizeModifiers.size(dimens2, 15.0F), iconColor, composer2, 432, 0);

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
                IconViews.icon(chevronIcon, null, SizeModifiers.size(dimens2, 14.0F), chevronColor, composer2, 432, 0);

                SpacerKt.Spacer(SizeModifiers.height(dimens2, 2.5F), composer2, 0);
                return unit;
            }
        }
    }

    public VaultModeContent(Object obj, byte b) {
        this.mode = b;
        this.data = obj;
    }
}
