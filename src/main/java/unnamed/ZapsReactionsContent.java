/*
 * Emits one of two sections through the composer it is given. kind 0 titles the section "Zaps";
 * any other value titles it "Reactions". Both build a column from a measure policy and modifier,
 * show the title, a spacer, and then show either a secondary-colour empty text when state.items
 * is empty or a LazyColumn. That list's content is an InteractionListContent holding the
 * same list, map and callback, with byte 1 for zaps and 2 for reactions. The content object is
 * kept in the composer and rebuilt only when one of its inputs changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Map;

public final class ZapsReactionsContent implements Function3 {

    /**
     * 0 selects the Zaps section; every other value selects Reactions.
     */
    public final byte kind;

    public final InteractionList state;
    /**
     * Passed through to InteractionListContent; the composer checks it on each pass to decide
     * whether that content is rebuilt.
     */
    public final Map reactionsByEmoji;
    public final Function1 scope;

    public ZapsReactionsContent(InteractionList state, Map reactionsByEmoji, Function1 scope, byte kind) {
        this.kind = kind;
        this.state = state;
        this.reactionsByEmoji = reactionsByEmoji;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte p = kind;
        Unit unit = Unit.INSTANCE;
        Object composerEmptyMarker = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion baseModifier = Modifier.Companion;
        Function1 onSelect = scope;
        Map entries = reactionsByEmoji;
        InteractionList list = state;
        switch (p) {
            case 0 : {
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // obj3 must be a non-null Integer, since unboxing a null throws
                // NullPointerException.
                int changed = (Integer) obj3;
                // Null check on the column scope argument, which is not otherwise used.
                column.getClass();
                // The second argument is true unless bits 0x11 of changed are exactly 16: changed
                // 16 gives false, while 17 or 0 give true. When the call returns false, nothing is
                // emitted and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier columnModifier = Paddings.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // getInserting() chooses between createNode(nodeFactory) and useNode(). Either way, the NodeUpdater.set
                    // calls that follow apply the measure policy, the locals, the hash and the
                    // materialized modifier in the same order.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    // The composer's composite key hash is reduced to an int with Long.hashCode and boxed for
                    // NodeUpdater.set.
                    Integer boxedHash = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    long titleColor = AppColors.primaryText();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    long titleSize = TextUnits.sp(20);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    Texts.text("Zaps", column.align(Modifier.Companion, alignment), titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597446, 0, 262056);
                    SpacerKt.Spacer(SizeModifiers.height(baseModifier, 16.0F), composer, 6);
                    // state.items is cast to List: an empty list shows the empty text, and
                    // anything else shows the list.
                    if (((List) list.items).isEmpty()) {
                        // Each branch opens a replace group under its own key and closes it, so
                        // the calls stay paired whichever branch runs; the outer endNode() follows
                        // both.
                        composer.startReplaceGroup(1351785268);
                        long mutedColor = AppColors.secondaryText();
                        long bodySize = TextUnits.sp(14);
                        Texts.text("No zaps yet", Paddings.symmetric(column.align(Modifier.Companion, alignment), 0.0F, 24.0F), mutedColor, bodySize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1352175806);
                        Modifier listModifier = SizeModifiers.heightIn(baseModifier, Float.NaN, 400.0F);
                        // Bitwise | makes all three checks run on every pass instead of stopping
                        // at the first true one.
                        boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(entries) | composer.changed(onSelect);
                        Object content = composer.rememberedValue();
                        // A new InteractionListContent is built and stored only when an
                        // input changed or rememberedValue() returned Composer.Companion.getEmpty(). Otherwise the stored
                        // object is reused, so the same instance carries across passes.
                        if (inputsChanged || content == composerEmptyMarker) {
                            content = new InteractionListContent(list, entries, onSelect, (byte) 1);
                            composer.updateRememberedValue(content);
                        }
                        // compose's LazyColumn; here only the modifier and the content are supplied,
                        // with 6 and 510 as the trailing ints; the height is capped at 400 with the
                        // minimum left unspecified (NaN, Dp.Unspecified).
                        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Identical to kind 0 except for the title, the empty text, the group keys and the byte 2
            // given to InteractionListContent.
            default : {
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier columnModifier = Paddings.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedHash = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    long titleColor = AppColors.primaryText();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    long titleSize = TextUnits.sp(20);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    Texts.text("Reactions", column.align(Modifier.Companion, alignment), titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597446, 0, 262056);
                    SpacerKt.Spacer(SizeModifiers.height(baseModifier, 16.0F), composer, 6);
                    if (((List) list.items).isEmpty()) {
                        composer.startReplaceGroup(568734573);
                        long mutedColor = AppColors.secondaryText();
                        long bodySize = TextUnits.sp(14);
                        Texts.text("No reactions yet", Paddings.symmetric(column.align(Modifier.Companion, alignment), 0.0F, 24.0F), mutedColor, bodySize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(569107162);
                        Modifier listModifier = SizeModifiers.heightIn(baseModifier, Float.NaN, 400.0F);
                        boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(entries) | composer.changed(onSelect);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == composerEmptyMarker) {
                            content = new InteractionListContent(list, entries, onSelect, (byte) 2);
                            composer.updateRememberedValue(content);
                        }
                        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
