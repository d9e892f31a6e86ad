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

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DashboardKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
                Function2 compositionLocal2 = ComposeUiNode.Companion.getSetModifier();
                Function2 compositionLocal22 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 compositionLocal23 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 compositionLocal24 = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer2 = (Composer) object;
                int n3 = (Integer) object2;
                Alignment.Horizontal intrinsicMaxMeasurePolicy = Alignment.Companion.getStart();
                // When shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd and the previously emitted grid stays in place.
                if (composer2.shouldExecute((n3 & 3) != 2, n3 & 1)) {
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
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                            Arrangements.spacedBy(10.0f), intrinsicMaxMeasurePolicy,
                            composer2, 6);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
                    // Every layout node here follows the same order: start a reusable node, create
                    // it when inserting or reuse it otherwise, then set measure policy,
                    // composition context, key hash and modifier. The matching endGroup(true)
                    // closes it, and skipping a setter leaves the node without that value.
                    composer2.startReusableNode();
                    boolean inserting = composer2.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(compositionLocal24, composer2, columnMeasurePolicy);
                    NodeUpdater.set(compositionLocal23, composer2, compositionContext);
                    // The key hash goes through applyCompositeKey with the key-hash local rather
                    // than a direct updateIfChanged call.
                    ComposeCompositionHelper.setKeyHash(keyHash, composer2, compositionLocal22, composer2);
                    NodeUpdater.set(compositionLocal2, composer2, columnModifier);
                    // This replace group wraps all rows and is closed by the endGroup(false) just
                    // before the column's closing endGroup(true).
                    composer2.startReplaceGroup(679818995);
                    // Every row except possibly the last holds exactly columns tiles; an empty
                    // list gives no rows and an empty column.
                    List rows = CollectionsKt.chunked(list, columns);
                    int rowCount = rows.size();
                    int n7 = 0;
                    while (n7 < rowCount) {
                        Object item = rows.get(n7);
                        n7++;
                        List row = (List) item;
                        // Each row spaces its tiles by 10 and is given a fill-max-size modifier.
                        Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(10.0f);
                        Modifier rowModifier = SizeKt.fillMaxSize(emptyModifier, 1.0f);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing,
                                Alignment.Companion.getTop(), composer2, 6);
                        int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap rowContext = composer2.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(compositionLocal24, composer2, rowPolicy);
                        NodeUpdater.set(compositionLocal23, composer2, rowContext);
                        ComposeCompositionHelper.setKeyHash(rowKeyHash, composer2, compositionLocal22, composer2);
                        // The row's modifier and the set-modifier local are passed to tileIterator
                        // instead of being applied here, together with a group key and the row's
                        // tiles it iterates over.
                        NodeUpdater.set(compositionLocal2, composer2, rowMaterialized);
                        composer2.startReplaceGroup(-576178506);
                        Iterator iterator = row.iterator();
                        while (iterator.hasNext()) {
                            FeedDashboardSnapshot.Tile tile = (FeedDashboardSnapshot.Tile) iterator.next();
                            FeedMode feedMode = tile.getMode();
                            // Each tile is sized through fraction and heightIn with a bound of 84,
                            // clipped to corners of radius 10 and painted with the surface color
                            // before the click and padding modifiers are chained on.
                            Modifier tileBackground = Backgrounds.background(
                                    ClipKt.clip(SizeModifiers.heightIn(
                                            SizeKt.fillMaxHeight(new LayoutWeightElement(1.0f, true), 1.0f), 84.0f, Float.NaN),
                                            Shapes.rounded(10.0f)),
                                    AppColors.cardBackground(), Shapes.rounded(10.0f));
                            Object empty = Composer.Companion.getEmpty();
                            Modifier clickModifier;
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
                                clickModifier = Clickables.clickable(emptyModifier, true, null, null,
                                        (Function0) value);
                                composer2.endReplaceGroup();
                            } else {
                                // An empty group with its own key keeps a tile without a mode from
                                // reusing the remembered slot of the clickable branch.
                                composer2.startReplaceGroup(-889992492);
                                composer2.endReplaceGroup();
                                clickModifier = emptyModifier;
                            }
                            // Padding of 10 is chained after background and click, so the padded
                            // area stays inside the colored, clickable surface.
                            Modifier padded = Paddings.padding(tileBackground.then(clickModifier), 10.0f);
                            // The Function1 given to clickableSurface captures the tile, so it is
                            // rebuilt whenever composer.changed reports the tile as different.
                            boolean tileChanged = composer2.changed(tile);
                            Object semantics = composer2.rememberedValue();
                            if (tileChanged || semantics == empty) {
                                semantics = new DispatchLambda4(tile, (byte) 18);
                                composer2.updateRememberedValue(semantics);
                            }
                            Modifier tileModifier = SemanticsModifierKt.semantics(padded, true,
                                    (Function1) semantics);
                            // Inside a tile, children stack with a spacing of 4: a header row,
                            // then the label, then the preview.
                            MeasurePolicy tilePolicy = ColumnKt.columnMeasurePolicy(
                                    Arrangements.spacedBy(4.0f),
                                    intrinsicMaxMeasurePolicy, composer2, 6);
                            int tileKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                            CompositionLocalMap tileContext = composer2.getCurrentCompositionLocalMap();
                            Modifier tileMaterialized = ComposedModifierKt.materializeModifier(composer2, tileModifier);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            NodeUpdater.set(compositionLocal24, composer2, tilePolicy);
                            NodeUpdater.set(compositionLocal23, composer2, tileContext);
                            ComposeCompositionHelper.setKeyHash(tileKeyHash, composer2, compositionLocal22, composer2);
                            NodeUpdater.set(compositionLocal2, composer2, tileMaterialized);
                            Alignment.Vertical centerBias = Alignment.Companion.getCenterVertically();
                            // Header row: icon, a spacer and the count, aligned by the center
                            // vertical bias.
                            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                    centerBias, composer2, 48);
                            int headerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                            CompositionLocalMap headerContext = composer2.getCurrentCompositionLocalMap();
                            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            NodeUpdater.set(compositionLocal24, composer2, headerPolicy);
                            NodeUpdater.set(compositionLocal23, composer2, headerContext);
                            ComposeCompositionHelper.setKeyHash(headerKeyHash, composer2, compositionLocal22, composer2);
                            NodeUpdater.set(compositionLocal2, composer2, headerMaterialized);
                            ImageVector icon;
                            // Tiles without a mode, or whose mode gets no icon from toIcon, show
                            // FALLBACK_ICON.
                            if (feedMode == null || (icon = FeedModeIcons.iconFor(feedMode)) == null) {
                                icon = DashboardKt.getDashboard(Icons.Filled.INSTANCE);
                            }
                            // The tint is read from the surfaceStyle local on each composition
                            // rather than stored.
                            long tint = AppColors.ACCENT;
                            IconViews.icon(icon, null, SizeModifiers.size(emptyModifier, 14.0f), tint,
                                    composer2, 432, 0);
                            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer2, 0);
                            // The count is drawn as plain decimal text, so a count of 42 shows as
                            // "42", centered in titleMedium.
                            String text = String.valueOf(tile.getCount());
                            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                            TextStyle titleMedium = ((Typography) composer2.consume(typographyLocal)).getTitleMedium();
                            FontWeight emphasis = FontWeight.Companion.getSemiBold();
                            Texts.text(text, null, AppColors.primaryText(), 0L, null, emphasis, null,
                                    0L, null, null, 0L, 0, false, 0, 0, titleMedium, composer2, 1572864, 0, 131002);
                            // Closes the header row; the label and preview after it belong to the
                            // tile column, not the row.
                            composer2.endNode();
                            String label = tile.getLabel();
                            TextStyle labelMedium = ((Typography) composer2.consume(typographyLocal)).getLabelMedium();
                            Texts.text(label, null, AppColors.primaryText(), 0L, null, emphasis, null,
                                    0L, null, null, 0L, 2, false, 1, 0, labelMedium, composer2, 1572864, 24960, 110522);
                            String preview = tile.getPreview();
                            // A missing preview becomes an empty text instead of skipping the
                            // call, so every tile emits the same three texts.
                            if (preview == null) {
                                preview = "";
                            }
                            TextStyle labelSmall = ((Typography) composer2.consume(typographyLocal)).getLabelSmall();
                            Texts.text(preview, null, AppColors.secondaryText(), 0L, null, null,
                                    null, 0L, null, null, 0L, 2, false, 2, 0, labelSmall, composer2, 0, 24960, 110586);
                            // Closes the tile column opened by the tile's startReusableNode.
                            composer2.endNode();
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-576118856);
                        // Fill a short last row with spacers so its tiles keep the same width.
                        int remaining = columns - row.size();
                        // remaining is 0 for full rows; with 8 tiles the last row gets one spacer
                        // at 3 columns, or four spacers at 6 columns.
                        for (int i = 0; i < remaining; i++) {
                            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // Closes the row node.
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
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
