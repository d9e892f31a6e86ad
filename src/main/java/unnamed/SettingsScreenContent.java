/*
 * Content pieces for a settings screen, selected by variant. Variant 0 creates a single layout
 * node anchored at TOP_START. It draws into that node the composable returned by
 * SettingsContentHelpers.contentFor, which is kept in a remembered state. Any other variant draws
 * the label "Unblock" in contentColor.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreenContent implements Function3 {
    public final byte variant;
    public final long contentColor;

    public SettingsScreenContent(long j, byte b) {
        this.variant = b;
        this.contentColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Object contentScope = obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Function2 content = SettingsContentHelpers.contentFor(null, this.contentColor, composer2);
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // The state is created once, on first composition, and is only updated
                    // afterwards.
                    remembered = SnapshotStateKt.mutableStateOf(content, SnapshotStateKt.structuralEqualityPolicy());
                    composer2.updateRememberedValue(remembered);
                }
                MutableState mutableState2 = (MutableState) remembered;
                // A null result leaves the previously stored content in place rather than clearing
                // it.
                if (content != null) {
                    mutableState2.setValue(content);
                }
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                composer2.startReusableNode();
                // A new layout node is created while inserting. On recomposition the existing node
                // is reused, and only changed properties are set below.
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                Function2 keyHashUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written when inserting, or when it differs from the stored
                // value.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                    ComposeSupport.updateCompositeKeyHash(hashCode, composer2, hashCode, keyHashUpdater);
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier);
                Function2 current = (Function2) mutableState2.getValue();
                // With no content stored, an empty group keeps the group structure the same as in
                // the drawing branch.
                if (current == null) {
                    composer2.startReplaceGroup(-1538103400);
                } else {
                    composer2.startReplaceGroup(-326710903);
                    current.invoke(composer2, 0);
                }
                composer2.endReplaceGroup();
                // The first endGroup closes the replace group; the second closes the node opened
                // by startReusableNode.
                composer2.endNode();
                return Unit.INSTANCE;
            default:
                RowScope buttonScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                buttonScope.getClass();
                // The text is skipped only when the masked flags equal exactly 16.
                if (!composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Unblock", null, this.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262138);
                return Unit.INSTANCE;
        }
    }
}
