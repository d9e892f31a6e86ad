/*
 * Renders one of two trust-screen bodies, chosen by kind when invoked as a composable with a
 * receiver, a composer and changed flags. Kind 0 draws a row per device, showing its icon, name,
 * kind label, status badge and trailing icon, and then an add-device row. Kind 1 draws a search
 * button, a row per trust filter with its selected state, and an optional details section. Both
 * constructors fill the same fields, so devices and filters hold different types per kind and
 * invoke casts them to match. Each body keeps the composer's group and node start and end calls
 * balanced.
 */
package unnamed;

import com.jaldafen.fips.DeviceRole;

import com.jaldafen.data.model.TrustMap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TrustScreenContent implements SuspendFunction3 {
    /**
     * 0 for the device list and 1 for the filter panel; set by the constructor and never changed.
     */
    public final byte kind;
    /**
     * A List of DeviceEntry for kind 0, and a nullable TrustDetails for kind 1.
     */
    public final Object devices;
    /**
     * Kind 0 uses it as the add-device row's click action, and kind 1 as the search button's click
     * action.
     */
    public final NoArgCallback onAddDevice;
    /**
     * Captured with the device in kind 0's row actions, and with the filter in kind 1's toggle
     * actions.
     */
    public final UnaryCallback onFilterChange;
    /**
     * Kind 0 passes it with each device's lastSeen to isRecentlySeen; kind 1 hands it to the
     * search icon lambda.
     */
    public final long sourceId;
    /**
     * Kind 0 requires it, together with the device's own flag, for the badge's active state; kind
     * 1 hands it to the search icon lambda.
     */
    public final boolean isEnabled;
    /**
     * For kind 0, an AnimationClock that supplies the accent and label colours; for kind 1, a Set
     * of selected filters.
     */
    public final Object filters;

    /**
     * Filter-panel form, kind 1. The parameter types and order differ from the device-list
     * constructor, which is what selects this overload.
     */
    public TrustScreenContent(NoArgCallback onAddDevice, TrustDetails devices, boolean isEnabled, long sourceId, Set filters, UnaryCallback onFilterChange) {
        this.kind = 1;
        this.onAddDevice = onAddDevice;
        this.devices = devices;
        this.isEnabled = isEnabled;
        this.sourceId = sourceId;
        this.filters = filters;
        this.onFilterChange = onFilterChange;
    }

    /**
     * Device-list form, kind 0, with the list first and the colour source last.
     */
    public TrustScreenContent(List devices, NoArgCallback onAddDevice, UnaryCallback onFilterChange, long sourceId, boolean isEnabled, AnimationClock filters) {
        this.kind = 0;
        this.devices = devices;
        this.onAddDevice = onAddDevice;
        this.onFilterChange = onFilterChange;
        this.sourceId = sourceId;
        this.isEnabled = isEnabled;
        this.filters = filters;
    }

    /**
     * Always returns VoidResult.INSTANCE; the work is emitting UI into the composer, and the
     * fields are copied to locals before the branch.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte variant = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        EmptyComposerMarker empty = ComposerConstants.empty;
        Dimens2 base = Dimens2.base;
        UnaryCallback onFilterChange = this.onFilterChange;
        Object filters = this.filters;
        long sourceId = this.sourceId;
        boolean isEnabled = this.isEnabled;
        Object devices = this.devices;
        switch (variant) {
            case 0:
                {
                    NodeUpdater setModifier = MediaUploader.setModifier;
                    NodeUpdater setCompositeKeyHash = MediaUploader.setCompositeKeyHash;
                    NodeUpdater setLocals = MediaUploader.setLocals;
                    NodeUpdater setMeasurePolicy = MediaUploader.setMeasurePolicy;
                    Iterable iterable = (List) devices;
                    AnimationClock clock = (AnimationClock) filters;
                    // The getClass() call below throws on a null receiver; the scope is not
                    // otherwise used.
                    ColumnContentScope scope = (ColumnContentScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) changedArg;
                    HorizontalArrangement start = Alignments.horizontalStart;
                    VerticalBias centerVertically = MediaUploader.BIAS_CENTER;
                    scope.getClass();
                    // When the changed flags and the composer allow skipping, skipToGroupEnd
                    // replaces all emission and the existing UI stays as it is.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // A replace group around the loop lets the number of device rows differ
                        // from one composition to the next.
                        composer.startReplaceGroup(974744781);
                        Iterator iterator = iterable.iterator();
                        NodeConstructor nodeConstructor;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the break so it is set even for an empty list; the
                            // add row after the loop needs it.
                            nodeConstructor = NodeFactories.layoutNode;
                            if (!hasNext) {
                                break;
                            }
                            DeviceEntry device = (DeviceEntry) iterator.next();
                            Modifier4 rowModifier = SizeModifiers.fillWidth(base, 1.0F);
                            // The click action is rebuilt only when the callback or this device
                            // instance changed, or the slot is still empty. Otherwise the stored
                            // one is reused, so the clickable modifier keeps the same action
                            // object.
                            boolean changed = composer.changed(onFilterChange) | composer.changedInstance(device);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ActionThunk(onFilterChange, device, (byte) 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Modifier4 paddedRow = PaddingFactory.padding(AppUtils.clickable(rowModifier, false, null, null, (NoArgCallback) remembered, 15), 0.0F, 12.0F, 1);
                            BoxMeasurePolicy rowPolicy = LayoutDefaults.rememberAlignment(start, centerVertically, composer, 48);
                            // The key hash, locals and modifier are taken before startNode and
                            // applied after it.
                            int rowHash = Long.hashCode(composer.compositeKeyHash);
                            LocalValueMap rowLocals = composer.currentLocals();
                            Modifier4 rowNodeModifier = SharedValueCache.materializeModifier(composer, paddedRow);
                            UiNodeConstants.instance.getClass();
                            // Each node is created only while inserting and reused otherwise; then
                            // the measure policy, locals, key hash and modifier are applied in
                            // that order.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            BatchWorker.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                            BatchWorker.updateIfChanged(setLocals, composer, rowLocals);
                            ArrayListUtils.applyCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                            BatchWorker.updateIfChanged(setModifier, composer, rowNodeModifier);
                            // Row children in order: the kind icon; a weighted column with name,
                            // kind label and status badge; then the trailing icon.
                            DeviceRole deviceKind = device.kind;
                            boolean enabled = device.enabled;
                            FeedUiKt.deviceKindIcon(deviceKind, composer, 0);
                            // The weight of 1.0 lets the column take the width left between the
                            // kind icon and the trailing icon.
                            WeightedModifier columnModifier = ArrayListUtils.weightedPadding(base, 12.0F, composer, 1.0F, true);
                            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Alignments.verticalTop, MediaUploader.START, composer, 0);
                            int columnHash = Long.hashCode(composer.compositeKeyHash);
                            LocalValueMap columnLocals = composer.currentLocals();
                            Modifier4 columnNodeModifier = SharedValueCache.materializeModifier(composer, columnModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            BatchWorker.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                            BatchWorker.updateIfChanged(setLocals, composer, columnLocals);
                            ArrayListUtils.applyCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                            BatchWorker.updateIfChanged(setModifier, composer, columnNodeModifier);
                            // The name uses size sp(16) in the primary text colour, followed by
                            // the kind's label at sp(13) in the secondary colour.
                            EmojiComposables.EmojiText(device.displayName(), null, ColorPalette2.textPrimary(), UiUtils.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 1,
                                    0, null, composer, 24576, 24576, 245738);
                            EmojiComposables.EmojiText(device.kind.label, null, ColorPalette2.textSecondary(), UiUtils.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 24576, 0, 262122);
                            // The badge's recent flag comes from the device's lastSeen checked
                            // against sourceId. It shows as active only when both the device flag
                            // and isEnabled are true.
                            FeedUiKt.statusBadge(0, 12, composer, null, LazyFactory.isRecentlySeen(device.lastSeen, sourceId, enabled), enabled && isEnabled, false);
                            // Closes the column node; the next endGroup(true) closes the row, and
                            // a divider follows every device row.
                            composer.endGroup(true);
                            VectorIcon trailing = AppIcons.trailingIcon;
                            long secondary = ColorPalette2.textSecondary();
                            IconPainting.drawVectorIcon(trailing, null, SizeModifiers.size(base, 20.0F), secondary, composer, 432, 0);
                            composer.endGroup(true);
                            FeedUiKt.rowDivider(0, composer);
                        }
                        composer.endGroup(false);
                        // The add row sits outside the replace group and reuses the row layout,
                        // with onAddDevice as its click action.
                        Modifier4 addRow = PaddingFactory.padding(AppUtils.clickable(SizeModifiers.fillWidth(base, 1.0F), false, null, null, this.onAddDevice, 15), 0.0F, 14.0F, 1);
                        BoxMeasurePolicy addRowPolicy = LayoutDefaults.rememberAlignment(start, centerVertically, composer, 48);
                        int addRowHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap addRowLocals = composer.currentLocals();
                        Modifier4 addRowNodeModifier = SharedValueCache.materializeModifier(composer, addRow);
                        UiNodeConstants.instance.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        BatchWorker.updateIfChanged(setMeasurePolicy, composer, addRowPolicy);
                        BatchWorker.updateIfChanged(setLocals, composer, addRowLocals);
                        ArrayListUtils.applyCompositeKeyHash(addRowHash, composer, setCompositeKeyHash, composer);
                        BatchWorker.updateIfChanged(setModifier, composer, addRowNodeModifier);
                        VectorIcon addIcon = FeedUtils.addCircleIcon;
                        // The icon is built once on a 24 by 24 viewport and kept in the static
                        // FeedUtils.addCircleIcon, so later compositions skip building the path.
                        if (addIcon == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.AddCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int standardSize = IconSizes.standard;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.black);
                            SegmentBuilder pathBuilder = HashUtils.startPath(12.0F, 2.0F);
                            pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilder.smoothCurveBy(4.48F, 10.0F, 10.0F, 10.0F);
                            pathBuilder.smoothCurveBy(10.0F, -4.48F, 10.0F, -10.0F);
                            pathBuilder.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(17.0F, 13.0F);
                            pathBuilder.horizontalBy(-4.0F);
                            pathBuilder.verticalBy(4.0F);
                            pathBuilder.horizontalBy(-2.0F);
                            pathBuilder.verticalBy(-4.0F);
                            pathBuilder.lineTo(7.0F, 13.0F);
                            pathBuilder.verticalBy(-2.0F);
                            pathBuilder.horizontalBy(4.0F);
                            pathBuilder.lineTo(11.0F, 7.0F);
                            pathBuilder.horizontalBy(2.0F);
                            pathBuilder.verticalBy(4.0F);
                            pathBuilder.horizontalBy(4.0F);
                            pathBuilder.verticalBy(2.0F);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorBrush, null, 1.0F, 0, 2, 1.0F, 14336);
                            addIcon = imageVectorBuilder.build();
                            FeedUtils.addCircleIcon = addIcon;
                        }
                        // The add row's icon and label take their colours from the clock's accent
                        // and labelColor.
                        long accent = clock.accent;
                        IconPainting.drawVectorIcon(addIcon, null, SizeModifiers.size(base, 26.0F), accent, composer, 432, 0);
                        GlanceAppWidgetSupport.spacer(composer, SizeModifiers.width(base, 12.0F));
                        EmojiComposables.EmojiText("Add a device", null, clock.labelColor, UiUtils.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 24582, 0, 262122);
                        // Closes the add-row node, leaving the groups balanced before returning.
                        composer.endGroup(true);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    // Kind 1 casts: devices is a nullable TrustDetails and filters is a Set of
                    // selected filters.
                    TrustDetails details = (TrustDetails) devices;
                    Set set = (Set) filters;
                    ActionHandler4 scope = (ActionHandler4) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The search button is tagged "wot.search" so tests can find it, and a
                        // click runs onAddDevice.
                        Modifier4 searchModifier = TestTags.withTag(SizeModifiers.size(base, 40.0F), "wot.search");
                        // The icon lambda is held under a fixed key by rememberCallbackHolder and
                        // carries isEnabled and sourceId.
                        ComposableLambda4 searchIcon = ComposeUtils2.rememberCallbackHolder(1555303578, new SearchIconLambda(isEnabled, sourceId, (byte) 7), composer);
                        EmojiInputFilterWrapper.iconButton(this.onAddDevice, searchModifier, false, null, null, searchIcon, composer, 1572864, 60);
                        LayerUi.layerIconPreview(0, composer);
                        composer.startReplaceGroup(1085552660);
                        // One row per filter, in the order getEntries returns them, marked
                        // selected when the Set contains that filter.
                        for (TrustMap.Filter filter : (Iterable<TrustMap.Filter>) TrustMap.Filter.getEntries()) {
                            VectorIcon filterIcon = FilterHelpers.iconForFilter(filter);
                            String title = filter.getTitle();
                            boolean contains = set.contains(filter);
                            // The toggle action is keyed by the callback and the filter's ordinal,
                            // so each row keeps its own remembered action across recompositions.
                            boolean changed = composer.changed(onFilterChange) | composer.changedInt(filter.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new FilterToggleAction(onFilterChange, filter, (byte) 3);
                                composer.updateRememberedValue(remembered);
                            }
                            LazyFactory.filterRow(0, 48, (NoArgCallback) remembered, composer, filterIcon, null, title, contains);
                        }
                        composer.endGroup(false);
                        // Both branches open a group with its own key, the empty one included, so
                        // the composer sees a distinct structure whether or not details is
                        // present.
                        if (details != null) {
                            composer.startReplaceGroup(-707247980);
                            LayerUi.layerIconPreview(0, composer);
                            MacCodec.LiveArrivalsSection(details, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-707165334);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
