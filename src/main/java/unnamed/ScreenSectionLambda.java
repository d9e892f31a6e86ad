/*
 * Draws one of fourteen screen, wizard and list sections, chosen by the id byte, and every section
 * takes the same three arguments: a layout scope or inner padding, the composer, and a changed bit
 * mask boxed as an Integer. The six Object fields hold whatever values a section needs, and the
 * constructor that built the instance fixes both their meaning and the id. The casts in invoke and
 * in the private section methods must therefore match that constructor. invoke copies the fields
 * to locals, draws cases 0 to 6 and the default case inline, and forwards ids 7 to 12 to a private
 * method. Each section either draws its content or, when the composer says nothing changed, calls
 * skipToGroupEnd; every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.ButtonDefaults;

import androidx.compose.material3.ButtonColors;

import androidx.compose.material3.ButtonKt;

import kotlin.text.StringsKt;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.material3.SwitchKt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.font.FontWeight;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.ListingDraft;
import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.HavenConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;
import java.util.Map;

/**
 * Composable section bodies; {@link #id} selects which section is drawn.
 */
public final class ScreenSectionLambda implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 6 draw inline and 7 to 12 go to the private
     * section methods. Any other value falls through to the default vault section, including
     * negative bytes and ids of 13 or more passed through the generic constructors.
     */
    public final byte id;
    /**
     * First value, whose type depends entirely on id: the menu state for id 0, the profile map for
     * id 5, a view model for several screens, and a listing or draft for ids 8 and 10.
     */
    public final Object holder;
    /**
     * Second value, for example the item id for id 0, the profile key for id 5, the palette for
     * ids 2 and 8, or the status text state for id 7.
     */
    public final Object value;
    /**
     * Third value; for id 5 it holds the two-argument row action, and for the wizard steps the
     * finished or URL state.
     */
    public final Object flag;
    /**
     * Sixth value; in several sections it is a MutableState the section writes to, such as the
     * menu-open flag for id 0 or the source picker for id 7.
     */
    public final Object extra;
    /**
     * Fourth value, often a callback or an observed flag; for id 5 it is the selection test called
     * with the key.
     */
    public final Object handler;
    /**
     * Fifth value; for id 6 it holds the server dialog state, and for id 8 the publishing flag.
     */
    public final Object secondary;

    /**
     * Builds the id 5 profile-row section. str becomes the key that case 5 looks up, map the
     * key-to-FeedProfile lookup, function1 the selection test, function2 the row action,
     * function12 the toggle callback and function13 the open callback. The fields are not filled
     * in parameter order, so value holds str and holder holds the map.
     */
    public ScreenSectionLambda(String str, Map map, Function1 function1, Function2 function2, Function1 function12, Function1 function13) {
        this.id = 5;
        FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
        this.value = str;
        this.holder = map;
        this.handler = function1;
        this.flag = function2;
        this.secondary = function12;
        this.extra = function13;
    }

    // networkImportSection (id 7) waits in ScreenSectionLambdaWaiting for ValueHolder and OnboardingViewModel.startNetworkImport/cancelImport.

    // draftActionsSection (id 8) waits in ScreenSectionLambdaWaiting for ListingViewModel.

    /**
     * Draws the media server sync step for id 9: a heading, a URL field that writes through
     * setBlossomURL on the holder, an optional status line, a progress bar while syncing, and a
     * Start Sync button while idle. holder must be the OnboardingViewModel, value the progress state,
     * flag the URL state, handler the status text, secondary the finished flag and extra the
     * syncing flag. Only the generic constructors can supply these with id 9.
     */
    private final Object mediaSyncSection(Object scopeArg, Object composerArg, Object changedArg) {
        OnboardingViewModel holder = (OnboardingViewModel) this.holder;
        State progress = (State) this.value;
        State blossomUrl = (State) this.flag;
        State statusText = (State) this.handler;
        State finished = (State) this.secondary;
        State syncing = (State) this.extra;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Texts.text("Sync from a media server", null, AppColors.primaryText(), TextUnits.sp(16), null, FontWeight.Companion.getSemiBold(), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            Modifier base = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
            // The field shows the current blossomUrl value and sends each edit through the
            // remembered setter. The displayed text therefore follows the observed value, not any
            // local copy.
            String url = (String) blossomUrl.getValue();
            boolean holderChanged = composer.changedInstance(holder);
            Object onUrlChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setter reference is rebuilt when the holder instance changes or the slot is
            // empty. It is bound to the holder so that edits reach the current source.
            if (holderChanged || onUrlChange == empty) {
                BoundSetterRef setUrlRef = new BoundSetterRef(1, holder, OnboardingViewModel.class, "setBlossomURL",
                        "setBlossomURL(Ljava/lang/String;)V", 0, (byte) 10);
                composer.updateRememberedValue(setUrlRef);
                onUrlChange = setUrlRef;
            }
            FunctionReferenceImpl urlSetter = (FunctionReferenceImpl) onUrlChange;
            androidx.compose.material3.TextFieldColors fieldColors = ComposeCalls.outlinedTextFieldColors(composer);
            Modifier fieldModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The field's label (the slot's changed bits mark it static) is the wizard's fixed
            // "Media server URL" text, ActionItemContent 14.
            ComposeCalls.outlinedTextFieldFull(url, (Function1) urlSetter, fieldModifier, false, null, new ActionItemContent((byte) 14), null, null,
                    null, null, null, false, null, null, null, true, 0, 0, null, fieldColors, composer, 1573248, 12582912, 0,
                    4063160);
            // Same rule as the import step: the status line appears only for a non-empty string
            // and is green when finished is true. Here finished is unboxed directly instead of
            // through StateReads.booleanOf.
            if (((String) statusText.getValue()).length() > 0) {
                ComposeCompositionHelper.startGroupWithSpacer(composer, 1696675560, base, 12.0F, composer);
                Texts.text((String) statusText.getValue(), null,
                        ((Boolean) finished.getValue()).booleanValue() ? AppColors.successColor : AppColors.textMuted(),
                        TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1697009027);
                composer.endReplaceGroup();
            }
            // While syncing, a spacer group wraps one of two bars. The outer endGroup(false)
            // further down closes that wrapper after the inner group for the chosen bar has
            // closed.
            if ((Boolean) syncing.getValue()) {
                ComposeCompositionHelper.startGroupWithSpacer(composer, 1697078095, base, 12.0F, composer);
                // A progress value of zero or more draws a determinate bar, while a negative one,
                // for example -1, draws an indeterminate bar. Each branch has its own
                // replace-group key, so switching from unknown to known progress replaces one bar
                // with the other.
                if (((Number) progress.getValue()).floatValue() >= 0.0F) {
                    composer.startReplaceGroup(1697209473);
                    long accentColor = AppColors.ACCENT;
                    long trackColor = AppColors.surfaceVariant();
                    Modifier barModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    boolean progressChanged = composer.changed(progress);
                    Object progressValue = composer.rememberedValue();
                    if (progressChanged || progressValue == empty) {
                        // The bar receives a lambda holding the progress state instead of a float
                        // read here. The lambda is rebuilt only when the progress state object
                        // itself is a different instance, not when its value moves.
                        progressValue = new ProgressLambda(progress, (byte) 7);
                        composer.updateRememberedValue(progressValue);
                    }
                    ProgressIndicators.linearDeterminate((Function0) progressValue, barModifier, accentColor, trackColor, 0, 0.0F, null, composer,
                            48, 112);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1697596260);
                    long accentColor = AppColors.ACCENT;
                    long trackColor = AppColors.surfaceVariant();
                    ProgressIndicators.linear(SizeKt.fillMaxWidth(base, 1.0F), accentColor, trackColor, 0, 0.0F, composer, 6,
                            24);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1697896867);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 0);
            // Start Sync appears only while neither syncing nor finished. It is enabled only for a
            // URL that is not blank, so an empty or all-space URL shows the button disabled.
            if (!(Boolean) syncing.getValue() && !(Boolean) finished.getValue()) {
                composer.startReplaceGroup(1698025114);
                boolean hasUrl = !StringsKt.isBlank((String) blossomUrl.getValue());
                boolean viewModelChanged = composer.changedInstance(holder);
                Object onStart = composer.rememberedValue();
                if (viewModelChanged || onStart == empty) {
                    onStart = new BoundFunctionRef(0, holder, OnboardingViewModel.class, "startMediaMirror",
                            "startMediaMirror(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 18);
                    composer.updateRememberedValue(onStart);
                }
                // The button reference is bound to the holder and named startMediaMirror. It is
                // rebuilt on the same instance-change rule as the other references.
                SetupButtons.PrimarySetupButton("Start Sync", hasUrl, false, (Function0) (FunctionReferenceImpl) onStart, composer, 6, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1698310531);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the status area of a list for id 10: a centered spinner, a message text, or nothing.
     * With a blank search query it works from the Listing in holder, using its tracks, artists and
     * message; with a query it uses the searching flag and the search message instead. The id 10
     * constructor puts the query in extra, the loaded flag in value, searching in flag, the search
     * message in handler and the details toggle in secondary.
     */
    private final Object draftSummarySection(Object scopeArg, Object composerArg, Object changedArg) {
        Listing draft = (Listing) this.holder;
        State searchText = (MutableState) this.extra;
        State loaded = (MutableState) this.value;
        State searching = (MutableState) this.flag;
        State searchMessage = (MutableState) this.handler;
        MutableState detailsOpen = (MutableState) this.secondary;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Starts as true, so with a blank query the spinner shows unless the test below clears it,
        // and an early skip leaves it unused.
        boolean showSpinner = true;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean noQuery = StringsKt.isBlank((String) searchText.getValue());
            if (noQuery) {
                // With a blank query, the spinner stays only when loaded is true and the listing
                // has neither tracks nor artists. For example, loaded true with one track clears
                // it, and loaded false always clears it.
                if (!(Boolean) loaded.getValue() || !draft.tracks.isEmpty() || !draft.artists.isEmpty()) {
                    showSpinner = false;
                }
            } else {
                // Once a query is typed, the spinner follows the searching flag alone, whatever
                // the listing holds.
                showSpinner = (Boolean) searching.getValue();
            }
            String message;
            // The message source follows the same split: the listing's own message for a blank
            // query, the search message otherwise. Either may be null.
            if (noQuery) {
                message = draft.message;
            } else {
                message = (String) searchMessage.getValue();
            }
            // The spinner wins over any message. A null message draws nothing, and a non-null
            // message, even an empty one, is drawn as text.
            if (showSpinner) {
                composer.startReplaceGroup(-561661890);
                UiUtils.centeredProgress(0, composer);
                composer.endReplaceGroup();
            } else if (message != null) {
                composer.startReplaceGroup(-231583529);
                long messageColor = AppColors.textMuted();
                long messageSize = TextUnits.sp(14);
                Modifier messageModifier = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 24.0F);
                // The message is clickable only while the query is blank, so a search message
                // never toggles the details. The blank test is run again rather than reusing
                // noQuery.
                boolean clickEnabled = StringsKt.isBlank((String) searchText.getValue());
                Object onMessageClick = composer.rememberedValue();
                // Built once per slot with no input compared, so the handler keeps the detailsOpen
                // captured at first composition. A click toggles it (BooleanSetter kind 7).
                if (onMessageClick == Composer.Companion.getEmpty()) {
                    onMessageClick = new BooleanSetter(detailsOpen, (byte) 7);
                    composer.updateRememberedValue(onMessageClick);
                }
                // The click modifier is applied over the padded full-width modifier, so the whole
                // padded area, not just the glyphs, responds when enabled.
                Texts.text(message, Clickables.clickable(messageModifier, clickEnabled, null, null, (Function0) onMessageClick),
                        messageColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-231289742);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // relayEditorSection (id 11) waits in ScreenSectionLambdaWaiting for NoteSource and RouteSetupLambda.

    // tagModeSection (id 12) waits in ScreenSectionLambdaWaiting for FeedMode, HashtagState and FeedSectionHelpers.

    /**
     * Dispatches on id. Each branch casts the copied fields to the types its constructor stored,
     * so an instance built with a mismatched id fails with a ClassCastException on its first call.
     * Cases 1, 2, 4 and 6 receive an PaddingValues as the first argument; the others receive a
     * column, row or list scope.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte id = this.id;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Modifier base = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit done = Unit.INSTANCE;
        // Only case 5 uses this, as the fallback of its change test. It is always false, so that
        // test behaves exactly like the test in the other scope cases.
        boolean defaultRun = false;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object handler = this.handler;
        Object flag = this.flag;
        Object value = this.value;
        Object holder = this.holder;
        switch (id) {
            // Id 0 waits in ScreenSectionLambdaWaiting.case0 for ItemController, ReplaceKey and MenuSingletons.lastIcon/lastLabel (no file builds this id).
            case 1:
                {
                    // Case 1 is a backup screen in a scrolling column. It shows notes export and
                    // import, then media export and import, each a row whose button is enabled
                    // only while busy is false, followed by a status area. holder, value, flag and
                    // handler are the four ManagedActivityResultLauncher instances in that order, secondary is the
                    // busy state and extra the status text.
                    ManagedActivityResultLauncher exportNotes = (ManagedActivityResultLauncher) holder;
                    ManagedActivityResultLauncher importNotes = (ManagedActivityResultLauncher) value;
                    ManagedActivityResultLauncher exportMedia = (ManagedActivityResultLauncher) flag;
                    ManagedActivityResultLauncher importMedia = (ManagedActivityResultLauncher) handler;
                    State busy = (State) secondary;
                    State status = (State) extra;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    // When bits 1 and 2 of changed carry nothing about the padding, they are
                    // filled in here: 4 when the padding changed since the last pass, 2 when it
                    // did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // Example: changed 18, with the padding unchanged and bit 0 clear, masks to 18
                    // and the test is false. After a padding change, 16 | 4 gives 20, which masks
                    // to 16, so the test is true and the screen is drawn again.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The column fills the size, takes the scaffold's inner padding, and
                        // scrolls with 16 extra padding; the padding is applied before scrolling
                        // is set up.
                        Modifier scrollModifier = LayoutShortcuts.scrollWithPadding(composer,
                                PaddingKt.padding(SizeKt.fillMaxSize(base, 1.0F), padding), false, 14, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                        NwcSettingsScreens.SectionHeader("Notes (JSONL)", HelpTopic.RELAY_BACKUP, composer, 54, 0);
                        // Each action row is enabled only while busy is false, so no export or
                        // import can start while another is under way. busy is read afresh for
                        // every row.
                        boolean export = !(Boolean) busy.getValue();
                        boolean exportNotesChanged = composer.changedInstance(exportNotes);
                        Object onExportNotes = composer.rememberedValue();
                        if (exportNotesChanged || onExportNotes == empty) {
                            // Each row wraps its own launcher in a LauncherAction, rebuilt only when
                            // that launcher instance changes. The four rows pass the bytes 3, 4, 5
                            // and 2.
                            onExportNotes = new LauncherAction(exportNotes, (byte) 3);
                            composer.updateRememberedValue(onExportNotes);
                        }
                        SettingsRows.actionRow("Export Notes", "Save all notes and metadata as a JSONL backup (.zip)", "Export",
                                export, (Function0) onExportNotes, composer, 438);
                        boolean importEnabled = !(Boolean) busy.getValue();
                        boolean importNotesChanged = composer.changedInstance(importNotes);
                        Object onImportNotes = composer.rememberedValue();
                        if (importNotesChanged || onImportNotes == empty) {
                            onImportNotes = new LauncherAction(importNotes, (byte) 4);
                            composer.updateRememberedValue(onImportNotes);
                        }
                        SettingsRows.actionRow("Import Notes", "Restore notes from a Nostr Vault JSONL backup (.zip)", "Import",
                                importEnabled, (Function0) onImportNotes, composer, 438);
                        SpacerKt.Spacer(SizeModifiers.height(base, 20.0F), composer, 0);
                        NwcSettingsScreens.SectionHeader("Media", null, composer, 6, 2);
                        boolean export2 = !(Boolean) busy.getValue();
                        boolean exportMediaChanged = composer.changedInstance(exportMedia);
                        Object onExportMedia = composer.rememberedValue();
                        if (exportMediaChanged || onExportMedia == empty) {
                            onExportMedia = new LauncherAction(exportMedia, (byte) 5);
                            composer.updateRememberedValue(onExportMedia);
                        }
                        SettingsRows.actionRow("Export Media", "Save all your vault's media as a backup (.zip)", "Export", export2,
                                (Function0) onExportMedia, composer, 438);
                        boolean importEnabled2 = !(Boolean) busy.getValue();
                        boolean importMediaChanged = composer.changedInstance(importMedia);
                        Object onImportMedia = composer.rememberedValue();
                        if (importMediaChanged || onImportMedia == empty) {
                            onImportMedia = new LauncherAction(importMedia, (byte) 2);
                            composer.updateRememberedValue(onImportMedia);
                        }
                        SettingsRows.actionRow("Import Media", "Restore media from a media backup (.zip)", "Import",
                                importEnabled2, (Function0) onImportMedia, composer, 438);
                        // The status area stays empty only when busy is false and the status is
                        // empty. Busy alone adds a bar and a non-empty status alone adds the text.
                        // Example: busy false with a status of "Error: x" shows only the text, in
                        // the error color.
                        if (!(Boolean) busy.getValue() && ((String) status.getValue()).length() <= 0) {
                            composer.startReplaceGroup(1714626799);
                            composer.endReplaceGroup();
                        } else {
                            ComposeCompositionHelper.startGroupWithSpacer(composer, 1714120352, base, 20.0F, composer);
                            if ((Boolean) busy.getValue()) {
                                composer.startReplaceGroup(1302222232);
                                // The bar takes the primary color from the palette provided
                                // through AppTheme.localColors, not from a captured palette.
                                ProgressIndicators.linear(SizeKt.fillMaxWidth(base, 1.0F),
                                        ((AppColors) composer.consume(AppTheme.localColors)).accent, 0L, 0, 0.0F, composer, 6, 28);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1714342095);
                                composer.endReplaceGroup();
                            }
                            if (((String) status.getValue()).length() > 0) {
                                ComposeCompositionHelper.startGroupWithSpacer(composer, 1714390920, base, 8.0F, composer);
                                // A status that starts with Error, as Prefixes.startsWith decides
                                // with false as its third argument, uses the error color; any
                                // other status is muted.
                                boolean isError = StringsKt.startsWith((String) status.getValue(), "Error", false);
                                Texts.text((String) status.getValue(), null,
                                        isError ? AppColors.ERROR : AppColors.textMuted(), TextUnits.sp(13), null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1714612911);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        ColumnEnds.spacerAndEnd(base, 32.0F, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Id 2 (the Bitcoin wallet settings) waits in ScreenSectionLambdaWaiting.case2 for HelpButtons and WalletLabels.secondaryContent (only ProvideRelayViewModel builds it, which only its restart block calls).
            // Id 3 waits in ScreenSectionLambdaWaiting.case3 for DraftGroup, DraftListState and DraftListContent (no file builds this id).
            // Id 4 waits in ScreenSectionLambdaWaiting.case4 for FeedSettingsViewModel, FeedSeeLambda, RelayCardLambda and TroubleshootLambda (no file builds this id).
            case 5:
                {
                    // Case 5 draws one profile row for the key in value, looking up its
                    // FeedProfile in the map. A key missing from the map gives a null profile,
                    // which is passed to the row as it is.
                    String key = (String) value;
                    Map profiles = (Map) holder;
                    Function1 isSelected = (Function1) handler;
                    Function2 onAction = (Function2) flag;
                    Function1 onToggleKey = (Function1) secondary;
                    Function1 onOpenKey = (Function1) extra;
                    FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultRun, changed & 1)) {
                        FeedProfile profile = (FeedProfile) profiles.get(key);
                        // The selected flag is asked of isSelected on every pass rather than
                        // remembered, so it always reflects the current selection.
                        boolean selected = (Boolean) isSelected.invoke(key);
                        boolean toggleChanged = composer.changed(isSelected) | composer.changed(key) | composer.changed(onToggleKey);
                        Object onToggle = composer.rememberedValue();
                        if (toggleChanged || onToggle == empty) {
                            // Both the toggle and the open handler capture the key, so each is
                            // rebuilt when the key changes. This keeps a reused row from acting on
                            // a previous key.
                            onToggle = new ProfileToggleLambda(key, isSelected, onToggleKey);
                            composer.updateRememberedValue(onToggle);
                        }
                        Function0 toggleAction = (Function0) onToggle;
                        boolean openChanged = composer.changed(onOpenKey) | composer.changed(key);
                        Object onOpen = composer.rememberedValue();
                        if (openChanged || onOpen == empty) {
                            onOpen = new ProfileOpenLambda(onOpenKey, key);
                            composer.updateRememberedValue(onOpen);
                        }
                        ProfileRows.row(key, profile, selected, onAction, toggleAction, (Function0) onOpen, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 6:
                {
                    // Case 6 is the devices screen in a scrolling column: an optional mesh address
                    // section, the finder relays section, the middle server section and an
                    // untitled reset section. holder is the devices view model (FipsMeshSyncer), value the relay
                    // list, flag the middle server state, extra and secondary the relay and server
                    // dialog states, and handler the palette.
                    FipsMeshSyncer devices = (FipsMeshSyncer) holder;
                    List relays = (List) value;
                    State middleServer = (State) flag;
                    MutableState relayDialog = (MutableState) extra;
                    AppColors palette = (AppColors) handler;
                    MutableState serverDialog = (MutableState) secondary;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Builds the column modifier inline, filling the size, applying the inner
                        // padding, scrolling with a remembered scroll state, then padding by 16,
                        // instead of using the scrollWithPadding shortcut of cases 1, 2 and 4.
                        Modifier scrollModifier = Paddings.symmetric(ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(base, 1.0F), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F, 0.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                        // Collects the view model's status flow into a state during composition.
                        // Only its meshAddress is used here.
                        String meshAddress = ((FipsStatus) SnapshotStateKt.collectAsState(devices.getStatusFlow(), null, composer, 0, 1).getValue()).meshAddress;
                        // Without a mesh address the section is left out and an empty group takes
                        // its place. The two group keys differ by one.
                        if (meshAddress == null) {
                            composer.startReplaceGroup(-936628626);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-936628625);
                            FeedUiKt.renderDetailRow("Mesh Address",
                                    "For a device that can't scan, such as a Linux box: add this address there. Your phones, iPads and Macs link with Link a device instead.",
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(1026519469, true, new MeshAddressLambda(meshAddress, (byte) 7), composer, 54),
                                    composer, 438, 0);
                            composer.endReplaceGroup();
                        }
                        State serverState;
                        // serverState, and later serverStateAgain and paletteAgain, are other
                        // names for middleServer and palette. The middle server state reaches all
                        // three of the last sections.
                        FeedUiKt.renderDetailRow("Finder Relays",
                                "Your devices post where they are here, so the others can find them. They see this phone's IP address the way any relay does. One must stay.",
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1944603073, true, new SettingsSectionLambda(relays, devices, serverState = middleServer, relayDialog,
                                                (byte) 12), composer, 54),
                                composer, 438, 0);
                        State serverStateAgain;
                        AppColors paletteAgain;
                        FeedUiKt.renderDetailRow("Middle Server",
                                "How this phone reaches anyone outside My Devices: the photos of people you follow, a browser vault, and visitors to your mobile vault. They never get this phone's address; the middle server does see it. With None, follows' photos load from their web addresses instead, a browser vault only connects on the same network, and the mobile vault takes no visitors.",
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1572458296, true, new SettingsSectionLambda(devices, serverStateAgain = serverState,
                                                paletteAgain = palette, serverDialog, (byte) 13), composer, 54),
                                composer, 438, 0);
                        // The untitled section gets null for both title and text. The mask 390 and
                        // the trailing 2 differ from the titled calls.
                        FeedUiKt.renderDetailRow(null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1630440569, true, new ResetLambda(paletteAgain, devices, serverStateAgain, (byte) 8), composer, 54),
                                composer, 390, 2);
                        ColumnEnds.spacerAndEnd(base, 24.0F, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Id 7 waits in ScreenSectionLambdaWaiting.case7 for ValueHolder and OnboardingViewModel.startNetworkImport/cancelImport (no file builds this id).
            // Id 8 waits in ScreenSectionLambdaWaiting.case8 for ListingViewModel (no file builds this id).
            case 9:
                return mediaSyncSection(scopeArg, composerArg, changedArg);
            case 10:
                return draftSummarySection(scopeArg, composerArg, changedArg);
            // Id 11 waits in ScreenSectionLambdaWaiting.case11 for NoteSource and RouteSetupLambda (no file builds this id).
            // Id 12 waits in ScreenSectionLambdaWaiting.case12 for FeedMode, HashtagState and FeedSectionHelpers (no live file builds this id).
            default:
                {
                    // The mobile vault settings (id 13) wait in ScreenSectionLambdaWaiting.caseDefault for DefaultLists and StatusTexts (only renderMeshStatus builds them, which no live file calls).
                    return done;
                }
        }
    }

    // The id 0 constructor waits in ScreenSectionLambdaWaiting for ItemController (no file calls it).

    /**
     * Builds the id 10 list status section. The five MutableValues are the query, the loaded flag,
     * the searching flag, the search message and the details toggle, in the fields extra, value,
     * flag, handler and secondary.
     */
    public ScreenSectionLambda(Listing holder, MutableState extra, MutableState value, MutableState flag, MutableState handler,
            MutableState secondary) {
        this.id = 10;
        this.holder = holder;
        this.extra = extra;
        this.value = value;
        this.flag = flag;
        this.handler = handler;
        this.secondary = secondary;
    }

    /**
     * Builds the id 7 network import step. value is the status text, flag the finished state,
     * handler the importing state, extra the source picker and secondary the source label.
     */
    public ScreenSectionLambda(OnboardingViewModel holder, State value, State flag, State handler,
            MutableState extra, State secondary) {
        this.id = 7;
        this.holder = holder;
        this.value = value;
        this.flag = flag;
        this.handler = handler;
        this.extra = extra;
        this.secondary = secondary;
    }

    // The id 11 constructor waits in ScreenSectionLambdaWaiting for NoteSource (no file calls it).

    /**
     * Generic form for ids with no dedicated constructor, such as 1 to 4, 6, 8, 9, 12 and the
     * default. The caller must pass objects that match the casts of the chosen branch, or the
     * first call fails with a ClassCastException.
     */
    public ScreenSectionLambda(Object holder, Object value, Object flag, Object handler, Object secondary, Object extra,
            byte id) {
        this.id = id;
        this.holder = holder;
        this.value = value;
        this.flag = flag;
        this.handler = handler;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Second generic form, taking extra and secondary first as MutableValues. It fits branches
     * that cast both to MutableState, such as id 6 with its two dialog states and id 8 with photo
     * and publishing.
     */
    public ScreenSectionLambda(byte id, MutableState extra, MutableState secondary, Object holder, Object value, Object flag,
            Object handler) {
        this.id = id;
        this.holder = holder;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.handler = handler;
        this.secondary = secondary;
    }
}
