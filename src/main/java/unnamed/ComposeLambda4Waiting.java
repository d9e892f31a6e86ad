/*
 * Parts of ComposeLambda4 that no built file makes, kept here unchanged until the names they use are
 * written: every classId but 0, 8, 9, 10, 15, 17, 18 and 26 (built in ComposeLambda4.java), the default included. This file
 * is listed in no build list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.widget.MediaViewsKt;
import com.jaldafen.widget.VaultSnapshot;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class ComposeLambda4Waiting {
    public byte classId;
    public Object first;
    public Object second;

    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 1: {
                StateHolder stateHolder = (StateHolder) this.first;
                Function2 function2 = (Function2) this.second;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // The skip test passes bit 0 of the flag word and whether its low two bits differ
                // from 2. For example, flags 2 gives (0, false) and flags 3 gives (1, true). When
                // shouldExecute says no, the current group is skipped and nothing below runs. The
                // other composable cases repeat this check.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // A null state value fails at the unboxing on the next line. The value is recorded
                // and compared with changed before branching, so both calls happen whichever
                // branch follows.
                Boolean value = (Boolean) stateHolder.state.getValue();
                boolean booleanValue = value;
                composer.recordValue(value);
                boolean changed = composer.changed(booleanValue);
                // When the value is true, the captured content runs with a zero mask. When it is
                // false, function2 is never called, and outside insertion the group is either
                // moved or skipped to its end.
                if (booleanValue) {
                    function2.invoke(composer, 0);
                } else {
                    // The content must be deactivated before any node is emitted. A non-zero
                    // nodeCount reaches ComposerChecks.fail.
                    if (composer.nodeCount != 0) {
                        ComposerChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                    }
                    // While inserting, neither the move nor the skip runs, and control goes
                    // straight to the pending-removal check.
                    if (!composer.inserting) {
                        // When the value changed, an END_GROUP op is queued on the writer, the
                        // reader's start..end range is handed to GroupMover along with the slot
                        // table, and the reader is closed. When it did not change, skipToGroupEnd
                        // is used instead.
                        if (changed) {
                            SlotReader slotReader = composer.groupReader;
                            int start = slotReader.start;
                            int end = slotReader.end;
                            BufferedOpWriter bufferedOpWriter = composer.writer;
                            // getClass makes a null writer throw here, before seekToPosition is
                            // reached.
                            bufferedOpWriter.getClass();
                            bufferedOpWriter.seekToPosition(false);
                            bufferedOpWriter.stack.top.pushOp(Ops.END_GROUP);
                            GroupMover.moveGroup(start, end, composer.slotTable);
                            composer.groupReader.close();
                        } else {
                            composer.skipToGroupEnd();
                        }
                    }
                }
                // Both fields are cleared together, but only when the reader has reached exactly
                // pendingRemovalGroup. Cleared this way, pendingRemovalGroup is -1 whenever
                // pendingRemoval is false.
                if (composer.pendingRemoval && composer.groupReader.index == composer.pendingRemovalGroup) {
                    composer.pendingRemovalGroup = -1;
                    composer.pendingRemoval = false;
                }
                // endGroup(false) closes the group on every path that was not skipped, including
                // the true branch.
                composer.endGroup(false);
                return Unit.INSTANCE;
            }
            case 2: {
                GridConfig gridConfig = (GridConfig) this.first;
                GridArrangement arrangement = (GridArrangement) this.second;
                DensityConverter density = (DensityConverter) p1;
                Constraints2 constraints = (Constraints2) p2;
                // An unbounded width, encoded as Integer.MAX_VALUE, is rejected through
                // LayoutErrors.fail before any sizes are computed.
                if (Constraints2.widthOf(constraints.packed) == Integer.MAX_VALUE) {
                    LayoutErrors.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int widthOf = Constraints2.widthOf(constraints.packed);
                // computeSizes gets the full width and the spacing already rounded to pixels, and
                // its list is copied into an int array. The same rounded gap is what arrange sees
                // through the arrangement.
                int[] sizes = CollectionsKt.toIntArray(gridConfig.computeSizes(density, widthOf, density.toRoundedPx(arrangement.spacing())));
                // positions has one slot per size and is filled in place by arrange with
                // left-to-right direction. For example, three cell sizes yield three x offsets,
                // and the pair is returned together.
                int[] positions = new int[sizes.length];
                arrangement.arrange(density, widthOf, sizes, LayoutDirectionMode.Ltr, positions);
                return new IntArrayPair(sizes, positions);
            }
            case 3: {
                LazyItemsScope lazyItemsScope = (LazyItemsScope) this.first;
                PendingEntry pendingEntry = (PendingEntry) this.second;
                Composer composer2 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer2.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                LazyItemProvider lazyItemProvider = (LazyItemProvider) lazyItemsScope.itemsProvider.invoke();
                // pendingEntry keeps the last known index in count and the item key in first. The
                // cached index is tried first so the common case avoids a full indexOf search.
                int index = pendingEntry.count;
                Object key = pendingEntry.first;
                // The cache is stale when the list shrank past it or the item at that slot no
                // longer equals the key. For example, with count 5 and a provider of 5 items, 5 >=
                // 5 forces indexOf. If the key is now at 2, count becomes 2.
                if (index >= lazyItemProvider.getCount() || !lazyItemProvider.getItem(index).equals(key)) {
                    index = lazyItemProvider.indexOf(key);
                    // A missing key (-1) is never written back, so count keeps its last valid
                    // position.
                    if (index != -1) {
                        pendingEntry.count = index;
                    }
                }
                // Found and missing items open groups with different keys, so the composer can
                // tell the two branches apart across passes. The missing branch emits an empty
                // group.
                if (index != -1) {
                    composer2.startReplaceableGroup(-1664741271);
                    RelayUtils.renderItemAt(lazyItemProvider, lazyItemsScope.state, index, pendingEntry.first, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(-1664505826);
                    composer2.endGroup(false);
                }
                // The BranchLambda is rebuilt only when the PendingEntry instance changes or the
                // slot is still EMPTY. This happens whether or not the item was found.
                boolean changed2 = composer2.changedInstance(pendingEntry);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == ComposerConstants.EMPTY) {
                    rememberedValue2 = new BranchLambda(pendingEntry, (byte) 16);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                // The effect is keyed on the item key, so a different key restarts it with the
                // remembered lambda.
                EffectUtils.runEffect(key, (Function1) rememberedValue2, composer2);
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemsScope lazyItemsScope = (LazyItemsScope) this.first;
                LazyItemsFactory lazyItemsFactory = (LazyItemsFactory) this.second;
                ItemLoader itemLoader = (ItemLoader) p1;
                Constraints2 constraints = (Constraints2) p2;
                // Wraps the scope and the loader in a fresh ItemMeasureScope on every call and
                // returns the factory's result for the packed constraints unchanged.
                return lazyItemsFactory.create(new ItemMeasureScope(lazyItemsScope, itemLoader), constraints.packed);
            }
            case 5: {
                ComposableLambda4 content = (ComposableLambda4) this.first;
                LayoutScope layoutScope = (LayoutScope) this.second;
                Composer composer3 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer3.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // The captured content receives the layout scope and a zero mask.
                content.render(layoutScope, composer3, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                ItemState itemState = (ItemState) this.first;
                Modifier4 modifier = (Modifier4) this.second;
                ((Integer) p2).intValue();
                ItemHelpers.renderRow(itemState, modifier, (Composer) p1, ComposeSupport.interleaveBits(9));
                return Unit.INSTANCE;
            }
            case 7: {
                ItemContent itemContent = (ItemContent) this.first;
                String source = (String) this.second;
                Composer composer4 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer4.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // Builds one row: an optional cover from badge, a column holding title and
                // subtitle, a width-2 box, and a label. Both layout nodes follow the same order.
                // First the measure policy, local scope and modifier are computed. Then the
                // reusable node is started, created or reused. Finally the measure policy, locals,
                // key and modifier are pushed through their setters.
                VerticalBias verticalBias = MediaUploader.DEFAULT_BIAS;
                Dimens2 dimens = Dimens2.EMPTY;
                Modifier4 padding = PaddingFactory.padding(dimens, 10.0f);
                RowPolicy rememberAlignment = LayoutDefaults.rememberAlignment(Alignments.START, verticalBias, composer4, 48);
                // The node key is the hash of the long compositionKey, boxed later for the setter.
                int hashCode = Long.hashCode(composer4.compositionKey);
                LocalScopeMap currentCompositionLocalScope = composer4.currentCompositionLocalScope();
                Modifier4 rememberModifier = VaultScreenUtilsKt.rememberModifier(composer4, padding);
                ConstantsHolder.FALLBACK.getClass();
                // title and subtitle are read once here, so both the null/blank checks and the
                // text calls below use the same values.
                String subtitle = itemContent.subtitle;
                String title = itemContent.title;
                composer4.startReusableNode();
                // A new node is made from NODE_FACTORY only while inserting. Otherwise the
                // existing node is reused, and updateIfChanged only writes values that differ.
                if (composer4.inserting) {
                    composer4.createNode(Dimens.NODE_FACTORY);
                } else {
                    composer4.useNode();
                }
                AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer4, rememberAlignment);
                AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITION_CONTEXT, composer4, currentCompositionLocalScope);
                NodeSetter setKey = MediaUploader.SET_KEY;
                Integer boxedHash = Integer.valueOf(hashCode);
                AppHelpers3.updateIfChanged(setKey, composer4, boxedHash);
                // Only the outer node calls scheduleRecompose, between setting its key and setting
                // its modifier.
                AppHelpers3.scheduleRecompose(composer4);
                NodeSetter setModifier = MediaUploader.SET_MODIFIER;
                AppHelpers3.updateIfChanged(setModifier, composer4, rememberModifier);
                String badge = itemContent.badge;
                // A null or blank badge takes an empty group with its own key, so neither the
                // cover nor the height-10 box below it appear.
                if (badge == null || StringUtils3.isBlank(badge)) {
                    composer4.startReplaceableGroup(-476379550);
                    composer4.endGroup(false);
                } else {
                    composer4.startReplaceableGroup(-476749535);
                    // The cover is size 72 with 6 dp of padding, and a height-10 box follows it
                    // inside the same group.
                    Modifier4 withPaddingModifier = ComposeScreens.withPaddingModifier(SizeModifiers.size(dimens, 72.0f), Density2.dp(6.0f));
                    NostrUiUtils.ListingCover(itemContent.badge, null, withPaddingModifier, null, TextColor.DEFAULT, composer4, 1572912, 4024);
                    GlanceAppWidgetSupport.PlainBox(composer4, SizeModifiers.height(dimens, 10.0f));
                    composer4.endGroup(false);
                }
                // The inner column takes SpacerSize(1.0f, true) as its modifier, with CENTER
                // alignment and VERTICAL_BIAS_TOP.
                SpacerSize spacerSize = new SpacerSize(1.0f, true);
                ColumnMeasurePolicy remember = SharedValueCache.remember(Alignments.CENTER, MediaUploader.VERTICAL_BIAS_TOP, composer4, 0);
                int hashCode2 = Long.hashCode(composer4.compositionKey);
                LocalScopeMap currentCompositionLocalScope2 = composer4.currentCompositionLocalScope();
                Modifier4 rememberModifier2 = VaultScreenUtilsKt.rememberModifier(composer4, spacerSize);
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(Dimens.NODE_FACTORY);
                } else {
                    composer4.useNode();
                }
                AppHelpers3.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer4, remember);
                AppHelpers3.updateIfChanged(MediaUploader.SET_COMPOSITION_CONTEXT, composer4, currentCompositionLocalScope2);
                // The inner node sets its key through ArrayListUtils.updateHashKey rather than the
                // boxed updateIfChanged call used for the outer node.
                ArrayListUtils.updateHashKey(hashCode2, composer4, setKey, composer4);
                AppHelpers3.updateIfChanged(setModifier, composer4, rememberModifier2);
                // A null or blank title emits only an empty group. Otherwise the title text gets
                // textPrimary, packInt(13), packInt(17) and limits of 2.
                if (title == null || StringUtils3.isBlank(title)) {
                    composer4.startReplaceableGroup(418651512);
                    composer4.endGroup(false);
                } else {
                    composer4.startReplaceableGroup(418290579);
                    long primaryColor = ColorPalette2.textPrimary();
                    TextStyles textStyles = TextStyles.DEFAULT;
                    EmojiComposables.EmojiText(title, null, primaryColor, UiUtils.packInt(13), null, textStyles, null, 0L, null, null, UiUtils.packInt(17), 2, false, 2, 0, null, composer4, 1597440, 25008, 239530);
                    composer4.endGroup(false);
                }
                if (subtitle == null || StringUtils3.isBlank(subtitle)) {
                    composer4.startReplaceableGroup(419165368);
                    composer4.endGroup(false);
                } else {
                    composer4.startReplaceableGroup(418752138);
                    // The 2-unit spacer is inserted only when a non-blank title sits above the
                    // subtitle. With no title, an empty group with another key is started instead.
                    if (title != null && !StringUtils3.isBlank(title)) {
                        ArrayListUtils.insertSpacer(composer4, -1510511161, dimens, 2.0f, composer4);
                    } else {
                        composer4.startReplaceableGroup(418822136);
                    }
                    // This endGroup runs in both branches, before the subtitle text is drawn.
                    composer4.endGroup(false);
                    EmojiComposables.EmojiText(subtitle, null, ColorPalette2.textSecondary(), UiUtils.packInt(12), null, null, null, 0L, null, null, UiUtils.packInt(16), 2, false, 2, 0, null, composer4, 24576, 25008, 239594);
                    composer4.endGroup(false);
                }
                GlanceAppWidgetSupport.PlainBox(composer4, SizeModifiers.width(dimens, 2.0f));
                String label = itemContent.label;
                if (label == null) {
                    // Only a null label falls back to DefaultLabels.defaultText(source). An empty
                    // or blank label is drawn as given.
                    label = DefaultLabels.defaultText(source);
                }
                EmojiComposables.EmojiText(label, null, ColorPalette2.textTertiary(), UiUtils.packInt(10), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer4, 24576, 24960, 241642);
                // The two endGroup(true) calls close the inner column node and then the outer row
                // node, the reverse of the order the nodes were started in.
                composer4.endGroup(true);
                composer4.endGroup(true);
                return Unit.INSTANCE;
            }
            // Case 9 (LogPanel.LogEntryItem's restart) is built in ComposeLambda4.java.
            // Case 10 (a formatted text) is built in ComposeLambda4.java.

            case 11: {
                FileItem item = (FileItem) this.first;
                Function1 onAction = (Function1) this.second;
                ((Integer) p2).intValue();
                NostrUiKt.UploadFileRow(item, onAction, (Composer) p1, ComposeSupport.interleaveBits(9));
                return Unit.INSTANCE;
            }
            case 12: {
                ViewModelOwner viewModelOwner = (ViewModelOwner) this.first;
                Context context = (Context) this.second;
                Composer composer6 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer6.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer6.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // The | operator runs both changedInstance calls every time, so the number of
                // comparisons does not depend on the first result. A new owner or a new context
                // rebuilds the DispatchAction.
                boolean changed3 = composer6.changedInstance(viewModelOwner) | composer6.changedInstance(context);
                Object rememberedValue3 = composer6.rememberedValue();
                if (changed3 || rememberedValue3 == ComposerConstants.EMPTY) {
                    rememberedValue3 = new DispatchAction(viewModelOwner, context, (byte) 14);
                    composer6.updateRememberedValue(rememberedValue3);
                }
                VaultUiHelpers.actionToggle((Function0) rememberedValue3, null, false, null, null, null, BackgroundModifiers.DEFAULT_ACTION, composer6, 805306368, 510);
                return Unit.INSTANCE;
            }
            case 13: {
                VaultListViewModel vaultListViewModel = (VaultListViewModel) this.first;
                ActionState actionState = (ActionState) this.second;
                Composer composer7 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer7.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer7.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // Only the view model is compared. A new actionState alone keeps the
                // DispatchAction built with the earlier one.
                boolean changedInstance = composer7.changedInstance(vaultListViewModel);
                Object rememberedValue4 = composer7.rememberedValue();
                if (changedInstance || rememberedValue4 == ComposerConstants.EMPTY) {
                    rememberedValue4 = new DispatchAction(vaultListViewModel, actionState, (byte) 16);
                    composer7.updateRememberedValue(rememberedValue4);
                }
                VaultUiHelpers.actionToggle((Function0) rememberedValue4, null, false, null, null, null, ActionContents.EMPTY_ACTION, composer7, 805306368, 510);
                return Unit.INSTANCE;
            }
            case 14: {
                Set relays = (Set) this.first;
                Function1 onToggle = (Function1) this.second;
                ((Integer) p2).intValue();
                FeedRelayHelpers.SetStatusChips(relays, onToggle, (Composer) p1, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 16: {
                VaultSnapshot vaultSnapshot = (VaultSnapshot) this.first;
                MediaFilter mediaFilter = (MediaFilter) this.second;
                Composer composer8 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer8.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer8.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                String message;
                // An updatedAt of zero or less means no snapshot yet, whatever the filter. After
                // that, only a non-ALL filter with non-empty media gets the label-based text. ALL,
                // or an empty media list, gets the relay message. For example, updatedAt 0 with
                // any filter shows the open prompt.
                if (vaultSnapshot.updatedAt <= 0L) {
                    message = "Open Nostr Vault to load your media";
                } else {
                    if (mediaFilter != MediaFilter.ALL && !vaultSnapshot.media.isEmpty()) {
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        // The lowercased label is passed to concatStrings together with "No " and
                        // " yet".
                        String lowerCase = mediaFilter.label.toLowerCase(Locale.ROOT);
                        message = HashUtils.concatStrings(lowerCase, "No ", lowerCase, " yet");
                    } else {
                        message = "No media on your relay yet";
                    }
                }
                NostrUiHelpers.sectionTitle(message, null, TypographyTokens.BODY, 0, composer8, 0, 10);
                return Unit.INSTANCE;
            }
            // Cases 17 and 18 (the media filter bar's restart block and a media tile's image) are built in ComposeLambda4.java.
            case 19: {
                ((Integer) p2).intValue();
                UiUtils.PlaybackControls((List) this.first, (ComposableLambda4) this.second, (Composer) p1, ComposeSupport.interleaveBits(49));
                return Unit.INSTANCE;
            }
            // Case 20 (the artist page's "On Nostr" button) is back in ComposeLambda4.java.

            case 21: {
                StartForegroundKt.renderArtistList((CallbackHolder) this.first, (FloatMetrics) this.second, (Composer) p1, ComposeSupport.interleaveBits(9));
                return Unit.INSTANCE;
            }
            case 22: {
                WavlakeArtist wavlakeArtist = (WavlakeArtist) this.first;
                WavlakeArtist user = (WavlakeArtist) this.second;
                Composer composer11 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer11.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer11.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // A null selected artist gives a null id, which is then compared with user.id to
                // choose between the check icon and the account icon.
                String selectedId = wavlakeArtist != null ? wavlakeArtist.id : null;
                IconPainting.drawVectorIcon(Intrinsics.areEqual(selectedId, user.id) ? EmojiInputFilterWrapper.checkIcon() : RelayHelpers.getAccountCircleIcon(), null, null, 0L, composer11, 48, 12);
                return Unit.INSTANCE;
            }
            case 23: {
                StatComponents.PostButton((Function0) this.first, (Modifier4) this.second, (Composer) p1, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 24: {
                LayerState state = (LayerState) this.first;
                boolean wide = state.wide;
                Function1 onSelect = (Function1) this.second;
                Composer composer12 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer12.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer12.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                int index = 0;
                // One StatItem is drawn per layer returned for the current wide setting. Each
                // row's click handler is remembered in the composer's slots.
                for (Object item : TrustMap.INSTANCE.layers(wide)) {
                    int nextIndex = index + 1;
                    // Guards the int counter: if it ever wraps negative, throwCountOverflow is
                    // called before the item is used.
                    if (index < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                    TrustMap.Layer layer = (TrustMap.Layer) item;
                    // Every row after the first gets a spacer above it, and the first opens an
                    // empty group with another key. For example, three layers draw spacers before
                    // rows 2 and 3 only.
                    if (index > 0) {
                        composer12.startReplaceableGroup(-552582957);
                        LazyFactory.spacer(0, composer12);
                    } else {
                        composer12.startReplaceableGroup(49810012);
                    }
                    composer12.endGroup(false);
                    ImageVector layerIcon = LayerUi.layerIcon(layer);
                    String title = layer.getTitle();
                    String description;
                    switch (layer) {
                        case EVERYONE:
                            description = "Your whole web";
                            break;
                        case FURTHER_OUT:
                            // Only FURTHER_OUT changes its text with wide; the other descriptions
                            // are fixed.
                            description = wide ? "Followed by fewer than 10 people you follow" : "Followed by people you follow";
                            break;
                        case FOLLOWING:
                            description = "People you follow";
                            break;
                        case CLOSE:
                            description = "Followed by 10+ people you follow";
                            break;
                        // A layer outside the four handled ones goes to throwUnknownLayer, and
                        // null is returned if that call comes back.
                        default:
                            CoroutineErrors.throwUnknownLayer();
                            return null;
                    }
                    Integer num = (Integer) state.counts.get(layer);
                    // A layer missing from counts shows 0.
                    int count = num != null ? num.intValue() : 0;
                    boolean selected = layer == state.selected;
                    // The layer is compared by its ordinal, and a new onSelect also rebuilds that
                    // row's LayerClickLambda.
                    boolean changed5 = composer12.changed(onSelect) | composer12.changed(layer.ordinal());
                    Object rememberedValue6 = composer12.rememberedValue();
                    if (changed5 || rememberedValue6 == ComposerConstants.EMPTY) {
                        rememberedValue6 = new LayerClickLambda(onSelect, layer, (byte) 0);
                        composer12.updateRememberedValue(rememberedValue6);
                    }
                    StatComponents.StatItem(layerIcon, title, description, count, selected, (Function0) rememberedValue6, composer12, 0);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                BackStackEntry entry2 = (BackStackEntry) this.first;
                ComposableLambda4 content2 = (ComposableLambda4) this.second;
                Composer composer13 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer13.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer13.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // The same back-stack entry is supplied under all three providers before content2
                // runs with mask 8.
                CompositionLocals.CompositionLocalProvider(new ProvidedValue[]{LocalViewModelOwnerProviders.PROVIDER.provide(entry2), LocalEntryProviders.PROVIDER.provide(entry2), LocalRetainedProviders.PROVIDER.provide(entry2)}, content2, composer13, 8);
                return Unit.INSTANCE;
            }
            case 27: {
                BackStackEntry backStackEntry = (BackStackEntry) this.first;
                ContentScope contentScope = (ContentScope) this.second;
                Composer composer14 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer14.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer14.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // The destination must be a ComposableDestination; any other type throws
                // ClassCastException at the cast on the next line.
                NavDestination navDestination = backStackEntry.destination;
                ((ComposableDestination) navDestination).contentRenderer.render(contentScope, backStackEntry, composer14, 0);
                return Unit.INSTANCE;
            }
            case 28: {
                RelayConnection2 node = (RelayConnection2) this.first;
                ChangeCallback onChanged = (ChangeCallback) this.second;
                Canvas2Scope canvas = (Canvas2Scope) p1;
                DensityHolder density2 = (DensityHolder) p2;
                Dimens host = node.host;
                // Only an attached host has an owner to observe through. The canvas and density
                // are stored first, then the node is observed under OBSERVE_KEY with onChanged,
                // and needsUpdate is cleared.
                if (host.isAttached()) {
                    node.lastOwner = canvas;
                    node.lastDensity = density2;
                    SnapshotObserver snapshotObserver = ((OwnerView) OwnerUtils.ownerOf(host)).getSnapshotObserver();
                    ObserveKey observeKey = RelayConnection2.OBSERVE_KEY;
                    snapshotObserver.observer.observe(node, observeKey, onChanged);
                    node.needsUpdate = false;
                } else {
                    // A detached host only sets needsUpdate, and lastOwner and lastDensity keep
                    // their old values.
                    node.needsUpdate = true;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every classId without its own case arrives here. The callback receives the
                // captured key first, then the position and text from the call.
                Function3 function3 = (Function3) this.first;
                ItemKey itemKey = (ItemKey) this.second;
                Integer position = (Integer) p1;
                String text = (String) p2;
                function3.invoke(itemKey, position, text);
                return Unit.INSTANCE;
            }
        }
    }
}
