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

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddCircleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jaldafen.fips.DeviceRole;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TrustScreenContent implements Function3 {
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
    public final Function0 onAddDevice;
    /**
     * Captured with the device in kind 0's row actions, and with the filter in kind 1's toggle
     * actions.
     */
    public final Function1 onFilterChange;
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
    public TrustScreenContent(Function0 onAddDevice, TrustDetails devices, boolean isEnabled, long sourceId, java.util.Set filters, Function1 onFilterChange) {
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
    public TrustScreenContent(List devices, Function0 onAddDevice, Function1 onFilterChange, long sourceId, boolean isEnabled, AppColors filters) {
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
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Modifier base = Modifier.Companion;
        Function1 onFilterChange = this.onFilterChange;
        Object filters = this.filters;
        long sourceId = this.sourceId;
        boolean isEnabled = this.isEnabled;
        Object devices = this.devices;
        switch (variant) {
            case 0:
                {
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Iterable iterable = (List) devices;
                    AppColors clock = (AppColors) filters;
                    // The getClass() call below throws on a null receiver; the scope is not
                    // otherwise used.
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    scope.getClass();
                    // When the changed flags and the composer allow skipping, skipToGroupEnd
                    // replaces all emission and the existing UI stays as it is.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // A replace group around the loop lets the number of device rows differ
                        // from one composition to the next.
                        composer.startReplaceGroup(974744781);
                        Iterator iterator = iterable.iterator();
                        Function0 nodeConstructor;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the break so it is set even for an empty list; the
                            // add row after the loop needs it.
                            nodeConstructor = ComposeUiNode.Companion.getConstructor();
                            if (!hasNext) {
                                break;
                            }
                            DeviceEntry device = (DeviceEntry) iterator.next();
                            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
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
                            Modifier paddedRow = Paddings.symmetric(Clickables.clickable(rowModifier, true, null, null, (Function0) remembered), 0.0F, 12.0F);
                            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(start, centerVertically, composer, 48);
                            // The key hash, locals and modifier are taken before startNode and
                            // applied after it.
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, paddedRow);
                            // Each node is created only while inserting and reused otherwise; then
                            // the measure policy, locals, key hash and modifier are applied in
                            // that order.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocals, composer, rowLocals);
                            ComposeCompositionHelper.setKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, rowNodeModifier);
                            // Row children in order: the kind icon; a weighted column with name,
                            // kind label and status badge; then the trailing icon.
                            DeviceRole deviceKind = device.kind;
                            boolean enabled = device.enabled;
                            FeedUiKt.deviceKindIcon(deviceKind, composer, 0);
                            // The weight of 1.0 lets the column take the width left between the
                            // kind icon and the trailing icon.
                            Modifier columnModifier = ComposeCompositionHelper.d(base, 12.0F, composer, 1.0F, true);
                            MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                            NodeUpdater.set(setLocals, composer, columnLocals);
                            ComposeCompositionHelper.setKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, columnNodeModifier);
                            // The name uses size sp(16) in the primary text colour, followed by
                            // the kind's label at sp(13) in the secondary colour.
                            Texts.text(device.displayName(), null, AppColors.primaryText(), TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 1,
                                    0, null, composer, 24576, 24576, 245738);
                            Texts.text(device.kind.label, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 24576, 0, 262122);
                            // The badge's recent flag comes from the device's lastSeen checked
                            // against sourceId. It shows as active only when both the device flag
                            // and isEnabled are true.
                            FeedUiKt.statusBadge(null, LazyFactory.isRecentlySeen(device.lastSeen, sourceId, enabled), enabled && isEnabled, false, composer, 0);
                            // Closes the column node; the next endGroup(true) closes the row, and
                            // a divider follows every device row.
                            composer.endNode();
                            ImageVector trailing = AppIcons.trailingIcon;
                            long secondary = AppColors.secondaryText();
                            IconViews.icon(trailing, null, SizeModifiers.size(base, 20.0F), secondary, composer, 432, 0);
                            composer.endNode();
                            FeedUiKt.rowDivider(composer, 0);
                        }
                        composer.endReplaceGroup();
                        // The add row sits outside the replace group and reuses the row layout,
                        // with onAddDevice as its click action.
                        Modifier addRow = Paddings.symmetric(Clickables.clickable(SizeKt.fillMaxWidth(base, 1.0F), true, null, null, this.onAddDevice), 0.0F, 14.0F);
                        MeasurePolicy addRowPolicy = ComposeCalls.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int addRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap addRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier addRowNodeModifier = ComposedModifierKt.materializeModifier(composer, addRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, addRowPolicy);
                        NodeUpdater.set(setLocals, composer, addRowLocals);
                        ComposeCompositionHelper.setKeyHash(addRowHash, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, addRowNodeModifier);
                        ImageVector addIcon = FeedUtils.addCircleIcon;
                        // The icon is material's Filled.AddCircle (the code built its path inline,
                        // as the icon library does); it is kept in the static FeedUtils.addCircleIcon.
                        if (addIcon == null) {
                            addIcon = AddCircleKt.getAddCircle(Icons.Filled.INSTANCE);
                            FeedUtils.addCircleIcon = addIcon;
                        }
                        // The add row's icon and label take their colours from the clock's accent
                        // and labelColor.
                        long accent = clock.accent;
                        IconViews.icon(addIcon, null, SizeModifiers.size(base, 26.0F), accent, composer, 432, 0);
                        SpacerKt.Spacer(SizeModifiers.width(base, 12.0F), composer, 6);
                        Texts.text("Add a device", null, clock.labelColor, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 24582, 0, 262122);
                        // Closes the add-row node, leaving the groups balanced before returning.
                        composer.endNode();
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
                    java.util.Set set = (java.util.Set) filters;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The search button is tagged "wot.search" so tests can find it, and a
                        // click runs onAddDevice.
                        Modifier searchModifier = androidx.compose.ui.platform.TestTagKt.testTag(SizeModifiers.size(base, 40.0F), "wot.search");
                        // The icon lambda is held under a fixed key by rememberCallbackHolder and
                        // carries isEnabled and sourceId.
                        Function2 searchIcon = ComposeUtils2.rememberCallbackHolder(1555303578, new SearchIconLambda(isEnabled, sourceId, (byte) 7), composer);
                        // material3's IconButton: the call left out the shape, which its default
                        // mask (60: enabled, colors, interactionSource, shape) takes at its default.
                        ComposeCalls.iconButton(this.onAddDevice, searchModifier, false, null, null, null, searchIcon, composer, 1572864, 60);
                        LayerUi.layerIconPreview(0, composer);
                        composer.startReplaceGroup(1085552660);
                        // One row per filter, in the order getEntries returns them, marked
                        // selected when the Set contains that filter.
                        for (com.jaldafen.data.model.TrustMap.Filter filter : (Iterable<com.jaldafen.data.model.TrustMap.Filter>) com.jaldafen.data.model.TrustMap.Filter.getEntries()) {
                            ImageVector filterIcon = FilterHelpers.iconForFilter(filter);
                            String title = filter.getTitle();
                            boolean contains = set.contains(filter);
                            // The toggle action is keyed by the callback and the filter's ordinal,
                            // so each row keeps its own remembered action across recompositions.
                            boolean changed = composer.changed(onFilterChange) | composer.changed(filter.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new FilterToggleAction(onFilterChange, filter, (byte) 3);
                                composer.updateRememberedValue(remembered);
                            }
                            LazyFactory.filterRow(0, 48, (Function0) remembered, composer, filterIcon, null, title, contains);
                        }
                        composer.endReplaceGroup();
                        // Both branches open a group with its own key, the empty one included, so
                        // the composer sees a distinct structure whether or not details is
                        // present.
                        if (details != null) {
                            composer.startReplaceGroup(-707247980);
                            LayerUi.layerIconPreview(0, composer);
                            MacCodec.LiveArrivalsSection(details, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-707165334);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
