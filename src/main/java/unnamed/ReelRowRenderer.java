/*
 * Renders one row of a reel grid. The row index picks a sublist from reels, and each reel is drawn
 * as an equally weighted cell inside a padded, spaced row. Empty weighted cells fill out the rest,
 * so a short final row keeps the same cell widths. Clicks go through an IndexAction built from
 * each item's index and onReelClick.
 */
package unnamed;

import com.jaldafen.data.model.Reel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReelRowRenderer implements Function4 {
    public final ArrayList reels;
    public final int columns;
    public final MutableState onReelClick;

    public ReelRowRenderer(ArrayList arrayList, int i, MutableState clickTarget) {
        this.reels = arrayList;
        this.columns = i;
        this.onReelClick = clickTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int dirty;
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // When bit 0 permits skipping and both checked slots report no change, the row is not
        // drawn and skipToGroupEnd is called instead.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // reels holds one list per row, so an index beyond its size throws from ArrayList.get.
            List list = (List) this.reels.get(intValue);
            composer.startReplaceGroup(-1220432369);
            Arrangement.HorizontalOrVertical borderStroke = Arrangements.spacedBy(4.0f);
            Modifier irregular = Paddings.symmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 2.0f);
            MeasurePolicy maybeUpdateAlignment = RowKt.rowMeasurePolicy(borderStroke, Alignment.Companion.getTop(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, irregular);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, maybeUpdateAlignment);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
            Integer num = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
            composer.startReplaceGroup(766086434);
            Iterator it = CollectionsKt.withIndex(list).iterator();
            while (it.hasNext()) {
                IndexedValue indexed = (IndexedValue) it.next();
                int intValue3 = indexed.getIndex();
                Reel reel = (Reel) indexed.getValue();
                // The click action is remembered and rebuilt only when the item's index changes,
                // so recomposition does not allocate a new one each time.
                boolean changed = composer.changed(intValue3);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new IndexAction(intValue3, this.onReelClick, (byte) 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                FloatUtils.ReelItem(reel, (Function0) rememberedValue, new LayoutWeightElement(1.0f, true), composer, Reel.$stable);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(766092311);
            // pad the last row with empty cells up to the column count
            int size = this.columns - list.size();
            // Example: with 3 columns and 1 reel, two spacer cells follow. A row with more reels
            // than columns gives a negative count and no padding.
            for (int i = 0; i < size; i++) {
                SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
