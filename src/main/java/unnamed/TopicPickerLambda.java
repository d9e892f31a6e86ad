/*
 * Supplies two composable bodies, chosen by the variant byte given at construction. Variant 0
 * renders a drafts heading that depends on whether selection mode is on and how many items are
 * selected. Any other variant renders a topic picker with a title, a subtitle, a grid of the
 * EXCLUDED topics plus any extra selected ones, and a continue button labelled with the count.
 * Both branches read the same selection list and state, and both return the shared unit value
 * Unit.INSTANCE. When composer.R rejects the flag bits in the second argument, U is called and nothing is
 * emitted.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class TopicPickerLambda implements Function2 {
    /**
     * Picks which body i renders: 0 is the drafts heading, and every other value is the topic
     * picker.
     */
    public final byte variant;
    public final SnapshotStateList selection;
    public final MutableState state;

    public TopicPickerLambda(SnapshotStateList selection, MutableState state, byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                {
                    FillYourFeedMeter ignored = FillYourFeedMeter.INSTANCE;
                    break;
                }
            default:
                break;
        }
        this.selection = selection;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // The second argument carries flag bits. Rendering proceeds only when R
                    // accepts bit 0 together with whether the low two bits differ from 2;
                    // otherwise U is called.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String countLabel;
                        if ((Boolean) this.state.getValue()) {
                            SnapshotStateList list = this.selection;
                            // Example: with three selected items the label comes from sr7.k(3, "
                            // selected"). An empty selection shows a prompt instead of a count.
                            countLabel = list.isEmpty() ? "Select drafts" : list.size() + " selected";
                        } else {
                            // Outside selection mode the selection size is ignored and a fixed
                            // heading is shown.
                            countLabel = "Drafts";
                        }
                        Texts.text(countLabel, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    FillYourFeedMeter ignored = FillYourFeedMeter.INSTANCE;
                    Composer composer2 = (Composer) first;
                    int intValue2 = (Integer) second;
                    if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                        TopicPickerComposables.Title("What are you into?", 0L, false, composer2, 6, 6);
                        TopicPickerComposables.Subtitle("Pick a few topics. You'll see posts about them from everyone, so you can find people to follow.", composer2, 6);
                        Modifier empty = Modifier.Companion;
                        // The column is at most 300 high (no lower bound: the library's
                        // unspecified default) and scrolls vertically.
                        Modifier scrolled = ScrollKt.verticalScroll(SizeModifiers.heightIn(empty, Float.NaN, 300.0F), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer2, 0);
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer2, scrolled);
                        ComposeUiNode.Companion.getClass();
                        // Opens a layout node. When composer.getInserting() is set, a node is created with
                        // ComposeUiNode.Companion.getConstructor(); otherwise o0 is called. The updateIfChanged calls
                        // that follow must run before any child is emitted.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, compositionLocals);
                        Integer key = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, key);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, rememberModifier);
                        List list2 = TopicCatalog.EXCLUDED;
                        // Selected topics that are not in the catalog list are appended after it
                        ArrayList extraTopics = new ArrayList<>();
                        SnapshotStateList selected = this.selection;
                        ListIterator iterator = selected.listIterator();
                        while (true) {
                            ListIterator it = iterator;
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            String topic = (String) next;
                            // Each selected topic absent from EXCLUDED is kept in selection order.
                            // No duplicate removal happens here.
                            if (!TopicCatalog.EXCLUDED.contains(topic)) {
                                extraTopics.add(next);
                            }
                        }
                        List plus = CollectionsKt.plus((java.util.Collection) list2, (Iterable) extraTopics);
                        Object rememberedValue = composer2.rememberedValue();
                        Object composerEmptyMarker = Composer.Companion.getEmpty();
                        // The toggle callback is created once and stored with l0. Later passes
                        // read it back through O instead of allocating a new BooleanSetter.
                        if (rememberedValue == composerEmptyMarker) {
                            rememberedValue = new BooleanSetter(this.state, (byte) 0);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        TopicPickerComposables.TopicGrid(plus, selected, (Function0) rememberedValue, composer2, 432, 0);
                        // Closes the node opened at f0. The grid is emitted between the two calls,
                        // so they must stay paired.
                        composer2.endNode();
                        int size = selected.size();
                        // Example: two selected topics give a label formatted from 2 with the
                        // "Show posts (" prefix and ")" suffix. Zero shows a prompt, and the
                        // enabled check below disables the button.
                        String str = size == 0 ? "Pick at least one" : "Show posts (" + size + ")";
                        // Weight 1, filling its share (what RowScope/ColumnScope.weight(1f) adds).
                        Modifier weight = empty.then(new LayoutWeightElement(1.0F, true));
                        boolean enabled = !selected.isEmpty();
                        Object rememberedValue2 = composer2.rememberedValue();
                        // Uses the same remembered-slot pattern. The DispatchingTask captures the
                        // selection object held in the final field, not a copy of its contents.
                        if (rememberedValue2 == composerEmptyMarker) {
                            rememberedValue2 = new DispatchingTask(selected);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        TopicPickerComposables.ContinueButton(str, weight, enabled, 0L, 0L, (Function0) rememberedValue2, composer2, 196656, 24);
                        return unit;
                    }
                    composer2.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
