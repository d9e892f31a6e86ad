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

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class GifPickerContent implements Function3 {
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
    public final CoroutineScope state;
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
    public GifPickerContent(CoroutineScope coroutineScope3, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Context context, boolean bl, Function1 function12) {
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
    public GifPickerContent(boolean bl, ArrayList arrayList, List list, ComposableLambda composableLambda4, ArrayList arrayList2, OpenedState openedState, ListLoadResult listLoadResult, CoroutineScope coroutineScope3, OwnerState ownerState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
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
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = Modifier.Companion;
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
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The column takes full width, goes through fraction with 0.85, and gets
                    // horizontal padding of 12.
                    Modifier columnModifier = Paddings.symmetric(
                            SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 0.85f), 12.0f, 0.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // Same node order as every layout here: start, create or reuse, then measure
                    // policy, context, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, compositionContext);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    MutableState query = this.query;
                    String queryText = (String) query.getValue();
                    KeyboardOptions keyboardConfig = KeyboardOptionsValue.of(0, 0, 3, 7);
                    CoroutineScope state = this.state;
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
                    // Only the onSearch callback is filled, with the remembered search action.
                    KeyboardActions keyboardCallbacks = new KeyboardActions(null, null, null, null,
                            (Function1) searchAction, null);
                    Shape fieldShape = Shapes.rounded(12.0f);
                    Modifier fieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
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
                            GifPickerLabels.SEARCH_LABEL, GifPickerLabels.SEARCH_PLACEHOLDER, null, null, null, false, null,
                            keyboardConfig, keyboardCallbacks, true, 0, 0, fieldShape, null, composer, 113246640,
                            12779520, 0, 6061688);
                    // Footer row, centered vertically: attribution link, spacer, save label, a gap
                    // of 8 and the toggle.
                    Modifier rowModifier = Paddings.symmetric(SizeKt.fillMaxWidth(emptyModifier, 1.0f),
                            0.0f, 4.0f);
                    Alignment.Vertical centerBias = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerBias,
                            composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowContext);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    long mutedColor = AppColors.secondaryText();
                    long smallSize = TextUnits.sp(12);
                    FontWeight emphasis = FontWeight.Companion.getMedium();
                    Modifier linkPadding = Paddings.symmetric(emptyModifier, 0.0f, 8.0f);
                    // The link action is rebuilt when the Context changes, so it is not left
                    // holding an earlier Context.
                    boolean contextChanged = composer.changed(context);
                    Object openLink = composer.rememberedValue();
                    if (contextChanged || openLink == empty) {
                        openLink = new ContextAction(context, (byte) 8);
                        composer.updateRememberedValue(openLink);
                    }
                    Texts.text("GIFs from nostr.build",
                            Clickables.clickable(linkPadding, true, null, null, (Function0) openLink), mutedColor,
                            smallSize, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597446, 0, 262056);
                    SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                    Texts.text("Save to my media servers", null, 0L, TextUnits.sp(13), null, emphasis,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 8.0f), composer, 6);
                    // The toggle shows writable and reports changes to onDone; writable is final,
                    // so a new value only takes effect through a new instance.
                    SwitchKt.Switch(this.writable, onDone, null, null, false, null, null, composer, 0, 124);
                    composer.endNode();
                    // Message precedence: an error always wins; otherwise the no-results line
                    // appears only when not loading, the term is non-empty and the list is empty.
                    // searchTerm must hold a non-null String and gifs a List, or these reads
                    // throw.
                    if ((String) errorMessage.getValue() != null) {
                        composer.startReplaceGroup(-25441299);
                        String error = (String) errorMessage.getValue();
                        long errorColor = AppColors.secondaryText();
                        long errorSize = TextUnits.sp(14);
                        Texts.text(error, Paddings.padding(emptyModifier, 16.0f), errorColor,
                                errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624,
                                0, 262120);
                        composer.endReplaceGroup();
                    } else if (!(Boolean) isLoading.getValue() && ((String) searchTerm.getValue()).length() > 0
                            && ((List) gifs.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-25260011);
                        // Example: searchTerm "cat" with no results gives No GIFs found for “cat”,
                        // with curly quotes around the term.
                        String noResults = HashUtils.concat("No GIFs found for \u201c", (String) searchTerm.getValue(),
                                "\u201d");
                        long noResultsColor = AppColors.secondaryText();
                        long noResultsSize = TextUnits.sp(14);
                        Texts.text(noResults, Paddings.padding(emptyModifier, 16.0f),
                                noResultsColor, noResultsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 24624, 0, 262120);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps each message branch in its own keyed group.
                        composer.startReplaceGroup(-25136569);
                        composer.endReplaceGroup();
                    }
                    // The minimum cell size of 140 is checked before the grid is built; require
                    // runs only when DpValue.compare does not find it greater than 0.
                    // (GridCells.Adaptive checks the minimum size itself.)
                    GridCells cells = AdaptiveCells.of(140.0f);
                    Arrangement.HorizontalOrVertical gridSpacing = Arrangements.spacedBy(6.0f);
                    Modifier gridWeight = new LayoutWeightElement(1.0f, true);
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
                    ComposeCalls.lazyVerticalGrid(cells, gridWeight, null, null, false, Arrangements.spacedBy(6.0f), gridSpacing, null, false, null,
                            (Function1) gridContent, composer, 1769472, 0, 924);
                    // While loading, a circular indicator of size 24 sits below the grid in a
                    // full-width box padded by 8.
                    if ((Boolean) isLoading.getValue()) {
                        composer.startReplaceGroup(137777786);
                        Modifier boxModifier = Paddings.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0f),
                                8.0f);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxContext);
                        NodeUpdater.set(setKeyHash, composer, Integer.valueOf(boxKeyHash));
                        NodeUpdater.set(setModifier, composer, boxMaterialized);
                        ProgressIndicators.circular(SizeModifiers.size(emptyModifier, 24.0f), 0L, 0.0f, 0L, 0, 0.0f,
                                composer, 6, 62);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-23703129);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ArrayList picks = (ArrayList) this.onGifSelected;
                List pending = (List) this.onDone;
                ComposableLambda pendingContent = (ComposableLambda) this.errorMessage;
                ArrayList versions = (ArrayList) this.gifs;
                OpenedState opened = (OpenedState) this.searchTerm;
                ListLoadResult loadResult = (ListLoadResult) this.loadError;
                OwnerState owner = (OwnerState) this.context;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Branch order matters: a read-only account sees only the notice, even when
                    // picks or pending content exist.
                    if (!this.writable) {
                        composer.startReplaceGroup(1929607987);
                        Texts.text("This account is read-only here, so nothing can be saved.", null,
                                AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.endReplaceGroup();
                    } else if (picks.isEmpty()) {
                        composer.startReplaceGroup(-311552906);
                        composer.endReplaceGroup();
                    } else if (pending != null) {
                        composer.startReplaceGroup(1929613875);
                        pendingContent.invoke(composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1929616645);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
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
                        CoroutineScope state = this.state;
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
                                ComposableLambdaKt.rememberComposableLambda(880316561, true, new ButtonLabel(query, (byte) 10), composer, 54),
                                composer, 805306368, 506);
                        // The hint opens with restore or merge wording depending on opened,
                        // followed by the same sentence about list entries.
                        Texts.text((opened != null ? "Tick the versions to bring back." : "Tick two or more versions.")
                                .concat(" Everything in your list now stays. You can change single entries later in the list itself."),
                                null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // Closes the column, then the replace group of the submit branch.
                        composer.endNode();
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
