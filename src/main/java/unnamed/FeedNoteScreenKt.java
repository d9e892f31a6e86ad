/*
 * A composable screen for one feed note. It takes ArticleEngagementViewModel from the arguments,
 * or resolves it from the store owner when the defaults bit is set. It collects the view model's
 * flows as state and keeps remembered local state for the action flag, dialog text, zap sheet
 * visibility, resume count and sheet items. All of this goes into a scaffold with a top bar and
 * ArticleContent. Three overlays follow, each driven by one remembered state: a list sheet, a zap
 * amount sheet and a confirm dialog. Finally a restart lambda is registered so the composer can
 * rerun the screen with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenConfig;

import java.util.List;

public abstract class FeedNoteScreenKt {
    public static final void FeedNoteScreen(mv3 onBack, ov3 onOpenProfile, ov3 onOpenNote,
                                            ov3 onOpenThread, ov3 onOpenLink, ArticleEngagementViewModel articleEngagementViewModel,
                                            ax3 composer, int changed, int defaults) {
        ArticleEngagementViewModel viewModel = articleEngagementViewModel;
        onBack.getClass();
        onOpenProfile.getClass();
        onOpenNote.getClass();
        onOpenThread.getClass();
        onOpenLink.getClass();
        composer.d0(-626691327);
        // Each parameter owns a 3-bit slot in dirty. For onBack, composer.h true puts 4 in the low
        // slot and false puts 2; the other slots use 32/16, 256/128 and so on. The view model
        // slot, 0x70000, is compared only when bit 0x20 of defaults is clear; otherwise it gets
        // 65536.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onOpenProfile) ? 32 : 16)
                | (composer.h(onOpenNote) ? 256 : 128) | (composer.h(onOpenThread) ? 2048 : 1024)
                | (composer.h(onOpenLink) ? 16384 : 8192)
                | ((defaults & 0x20) == 0 && ((changed & 0x40000) == 0 ? composer.f(articleEngagementViewModel) : composer.h(articleEngagementViewModel)) ? 131072 : 65536);
        // R gets whether the masked slots differ from the pattern 74898. When R returns false, the
        // whole body is replaced by U.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.W();
            // On this path the changed bit is set and composer.A is false, so the view model is
            // kept. If it was defaulted, its dirty slot is cleared.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((defaults & 0x20) != 0) {
                // Resolve the view model from the current store owner when none was passed in
                mna owner = sk5.a(composer);
                // With no owner, ks0.k gets the message and the function returns before q, so
                // nothing else composes and no restart lambda is registered.
                if (owner == null) {
                    ks0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                jna factory = p83.J(nna.b(owner), composer);
                gl1 extras = nna.a(owner);
                viewModel = (ArticleEngagementViewModel) hna.b(e88.a(ArticleEngagementViewModel.class), owner, null, factory, extras, composer);
                // Clearing the slot makes the resolved view model count as unchanged in the
                // invalidation checks below.
                dirty &= ~0x70000;
            }
            composer.q();
            an6 noteState = cd3.x(viewModel.note, composer, 0);
            an6 followedAuthorsState = cd3.x(viewModel.followedAuthors, composer, 0);
            an6 refreshingState = cd3.x(viewModel.isRefreshing, composer, 0);
            Context context = (Context) composer.j(hk.b);
            // O reads the next remembered slot; when it holds the empty sentinel ib1.a, a new
            // state is created and stored with l0. The same pattern repeats for each remembered
            // value below.
            Object rememberedActionDone = composer.O();
            e31 empty = ib1.a;
            if (rememberedActionDone == empty) {
                rememberedActionDone = ld3.L(Boolean.FALSE);
                composer.l0(rememberedActionDone);
            }
            an6 actionDoneState = (an6) rememberedActionDone;
            Object rememberedDialogText = composer.O();
            if (rememberedDialogText == empty) {
                rememberedDialogText = ld3.L(null);
                composer.l0(rememberedDialogText);
            }
            an6 dialogTextState = (an6) rememberedDialogText;
            Object rememberedZapSheet = composer.O();
            if (rememberedZapSheet == empty) {
                rememberedZapSheet = ld3.L(Boolean.FALSE);
                composer.l0(rememberedZapSheet);
            }
            an6 zapSheetVisibleState = (an6) rememberedZapSheet;
            r19 zapSheetState = ie6.f(true, null, composer, 6, 2);
            an6 loadingState = cd3.x(viewModel.isLoading, composer, 0);
            an6 profilesState = cd3.x(viewModel.profiles, composer, 0);
            an6 mutedAuthorsState = cd3.x(viewModel.mutedAuthors, composer, 0);
            FeedNote feedNote = (FeedNote) noteState.getValue();
            // The id is null while no note is loaded. It keys the load effect, so the effect
            // restarts when the note id changes.
            String id = feedNote != null ? feedNote.getId() : null;
            boolean noteChanged = composer.f(noteState);
            // Worked values: a view model slot of 0x20000 gives 65536, and the check (dirty &
            // 0x30000) == 131072 marks it invalid. A slot of 0x10000 gives 131072, and neither
            // test passes. A slot of 0 gives 196608, so composer.h(viewModel) decides.
            int viewModelDirty = dirty & 0x70000 ^ 0x30000;
            boolean effectInvalid = noteChanged | (viewModelDirty > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072);
            Object loadEffect = composer.O();
            // The load effect is rebuilt when the note state or the view model is invalid, and
            // otherwise reused from the slot.
            if (effectInvalid || loadEffect == empty) {
                loadEffect = new EffectLambda(noteState, viewModel, null, (byte) 3);
                composer.l0(loadEffect);
            }
            q08.o((cw3) loadEffect, composer, id);
            an6 visibleCommentsState = cd3.x(viewModel.visibleComments, composer, 0);
            an6 tallyState = cd3.x(viewModel.tally, composer, 0);
            an6 commentCountState = cd3.x(viewModel.commentCount, composer, 0);
            an6 muteToggleState = cd3.x(viewModel.muteToggle, composer, 0);
            an6 lastRefreshedState = cd3.x(viewModel.lastRefreshedAt, composer, 0);
            Object rememberedResumeCount = composer.O();
            if (rememberedResumeCount == empty) {
                rememberedResumeCount = ld3.L(0);
                composer.l0(rememberedResumeCount);
            }
            an6 resumeCountState = (an6) rememberedResumeCount;
            v75 lifecycleOwner = (v75) composer.j(rj5.a);
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object lifecycleObserver = composer.O();
            // The observer is rebuilt when the lifecycle owner changes, so it always belongs to
            // the current owner and writes into resumeCountState.
            if (ownerChanged || lifecycleObserver == empty) {
                lifecycleObserver = new DispatchLambda(lifecycleOwner, resumeCountState, (byte) 8);
                composer.l0(lifecycleObserver);
            }
            q08.j(lifecycleOwner, (ov3) lifecycleObserver, composer);
            Object rememberedSheetItems = composer.O();
            if (rememberedSheetItems == empty) {
                rememberedSheetItems = ld3.L(null);
                composer.l0(rememberedSheetItems);
            }
            an6 sheetItemsState = (an6) rememberedSheetItems;
            r19 listSheetState = ie6.f(false, null, composer, 0, 3);
            // The open-note handler is rebuilt when onOpenNote's slot reads 256 or the view model
            // is invalid. It wraps onOpenNote with the view model and the sheet items state.
            int openNoteInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (viewModelDirty > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072 ? 1 : 0);
            Object openNoteHandler = composer.O();
            if (openNoteInvalid != 0 || openNoteHandler == empty) {
                openNoteHandler = new LambdaBody(onOpenNote, viewModel, sheetItemsState);
                composer.l0(openNoteHandler);
            }
            ov3 onOpenNoteWithItems = (ov3) openNoteHandler;
            ay6 localHandler = (ay6) composer.j(ey6.a);
            long backgroundColor = ColorPalette2.background();
            // The top bar gets onBack, the local handler, the note state and the context, and is
            // keyed by its own group number.
            o61 topBar = l26.I(-667019067, new ComposeScreenLambda(onBack, localHandler, noteState, context, (byte) 2), composer);
            ArticleContent articleContent = new ArticleContent(viewModel, onOpenProfile, onOpenNoteWithItems, onOpenThread, noteState,
                    resumeCountState, profilesState, onOpenNote, context, followedAuthorsState, refreshingState, tallyState,
                    lastRefreshedState, actionDoneState, zapSheetVisibleState, dialogTextState, visibleCommentsState, sheetItemsState,
                    commentCountState, muteToggleState, onOpenLink, mutedAuthorsState, loadingState, localHandler);
            pf3.i(null, topBar, null, null, null, 0, backgroundColor, 0L, null, l26.I(1099383376, articleContent, composer), composer, 805306416, 445);
            List sheetItems = (List) sheetItemsState.getValue();
            // The list sheet exists only while sheetItemsState holds a list. Its dismiss lambda
            // clears that state, and the two branches use different group keys.
            if (sheetItems == null) {
                composer.b0(469051791);
                composer.p(false);
            } else {
                composer.b0(469051792);
                Object dismissSheet = composer.O();
                if (dismissSheet == empty) {
                    dismissSheet = new ClearStateLambda(sheetItemsState, (byte) 1);
                    composer.l0(dismissSheet);
                }
                ie6.a((mv3) dismissSheet, null, listSheetState, 0.0f, false, null, ColorPalette2.background(), 0L, 0L, null, null, null,
                        l26.I(-5261710, new ScreenLambda((byte) 2, onOpenNoteWithItems, profilesState, sheetItems), composer), composer, 6, 3072, 8122);
                composer.p(false);
            }
            FeedNote currentNote = (FeedNote) noteState.getValue();
            // The zap sheet needs both the visible flag and a loaded note. The default amount is
            // read from the config value current at composition time.
            if ((Boolean) zapSheetVisibleState.getValue() && currentNote != null) {
                composer.b0(469879988);
                int defaultZapAmount = ((HavenConfig) viewModel.configStore.configFlow.n.getValue()).getDefaultZapAmount();
                Object dismissZap = composer.O();
                if (dismissZap == empty) {
                    dismissZap = new Thunk(zapSheetVisibleState, (byte) 0);
                    composer.l0(dismissZap);
                }
                mv3 onDismissZap = (mv3) dismissZap;
                // The zap handler is rebuilt when the view model or the current note changes.
                boolean zapInvalid = (viewModelDirty > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072) | composer.f(currentNote);
                Object zapHandler = composer.O();
                if (zapInvalid || zapHandler == empty) {
                    zapHandler = new ComposableLambda5(viewModel, currentNote, zapSheetVisibleState, (byte) 9);
                    composer.l0(zapHandler);
                }
                EmojiInputFilterWrapper.zapAmountSheet(zapSheetState, defaultZapAmount, onDismissZap, (cw3) zapHandler, composer, 384);
                composer.p(false);
            } else {
                composer.b0(470200001);
                composer.p(false);
            }
            String dialogText = (String) dialogTextState.getValue();
            // The confirm dialog needs both dialog text and a loaded note. Its handler is rebuilt
            // when the note, the view model or the text changes.
            if (dialogText != null && currentNote != null) {
                composer.b0(470303510);
                Object dismissDialog = composer.O();
                if (dismissDialog == empty) {
                    dismissDialog = new Thunk(dialogTextState, (byte) 1);
                    composer.l0(dismissDialog);
                }
                mv3 onDismissDialog = (mv3) dismissDialog;
                boolean viewModelInvalid = viewModelDirty > 131072 && composer.h(viewModel) || (dirty & 0x30000) == 131072;
                boolean dialogInvalid = composer.f(currentNote) | viewModelInvalid | composer.f(dialogText);
                Object confirmHandler = composer.O();
                if (dialogInvalid || confirmHandler == empty) {
                    DialogConfirmLambda dialogConfirmLambda = new DialogConfirmLambda(viewModel, currentNote, dialogText, dialogTextState, actionDoneState, (byte) 0);
                    composer.l0(dialogConfirmLambda);
                    confirmHandler = dialogConfirmLambda;
                }
                NoteDialogs.confirmDialog(dialogText, onDismissDialog, (cw3) confirmHandler, composer, 48);
                composer.p(false);
            } else {
                composer.b0(470652353);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        // When t returns a scope, its d is set to a lambda that reruns the screen with the
        // original changed and defaults values, not the local dirty value.
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeActionLambda2(onBack, onOpenProfile, onOpenNote, onOpenThread, onOpenLink, viewModel, changed, defaults, (byte) 0);
        }
    }
}
