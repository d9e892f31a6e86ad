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
                NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
                NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
                NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                HorizontalAlignment start = UiDefaults.START;
                // When the changed mask shows nothing changed and skipping is allowed, the whole
                // column is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The outer column stacks items with 12 spacing, aligned to the start.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedBy(12.0F, true, new AlignLambda((byte) 16)), start, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = Modifier.INSTANCE;
                    Modifier4 columnModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
                    // A new layout node is created on first insertion; on recomposition the
                    // existing node is reused.
                    if (inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocalMap, composer, localMap);
                    ComposeCompositionHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
                    // Applies the column modifier and begins the per-item loop, returning the
                    // iterator over items.
                    Iterator iterator = StringFormatter.beginForEach(composer, columnModifier, setModifier, 2129475766, items);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Ranks are 1-based: index 0 shows "1", index 1 shows "2".
                        int rank = index + 1;
                        // Guards against the counter wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        FeedDashboardSnapshot.PopularNote popular = (FeedDashboardSnapshot.PopularNote) item;
                        Modifier4 rowWidth = Sizing.fillMaxWidth(modifier, 1.0F);
                        // The click handler is rebuilt only when onOpen or this item changes, so
                        // each row keeps its own NoteClickLambda, tagged 7.
                        boolean changedInputs = composer.changed(onOpen) | composer.changedInstance(popular);
                        Object remembered = composer.rememberedValue();
                        if (changedInputs || remembered == ComposerDefaults.EMPTY) {
                            remembered = new NoteClickLambda(onOpen, popular, (byte) 7);
                            composer.updateRememberedValue(remembered);
                        }
                        // The whole row is clickable, forwarding the tap to onOpen for this item.
                        Modifier4 rowModifier = Clickables.clickable(rowWidth, false, null, null, (Function0) remembered, 15);
                        VerticalAlignment top = UiDefaults.TOP;
                        HorizontalArrangement arrangement = Arrangements.START;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, top, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier4 materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocalMap, composer, rowLocalMap);
                        ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, materializedRow);
                        String rankText = String.valueOf(rank);
                        CompositionLocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle rankStyle = ((Typography) composer.consume(typography)).titleMedium;
                        long rankColor = Palette.primaryText();
                        // The rank number is given an 18 width bound through widthIn so ranks line
                        // up down the list.
                        Texts.text(rankText, Sizing.widthIn(modifier, 18.0F, 0.0F, 2), rankColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, rankStyle, composer, 48, 0, 131064);
                        // The text column takes the remaining row width by weight 1.0.
                        LayoutWeightModifier textColumnModifier = ComposeCompositionHelper.paddedWeight(modifier, 10.0F, composer, 1.0F, true);
                        ColumnMeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedBy(3.0F, true, new AlignLambda((byte) 16)), start, composer, 6);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textLocalMap = composer.currentCompositionLocalMap();
                        Modifier4 materializedText = ModifierMaterializer.materialize(composer, textColumnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, textPolicy);
                        Updater.set(setLocalMap, composer, textLocalMap);
                        ComposeCompositionHelper.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, materializedText);
                        FeedNote feedNote = popular.getNote();
                        // A null note shows a loading placeholder instead. Each branch sits in its
                        // own replace group so switching between them keeps the slot table
                        // consistent.
                        if (feedNote != null) {
                            composer.startReplaceGroup(53683975);
                            // The author label is resolved from the profiles map by the note's
                            // pubkey.
                            String author = FeedDashboardUi.displayName(feedNote.getPubkey(), profiles);
                            TextStyle authorStyle = ((Typography) composer.consume(typography)).labelMedium;
                            FontWeight weight = FontWeight.EMPHASIS;
                            Texts.text(author, null, Palette.primaryText(), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, authorStyle, composer,
                                    1572864, 24576, 114618);
                            String content = feedNote.getContent();
                            // Blank or whitespace-only content is shown as "Post".
                            if (Strings.isBlank(content)) {
                                content = "Post";
                            }
                            TextStyle contentStyle = ((Typography) composer.consume(typography)).bodyMedium;
                            Texts.text(content, null, Palette.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                                    contentStyle, composer, 0, 24960, 110586);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(54157779);
                            TextStyle loadingStyle = ((Typography) composer.consume(typography)).bodyMedium;
                            Texts.text("Loading post\u2026", null, Palette.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, loadingStyle, composer, 6, 0, 131066);
                            composer.end(false);
                        }
                        // The caption row is centred vertically: a 12-size people icon, a 4-width
                        // gap, then the follows text.
                        RowMeasurePolicy followsPolicy = RowPolicies.rowMeasurePolicy(arrangement, UiDefaults.CENTER_VERTICALLY, composer, 48);
                        int followsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap followsLocalMap = composer.currentCompositionLocalMap();
                        Modifier4 materializedFollows = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, followsPolicy);
                        Updater.set(setLocalMap, composer, followsLocalMap);
                        ComposeCompositionHelper.setKeyHash(followsKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, materializedFollows);
                        ImageVector icon = AppIcons.PEOPLE;
                        long iconTint = Palette.primaryText();
                        IconViews.icon(icon, null, Sizing.size(modifier, 12.0F), iconTint, composer, 432, 0);
                        Spacers.spacer(composer, Sizing.width(modifier, 4.0F));
                        // Builds the caption from popular.getPeople() and the suffix " of your
                        // follows".
                        String follows = StringConcat.prefixNumber(popular.getPeople(), " of your follows");
                        TextStyle followsStyle = ((Typography) composer.consume(typography)).labelSmall;
                        Texts.text(follows, null, Palette.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, followsStyle, composer,
                                0, 0, 131066);
                        // Closes the three nodes opened for this item: the caption row, the text
                        // column and the item row.
                        ComposerEnds.endNodes(composer, true, true, true);
                        index = rank;
                    }
                    // end(false) closes the loop group and end(true) closes the outer column node.
                    composer.end(false);
                    composer.end(true);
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
