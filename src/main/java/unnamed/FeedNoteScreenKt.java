/*
 * A composable screen for one feed note. It takes ArticleEngagementViewModel from the arguments,
 * or resolves it from the store owner when the defaults bit is set. It collects the view model's
 * flows as state and keeps remembered local state for the action flag, dialog text, zap sheet
 * visibility, resume count and sheet items. All of this goes into a scaffold with a top bar and
 * ArticleContent. Three overlays follow, each driven by one remembered state: a list sheet, a zap
 * amount sheet and a confirm dialog (the picked paragraph's highlight). Finally a restart lambda is registered so the composer can
 * rerun the screen with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenConfig;

import java.util.List;

public abstract class FeedNoteScreenKt {
    public static final void FeedNoteScreen(Function0 onBack, Function1 onOpenProfile, Function1 onOpenNote,
                                            Function1 onOpenThread, Function1 onOpenLink, ArticleEngagementViewModel articleEngagementViewModel,
                                            Composer composer, int changed, int defaults) {
        ArticleEngagementViewModel viewModel = articleEngagementViewModel;
        onBack.getClass();
        onOpenProfile.getClass();
        onOpenNote.getClass();
        onOpenThread.getClass();
        onOpenLink.getClass();
        composer = composer.startRestartGroup(-626691327);
        // Each parameter owns a 3-bit slot in dirty. For onBack, composer.h true puts 4 in the low
        // slot and false puts 2; the other slots use 32/16, 256/128 and so on. The view model
        // slot, 0x70000, is compared only when bit 0x20 of defaults is clear; otherwise it gets
        // 65536.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpenProfile) ? 32 : 16)
                | (composer.changedInstance(onOpenNote) ? 256 : 128) | (composer.changedInstance(onOpenThread) ? 2048 : 1024)
                | (composer.changedInstance(onOpenLink) ? 16384 : 8192)
                | ((defaults & 0x20) == 0 && ((changed & 0x40000) == 0 ? composer.changed(articleEngagementViewModel) : composer.changedInstance(articleEngagementViewModel)) ? 131072 : 65536);
        // R gets whether the masked slots differ from the pattern 74898. When R returns false, the
        // whole body is replaced by U.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            // On this path the changed bit is set and composer.A is false, so the view model is
            // kept. If it was defaulted, its dirty slot is cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((defaults & 0x20) != 0) {
                // Resolve the view model from the current store owner when none was passed in
                ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner(composer);
                // With no owner, the library's check throws with the message and the function returns before q, so
                // nothing else composes and no restart lambda is registered.
                if (owner == null) {
                    InlineClassHelperKt.throwIllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModelProvider.Factory factory = ComposeCalls.hiltViewModelFactory(owner, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null, composer);
                viewModel = (ArticleEngagementViewModel) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(ArticleEngagementViewModel.class), owner, null, factory, extras, composer);
                // Clearing the slot makes the resolved view model count as unchanged in the
                // invalidation checks below.
                dirty &= ~0x70000;
            }
            composer.endDefaults();
            State noteState = SnapshotStateKt.collectAsState(viewModel.getNote(), null, composer, 0, 1);
            State followedAuthorsState = SnapshotStateKt.collectAsState(viewModel.getFollowedAuthors(), null, composer, 0, 1);
            State refreshingState = SnapshotStateKt.collectAsState(viewModel.isRefreshing(), null, composer, 0, 1);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberedValue reads the next remembered slot; when it holds the empty sentinel, a new
            // state is created and stored with updateRememberedValue. The same pattern repeats for each remembered
            // value below.
            Object rememberedActionDone = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedActionDone == empty) {
                rememberedActionDone = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedActionDone);
            }
            MutableState actionDoneState = (MutableState) rememberedActionDone;
            Object rememberedDialogText = composer.rememberedValue();
            if (rememberedDialogText == empty) {
                rememberedDialogText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDialogText);
            }
            MutableState dialogTextState = (MutableState) rememberedDialogText;
            Object rememberedZapSheet = composer.rememberedValue();
            if (rememberedZapSheet == empty) {
                rememberedZapSheet = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedZapSheet);
            }
            MutableState zapSheetVisibleState = (MutableState) rememberedZapSheet;
            SheetState zapSheetState = Sheets.rememberState(true, null, composer, 6, 2);
            State loadingState = SnapshotStateKt.collectAsState(viewModel.isLoading(), null, composer, 0, 1);
            State profilesState = SnapshotStateKt.collectAsState(viewModel.getProfiles(), null, composer, 0, 1);
            State mutedAuthorsState = SnapshotStateKt.collectAsState(viewModel.getHiddenPubkeys(), null, composer, 0, 1);
            FeedNote feedNote = (FeedNote) noteState.getValue();
            // The id is null while no note is loaded. It keys the load effect, so the effect
            // restarts when the note id changes.
            String id = feedNote != null ? feedNote.getId() : null;
            boolean noteChanged = composer.changed(noteState);
            // Worked values: a view model slot of 0x20000 gives 65536, and the check (dirty &
            // 0x30000) == 131072 marks it invalid. A slot of 0x10000 gives 131072, and neither
            // test passes. A slot of 0 gives 196608, so composer.changedInstance(viewModel) decides.
            int viewModelDirty = dirty & 0x70000 ^ 0x30000;
            boolean effectInvalid = noteChanged | (viewModelDirty > 131072 && composer.changedInstance(viewModel) || (dirty & 0x30000) == 131072);
            Object loadEffect = composer.rememberedValue();
            // The load effect is rebuilt when the note state or the view model is invalid, and
            // otherwise reused from the slot.
            if (effectInvalid || loadEffect == empty) {
                loadEffect = new BackgroundTaskContinuation(noteState, viewModel, null, (byte) 3);
                composer.updateRememberedValue(loadEffect);
            }
            ComposeCalls.launchedEffect(id, (Function2) loadEffect, composer);
            State visibleCommentsState = SnapshotStateKt.collectAsState(viewModel.getVisibleHighlights(), null, composer, 0, 1);
            State tallyState = SnapshotStateKt.collectAsState(viewModel.getTally(), null, composer, 0, 1);
            State commentCountState = SnapshotStateKt.collectAsState(viewModel.getCommentCount(), null, composer, 0, 1);
            State muteToggleState = SnapshotStateKt.collectAsState(viewModel.getShowMuted(), null, composer, 0, 1);
            State lastRefreshedState = SnapshotStateKt.collectAsState(viewModel.getLastRefreshedAt(), null, composer, 0, 1);
            Object rememberedResumeCount = composer.rememberedValue();
            if (rememberedResumeCount == empty) {
                rememberedResumeCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedResumeCount);
            }
            MutableState resumeCountState = (MutableState) rememberedResumeCount;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object lifecycleObserver = composer.rememberedValue();
            // The observer is rebuilt when the lifecycle owner changes, so it always belongs to
            // the current owner and writes into resumeCountState.
            if (ownerChanged || lifecycleObserver == empty) {
                lifecycleObserver = new DispatchLambda(lifecycleOwner, resumeCountState, (byte) 8);
                composer.updateRememberedValue(lifecycleObserver);
            }
            ComposeCalls.disposableEffect(lifecycleOwner, (Function1) lifecycleObserver, composer);
            Object rememberedSheetItems = composer.rememberedValue();
            if (rememberedSheetItems == empty) {
                rememberedSheetItems = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSheetItems);
            }
            MutableState sheetItemsState = (MutableState) rememberedSheetItems;
            SheetState listSheetState = Sheets.rememberState(false, null, composer, 0, 3);
            // The open-note handler is rebuilt when onOpenNote's slot reads 256 or the view model
            // is invalid. It wraps onOpenNote with the view model and the sheet items state.
            int openNoteInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (viewModelDirty > 131072 && composer.changedInstance(viewModel) || (dirty & 0x30000) == 131072 ? 1 : 0);
            Object openNoteHandler = composer.rememberedValue();
            if (openNoteInvalid != 0 || openNoteHandler == empty) {
                openNoteHandler = new LambdaBody(onOpenNote, viewModel, sheetItemsState);
                composer.updateRememberedValue(openNoteHandler);
            }
            Function1 onOpenNoteWithItems = (Function1) openNoteHandler;
            AppColors localHandler = (AppColors) composer.consume(AppTheme.localColors);
            long backgroundColor = AppColors.background();
            // The top bar gets onBack, the local handler, the note state and the context, and is
            // keyed by its own group number.
            Function2 topBar = (Function2) ComposableLambdaKt.rememberComposableLambda(-667019067, true, new ComposeScreenLambda(onBack, localHandler, noteState, context, (byte) 2), composer, 54);
            ArticleContent articleContent = new ArticleContent(viewModel, onOpenProfile, onOpenNoteWithItems, onOpenThread, noteState,
                    resumeCountState, profilesState, onOpenNote, context, followedAuthorsState, refreshingState, tallyState,
                    lastRefreshedState, actionDoneState, zapSheetVisibleState, dialogTextState, visibleCommentsState, sheetItemsState,
                    commentCountState, muteToggleState, onOpenLink, mutedAuthorsState, loadingState, localHandler);
            Scaffolds.scaffold(null, topBar, null, null, null, 0, backgroundColor, 0L, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1099383376, true, articleContent, composer, 54), composer, 805306416, 445);
            List sheetItems = (List) sheetItemsState.getValue();
            // The list sheet exists only while sheetItemsState holds a list. Its dismiss lambda
            // clears that state, and the two branches use different group keys.
            if (sheetItems == null) {
                composer.startReplaceGroup(469051791);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(469051792);
                Object dismissSheet = composer.rememberedValue();
                if (dismissSheet == empty) {
                    dismissSheet = new ClearStateLambda(sheetItemsState, (byte) 1);
                    composer.updateRememberedValue(dismissSheet);
                }
                Sheets.modalSheet((Function0) dismissSheet, null, listSheetState, 0.0f, false, null, AppColors.background(), 0L, 0L, null, null, null,
                        (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-5261710, true, new ScreenLambda((byte) 2, onOpenNoteWithItems, profilesState, sheetItems), composer, 54), composer, 6, 3072, 8122);
                composer.endReplaceGroup();
            }
            FeedNote currentNote = (FeedNote) noteState.getValue();
            // The zap sheet needs both the visible flag and a loaded note. The default amount is
            // read from the config value current at composition time.
            if ((Boolean) zapSheetVisibleState.getValue() && currentNote != null) {
                composer.startReplaceGroup(469879988);
                int defaultZapAmount = ((HavenConfig) viewModel.configStore.configFlow.getValue()).getDefaultZapAmount();
                Object dismissZap = composer.rememberedValue();
                if (dismissZap == empty) {
                    dismissZap = new Thunk(zapSheetVisibleState, (byte) 0);
                    composer.updateRememberedValue(dismissZap);
                }
                Function0 onDismissZap = (Function0) dismissZap;
                // The zap handler is rebuilt when the view model or the current note changes.
                boolean zapInvalid = (viewModelDirty > 131072 && composer.changedInstance(viewModel) || (dirty & 0x30000) == 131072) | composer.changed(currentNote);
                Object zapHandler = composer.rememberedValue();
                if (zapInvalid || zapHandler == empty) {
                    zapHandler = new ComposableLambda5(viewModel, currentNote, zapSheetVisibleState, (byte) 9);
                    composer.updateRememberedValue(zapHandler);
                }
                ThreadSheets.zapAmountSheet(zapSheetState, defaultZapAmount, onDismissZap, (Function2) zapHandler, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(470200001);
                composer.endReplaceGroup();
            }
            String dialogText = (String) dialogTextState.getValue();
            // The confirm dialog needs both dialog text and a loaded note. Its handler is rebuilt
            // when the note, the view model or the text changes.
            if (dialogText != null && currentNote != null) {
                composer.startReplaceGroup(470303510);
                Object dismissDialog = composer.rememberedValue();
                if (dismissDialog == empty) {
                    dismissDialog = new Thunk(dialogTextState, (byte) 1);
                    composer.updateRememberedValue(dismissDialog);
                }
                Function0 onDismissDialog = (Function0) dismissDialog;
                boolean viewModelInvalid = viewModelDirty > 131072 && composer.changedInstance(viewModel) || (dirty & 0x30000) == 131072;
                boolean dialogInvalid = composer.changed(currentNote) | viewModelInvalid | composer.changed(dialogText);
                Object confirmHandler = composer.rememberedValue();
                if (dialogInvalid || confirmHandler == empty) {
                    // The code's DialogConfirmLambda is ComposeLambda kind 0 (the highlight publish).
                    ComposeLambda dialogConfirmLambda = new ComposeLambda(viewModel, currentNote, dialogText, dialogTextState, actionDoneState, (byte) 0);
                    composer.updateRememberedValue(dialogConfirmLambda);
                    confirmHandler = dialogConfirmLambda;
                }
                NoteDialogs.confirmDialog(dialogText, onDismissDialog, (Function2) confirmHandler, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(470652353);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its update block is set to a lambda that reruns the screen with the
        // original changed and defaults values, not the local dirty value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeActionLambda2(onBack, onOpenProfile, onOpenNote, onOpenThread, onOpenLink, viewModel, changed, defaults, (byte) 0));
        }
    }
}
