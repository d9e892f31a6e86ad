/*
 * Renders feed dashboard tiles as Compose content, and switchId picks the layout each time invoke
 * runs with a Composer and an Integer. With switchId 0 the grid is emitted directly: a column of
 * rows, 3 tiles per row or 6 when isCompact is set. Each tile shows a mode icon, its count, label
 * and preview, and tiles that have a mode get a click handler built from onModeClick. Any other
 * switchId hands the same list, flag and callback to ReactionRowKt.renderRows or
 * TileRowSection.render. All inputs come from the four final fields set at construction, and
 * nothing is changed afterwards.
 */
package unnamed;

import com.jaldafen.data.model.FeedDashboardSnapshot;
import com.jaldafen.data.model.FeedMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Instances are immutable and may be invoked again on every recomposition, so invoke derives
 * everything from the fields and the composer it is given.
 */
public final class FeedTileGrid implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the grid here, 1 delegates to
     * ReactionRowKt.renderRows, and every other value delegates to TileRowSection.render.
     */
    public final byte switchId;
    public final boolean isCompact;
    /**
     * In branch 0 each element is cast to FeedDashboardSnapshot.Tile as its row is drawn, so any
     * other element type fails with a ClassCastException at that point.
     */
    public final List tileRows;
    /**
     * Wrapped together with a tile's FeedMode into ModeClickCallback; tiles whose mode is null get
     * no click handler at all.
     */
    public final Function1 onModeClick;

    /**
     * Lets the caller choose the branch explicitly; fields are assigned without checks, so a null
     * list only fails later when invoke reads it.
     */
    public FeedTileGrid(List list, boolean z, Function1 function1, int i, byte switchId) {
        this.switchId = switchId;
        this.tileRows = list;
        this.isCompact = z;
        this.onModeClick = function1;
    }

    /**
     * Shorthand for branch 0, the grid drawn directly.
     */
    public FeedTileGrid(Function1 function1, List list, boolean z) {
        this.switchId = (byte) 0;
        this.isCompact = z;
        this.tileRows = list;
        this.onModeClick = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.switchId;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onModeClick;
        boolean bl = this.isCompact;
        List list = this.tileRows;
        switch (b) {
            case 0: {
                CompositionLocal2 compositionLocal2 = MediaUploader.VARIANT_15;
                CompositionLocal2 compositionLocal22 = MediaUploader.VARIANT_18;
                CompositionLocal2 compositionLocal23 = MediaUploader.VARIANT_16;
                CompositionLocal2 compositionLocal24 = MediaUploader.SET_MEASURE_POLICY;
                Composer composer2 = (Composer) object;
                int n3 = (Integer) object2;
                IntrinsicMaxMeasurePolicy intrinsicMaxMeasurePolicy = MediaUploader.VERTICAL_BIAS_TOP;
                // When shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd and the previously emitted grid stays in place.
                if (composer2.shouldExecute(n3 & 1, (n3 & 3) != 2)) {
                    // Number of tiles per row.
                    int columns;
                    // Example: 8 tiles give rows of 3, 3 and 2 normally, or 6 and 2 when isCompact
                    // is true; columns is never zero, so chunked always gets a positive size.
                    if (bl) {
                        columns = 6;
                    } else {
                        columns = 3;
                    }
                    // The outer column stacks its rows with a spacing of 10 and the top-aligned
                    // intrinsic measure policy; each row builds its own spacing object of the same
                    // value below.
                    ColumnMeasurePolicy columnMeasurePolicy = SharedValueCache.remember(
                            new BorderStroke(10.0f, true, new CoroutineErrors((byte) 16)), intrinsicMaxMeasurePolicy,
                            composer2, 6);
                    int keyHash = Long.hashCode(composer2.compositeKeyHash);
                    CompositionContext compositionContext = composer2.getCompositionContext();
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier4 columnModifier = VaultScreenUtilsKt.rememberModifier(composer2, emptyModifier);
                    // Every layout node here follows the same order: start a reusable node, create
                    // it when inserting or reuse it otherwise, then set measure policy,
                    // composition context, key hash and modifier. The matching endGroup(true)
                    // closes it, and skipping a setter leaves the node without that value.
                    composer2.startReusableNode();
                    boolean inserting = composer2.inserting;
                    Arrangement2 nodeFactory = Dimens.NODE_FACTORY;
                    if (inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    BatchWorker.updateIfChanged(compositionLocal24, composer2, columnMeasurePolicy);
                    BatchWorker.updateIfChanged(compositionLocal23, composer2, compositionContext);
                    // The key hash goes through applyCompositeKey with the key-hash local rather
                    // than a direct updateIfChanged call.
                    ArrayListUtils.applyCompositeKey(keyHash, composer2, compositionLocal22, composer2);
                    BatchWorker.updateIfChanged(compositionLocal2, composer2, columnModifier);
                    // This replace group wraps all rows and is closed by the endGroup(false) just
                    // before the column's closing endGroup(true).
                    composer2.startReplaceGroup(679818995);
                    // Every row except possibly the last holds exactly columns tiles; an empty
                    // list gives no rows and an empty column.
                    ArrayList rows = CollectionsKt.chunked(list, columns);
                    int rowCount = rows.size();
                    int n7 = 0;
                    while (n7 < rowCount) {
                        Object item = rows.get(n7);
                        n7++;
                        List row = (List) item;
                        // Each row spaces its tiles by 10 and is given a fill-max-size modifier.
                        BorderStroke rowSpacing = new BorderStroke(10.0f, true, new CoroutineErrors((byte) 16));
                        Modifier4 rowModifier = StringUtils.fillMaxSize(emptyModifier);
                        RowMeasurePolicy rowPolicy = LayoutDefaults.rememberAlignment(rowSpacing,
                                MediaUploader.BIAS_START, composer2, 6);
                        int rowKeyHash = Long.hashCode(composer2.compositeKeyHash);
                        CompositionContext rowContext = composer2.getCompositionContext();
                        Modifier4 rowMaterialized = VaultScreenUtilsKt.rememberModifier(composer2, rowModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        BatchWorker.updateIfChanged(compositionLocal24, composer2, rowPolicy);
                        BatchWorker.updateIfChanged(compositionLocal23, composer2, rowContext);
                        ArrayListUtils.applyCompositeKey(rowKeyHash, composer2, compositionLocal22, composer2);
                        // The row's modifier and the set-modifier local are passed to tileIterator
                        // instead of being applied here, together with a group key and the row's
                        // tiles it iterates over.
                        Iterator iterator = StringUtils2.tileIterator(composer2, rowMaterialized, compositionLocal2,
                                -576178506, row);
                        while (iterator.hasNext()) {
                            FeedDashboardSnapshot.Tile tile = (FeedDashboardSnapshot.Tile) iterator.next();
                            FeedMode feedMode = tile.getMode();
                            // Each tile is sized through fraction and heightIn with a bound of 84,
                            // clipped to corners of radius 10 and painted with the surface color
                            // before the click and padding modifiers are chained on.
                            Modifier4 tileBackground = BackgroundModifiers.background(
                                    ListItems.clip(SizeModifiers.heightIn(
                                            SizeModifiers.fraction(new SpacerSize(1.0f, true), 1.0f), 84.0f, 0.0f, 2),
                                            Density2.cornerRadius(10.0f)),
                                    ColorPalette2.surfaceColor(), ChatUi.roundedShape);
                            EmptyValue empty = ComposerEmpty.VALUE;
                            Modifier4 clickModifier;
                            // Only tiles with a mode are clickable; the callback is remembered and
                            // rebuilt when onModeClick changes instance, when the mode's ordinal
                            // changes, or when the slot still holds the empty value.
                            if (feedMode != null) {
                                composer2.startReplaceGroup(-889993560);
                                boolean invalid = composer2.changedInstance(function1)
                                        | composer2.changed(feedMode.ordinal());
                                Object value = composer2.rememberedValue();
                                if (invalid || value == empty) {
                                    value = new ModeClickCallback(function1, feedMode, (byte) 0);
                                    composer2.updateRememberedValue(value);
                                }
                                clickModifier = ListClearer.clickable(emptyModifier, false, null, null,
                                        (Function0) value, 15);
                                composer2.endGroup(false);
                            } else {
                                // An empty group with its own key keeps a tile without a mode from
                                // reusing the remembered slot of the clickable branch.
                                composer2.startReplaceGroup(-889992492);
                                composer2.endGroup(false);
                                clickModifier = emptyModifier;
                            }
                            // Padding of 10 is chained after background and click, so the padded
                            // area stays inside the colored, clickable surface.
                            Modifier4 padded = PaddingFactory.padding(tileBackground.then(clickModifier), 10.0f);
                            // The Function1 given to clickableSurface captures the tile, so it is
                            // rebuilt whenever composer.changed reports the tile as different.
                            boolean tileChanged = composer2.changed(tile);
                            Object semantics = composer2.rememberedValue();
                            if (tileChanged || semantics == empty) {
                                semantics = new DispatchLambda4(tile, (byte) 18);
                                composer2.updateRememberedValue(semantics);
                            }
                            Modifier4 tileModifier = PaddingModifiers.clickableSurface(padded, true,
                                    (Function1) semantics);
                            // Inside a tile, children stack with a spacing of 4: a header row,
                            // then the label, then the preview.
                            ColumnMeasurePolicy tilePolicy = SharedValueCache.remember(
                                    new BorderStroke(4.0f, true, new CoroutineErrors((byte) 16)),
                                    intrinsicMaxMeasurePolicy, composer2, 6);
                            int tileKeyHash = Long.hashCode(composer2.compositeKeyHash);
                            CompositionContext tileContext = composer2.getCompositionContext();
                            Modifier4 tileMaterialized = VaultScreenUtilsKt.rememberModifier(composer2, tileModifier);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            BatchWorker.updateIfChanged(compositionLocal24, composer2, tilePolicy);
                            BatchWorker.updateIfChanged(compositionLocal23, composer2, tileContext);
                            ArrayListUtils.applyCompositeKey(tileKeyHash, composer2, compositionLocal22, composer2);
                            BatchWorker.updateIfChanged(compositionLocal2, composer2, tileMaterialized);
                            VerticalBias centerBias = MediaUploader.BIAS_CENTER;
                            // Header row: icon, a spacer and the count, aligned by the center
                            // vertical bias.
                            RowMeasurePolicy headerPolicy = LayoutDefaults.rememberAlignment(Alignments.TOP_START,
                                    centerBias, composer2, 48);
                            int headerKeyHash = Long.hashCode(composer2.compositeKeyHash);
                            CompositionContext headerContext = composer2.getCompositionContext();
                            Modifier4 headerMaterialized = VaultScreenUtilsKt.rememberModifier(composer2, emptyModifier);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            BatchWorker.updateIfChanged(compositionLocal24, composer2, headerPolicy);
                            BatchWorker.updateIfChanged(compositionLocal23, composer2, headerContext);
                            ArrayListUtils.applyCompositeKey(headerKeyHash, composer2, compositionLocal22, composer2);
                            BatchWorker.updateIfChanged(compositionLocal2, composer2, headerMaterialized);
                            ImageVector icon;
                            // Tiles without a mode, or whose mode gets no icon from toIcon, show
                            // FALLBACK_ICON.
                            if (feedMode == null || (icon = EffectUtils.toIcon(feedMode)) == null) {
                                icon = Icons.FALLBACK_ICON;
                            }
                            // The tint is read from the surfaceStyle local on each composition
                            // rather than stored.
                            long tint = ((AnimationClock) composer2.consume(ThemeStyles.surfaceStyle)).color;
                            IconPainting.drawVectorIcon(icon, null, SizeModifiers.size(emptyModifier, 14.0f), tint,
                                    composer2, 432, 0);
                            GlanceAppWidgetSupport.PlainBox(composer2, new SpacerSize(1.0f, true));
                            // The count is drawn as plain decimal text, so a count of 42 shows as
                            // "42", centered in titleMedium.
                            String text = String.valueOf(tile.getCount());
                            StaticLocal typographyLocal = TypographyLocals.LocalTypography;
                            TextStyle2 titleMedium = ((Typography) composer2.consume(typographyLocal)).titleMedium;
                            TextAlignment emphasis = TextAlignment.CENTER;
                            EmojiComposables.EmojiText(text, null, ColorPalette2.onSurface(), 0L, null, emphasis, null,
                                    0L, null, null, 0L, 0, false, 0, 0, titleMedium, composer2, 1572864, 0, 131002);
                            // Closes the header row; the label and preview after it belong to the
                            // tile column, not the row.
                            composer2.endGroup(true);
                            String label = tile.getLabel();
                            TextStyle2 labelMedium = ((Typography) composer2.consume(typographyLocal)).labelMedium;
                            EmojiComposables.EmojiText(label, null, ColorPalette2.onSurface(), 0L, null, emphasis, null,
                                    0L, null, null, 0L, 2, false, 1, 0, labelMedium, composer2, 1572864, 24960, 110522);
                            String preview = tile.getPreview();
                            // A missing preview becomes an empty text instead of skipping the
                            // call, so every tile emits the same three texts.
                            if (preview == null) {
                                preview = "";
                            }
                            TextStyle2 labelSmall = ((Typography) composer2.consume(typographyLocal)).labelSmall;
                            EmojiComposables.EmojiText(preview, null, ColorPalette2.onSurfaceVariant(), 0L, null, null,
                                    null, 0L, null, null, 0L, 2, false, 2, 0, labelSmall, composer2, 0, 24960, 110586);
                            // Closes the tile column opened by the tile's startReusableNode.
                            composer2.endGroup(true);
                        }
                        composer2.endGroup(false);
                        composer2.startReplaceGroup(-576118856);
                        // Fill a short last row with spacers so its tiles keep the same width.
                        int remaining = columns - row.size();
                        // remaining is 0 for full rows; with 8 tiles the last row gets one spacer
                        // at 3 columns, or four spacers at 6 columns.
                        for (int i = 0; i < remaining; i++) {
                            GlanceAppWidgetSupport.PlainBox(composer2, new SpacerSize(1.0f, true));
                        }
                        composer2.endGroup(false);
                        // Closes the row node.
                        composer2.endGroup(true);
                    }
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                // Passes list, flag and callback on unchanged, with interleaveBits(1) as the last
                // argument; no layout is done here.
                ReactionRowKt.renderRows(list, bl, function1, composer, ComposeSupport.interleaveBits(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                // Reached for every switchId other than 0 and 1.
                TileRowSection.render(list, bl, function1, composer, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
    }
}
