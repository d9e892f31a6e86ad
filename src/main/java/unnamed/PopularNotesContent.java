/*
 * Composable lambda that shows a ranked list of popular notes, with two behaviours chosen by mode.
 * Mode 0 builds the list itself: a column spaced by 12, with one clickable row per PopularNote.
 * Each row shows the rank number, the author name and content (or a loading text), and a
 * people-icon caption with the follows count. Mode 1 delegates the whole list to
 * FeedDashboardUi.popularNotes with the same list, profiles map and open callback. Layout nodes
 * are emitted and closed by hand, so each start must be matched by its end in nesting order.
 */
package unnamed;

import com.jaldafen.data.model.FeedDashboardSnapshot;
import com.jaldafen.data.model.FeedNote;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PopularNotesContent implements Function2 {

    /**
     * Selects the invoke branch: the three-argument constructor sets 0 and the four-argument one
     * sets 1. Any non-zero value takes the delegating branch.
     */
    public final byte mode;
    public final List popularNotes;

    public final Map profiles;

    public final Function1 onOpen;

    public PopularNotesContent(List popularNotes, Function1 onOpen, Map profiles) {
        this.mode = 0;
        this.popularNotes = popularNotes;
        this.onOpen = onOpen;
        this.profiles = profiles;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 onOpen = this.onOpen;
        Map profiles = this.profiles;
        List items = this.popularNotes;
        switch (mode) {
            case 0: {
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Alignment.Horizontal start = Alignment.Companion.getStart();
                // When the changed mask shows nothing changed and skipping is allowed, the whole
                // column is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The outer column stacks items with 12 spacing, aligned to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), start, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created on first insertion; on recomposition the
                    // existing node is reused.
                    if (inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    ComposeCompositionHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
                    // Applies the column modifier and begins the per-item loop, returning the
                    // iterator over items.
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    composer.startReplaceGroup(2129475766);
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Ranks are 1-based: index 0 shows "1", index 1 shows "2".
                        int rank = index + 1;
                        // Guards against the counter wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FeedDashboardSnapshot.PopularNote popular = (FeedDashboardSnapshot.PopularNote) item;
                        Modifier rowWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The click handler is rebuilt only when onOpen or this item changes, so
                        // each row keeps its own NoteClickLambda, tagged 7.
                        boolean changedInputs = composer.changed(onOpen) | composer.changedInstance(popular);
                        Object remembered = composer.rememberedValue();
                        if (changedInputs || remembered == Composer.Companion.getEmpty()) {
                            remembered = new NoteClickLambda(onOpen, popular, (byte) 7);
                            composer.updateRememberedValue(remembered);
                        }
                        // The whole row is clickable, forwarding the tap to onOpen for this item.
                        Modifier rowModifier = Clickables.clickable(rowWidth, true, null, null, (Function0) remembered);
                        Alignment.Vertical top = Alignment.Companion.getTop();
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, top, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                        ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materializedRow);
                        String rankText = String.valueOf(rank);
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle rankStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                        long rankColor = AppColors.primaryText();
                        // The rank number is given an 18 width bound through widthIn so ranks line
                        // up down the list.
                        Texts.text(rankText, SizeModifiers.widthIn(modifier, 18.0F, Float.NaN), rankColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, rankStyle, composer, 48, 0, 131064);
                        // The text column takes the remaining row width by weight 1.0.
                        Modifier textColumnModifier = ComposeCompositionHelper.d(modifier, 10.0F, composer, 1.0F, true);
                        MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(3.0F), start, composer, 6);
                        int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedText = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
                        NodeUpdater.set(setLocalMap, composer, textLocalMap);
                        ComposeCompositionHelper.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materializedText);
                        FeedNote feedNote = popular.getNote();
                        // A null note shows a loading placeholder instead. Each branch sits in its
                        // own replace group so switching between them keeps the slot table
                        // consistent.
                        if (feedNote != null) {
                            composer.startReplaceGroup(53683975);
                            // The author label is resolved from the profiles map by the note's
                            // pubkey.
                            String author = FeedDashboardUi.displayName(feedNote.getPubkey(), profiles);
                            TextStyle authorStyle = ((Typography) composer.consume(typography)).getLabelMedium();
                            FontWeight weight = FontWeight.Companion.getSemiBold();
                            Texts.text(author, null, AppColors.primaryText(), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, authorStyle, composer,
                                    1572864, 24576, 114618);
                            String content = feedNote.getContent();
                            // Blank or whitespace-only content is shown as "Post".
                            if (StringsKt.isBlank(content)) {
                                content = "Post";
                            }
                            TextStyle contentStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                            Texts.text(content, null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                                    contentStyle, composer, 0, 24960, 110586);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(54157779);
                            TextStyle loadingStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                            Texts.text("Loading post\u2026", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, loadingStyle, composer, 6, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // The caption row is centred vertically: a 12-size people icon, a 4-width
                        // gap, then the follows text.
                        MeasurePolicy followsPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                        int followsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap followsLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedFollows = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, followsPolicy);
                        NodeUpdater.set(setLocalMap, composer, followsLocalMap);
                        ComposeCompositionHelper.setKeyHash(followsKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materializedFollows);
                        ImageVector icon = PeopleKt.getPeople(Icons.Filled.INSTANCE);
                        long iconTint = AppColors.primaryText();
                        IconViews.icon(icon, null, SizeModifiers.size(modifier, 12.0F), iconTint, composer, 432, 0);
                        SpacerKt.Spacer(SizeModifiers.width(modifier, 4.0F), composer, 0);
                        // Builds the caption from popular.getPeople() and the suffix " of your
                        // follows".
                        String follows = popular.getPeople() + " of your follows";
                        TextStyle followsStyle = ((Typography) composer.consume(typography)).getLabelSmall();
                        Texts.text(follows, null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, followsStyle, composer,
                                0, 0, 131066);
                        // Closes the three nodes opened for this item: the caption row, the text
                        // column and the item row.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        index = rank;
                    }
                    // end(false) closes the loop group and end(true) closes the outer column node.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // The delegating path passes a fixed mask from interleaveBits(1) rather than the
                // incoming value.
                FeedDashboardUi.popularNotes(items, profiles, onOpen, composer, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
    }

    /**
     * Sets mode 1 for the delegating path; the int parameter is not stored.
     */
    public PopularNotesContent(List popularNotes, Map profiles, Function1 onOpen, int i) {
        this.mode = 1;
        this.popularNotes = popularNotes;
        this.profiles = profiles;
        this.onOpen = onOpen;
    }
}
