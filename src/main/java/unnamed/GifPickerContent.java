/*
 * Provides two Compose panels through one SuspendFunction3 whose invoke takes the Composer as its
 * second argument and an Integer as its third. With switchId 0 it draws a GIF search panel: a
 * search field whose keyboard action starts a search, an attribution link, a save toggle, a status
 * message, a lazy grid of results and a progress indicator while loading. With switchId 1 it draws
 * the submit area for restoring or merging versions, which is a read-only notice, nothing, the
 * caller's pending content, or a button with a hint. Both panels share the same fields, but the
 * fields hold different types in each, and invoke casts them per branch.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class GifPickerContent implements SuspendFunction3 {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats every value other than 0
     * as the version panel.
     */
    public final byte switchId;
    /**
     * The Object fields are cast on read. In panel 0 they are a Function1, MutableStates, a
     * Context and a Function1. In panel 1 they hold the picks list, pending list, pending content,
     * versions list, opened state, load result and owner state. Mixing these up causes a
     * ClassCastException.
     */
    public final Object onGifSelected;
    /**
     * In panel 0 it drives the progress indicator and the no-results check; in panel 1 it is only
     * handed to MergeAction.
     */
    public final MutableState isLoading;
    public final CoroutineScope3 state;
    /**
     * Panel 0 reads it as the query String; panel 1 reads it as a Boolean that disables submitting
     * when true.
     */
    public final MutableState query;
    public final Object errorMessage;
    public final Object loadError;
    public final Object gifs;
    public final Object searchTerm;
    /**
     * In panel 0 it is the toggle's checked value; in panel 1 a false value shows only the
     * read-only notice.
     */
    public final boolean writable;
    public final Object context;
    public final Object onDone;
    /**
     * Only passed into the search, grid and merge lambdas; invoke never reads it directly.
     */
    public final MutableState results;

    /**
     * Parameters map to fields out of name order: the seven states become query, isLoading,
     * results, errorMessage, gifs, searchTerm and loadError, in that sequence.
     */
    public GifPickerContent(CoroutineScope3 coroutineScope3, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Context context, boolean bl, Function1 function12) {
        this.switchId = (byte) 0;
        this.state = coroutineScope3;
        this.onGifSelected = function1;
        this.query = mutableState;
        this.isLoading = mutableState2;
        this.results = mutableState3;
        this.errorMessage = mutableState4;
        this.gifs = mutableState5;
        this.searchTerm = mutableState6;
        this.loadError = mutableState7;
        this.context = context;
        this.writable = bl;
        this.onDone = function12;
    }

    /**
     * Stores the version-panel values in fields named after panel 0; the last three states become
     * query, isLoading and results.
     */
    public GifPickerContent(boolean bl, ArrayList arrayList, List list, ComposableLambda4 composableLambda4, ArrayList arrayList2, OpenedState openedState, ListLoadResult listLoadResult, CoroutineScope3 coroutineScope3, OwnerState ownerState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.switchId = (byte) 1;
        this.writable = bl;
        this.onGifSelected = arrayList;
        this.onDone = list;
        this.errorMessage = composableLambda4;
        this.gifs = arrayList2;
        this.searchTerm = openedState;
        this.loadError = listLoadResult;
        this.state = coroutineScope3;
        this.context = ownerState;
        this.query = mutableState;
        this.isLoading = mutableState2;
        this.results = mutableState3;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        byte b = this.switchId;
        Unit unit = Unit.INSTANCE;
        EmptyValue empty = ComposerEmpty.VALUE;
        Arrangement2 nodeFactory = Dimens.NODE_FACTORY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (b) {
            case 0: {
                Function1 onGifSelected = (Function1) this.onGifSelected;
                MutableState errorMessage = (MutableState) this.errorMessage;
                MutableState gifs = (MutableState) this.gifs;
                MutableState searchTerm = (MutableState) this.searchTerm;
                MutableState loadError = (MutableState) this.loadError;
                Context context = (Context) this.context;
                Function1 onDone = (Function1) this.onDone;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // When shouldExecute returns false, the panel is skipped through skipToGroupEnd
                // and the last output stays in place.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The column takes full width, goes through fraction with 0.85, and gets
                    // horizontal padding of 12.
                    Modifier4 columnModifier = PaddingFactory.paddingSymmetric(
                            SizeModifiers.fraction(SizeModifiers.fillWidth(emptyModifier, 1.0f), 0.85f), 12.0f, 0.0f, 2);
                    ColumnMeasurePolicy columnPolicy = SharedValueCache.remember(Alignments.TOP,
                            MediaUploader.VERTICAL_BIAS_TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier4 columnMaterialized = VaultScreenUtilsKt.rememberModifier(composer, columnModifier);
                    // Same node order as every layout here: start, create or reuse, then measure
                    // policy, context, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CompositionLocal2 setMeasurePolicy = MediaUploader.SET_MEASURE_POLICY;
                    BatchWorker.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    CompositionLocal2 setLocals = MediaUploader.VARIANT_16;
                    BatchWorker.updateIfChanged(setLocals, composer, compositionContext);
                    Integer keyHashValue = keyHash;
                    CompositionLocal2 setKeyHash = MediaUploader.VARIANT_18;
                    BatchWorker.updateIfChanged(setKeyHash, composer, keyHashValue);
                    // markKeyHashSet follows the direct key-hash setter here; the nested nodes
                    // apply the key hash through applyCompositeKey instead.
                    BatchWorker.markKeyHashSet(composer);
                    CompositionLocal2 setModifier = MediaUploader.VARIANT_15;
                    BatchWorker.updateIfChanged(setModifier, composer, columnMaterialized);
                    MutableState query = this.query;
                    String queryText = (String) query.getValue();
                    KeyboardConfig keyboardConfig = new KeyboardConfig(0, 0, 3, 119);
                    CoroutineScope3 state = this.state;
                    // The search action is rebuilt only when the coroutine scope changes or the
                    // slot is empty; the states it captures are the ones present when it was
                    // built.
                    boolean stateChanged = composer.changed(state);
                    Object searchAction = composer.rememberedValue();
                    MutableState isLoading = this.isLoading;
                    MutableState results = this.results;
                    if (stateChanged || searchAction == empty) {
                        searchAction = new SearchLambda(state, query, isLoading, results, errorMessage, gifs,
                                searchTerm, loadError, (byte) 4);
                        composer.updateRememberedValue(searchAction);
                    }
                    // Only the fourth callback slot is filled, with the remembered search action.
                    KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks(null, null, null,
                            (Function1) searchAction, 47);
                    CornerShape fieldShape = Density2.cornerRadius(12.0f);
                    Modifier4 fieldModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f);
                    // Remembered without keys, so the setter is built once for this slot and keeps
                    // the query state it captured then.
                    Object onQueryChange = composer.rememberedValue();
                    if (onQueryChange == empty) {
                        onQueryChange = new StateSetter(query, (byte) 16);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    // The field shows the current query and reports edits through onQueryChange;
                    // its label and placeholder come from EffectUtils.
                    ComposeCalls.outlinedTextFieldFull(queryText, (Function1) onQueryChange, fieldModifier, false, null, null,
                            EffectUtils.SEARCH_LABEL, EffectUtils.SEARCH_PLACEHOLDER, null, null, null, false, null,
                            keyboardConfig, keyboardCallbacks, true, 0, 0, fieldShape, null, composer, 113246640,
                            12779520, 0, 6061688);
                    // Footer row, centered vertically: attribution link, spacer, save label, a gap
                    // of 8 and the toggle.
                    Modifier4 rowModifier = PaddingFactory.paddingSymmetric(SizeModifiers.fillWidth(emptyModifier, 1.0f),
                            0.0f, 4.0f, 1);
                    VerticalBias centerBias = MediaUploader.BIAS_CENTER;
                    RowMeasurePolicy rowPolicy = LayoutDefaults.rememberAlignment(Alignments.TOP_START, centerBias,
                            composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext rowContext = composer.getCompositionContext();
                    Modifier4 rowMaterialized = VaultScreenUtilsKt.rememberModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    BatchWorker.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    BatchWorker.updateIfChanged(setLocals, composer, rowContext);
                    ArrayListUtils.applyCompositeKey(rowKeyHash, composer, setKeyHash, composer);
                    BatchWorker.updateIfChanged(setModifier, composer, rowMaterialized);
                    long mutedColor = ColorPalette2.onSurfaceVariant();
                    long smallSize = TextUnits.sp(12);
                    TextAlignment emphasis = TextAlignment.CENTER;
                    Modifier4 linkPadding = PaddingFactory.paddingSymmetric(emptyModifier, 0.0f, 8.0f, 1);
                    // The link action is rebuilt when the Context changes, so it is not left
                    // holding an earlier Context.
                    boolean contextChanged = composer.changed(context);
                    Object openLink = composer.rememberedValue();
                    if (contextChanged || openLink == empty) {
                        openLink = new ContextAction(context, (byte) 8);
                        composer.updateRememberedValue(openLink);
                    }
                    EmojiComposables.EmojiText("GIFs from nostr.build",
                            ListClearer.clickable(linkPadding, false, null, null, (Function0) openLink, 15), mutedColor,
                            smallSize, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597446, 0, 262056);
                    GlanceAppWidgetSupport.PlainBox(composer, new SpacerSize(1.0f, true));
                    EmojiComposables.EmojiText("Save to my media servers", null, 0L, TextUnits.sp(13), null, emphasis,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.width(emptyModifier, 8.0f));
                    // The toggle shows writable and reports changes to onDone; writable is final,
                    // so a new value only takes effect through a new instance.
                    SwitchControls.toggle(this.writable, onDone, null, false, null, composer, 0, 124);
                    composer.endGroup(true);
                    // Message precedence: an error always wins; otherwise the no-results line
                    // appears only when not loading, the term is non-empty and the list is empty.
                    // searchTerm must hold a non-null String and gifs a List, or these reads
                    // throw.
                    if ((String) errorMessage.getValue() != null) {
                        composer.startReplaceGroup(-25441299);
                        String error = (String) errorMessage.getValue();
                        long errorColor = ColorPalette2.onSurfaceVariant();
                        long errorSize = TextUnits.sp(14);
                        EmojiComposables.EmojiText(error, PaddingFactory.padding(emptyModifier, 16.0f), errorColor,
                                errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624,
                                0, 262120);
                        composer.endGroup(false);
                    } else if (!(Boolean) isLoading.getValue() && ((String) searchTerm.getValue()).length() > 0
                            && ((List) gifs.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-25260011);
                        // Example: searchTerm "cat" with no results gives No GIFs found for “cat”,
                        // with curly quotes around the term.
                        String noResults = HashUtils.concat("No GIFs found for \u201c", (String) searchTerm.getValue(),
                                "\u201d");
                        long noResultsColor = ColorPalette2.onSurfaceVariant();
                        long noResultsSize = TextUnits.sp(14);
                        EmojiComposables.EmojiText(noResults, PaddingFactory.padding(emptyModifier, 16.0f),
                                noResultsColor, noResultsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 24624, 0, 262120);
                        composer.endGroup(false);
                    } else {
                        // An empty group keeps each message branch in its own keyed group.
                        composer.startReplaceGroup(-25136569);
                        composer.endGroup(false);
                    }
                    // The minimum cell size of 140 is checked before the grid is built; require
                    // runs only when DpValue.compare does not find it greater than 0.
                    GridCellsSpec cells = new GridCellsSpec();
                    if (DpValue.compare(140.0f, 0.0f) <= 0) {
                        ArgumentChecks.require("invalid minSize");
                    }
                    BorderStroke gridSpacing = new BorderStroke(6.0f, true, new CoroutineErrors((byte) 16));
                    SpacerSize gridWeight = new SpacerSize(1.0f, true);
                    // Grid content is rebuilt when onGifSelected changes instance or the scope
                    // changes, and it captures the same states as the search action.
                    boolean gridChanged = composer.changedInstance(onGifSelected) | composer.changed(state);
                    Object gridContent = composer.rememberedValue();
                    if (gridChanged || gridContent == empty) {
                        GifGridContent content = new GifGridContent(gifs, onGifSelected, loadError, results, state,
                                query, isLoading, errorMessage, searchTerm);
                        composer.updateRememberedValue(content);
                        gridContent = content;
                    }
                    // The remembered content is passed as the grid's Function1 argument, with
                    // spacing of 6.
                    LazyGrids.verticalGrid(cells, gridWeight, null, null, 6.0f, gridSpacing, null, false, null,
                            (Function1) gridContent, composer, 1769472, 924);
                    // While loading, a circular indicator of size 24 sits below the grid in a
                    // full-width box padded by 8.
                    if ((Boolean) isLoading.getValue()) {
                        composer.startReplaceGroup(137777786);
                        Modifier4 boxModifier = PaddingFactory.padding(SizeModifiers.fillWidth(emptyModifier, 1.0f),
                                8.0f);
                        BoxMeasurePolicy boxPolicy = BoxPolicies.of(MediaUploader.BOX_ALIGNMENT, false);
                        int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext boxContext = composer.getCompositionContext();
                        Modifier4 boxMaterialized = VaultScreenUtilsKt.rememberModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BatchWorker.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        BatchWorker.updateIfChanged(setLocals, composer, boxContext);
                        ArrayListUtils.applyCompositeKey(boxKeyHash, composer, setKeyHash, composer);
                        BatchWorker.updateIfChanged(setModifier, composer, boxMaterialized);
                        ProgressIndicators.circular(SizeModifiers.size(emptyModifier, 24.0f), 0L, 0.0f, 0L, 0, 0.0f,
                                composer, 6, 62);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-23703129);
                        composer.endGroup(false);
                    }
                    // Closes the outer column.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ArrayList picks = (ArrayList) this.onGifSelected;
                List pending = (List) this.onDone;
                ComposableLambda4 pendingContent = (ComposableLambda4) this.errorMessage;
                ArrayList versions = (ArrayList) this.gifs;
                OpenedState opened = (OpenedState) this.searchTerm;
                ListLoadResult loadResult = (ListLoadResult) this.loadError;
                OwnerState owner = (OwnerState) this.context;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Branch order matters: a read-only account sees only the notice, even when
                    // picks or pending content exist.
                    if (!this.writable) {
                        composer.startReplaceGroup(1929607987);
                        EmojiComposables.EmojiText("This account is read-only here, so nothing can be saved.", null,
                                ColorPalette2.onSurfaceVariant(), TextUnits.sp(13), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.endGroup(false);
                    } else if (picks.isEmpty()) {
                        composer.startReplaceGroup(-311552906);
                        composer.endGroup(false);
                    } else if (pending != null) {
                        composer.startReplaceGroup(1929613875);
                        pendingContent.invoke(composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1929616645);
                        ColumnMeasurePolicy columnPolicy = SharedValueCache.remember(Alignments.TOP,
                                MediaUploader.VERTICAL_BIAS_TOP, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext compositionContext = composer.getCompositionContext();
                        Modifier4 columnMaterialized = VaultScreenUtilsKt.rememberModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BatchWorker.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer, columnPolicy);
                        BatchWorker.updateIfChanged(MediaUploader.VARIANT_16, composer, compositionContext);
                        Integer keyHashValue = keyHash;
                        BatchWorker.updateIfChanged(MediaUploader.VARIANT_18, composer, keyHashValue);
                        BatchWorker.markKeyHashSet(composer);
                        BatchWorker.updateIfChanged(MediaUploader.VARIANT_15, composer, columnMaterialized);
                        int versionCount = versions.size();
                        // Restoring needs one picked version, merging at least two.
                        int required = opened != null ? 1 : 2;
                        MutableState query = this.query;
                        // Example: with no opened state, a ready loadResult and a false query
                        // flag, two versions make canSubmit true and one version makes it false.
                        // With an opened state one version is enough, but only while opened.text
                        // is empty.
                        boolean canSubmit = versionCount >= required && loadResult.ready
                                && (opened == null || opened.text.length() == 0) && !(Boolean) query.getValue();
                        CoroutineScope3 state = this.state;
                        // MergeAction is rebuilt when the scope, owner, versions, load result or
                        // opened state change; query, isLoading and results are kept as first
                        // captured.
                        boolean invalid = composer.changed(state) | composer.changed(owner) | composer.changed(versions)
                                | composer.changed(loadResult) | composer.changed(opened);
                        Object onSubmit = composer.rememberedValue();
                        if (invalid || onSubmit == empty) {
                            onSubmit = new MergeAction(state, query, owner, versions, loadResult, opened,
                                    this.isLoading, this.results);
                            composer.updateRememberedValue(onSubmit);
                        }
                        // The button runs onSubmit and is enabled only by canSubmit; its label is
                        // a remembered ButtonLabel over query.
                        Buttons.primary((Function0) onSubmit, null, canSubmit, null, null, null, null, null,
                                ComposableLambdas.remember(880316561, new ButtonLabel(query, (byte) 10), composer),
                                composer, 805306368, 506);
                        // The hint opens with restore or merge wording depending on opened,
                        // followed by the same sentence about list entries.
                        EmojiComposables.EmojiText((opened != null ? "Tick the versions to bring back." : "Tick two or more versions.")
                                .concat(" Everything in your list now stays. You can change single entries later in the list itself."),
                                null, ColorPalette2.onSurfaceVariant(), TextUnits.sp(12), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // Closes the column, then the replace group of the submit branch.
                        composer.endGroup(true);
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
