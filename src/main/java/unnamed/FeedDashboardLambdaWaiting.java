/*
 * FeedDashboardLambda's kind 1 (the delete/share menu entries), with its constructor, kept here
 * unchanged until the names it uses are written: MenuItemList, ClipboardHolder, the menu's
 * ten-entry enum (the built DeleteMode has two constants), ViewModelAction's FeedViewModel shape,
 * ClipboardAction, SubtitleAction, ArrayUtils' label lambdas, MenuButton, CloseUtils. No built file
 * makes it. This file is listed in no build list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FeedDashboardLambdaWaiting {
    public byte kind;
    public Object owner;
    public Object session;
    public Object title;
    public Object navigation;
    public Object scope;
    public boolean isCollapsed;
    public Object parentContent;
    public Object subtitle;
    public Object onOpen;
    public Object onRefresh;
    public State isLoading;

    /**
     * Builds the menu variant (kind 1). The first argument is later read back as a List whose
     * elements are cast to DeleteMode, so it must hold exactly that.
     */
    public FeedDashboardLambdaWaiting(MenuItemList systemBarsWithImePadding, ClipboardHolder cardElevation, String onAction, MutableState dismissAction, FeedViewModel onDismiss, boolean isSelected, SuspendFunction3 onSyncNotesNow, String currentStatus, Function1 authError, Function1 keyCreationError, MutableState onShareNpubClick) {
        this.kind = (byte) 1;
        this.owner = systemBarsWithImePadding;
        this.session = cardElevation;
        this.title = onAction;
        this.navigation = dismissAction;
        this.scope = onDismiss;
        this.isCollapsed = isSelected;
        this.parentContent = onSyncNotesNow;
        this.subtitle = currentStatus;
        this.onOpen = authError;
        this.onRefresh = keyCreationError;
        this.isLoading = onShareNpubClick;
    }

    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                Composer menuComposer = (Composer) composerArg;
                int menuFlags = ((Number) flagsArg).intValue();
                if (!menuComposer.shouldExecute(menuFlags & 1, (menuFlags & 17) != 16)) {
                    menuComposer.skipToGroupEnd();
                } else {
                    // Casts the kind-1 slots back. owner gives the modes in display order,
                    // targetId feeds most handlers, and menuState goes to every handler except the
                    // confirm toggle.
                    Iterable modes = (List) this.owner;
                    ClipboardHolder clipboardHolder = (ClipboardHolder) this.session;
                    String targetId = (String) this.title;
                    MutableState menuState = (MutableState) this.navigation;
                    FeedViewModel feedViewModel = (FeedViewModel) this.scope;
                    SuspendFunction3 onConfirmDelete = (SuspendFunction3) this.parentContent;
                    String subtitleText = (String) this.subtitle;
                    Function1 onSubtitle = (Function1) this.onOpen;
                    Function1 onShare = (Function1) this.onRefresh;
                    MutableState confirmState = (MutableState) this.isLoading;
                    // Keeps only the mirror and everywhere delete modes, in list order. For
                    // example, modes [DELETE_EVERYWHERE, X, DELETE_FROM_MIRRORS] give
                    // [DELETE_EVERYWHERE, DELETE_FROM_MIRRORS], whose last element is
                    // DELETE_FROM_MIRRORS.
                    ArrayList deleteModes = new ArrayList();
                    for (Object mode : modes) {
                        DeleteMode candidate = (DeleteMode) mode;
                        if (candidate == DeleteMode.DELETE_FROM_MIRRORS || candidate == DeleteMode.DELETE_EVERYWHERE) {
                            deleteModes.add(mode);
                        }
                    }
                    // The second pass draws one entry per mode, in the given order. Each case
                    // opens its own replace group, so remembered handlers are stored per entry.
                    Iterator it = modes.iterator();
                    while (it.hasNext()) {
                        DeleteMode deleteMode = (DeleteMode) it.next();
                        // Dispatch uses ordinal(), so reordering the DeleteMode constants would
                        // change which entry each mode draws.
                        switch (deleteMode.ordinal()) {
                            case 0:
                                menuComposer.startReplaceGroup(-66639564);
                                ComposableLambda4 fromMirrorsLabel = ArrayUtils.fromMirrorsLabel;
                                // This entry's handler is built from the clipboard holder rather
                                // than the view model. It is rebuilt when the holder instance,
                                // targetId or menuState changes.
                                boolean mirrorsChanged = menuComposer.changedInstance(clipboardHolder) | menuComposer.changed(targetId) | menuComposer.changed(menuState);
                                Object mirrorsClick = menuComposer.rememberedValue();
                                if (mirrorsChanged || mirrorsClick == ComposerConstants.EMPTY_MARKER) {
                                    mirrorsClick = new ClipboardAction(clipboardHolder, targetId, menuState, (byte) 1);
                                    menuComposer.updateValue(mirrorsClick);
                                }
                                MenuButton.show(fromMirrorsLabel, (Function0) mirrorsClick, null, ArrayUtils.fromMirrorsAction, null, false, null, null, menuComposer, 3078, 500);
                                menuComposer.end(false);
                                break;
                            case 1:
                                menuComposer.startReplaceGroup(-66627756);
                                ComposableLambda4 everywhereLabel = ArrayUtils.everywhereLabel;
                                // This entry's handler goes through the view model, with
                                // menuState, the view-model instance and targetId as its rebuild
                                // keys.
                                boolean everywhereChanged = menuComposer.changed(menuState) | menuComposer.changedInstance(feedViewModel) | menuComposer.changed(targetId);
                                Object everywhereClick = menuComposer.rememberedValue();
                                if (everywhereChanged || everywhereClick == ComposerConstants.EMPTY_MARKER) {
                                    everywhereClick = new ViewModelAction(feedViewModel, targetId, menuState, (byte) 0);
                                    menuComposer.updateValue(everywhereClick);
                                }
                                MenuButton.show(everywhereLabel, (Function0) everywhereClick, null, ArrayUtils.everywhereAction, null, false, null, null, menuComposer, 3078, 500);
                                menuComposer.end(false);
                                break;
                            case 2:
                                menuComposer.startReplaceGroup(-2065093363);
                                // Enabled only while isCollapsed is false. The same flag is also
                                // passed into the label lambda.
                                boolean optionEnabled = !this.isCollapsed;
                                ComposableLambda4 optionLabel = ComposeUtils2.rememberComposableLambda(-216666931, new ActionPrompt((byte) 11, this.isCollapsed), menuComposer);
                                boolean optionChanged = menuComposer.changed(menuState) | menuComposer.changedInstance(feedViewModel) | menuComposer.changed(targetId);
                                Object optionClick = menuComposer.rememberedValue();
                                if (optionChanged || optionClick == ComposerConstants.EMPTY_MARKER) {
                                    optionClick = new ViewModelAction(feedViewModel, targetId, menuState, (byte) 1);
                                    menuComposer.updateValue(optionClick);
                                }
                                MenuButton.show(optionLabel, (Function0) optionClick, null, ArrayUtils.optionAction, null, optionEnabled, null, null, menuComposer, 3078, 468);
                                menuComposer.end(false);
                                break;
                            case 3:
                                menuComposer.startReplaceGroup(-2064659301);
                                boolean secondaryEnabled = !this.isCollapsed;
                                ComposableLambda4 secondaryLabel = ComposeUtils2.rememberComposableLambda(-1958890772, new ActionPrompt((byte) 12, this.isCollapsed), menuComposer);
                                boolean secondaryChanged = menuComposer.changed(menuState) | menuComposer.changedInstance(feedViewModel) | menuComposer.changed(targetId);
                                Object secondaryClick = menuComposer.rememberedValue();
                                if (secondaryChanged || secondaryClick == ComposerConstants.EMPTY_MARKER) {
                                    secondaryClick = new ViewModelAction(feedViewModel, targetId, menuState, (byte) 2);
                                    menuComposer.updateValue(secondaryClick);
                                }
                                MenuButton.show(secondaryLabel, (Function0) secondaryClick, null, ArrayUtils.secondaryAction, null, secondaryEnabled, null, null, menuComposer, 3078, 468);
                                menuComposer.end(false);
                                break;
                            case 4:
                            case 5:
                                menuComposer.startReplaceGroup(-2064043951);
                                // The confirm entry is shown once, after the last delete option
                                if (deleteMode == CollectionUtils.lastOf(deleteModes)) {
                                    menuComposer.startReplaceGroup(-2064020577);
                                    CloseUtils.spacer(null, 0.0f, 0L, menuComposer, 0, 7);
                                    ComposableLambda4 confirmLabel = ArrayUtils.confirmLabel;
                                    // Only the empty-slot check guards this handler, with no
                                    // dependency check, so it is created once and then kept. It
                                    // works on confirmState directly.
                                    Object toggleClick = menuComposer.rememberedValue();
                                    if (toggleClick == ComposerConstants.EMPTY_MARKER) {
                                        toggleClick = new ToggleStateAction(confirmState, (byte) 11);
                                        menuComposer.updateValue(toggleClick);
                                    }
                                    // Besides the label and handler, a composable built from
                                    // confirmState is passed into MenuButton.show for this entry.
                                    MenuButton.show(confirmLabel, (Function0) toggleClick, null, ArrayUtils.confirmAction, ComposeUtils2.rememberComposableLambda(-1031304470, new ContentLambda(confirmState, (byte) 8), menuComposer), false, null, null, menuComposer, 27702, 484);
                                    menuComposer.end(false);
                                } else {
                                    menuComposer.startReplaceGroup(-2063430523);
                                    menuComposer.end(false);
                                }
                                // While confirmState is true, every mode reaching this case adds
                                // its own confirm prompt. fromMirrors tells both the prompt label
                                // and its handler which delete is being confirmed.
                                if (((Boolean) confirmState.getValue()).booleanValue()) {
                                    menuComposer.startReplaceGroup(-2063360401);
                                    boolean fromMirrors = deleteMode == DeleteMode.DELETE_FROM_MIRRORS;
                                    PaddingValues confirmPadding = PaddingFactory.insetsOf(28.0f, 0.0f, 12.0f, 0.0f, 10);
                                    ComposableLambda4 confirmPrompt = ComposeUtils2.rememberComposableLambda(1379743197, new ActionPrompt((byte) 13, fromMirrors), menuComposer);
                                    // fromMirrors is part of the rebuild key, so a handler built
                                    // for one delete mode is not reused when the value flips.
                                    boolean confirmChanged = menuComposer.changed(menuState) | menuComposer.changedBoolean(fromMirrors) | menuComposer.changed(targetId) | menuComposer.changed(onConfirmDelete);
                                    Object confirmClick = menuComposer.rememberedValue();
                                    if (confirmChanged || confirmClick == ComposerConstants.EMPTY_MARKER) {
                                        // The confirm handler captures fromMirrors, targetId,
                                        // onConfirmDelete and menuState, which are the same four
                                        // values checked above.
                                        confirmClick = new DeferredAction(fromMirrors, targetId, onConfirmDelete, menuState, (byte) 6);
                                        menuComposer.updateValue(confirmClick);
                                    }
                                    MenuButton.show(confirmPrompt, (Function0) confirmClick, null, ArrayUtils.confirmPaddedAction, null, false, null, confirmPadding, menuComposer, 12585990, 372);
                                    menuComposer.end(false);
                                } else {
                                    menuComposer.startReplaceGroup(-2062447451);
                                    menuComposer.end(false);
                                }
                                menuComposer.end(false);
                                break;
                            case 6:
                            case 7:
                                menuComposer.startReplaceGroup(-2062328411);
                                CloseUtils.spacer(null, 0.0f, 0L, menuComposer, 0, 7);
                                // The label lambda receives the current mode, which lets ordinals
                                // 6 and 7 share this code.
                                ComposableLambda4 retryLabel = ComposeUtils2.rememberComposableLambda(-1148371158, new ComposeLambda7(deleteMode, (byte) 28), menuComposer);
                                boolean retryChanged = menuComposer.changedInstance(feedViewModel) | menuComposer.changed(targetId) | menuComposer.changed(menuState);
                                Object retryClick = menuComposer.rememberedValue();
                                if (retryChanged || retryClick == ComposerConstants.EMPTY_MARKER) {
                                    // Handler tag 3 on ViewModelAction. The rebuild keys are the
                                    // view-model instance, targetId and menuState.
                                    retryClick = new ViewModelAction(feedViewModel, targetId, menuState, (byte) 3);
                                    menuComposer.updateValue(retryClick);
                                }
                                MenuButton.show(retryLabel, (Function0) retryClick, null, ArrayUtils.retryAction, null, false, null, null, menuComposer, 3078, 500);
                                menuComposer.end(false);
                                break;
                            case 8:
                                menuComposer.startReplaceGroup(-66509879);
                                ComposableLambda4 subtitleLabel = ArrayUtils.subtitleLabel;
                                // The subtitle and share entries use subtitleText and their own
                                // callback instead of targetId. Each is rebuilt when the view
                                // model, the text, its callback or menuState changes.
                                boolean subtitleChanged = menuComposer.changed(menuState) | menuComposer.changedInstance(feedViewModel) | menuComposer.changed(subtitleText) | menuComposer.changed(onSubtitle);
                                Object subtitleClick = menuComposer.rememberedValue();
                                if (subtitleChanged || subtitleClick == ComposerConstants.EMPTY_MARKER) {
                                    subtitleClick = new SubtitleAction(feedViewModel, subtitleText, onSubtitle, menuState, (byte) 1);
                                    menuComposer.updateValue(subtitleClick);
                                }
                                MenuButton.show(subtitleLabel, (Function0) subtitleClick, null, ArrayUtils.subtitleAction, null, false, null, null, menuComposer, 3078, 500);
                                menuComposer.end(false);
                                break;
                            case 9:
                                menuComposer.startReplaceGroup(-2061393203);
                                CloseUtils.spacer(null, 0.0f, 0L, menuComposer, 0, 7);
                                ComposableLambda4 shareLabel = ArrayUtils.shareLabel;
                                boolean shareChanged = menuComposer.changed(menuState) | menuComposer.changedInstance(feedViewModel) | menuComposer.changed(subtitleText) | menuComposer.changed(onShare);
                                Object shareClick = menuComposer.rememberedValue();
                                if (shareChanged || shareClick == ComposerConstants.EMPTY_MARKER) {
                                    shareClick = new SubtitleAction(feedViewModel, subtitleText, onShare, menuState, (byte) 0);
                                    menuComposer.updateValue(shareClick);
                                }
                                MenuButton.show(shareLabel, (Function0) shareClick, null, ArrayUtils.shareAction, null, false, null, null, menuComposer, 3078, 500);
                                menuComposer.end(false);
                                break;
                            default:
                                // Any ordinal outside 0 to 9 throws the exception returned by
                                // unexpectedBranch instead of drawing nothing.
                                throw StringUtils2.unexpectedBranch(-66637029, menuComposer, false);
                        }
                    }
                }
                return unit;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
