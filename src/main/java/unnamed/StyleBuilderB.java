/*
 * Implements the three-argument Function3 callback invoke as one switch over a byte fixed at construction, so
 * one class serves many unrelated call sites. Kinds 0 to 2 take a measure scope, a measurable and
 * constraints: they measure the child once and pass its size and a placement lambda back through
 * the scope (kind 2 waits in StyleBuilderBWaiting.java). Every other kind takes a
 * receiver, a Composer and an Integer, and either emits one styled text label or skips the group. Kind 15 instead emits a small centred column
 * with a paragraph and a spacer. No state is shared between calls beyond the immutable kind.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Map;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StyleBuilderB implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases; any other value, including
     * negatives, falls through to the Dismiss label.
     */
    public final byte kind;

    public StyleBuilderB(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object keyProviderFactory) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Always false, so each "cond ? true : defaultValue" below reduces to cond itself.
        boolean defaultValue = false;
        Map emptyDeleteResult = MapsKt.emptyMap();
        // Every case returns directly, so no case falls through even though there are no break
        // statements.
        switch (kind) {
            case 3:
                ((RowScope) receiver).getClass();
                // The getClass call just before this line throws NullPointerException for a null
                // receiver, and the cast throws ClassCastException for a non-RowScope. The
                // receiver is otherwise unused.
                Composer composer = (Composer) arg;
                // The Integer argument is tested twice. Its lowest bit becomes R's first argument.
                // The second argument is false only when masking with 0x11 leaves exactly 16: for
                // example, 16 gives false, while 17, 1 and 0 give true. When R returns true the
                // label is emitted, otherwise U is called. The same test repeats verbatim in every
                // later composable kind.
                if (composer.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    // Cases that pass a palette color end with 262138, while those passing 0L for
                    // the color end with 262142. When adding a label, copy the trailing values
                    // from a case with the same argument pattern.
                    Texts.text("Cancel", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    // Taken when R returns false. Nothing is emitted and the method still returns
                    // j8a.a.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                ((RowScope) receiver).getClass();
                Composer composer2 = (Composer) arg;
                if (composer2.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    // Destructive labels (Disconnect, Remove Account, Remove Key, Remove Local
                    // Key, Disconnect Remote Signer, Reset Everything) read
                    // AppColors.ERROR as a field. Kind 3 instead calls primaryColor() as
                    // a method.
                    Texts.text("Disconnect", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 5:
                ((RowScope) receiver).getClass();
                Composer composer3 = (Composer) arg;
                if (composer3.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    // Kinds 5, 7, 9, 14, 18, 24 and 25 are identical uncolored Cancel labels; only
                    // kind 3's Cancel carries a color.
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 6:
                ((RowScope) receiver).getClass();
                Composer composer4 = (Composer) arg;
                if (composer4.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Remove Account", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 7:
                ((RowScope) receiver).getClass();
                Composer composer5 = (Composer) arg;
                if (composer5.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                ((RowScope) receiver).getClass();
                Composer composer6 = (Composer) arg;
                if (composer6.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Remove Key", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 9:
                ((RowScope) receiver).getClass();
                Composer composer7 = (Composer) arg;
                if (composer7.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 10:
                ((RowScope) receiver).getClass();
                Composer composer8 = (Composer) arg;
                if (composer8.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Remove Local Key", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262138);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 11:
                ((RowScope) receiver).getClass();
                Composer composer9 = (Composer) arg;
                if (composer9.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Disconnect Remote Signer", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 12:
                ((RowScope) receiver).getClass();
                Composer composer10 = (Composer) arg;
                if (composer10.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    // Repeats kind 6 exactly, label and color alike.
                    Texts.text("Remove Account", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 13:
                ((RowScope) receiver).getClass();
                Composer composer11 = (Composer) arg;
                if (composer11.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Unlock", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 14:
                ((RowScope) receiver).getClass();
                Composer composer12 = (Composer) arg;
                if (composer12.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 16:
                ((RowScope) receiver).getClass();
                Composer composer14 = (Composer) arg;
                if (composer14.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    // Kinds 16 to 28 other than 23 are uncolored labels: Add Account, Add,
                    // Connect, Back, Factory Reset, Save, Open in editor, Save draft, and more
                    // Cancel labels.
                    Texts.text("Add Account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 17:
                ((RowScope) receiver).getClass();
                Composer composer15 = (Composer) arg;
                if (composer15.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 18:
                ((RowScope) receiver).getClass();
                Composer composer16 = (Composer) arg;
                if (composer16.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 19:
                ((RowScope) receiver).getClass();
                Composer composer17 = (Composer) arg;
                if (composer17.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Connect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 20:
                ((RowScope) receiver).getClass();
                Composer composer18 = (Composer) arg;
                if (composer18.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 21:
                ((RowScope) receiver).getClass();
                Composer composer19 = (Composer) arg;
                if (composer19.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 22:
                ((RowScope) receiver).getClass();
                Composer composer20 = (Composer) arg;
                if (composer20.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    // Uncolored, whereas kind 23's Reset Everything uses errorColor.
                    Texts.text("Factory Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 23:
                ((RowScope) receiver).getClass();
                Composer composer21 = (Composer) arg;
                if (composer21.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Reset Everything", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262138);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 24:
                ((RowScope) receiver).getClass();
                Composer composer22 = (Composer) arg;
                if (composer22.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 25:
                ((RowScope) receiver).getClass();
                Composer composer23 = (Composer) arg;
                if (composer23.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 26:
                ((RowScope) receiver).getClass();
                Composer composer24 = (Composer) arg;
                if (composer24.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 27:
                ((RowScope) receiver).getClass();
                Composer composer25 = (Composer) arg;
                if (composer25.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Open in editor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 28:
                ((RowScope) receiver).getClass();
                Composer composer26 = (Composer) arg;
                if (composer26.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    Texts.text("Save draft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 0:
                MeasureScope measureScope = (MeasureScope) receiver;
                Measurable measurable = (Measurable) arg;
                Object constraints = keyProviderFactory;
                // Computed once and used twice. Doubled, it goes to the ConstraintsFactory.offset
                // call and is subtracted from the reported width; undoubled, it goes into the
                // PlaceLambda.
                int px = Constraints2.roundToPx(measureScope, 10.0f);
                long constraintsValue = Constraints2.unboxConstraints(constraints);
                int doublePx = px * 2;
                // The child is measured against constraints offset by doublePx in the first
                // position only; the second position gets 0.
                Placeable placeable = Constraints2.measure(measurable, ConstraintsFactory.offset(doublePx, 0, constraintsValue));
                // The reported width is the measured clampedX minus doublePx, while the height
                // passes through unchanged. For example, if roundToPx gives 25 and the child measures 300
                // by 80, the result is 250 by 80. PlaceLambda receives px and tag 1.
                return measureScope.layout(placeable.getWidth() - doublePx, placeable.getHeight(), emptyDeleteResult, new PlaceLambda(placeable, px, (byte) 1));
            case 1:
                MeasureScope measureScope2 = (MeasureScope) receiver;
                Measurable measurable2 = (Measurable) arg;
                Object constraints2 = keyProviderFactory;
                int px2 = Constraints2.roundToPx(measureScope2, 10.0f);
                long constraintsValue2 = Constraints2.unboxConstraints(constraints2);
                int doublePx2 = px2 * 2;
                // Mirror of kind 0 on the other axis. The offset puts doublePx second, the height
                // is reduced instead of the width, and PlaceLambda gets tag 0. For example, px 25
                // and a 300 by 80 child report 300 by 30.
                Placeable placeable2 = Constraints2.measure(measurable2, ConstraintsFactory.offset(0, doublePx2, constraintsValue2));
                return measureScope2.layout(placeable2.getWidth(), placeable2.getHeight() - doublePx2, emptyDeleteResult, new PlaceLambda(placeable2, px2, (byte) 0));
            // Kind 2 (a measure policy that passes the child's size on with a rulers block, ModelMapper kind 17)
            // waits in StyleBuilderBWaiting.java for that kind, which waits in ModelMapperWaiting.
            case 2:
                throw new IllegalStateException("kind " + kind + " waits in StyleBuilderBWaiting.java");
            case 15:
                ((RowScope) receiver).getClass();
                Composer composer13 = (Composer) arg;
                // Same test as the other composable kinds, written without the redundant ternary;
                // the receiver is a RowScope as in the label kinds.
                if (composer13.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16, ((Integer) keyProviderFactory) & 1)) {
                    // A column policy, its children centred vertically and started horizontally;
                    // it is written below as the node's measure policy.
                    MeasurePolicy remember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer13, 0);
                    // The composer's compound key hash, later written as the node's key hash.
                    int keyHash = Long.hashCode(composer13.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer13.getCurrentCompositionLocalMap();
                    // The plain modifier, materialized; it is written last.
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer13, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // The node opens first: created while inserting, reused otherwise. Both run
                    // before any of the setter writes, an order to keep when editing this block.
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer13.useNode();
                    }
                    // Each setter pairs a node property with one value captured above: the
                    // measure policy, the composition locals, and the hash.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer13, remember);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer13, localMap);
                    // The hash is written (and the node's recompose scheduled) only when it changed.
                    ArrayListUtils.setCompositeKeyHash(keyHash, composer13, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer13);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer13, rememberModifier);
                    // The paragraph uses the primary color, 14sp fourth and a 20sp line height
                    // eleventh, and centred text (TextAlign 3). Its trailing 24582, 48 and 259050 differ
                    // from the simple labels and belong with this argument pattern.
                    Texts.text("Amber will handle all event signing. Your private key stays in Amber -- Nostr Vault never sees it.", null, AppColors.primaryText(), TextUnits.sp(14), null, null, null, 0L, null, TextAlignValue.of(3), TextUnits.sp(20), 0, false, 0, 0, null, composer13, 24582, 48, 259050);
                    // A 16.0f spacer follows the paragraph, and the column's node closes.
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16.0f), composer13, 6);
                    composer13.endNode();
                } else {
                    // On this path none of the box setup above runs.
                    composer13.skipToGroupEnd();
                }
                return unit;
            default:
                ((RowScope) receiver).getClass();
                Composer composer27 = (Composer) arg;
                if (composer27.shouldExecute((((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue, ((Integer) keyProviderFactory) & 1)) {
                    // Catch-all for any kind outside 0 to 28. The receiver must still be a
                    // non-null ActionHandler4.
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
        }
    }
}
