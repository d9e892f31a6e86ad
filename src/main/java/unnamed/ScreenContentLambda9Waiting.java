package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import android.content.Context;
import android.net.Uri;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavController;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.ListingDraft;
import com.jaldafen.data.model.MuteList;
import com.jaldafen.data.model.SearchFilter;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.ui.screens.ComposerDraft;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.reflect.KFunction;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DashboardKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.collections.CollectionsKt;

/*
 * Parts of ScreenContentLambda9 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ScreenContentLambda9Waiting {

    // ScreenContentLambda9, the default kind (vault screen body; the slots first..sixth and invoke's locals unit, empty as in ScreenContentLambda9.invoke); waits for VaultScreenState, VaultEventHandler, VaultScreenStateCompanion, VaultScreenUi
    static Object caseDefault(ScreenContentLambda9 self, Object composerArg, Object changedArg) {
                    VaultViewModel viewModel = (VaultViewModel) first;
                    VaultScreenState screenState = (VaultScreenState) second;
                    Function0 onBack = (Function0) third;
                    Function1 firstCallback = (Function1) fourth;
                    Function1 secondCallback = (Function1) fifth;
                    Function1 thirdCallback = (Function1) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Collected on every pass, so a new accent string from the view model
                        // triggers recomposition and is parsed again from hex.
                        State accentState = ComposerEffects.collectAsState(viewModel.accentColor, composer, 0);
                        // Reads the flag from the composition locals rather than from a slot, so it
                        // follows whatever value an outer scope provides: the one Boolean local of
                        // compose-ui's platform locals, LocalInspectionMode (true in a preview).
                        boolean enabled = (Boolean) composer.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode());
                        long accent = ColorUtils.colorLongOf((String) accentState.getValue());
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object selectValue = composer.rememberedValue();
                        // The selectMode reference is rebuilt only when the view model instance
                        // changes.
                        if (viewModelChanged || selectValue == empty) {
                            selectValue = new MethodReference1(1, viewModel, VaultViewModel.class, "selectMode",
                                    "selectMode(Lcom/jaldafen/data/model/VaultMode;)V", 0, (byte) 29);
                            composer.updateRememberedValue(selectValue);
                        }
                        Function1 onSelectMode = (Function1) (KFunction) selectValue;
                        // Five keys with | so every check runs; any change among the screen state,
                        // the three callbacks or the view model rebuilds the handler.
                        boolean handlerChanged = composer.changedInstance(screenState) | composer.changed(firstCallback)
                                | composer.changed(secondCallback) | composer.changedInstance(viewModel)
                                | composer.changed(thirdCallback);
                        Object handlerValue = composer.rememberedValue();
                        if (handlerChanged || handlerValue == empty) {
                            handlerValue = new VaultEventHandler(screenState, firstCallback, secondCallback, viewModel,
                                    thirdCallback, (byte) 27);
                            composer.updateRememberedValue(handlerValue);
                        }
                        Function2 onEvent = (Function2) handlerValue;
                        VaultScreenStateCompanion companion = VaultScreenState.Companion;
                        VaultScreenUi.render(screenState, enabled, accent, onSelectMode, onBack, onEvent, composer, 392);
                    } else {
                        composer.skipToGroupEnd();
                    }
    }

    // ScreenContentLambda9 kind 12 (the search header, composeSearchLayout below); waits for SearchHeaderLambda
    static Object case12(ScreenContentLambda9 self, Object composerArg, Object changedArg) {
            // Variant 12 runs in its own method; it reads the slots itself and does not use the
            // locals above.
            case 12:
                return composeSearchLayout(composerArg, changedArg);
    }

    // ScreenContentLambda9 kind 11 (share screen top bar; the slots first..sixth and invoke's locals unit, empty as in ScreenContentLambda9.invoke); waits for ShareTarget, ShareActionsLambda
    static Object case11(ScreenContentLambda9 self, Object composerArg, Object changedArg) {
            // Share screen top bar: a fixed title, a back button, and actions that receive the
            // context, list, share target, navigator and insets, with false as the last flag.
            case 11:
                {
                    Function0 onBack = (Function0) first;
                    Context context = (Context) second;
                    List list = (List) third;
                    ShareTarget target = (ShareTarget) fourth;
                    NavController navigator = (NavController) fifth;
                    ScreenInsets insets = (ScreenInsets) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Function2 title = ScreenTitles.SHARE_TITLE;
                        ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1593878170, true, new BackButtonLambda(onBack, (byte) 14), composer, 54);
                        ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(1914700881, true, new ShareActionsLambda((byte) 12, context, list, target, navigator, insets, false), composer, 54);
                        long surface = AppColors.secondaryText();
                        long onSurface = AppColors.primaryText();
                        TopAppBar.topAppBar((Function2) title, null, (Function2) navigationIcon, (kotlin.jvm.functions.Function3) actions, 0.0F, null,
                                TopAppBar.topAppBarColors(surface, 0L, AppColors.primaryText(), onSurface, 0L, 0L,
                                        composer, 0, 50),
                                null, composer, 3462, 178);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }

    // ScreenContentLambda9 kind 10 (relay row; the slots first..sixth and invoke's locals unit, empty as in ScreenContentLambda9.invoke); waits for RelayEntry, RelayRowUi
    static Object case10(ScreenContentLambda9 self, Object composerArg, Object changedArg) {
            // Forwards a relay entry, its status, a map and three callbacks to the relay row
            // renderer, ignoring the mask the same way.
            case 10:
                {
                    RelayEntry entry = (RelayEntry) first;
                    RelayStatus status = (RelayStatus) second;
                    Function1 firstCallback = (Function1) third;
                    Map map = (Map) fourth;
                    Function1 secondCallback = (Function1) fifth;
                    Function1 thirdCallback = (Function1) sixth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    RelayRowUi.render(entry, status, firstCallback, map, secondCallback, thirdCallback, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
    }

    // ScreenContentLambda9 kind 9 (profile fields; the slots first..sixth and invoke's locals unit, empty as in ScreenContentLambda9.invoke); waits for ProfileFieldsUi
    static Object case9(ScreenContentLambda9 self, Object composerArg, Object changedArg) {
            // Forwards six strings to the profile fields renderer; the mask is unboxed but not
            // used.
            case 9:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    String fourthText = (String) fourth;
                    String fifthText = (String) fifth;
                    String sixthText = (String) sixth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ProfileFieldsUi.render(firstText, secondText, thirdText, fourthText, fifthText, sixthText, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
    }

    // ScreenContentLambda9 kind 8 (composer send button; the slots first..sixth and invoke's locals unit, empty as in ScreenContentLambda9.invoke); waits for ComposerAction
    static Object case8(ScreenContentLambda9 self, Object composerArg, Object changedArg) {
            // Composer send button: the action is rebuilt when the callbacks, done callback, draft
            // or text state change, and the button is enabled only while busy is false.
            case 8:
                {
                    ComposerCallbacks callbacks = (ComposerCallbacks) first;
                    Function0 onDone = (Function0) second;
                    ComposerDraft draft = (ComposerDraft) third;
                    State textState = (State) fourth;
                    MutableState sendingState = (MutableState) fifth;
                    State busyState = (MutableState) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean actionChanged = composer.changedInstance(callbacks) | composer.changed(onDone)
                                | composer.changedInstance(draft) | composer.changed(textState);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == empty) {
                            // sendingState is captured by the action but is not one of its change
                            // keys.
                            actionValue = new ComposerAction(callbacks, onDone, draft, textState, sendingState,
                                    (byte) 0);
                            composer.updateRememberedValue(actionValue);
                        }
                        ComposeCalls.iconButton((Function0) actionValue, null,
                                !(Boolean) busyState.getValue(), null, null, null, ListClearer.DEFAULT, composer, 1572864, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }

    // ScreenContentLambda9 kind 7 (listing editor top bar; the slots first..sixth and invoke's locals unit, empty as in ScreenContentLambda9.invoke); waits for CloseUtils, BackNavigation, ActionsLambda
    static Object case7(ScreenContentLambda9 self, Object composerArg, Object changedArg) {
            // Listing editor top bar: a fixed title, a back button that also gets the editor
            // state, and actions that capture saving, editor, draft, insets, form and back.
            case 7:
                {
                    Function0 onBack = (Function0) first;
                    MutableState editorState = (MutableState) second;
                    ListingDraft draft = (ListingDraft) third;
                    ScreenInsets insets = (ScreenInsets) fourth;
                    FormState form = (FormState) fifth;
                    MutableState savingState = (MutableState) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ComposableLambdaImpl title = CloseUtils.TITLE_BLOCK;
                        ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1861036577, true, new BackNavigation(onBack, editorState, (byte) 1), composer, 54);
                        ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-2113108008, true, new ActionsLambda((byte) 8, savingState, editorState, draft, insets, form, onBack), composer, 54);
                        // The colors use surface for the container and onSurface for the content
                        // colors.
                        long surface = AppColors.secondaryText();
                        long onSurface = AppColors.primaryText();
                        TopAppBar.topAppBar((Function2) title, null, (Function2) navigationIcon, (kotlin.jvm.functions.Function3) actions, 0.0F, null,
                                TopAppBar.topAppBarColors(surface, 0L, AppColors.primaryText(), onSurface, 0L, 0L,
                                        composer, 0, 50),
                                null, composer, 3462, 178);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }

    // ScreenContentLambda9 kind 5 (list history row; the slots first..sixth and invoke's locals unit, empty as in ScreenContentLambda9.invoke); waits for ReplaceListAction, ChipRow
    static Object case5(ScreenContentLambda9 self, Object composerArg, Object changedArg) {
            // List history row: nothing renders until the rows state is non-null, then one ChipRow
            // gets the list kind, name, rows, expanded flag and actions.
            case 5:
                {
                    MutableState rowsState = (MutableState) second;
                    SortKey info = (SortKey) third;
                    String listName = (String) first;
                    ListHistory history = (ListHistory) fourth;
                    Function1 onRestore = (Function1) fifth;
                    MutableState expandedState = (MutableState) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        List rows = (List) rowsState.getValue();
                        // The empty null branch still opens and closes a keyed group so the
                        // non-null branch keeps its own slots.
                        if (rows == null) {
                            composer.startReplaceGroup(467410694);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(467410695);
                            int kind = info.kind;
                            boolean expanded = (Boolean) expandedState.getValue();
                            int kindForCheck = info.kind;
                            String content = null;
                            // A missing history or a missing latest event leaves content null, and
                            // the check below then passes an empty string instead.
                            if (history != null) {
                                ListEvent latest = history.latest;
                                if (latest != null) {
                                    content = latest.content;
                                }
                            }
                            // True when a NIP-04 list (other than follows) has a ticked private row
                            boolean hasPrivateTicked = false;
                            // && stops early: kind 3 never reaches the format check, and empty
                            // rows skip the loop, which stops at the first row that is both ticked
                            // and private.
                            if (kindForCheck != 3 && MuteList.INSTANCE.isNip04(content == null ? "" : content)
                                    && !rows.isEmpty()) {
                                Iterator iterator = rows.iterator();
                                while (iterator.hasNext()) {
                                    TableRow row = (TableRow) iterator.next();
                                    if (row.ticked && row.isPrivate) {
                                        hasPrivateTicked = true;
                                        break;
                                    }
                                }
                            }
                            // Remembered with no change key, so the toggle is built once per slot
                            // and then reused on every pass, keeping the expandedState it first
                            // captured.
                            Object toggleValue = composer.rememberedValue();
                            if (toggleValue == empty) {
                                toggleValue = new UpdateFlagAction(expandedState, (byte) 20);
                                composer.updateRememberedValue(toggleValue);
                            }
                            Function0 onToggle = (Function0) toggleValue;
                            Object replaceValue = composer.rememberedValue();
                            // Replace is also built once without keys and captures both the rows
                            // and expanded states.
                            if (replaceValue == empty) {
                                replaceValue = new ReplaceListAction(rowsState, expandedState, (byte) 3);
                                composer.updateRememberedValue(replaceValue);
                            }
                            // onRestore comes straight from the captured slot and is not
                            // remembered here.
                            ChipRow.render(kind, listName, rows, expanded, hasPrivateTicked, onToggle,
                                    (Function0) replaceValue, onRestore, composer, 1769472);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }

    // ScreenContentLambda9 kind 4 (note rich text; the slots first..sixth and invoke's locals unit, empty as in ScreenContentLambda9.invoke); waits for RichTextUi
    static Object case4(ScreenContentLambda9 self, Object composerArg, Object changedArg) {
            // Renders a note's rich text with its custom emoji map, passing text and the captured
            // list, map, set and callback; the two packInt values are 17 and 24.
            case 4:
                {
                    FeedNote note = (FeedNote) second;
                    String text = (String) first;
                    List list = (List) third;
                    Map map = (Map) fourth;
                    Set set = (Set) fifth;
                    Function1 callback = (Function1) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Map<String, CustomEmoji> customEmojis = note.getCustomEmojis();
                        RichTextUi.NoteContent(text, list, map, set, callback, null, 0L, TextUnits.sp(17),
                                TextUnits.sp(24), true, customEmojis, composer, 918552576, 96);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }

    // ScreenContentLambda9's composeSearchLayout, the body of kind 12 (called only from case 12, which waits above; this.first.. are self's slots); waits for SearchHeaderLambda
    /**
     * Builds the search screen header for variant 12: a padded full-width column that holds a row
     * with two header boxes, then the query field and the filter row. The view model and back
     * callback are the inputs that key the remembered callbacks below.
     */
    private final Object composeSearchLayout(Object composerArg, Object changedArg) {
        SearchViewModel viewModel = (SearchViewModel) this.first;
        Function0 onBack = (Function0) this.second;
        ScreenInsets insets = (ScreenInsets) this.third;
        MutableState headerState = (MutableState) this.fourth;
        State filterState = (State) this.fifth;
        // The slot is cast to MutableState but used only through State.getValue, so the query is
        // read here and never written; changes go through the view model's setQuery.
        State queryState = (MutableState) this.sixth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer gets the low bit of the mask and whether the low two bits differ from 2;
        // when it says no, the else branch skips the whole group and leaves the previous output in
        // place. For example, changed = 2 passes false as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Fills the width, paints the default surface background, then adds symmetric padding
            // of 12 and 8, wrapped in that order so the padding sits inside the background.
            Modifier columnModifier = Paddings.symmetric(Backgrounds.background(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                            AppColors.background(), RectangleShapeKt.getRectangleShape()), 12.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(),
                    composer, 0);
            // The key hash and the current locals are read before the node starts so the values
            // describe this position in the composition, and they are written onto the node just
            // below.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ConstantsHolder.FALLBACK.getClass();
            // On the first composition the composer is inserting and a fresh node is made from the
            // shared constructor; on later passes the node already in place is reused. The same
            // pattern repeats for every node in this class.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Policy, locals and key hash are each applied only if they differ from what the node
            // holds; the modifier is applied after scheduleRecompose, and every node built in this
            // class keeps this order.
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setCompositionLocals, composer, locals);
            Integer boxedHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setCompositeKeyHash, composer, boxedHash);
            BatchWorker.scheduleRecompose(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Full width with only the fourth padding value set to 8 and the rest 0, so the header
            // row has a gap on one side only.
            Modifier rowModifier = Paddings.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F);
            // Lays the row out from the start and centers its children vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setCompositionLocals, composer, rowLocals);
            // The row sets its key hash through a shared helper instead of the boxed call the
            // column uses, but it writes the same SET_COMPOSITE_KEY_HASH slot.
            ArrayListUtils.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Each header box gets its content through a remembered callback holder with a fixed
            // key, so the same lambda slot is found again on recomposition; the two
            // SearchHeaderLambda instances receive different captured values.
            ContentBox.render(null, null, ComposableLambdaKt.rememberComposableLambda(-1558343485, true, new SearchHeaderLambda(viewModel, headerState, insets, (byte) 1), composer, 54), composer, 384, 3);
            // The spacer built with size 1.0 and the true flag sits between the two header boxes
            // in the row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            ContentBox.render(null, null, ComposableLambdaKt.rememberComposableLambda(568743276, true, new SearchHeaderLambda(viewModel, insets, filterState), composer, 54), composer, 384, 3);
            // Closes only the row node; the column opened above stays open for the search field
            // and filter row until the final endGroup.
            composer.endNode();
            String query = (String) queryState.getValue();
            // rememberedValue reads the next stored slot, so these reads must come in the same
            // order on every pass. The setQuery reference is rebuilt only when the view model
            // instance changes or the slot is still empty, so the field keeps getting the same
            // callback between recompositions.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object queryCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || queryCallback == empty) {
                MethodReference1 setQuery = new MethodReference1(1, viewModel, SearchViewModel.class, "setQuery",
                        "setQuery(Ljava/lang/String;)V", 0, (byte) 5);
                composer.updateRememberedValue(setQuery);
                queryCallback = setQuery;
            }
            Function1 onQueryChange = (Function1) (KFunction) queryCallback;
            // Uses | rather than || so both change checks always run and record their inputs, even
            // when the first one is already true.
            boolean submitChanged = composer.changedInstance(viewModel) | composer.changed(onBack);
            Object submitCallback = composer.rememberedValue();
            if (submitChanged || submitCallback == empty) {
                // The submit action captures the view model and the back callback, which is why
                // either one changing replaces the stored action.
                submitCallback = new SearchSubmitAction(viewModel, onBack, (byte) 26);
                composer.updateRememberedValue(submitCallback);
            }
            // The field shows the current query and gets the setter, submit action, back callback
            // and the insets padding.
            SearchBarUi.SearchField(query, onQueryChange, (Function0) submitCallback, onBack, insets.padding, null,
                    composer, 0);
            // The filter value is read from state on every pass, but its change action is keyed
            // only on the view model, so a new filter does not rebuild the callback. The action (kind 0)
            // sets the view model's filter back to SearchFilter.ALL.
            SearchFilter filter = (SearchFilter) filterState.getValue();
            boolean filterViewModelChanged = composer.changedInstance(viewModel);
            Object filterCallback = composer.rememberedValue();
            if (filterViewModelChanged || filterCallback == empty) {
                filterCallback = new SearchResetAction(viewModel, (byte) 0);
                composer.updateRememberedValue(filterCallback);
            }
            FilterRowUi.FilterRow(filter, (Function0) filterCallback, insets.padding, composer, SearchFilter.$stable);
            // Closes the outer column started at the top of this method.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
