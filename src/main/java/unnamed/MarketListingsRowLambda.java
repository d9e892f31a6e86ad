/*
 * Emits one row of a listing grid. The row's listings are taken from the list at rowIndex and laid
 * out side by side as equal-weight boxes, each holding a ListingCard. Empty weighted boxes then
 * pad the row to count cells, so every row's cells have the same width. Each cell's click handler
 * is remembered for its listing and rebuilt only when that listing changes, and every card in the
 * row shows the profile read from profileState.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.MarketListing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class MarketListingsRowLambda implements Function4 {

    /**
     * Each element is one row's List of MarketListing, indexed by rowIndex; an index past the end
     * throws.
     */
    public final ArrayList listings;

    /**
     * Cells per row. A shorter row is padded up to it; a longer row makes emptySlots negative, so
     * no padding is added.
     */
    public final int count;

    public MarketListingsRowLambda(ArrayList listings, int count, MutableState profileState, MutableState listAction) {
        this.listings = listings;
        this.count = count;
        this.profileState = profileState;
        this.listAction = listAction;
    }

    public final MutableState profileState;
    public final MutableState listAction;
    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3) {
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        LazyItemScope itemScope = (LazyItemScope) p0;
        int rowIndex = ((Number) p1).intValue();
        final Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        int dirty = changed;
        // Bits masked by 6 describe itemScope and bits masked by 48 describe rowIndex; only when
        // the caller left a field unset is the value compared, giving 4 or 2 for the scope and 32
        // or 16 for the index, changed or not.
        if ((changed & 6) == 0) {
            int appliedChanges = dirty;
            int scopeBits = composer.changed(itemScope) ? 4 : 2;
            dirty = appliedChanges | scopeBits;
        }

        if ((changed & 48) == 0) {
            int previous = dirty;
            int indexBits = composer.changed(rowIndex) ? 32 : 16;
            dirty = previous | indexBits;
        }

        // R gets bit 0 and whether the bits masked by 147 differ from 146; a false result skips
        // the whole row through U.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            List rowListings = (List) this.listings.get(rowIndex);
            composer.startReplaceGroup(-585242430);
            Arrangement.Horizontal arrangement = Arrangements.spacedBy(12.0F);
            Modifier rowModifier = Paddings.symmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 6.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            Function0 nodeFactory;
            // Both branches take the same nodeFactory, which the cell loop below reuses when
            // inserting.
            if (composer.getInserting()) {
                nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.createNode(nodeFactory);
            } else {
                nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.useNode();
            }

            NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
            NodeUpdater.set(localsSetter, composer, locals);
            NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.set(modifierSetter, composer, materialized);
            composer.startReplaceGroup(-1825325842);
            Iterator listingIterator = rowListings.iterator();

            while (listingIterator.hasNext()) {
                MarketListing chosenListing = (MarketListing) listingIterator.next();
                Modifier weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int cellKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellModifier = ComposedModifierKt.materializeModifier(composer, weight);
                ConstantsHolder.FALLBACK.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(measurePolicySetter, composer, boxPolicy);
                NodeUpdater.set(localsSetter, composer, cellLocals);
                NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(cellKeyHash));
                NodeUpdater.set(modifierSetter, composer, cellModifier);
                // The profile is read once per cell from profileState, so every card in the row
                // shows the same value.
                FeedProfile profile = (FeedProfile) profileState.getValue();
                boolean listingChanged = composer.changedInstance(chosenListing);
                Object onClick = composer.rememberedValue();
                // The click handler is keyed only on the listing; listAction is captured when the
                // handler is created and never compared.
                if (listingChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ActionInvoker4(chosenListing, listAction, (byte) 26);
                    composer.updateRememberedValue(onClick);
                }

                NostrUiUtils.ListingCard(chosenListing, profile, (Function0) onClick, composer, MarketListing.$stable);
                composer.endNode();
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(-1825316272);
            // With count 3 and 2 listings this gives one empty box; 3 or more listings give none.
            int emptySlots = count - rowListings.size();

            // Pad the row with empty weighted boxes so every row has the same number of cells.
            for (int slot = 0; slot < emptySlots; ++slot) {
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            }

            // The padding group, the row's node and the row's group close in turn.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
