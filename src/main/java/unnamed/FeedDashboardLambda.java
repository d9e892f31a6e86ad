/*
 * Composable body with three uses, chosen by the kind byte that each constructor fixes. Kind 0
 * draws the feed dashboard column. Kind 1 draws a run of delete, share and subtitle menu entries.
 * Any other kind (the second constructor sets 2) draws copy and vault-state action buttons. The
 * same eleven fields carry different values for each kind, and invoke casts them back to the types
 * its branch expects. Each branch asks the composer whether it must run, and click handlers are
 * kept in remembered slots and rebuilt only when a value they capture changes.
 */
package unnamed;

import com.jaldafen.data.model.FeedDashboardSnapshot;
import com.jaldafen.data.model.LiveStream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FeedDashboardLambda implements SuspendFunction3 {
    /**
     * Picks the branch of invoke. It is final and set by each constructor, so one instance always
     * draws the same variant.
     */
    public final byte kind;
    /**
     * These slots are untyped because their contents depend on kind: owner, for example, holds a
     * callback for kind 0, the mode list for kind 1 and the toast manager for kind 2.
     */
    public final Object owner;
    public final Object session;
    public final Object title;
    public final Object navigation;
    public final Object scope;
    /**
     * The only boolean slot. Kind 0 passes it to several dashboard sections, kind 1 uses it to
     * disable and relabel two entries, and kind 2 hides all vault-state buttons when it is true.
     */
    public final boolean isCollapsed;
    public final Object parentContent;
    public final Object subtitle;
    public final Object onOpen;
    public final Object onRefresh;
    /**
     * Holds the set whose size feeds the dashboard counter (kind 0), the confirm state read and
     * toggled in the menu (kind 1), or the result state handed to the copy handler (kind 2).
     */
    public final State isLoading;

    /**
     * Builds the menu variant (kind 1). The first argument is later read back as a List whose
     * elements are cast to DeleteMode, so it must hold exactly that.
     */
    public FeedDashboardLambda(MenuItemList systemBarsWithImePadding, ClipboardHolder cardElevation, String onAction, MutableState dismissAction, FeedViewModel onDismiss, boolean isSelected, SuspendFunction3 onSyncNotesNow, String currentStatus, Function1 authError, Function1 keyCreationError, MutableState onShareNpubClick) {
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

    /**
     * Builds the actions variant (kind 2). buttonLabel is stored as the copy text, and a null
     * value makes invoke leave the copy entry out.
     */
    public FeedDashboardLambda(String buttonLabel, ClipboardHolder onClipboard, ToastManager onShowToast, CoroutineScope3 copyAction, boolean showQrButtons, VaultState runAction, Function0 secondaryAction, Function0 dialogAction, Function0 sheetAction, MutableState menuAction, MutableState showDialog) {
        this.kind = (byte) 2;
        this.onOpen = buttonLabel;
        this.onRefresh = onClipboard;
        this.owner = onShowToast;
        this.session = copyAction;
        this.isCollapsed = showQrButtons;
        this.title = runAction;
        this.navigation = secondaryAction;
        this.scope = dialogAction;
        this.parentContent = sheetAction;
        this.subtitle = menuAction;
        this.isLoading = showDialog;
    }

    /**
     * Builds the dashboard variant (kind 0). The State arguments are only stored here and are read
     * with getValue inside invoke, so every run sees their current values.
     */
    public FeedDashboardLambda(boolean loadingStarted, Function1 onItemsLoaded, Function1 onStartNotes, Function1 onSyncOutbox, Function1 onRefreshRelays, State onEditRelays, State moderationPrefs, State onSendZapRequest, Function1 imetaByEventId, State pubkeyColor, State pendingZaps) {
        this.kind = (byte) 0;
        this.isCollapsed = loadingStarted;
        this.onOpen = onItemsLoaded;
        this.onRefresh = onStartNotes;
        this.owner = onSyncOutbox;
        this.session = onRefreshRelays;
        this.navigation = onEditRelays;
        this.scope = moderationPrefs;
        this.parentContent = onSendZapRequest;
        this.title = imetaByEventId;
        this.subtitle = pubkeyColor;
        this.isLoading = pendingZaps;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function1 onOpenCallback = (Function1) this.onOpen;
                Function1 onRefreshCallback = (Function1) this.onRefresh;
                Function1 onAuthorCallback = (Function1) this.owner;
                Function1 onPopularCallback = (Function1) this.session;
                State snapshotState = (State) this.navigation;
                State loadingState = (State) this.scope;
                State profilesState = (State) this.parentContent;
                Function1 onTrendingCallback = (Function1) this.title;
                State countState = (State) this.subtitle;
                State selectionState = (State) this.isLoading;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                // When shouldExecute reports no work, the composer skips to the end of this group
                // instead of running the body.
                if (!composer.shouldExecute(changedFlags & 1, (17 & changedFlags) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier and measure policy are built before the node opens, because the
                    // setters that follow startNode need both.
                    Modifier4 modifier = ContentModifiers.contentPadding(composer, SizeModifiers.fillMaxWidth(Dimens2.COMPANION, 1.0f), false, 14, 16.0f);
                    ColumnMeasurePolicy measurePolicy = SharedValueCache.remember(new BorderStroke(20.0f, true, new CoroutineErrors((byte) 16)), MediaUploader.VERTICAL_BIAS_TOP, composer, 6);
                    int compoundHash = Long.hashCode(composer.compoundHash);
                    CompositionContext compositionContext = composer.compositionContext();
                    Modifier4 rememberedModifier = VaultScreenUtilsKt.rememberModifier(composer, modifier);
                    ConstantsHolder constantsHolder = ConstantsHolder.FALLBACK;
                    constantsHolder.getClass();
                    // Opens the container node. While inserting, a new node is made from
                    // NODE_FACTORY; on later passes the existing node is reused. The end(true)
                    // after all content closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(Dimens.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, composition context, compound hash and modifier
                    // into the node that was just opened or reused.
                    NodeUpdater.set(MediaUploader.SET_POLICY, composer, measurePolicy);
                    NodeUpdater.set(MediaUploader.SET_CONTEXT, composer, compositionContext);
                    NodeUpdater.set(MediaUploader.SET_HASH, composer, compoundHash);
                    NodeUpdater.finishHashUpdate(composer);
                    NodeUpdater.set(MediaUploader.SET_MODIFIER, composer, rememberedModifier);
                    // The snapshot is read first, but the loading flag takes priority: while
                    // loadingState is true only the placeholder is drawn, even if a snapshot
                    // exists.
                    FeedDashboardSnapshot feedDashboardSnapshot = (FeedDashboardSnapshot) snapshotState.getValue();
                    if (((Boolean) loadingState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1474989662);
                        FeedDashboardScreen.showPlaceholder(6, composer);
                        composer.end(false);
                    } else if (feedDashboardSnapshot == null) {
                        composer.startReplaceGroup(1520068988);
                        // Not loading and no snapshot yet: a nested column using the centre
                        // alignment holds a spinner, a 12-high gap and a progress message.
                        Modifier4 modifier2 = PaddingFactory.padding(SizeModifiers.fillMaxHeight(Dimens2.COMPANION, 1.0f), 0.0f, 80.0f, 0.0f, 0.0f, 13);
                        ColumnMeasurePolicy centerPolicy = SharedValueCache.remember(Alignments.CENTER, MediaUploader.VERTICAL_BIAS_CENTER, composer, 48);
                        int compoundHash2 = Long.hashCode(composer.compoundHash);
                        CompositionContext compositionContext2 = composer.compositionContext();
                        Modifier4 rememberedModifier2 = VaultScreenUtilsKt.rememberModifier(composer, modifier2);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(Dimens.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(MediaUploader.SET_POLICY, composer, centerPolicy);
                        NodeUpdater.set(MediaUploader.SET_CONTEXT, composer, compositionContext2);
                        ComposeNodes.setCompositeHash(compoundHash2, composer, MediaUploader.SET_HASH, composer);
                        NodeUpdater.set(MediaUploader.SET_MODIFIER, composer, rememberedModifier2);
                        long primaryColor = ColorPalette2.primary();
                        // The spinner is sized 24 in the primary colour. The message takes
                        // bodySmall from the typography read through composer.consume.
                        Spinner.show(SizeModifiers.size(Dimens2.COMPANION, 24.0f), primaryColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.fixedHeight(Dimens2.COMPANION, 12.0f));
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyKeys.LOCAL_TYPOGRAPHY)).bodySmall;
                        ColorKt.Text("Looking at your network's last 24 hours\u2026", null, ColorPalette2.primary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // The first end closes the inner node and the second closes the replace
                        // group opened for this case.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1520659383);
                        // The snapshot header is always drawn. Each later section appears only
                        // when its list is non-empty, and each empty case still opens and closes
                        // its own group, so starts and ends stay paired on every path.
                        FeedDashboardScreen.renderSnapshot(feedDashboardSnapshot, this.isCollapsed, onOpenCallback, onRefreshCallback, composer, FeedDashboardSnapshot.$stable);
                        if (!feedDashboardSnapshot.getLive().isEmpty()) {
                            composer.startReplaceGroup(-1474965477);
                            List<LiveStream> live = feedDashboardSnapshot.getLive();
                            Map liveProfiles = (Map) profilesState.getValue();
                            // The live-stream click handler wraps onOpenCallback. It is rebuilt
                            // only when that callback changes or the slot is still empty;
                            // otherwise the stored handler is reused across recompositions.
                            boolean liveChanged = composer.changed(onOpenCallback);
                            Object liveClick = composer.rememberedValue();
                            if (liveChanged || liveClick == ComposerConstants.EMPTY_MARKER) {
                                liveClick = new ConstantCallback(onOpenCallback, (byte) 9);
                                composer.updateValue(liveClick);
                            }
                            FeedDashboardScreen.renderLiveStreams(live, liveProfiles, (Function0) liveClick, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1520762365);
                            composer.end(false);
                        }
                        if (!feedDashboardSnapshot.getMostActive().isEmpty()) {
                            composer.startReplaceGroup(-1474961916);
                            List<FeedDashboardSnapshot.Ranked> mostActive = feedDashboardSnapshot.getMostActive();
                            Map mostActiveProfiles = (Map) profilesState.getValue();
                            // Most-active rows receive onAuthorCallback directly, plus a
                            // separately remembered handler around onOpenCallback that is built
                            // with a different tag than the live one.
                            boolean collapsed = this.isCollapsed;
                            boolean mostActiveChanged = composer.changed(onOpenCallback);
                            Object mostActiveClick = composer.rememberedValue();
                            if (mostActiveChanged || mostActiveClick == ComposerConstants.EMPTY_MARKER) {
                                mostActiveClick = new ConstantCallback(onOpenCallback, (byte) 10);
                                composer.updateValue(mostActiveClick);
                            }
                            FeedDashboardScreen.renderMostActive(mostActive, mostActiveProfiles, collapsed, onAuthorCallback, (Function0) mostActiveClick, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1520912157);
                            composer.end(false);
                        }
                        if (!feedDashboardSnapshot.getPopular().isEmpty()) {
                            composer.startReplaceGroup(-1474957230);
                            // The popular section passes onPopularCallback straight through, so
                            // nothing is remembered for it.
                            FeedDashboardScreen.renderPopular(feedDashboardSnapshot.getPopular(), (Map) profilesState.getValue(), onPopularCallback, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1521009373);
                            composer.end(false);
                        }
                        if (!feedDashboardSnapshot.getTrending().isEmpty()) {
                            composer.startReplaceGroup(1521110774);
                            // The trending body is a remembered composable lambda that captures
                            // the whole snapshot and onTrendingCallback.
                            FeedDashboardScreen.renderSection("Trending in your circle", Icons.TRENDING_ICON, Coroutines.colorOf(4278879487L), null, null, ComposeUtils2.rememberComposableLambda(-111773220, new ComposeSlotLambda2(feedDashboardSnapshot, onTrendingCallback, (byte) 6), composer), composer, 196998, 24);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1522593597);
                            composer.end(false);
                        }
                        if (!feedDashboardSnapshot.getTiles().isEmpty()) {
                            composer.startReplaceGroup(-1474903063);
                            FeedDashboardScreen.renderTiles(feedDashboardSnapshot.getTiles(), this.isCollapsed, onOpenCallback, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1522679901);
                            composer.end(false);
                        }
                        // The counter takes countState's integer and the size of selectionState's
                        // set. For example, a count of 5 and a set of 2 entries pass 5 and 2. Its
                        // handler wraps onRefreshCallback and is remembered the same way as the
                        // others.
                        int count = ((Number) countState.getValue()).intValue();
                        int size = ((Set) selectionState.getValue()).size();
                        boolean counterChanged = composer.changed(onRefreshCallback);
                        Object counterClick = composer.rememberedValue();
                        if (counterChanged || counterClick == ComposerConstants.EMPTY_MARKER) {
                            counterClick = new ConstantCallback(onRefreshCallback, (byte) 4);
                            composer.updateValue(counterClick);
                        }
                        FeedDashboardScreen.renderCounter(count, size, 0, (Function0) counterClick, composer);
                        composer.end(false);
                    }
                    // Closes the outer node. All three cases reach this point.
                    composer.end(true);
                }
                return unit;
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
                Composer actionsComposer = (Composer) composerArg;
                int actionsFlags = ((Number) flagsArg).intValue();
                if (!actionsComposer.shouldExecute(actionsFlags & 1, (actionsFlags & 17) != 16)) {
                    actionsComposer.skipToGroupEnd();
                } else {
                    // Casts the kind-2 slots back. copyText may be null, which drops the copy
                    // entry, and vaultState decides which navigation buttons follow.
                    String copyText = (String) this.onOpen;
                    ClipboardHolder copyClipboard = (ClipboardHolder) this.onRefresh;
                    ToastManager toastManager = (ToastManager) this.owner;
                    CoroutineScope3 coroutineScope = (CoroutineScope3) this.session;
                    VaultState vaultState = (VaultState) this.title;
                    Function0 onPrimaryRunning = (Function0) this.navigation;
                    Function0 onSecondaryRunning = (Function0) this.scope;
                    Function0 onIdle = (Function0) this.parentContent;
                    MutableState dismissState = (MutableState) this.subtitle;
                    MutableState resultState = (MutableState) this.isLoading;
                    if (copyText != null) {
                        actionsComposer.startReplaceGroup(809995553);
                        ComposableLambda4 copyLabel = VaultScreenUtilsKt.localSwitchStyle;
                        // The copy handler also captures dismissState and resultState, but only
                        // the text, clipboard, toast manager and scope decide whether it is
                        // rebuilt.
                        boolean copyChanged = actionsComposer.changed(copyText) | actionsComposer.changedInstance(copyClipboard) | actionsComposer.changedInstance(toastManager) | actionsComposer.changedInstance(coroutineScope);
                        Object copyClick = actionsComposer.rememberedValue();
                        if (copyChanged || copyClick == ComposerConstants.EMPTY_MARKER) {
                            copyClick = new ActionInvoker(dismissState, copyText, copyClipboard, toastManager, coroutineScope, resultState);
                            actionsComposer.updateValue(copyClick);
                        }
                        MenuButton.show(copyLabel, (Function0) copyClick, null, VaultScreenUtilsKt.localSliderStyle, null, false, null, null, actionsComposer, 3078, 500);
                        actionsComposer.end(false);
                    } else {
                        actionsComposer.startReplaceGroup(810290580);
                        actionsComposer.end(false);
                    }
                    // A true isCollapsed suppresses every vault-state button. Only the empty group
                    // is emitted.
                    if (this.isCollapsed) {
                        actionsComposer.startReplaceGroup(811565300);
                        actionsComposer.end(false);
                    } else {
                        actionsComposer.startReplaceGroup(810459189);
                        // RUNNING or IMPORTING gives two buttons and STARTING gives none. Every
                        // other value, null included because == compares references, gives the
                        // single idle button.
                        if (vaultState == VaultState.RUNNING || vaultState == VaultState.IMPORTING) {
                            actionsComposer.startReplaceGroup(810537495);
                            ComposableLambda4 primaryRunningLabel = VaultScreenUtilsKt.localCheckStyle;
                            boolean primaryRunningChanged = actionsComposer.changed(onPrimaryRunning);
                            Object primaryRunningClick = actionsComposer.rememberedValue();
                            if (primaryRunningChanged || primaryRunningClick == ComposerConstants.EMPTY_MARKER) {
                                // Each navigation handler pairs its callback with dismissState and
                                // is rebuilt only when that callback changes.
                                primaryRunningClick = new NavigateAction(onPrimaryRunning, dismissState, (byte) 20);
                                actionsComposer.updateValue(primaryRunningClick);
                            }
                            MenuButton.show(primaryRunningLabel, (Function0) primaryRunningClick, null, VaultScreenUtilsKt.localRadioStyle, null, false, null, null, actionsComposer, 3078, 500);
                            ComposableLambda4 secondaryRunningLabel = VaultScreenUtilsKt.localMenuStyle;
                            boolean secondaryRunningChanged = actionsComposer.changed(onSecondaryRunning);
                            Object secondaryRunningClick = actionsComposer.rememberedValue();
                            if (secondaryRunningChanged || secondaryRunningClick == ComposerConstants.EMPTY_MARKER) {
                                secondaryRunningClick = new NavigateAction(onSecondaryRunning, dismissState, (byte) 21);
                                actionsComposer.updateValue(secondaryRunningClick);
                            }
                            MenuButton.show(secondaryRunningLabel, (Function0) secondaryRunningClick, null, VaultScreenUtilsKt.localDialogStyle, null, false, null, null, actionsComposer, 3078, 500);
                            actionsComposer.end(false);
                        } else if (vaultState == VaultState.STARTING) {
                            actionsComposer.startReplaceGroup(811543476);
                            actionsComposer.end(false);
                        } else {
                            actionsComposer.startReplaceGroup(811231151);
                            ComposableLambda4 idleLabel = VaultScreenUtilsKt.localSheetStyle;
                            boolean idleChanged = actionsComposer.changed(onIdle);
                            Object idleClick = actionsComposer.rememberedValue();
                            if (idleChanged || idleClick == ComposerConstants.EMPTY_MARKER) {
                                idleClick = new NavigateAction(onIdle, dismissState, (byte) 22);
                                actionsComposer.updateValue(idleClick);
                            }
                            MenuButton.show(idleLabel, (Function0) idleClick, null, VaultScreenUtilsKt.localCardStyle, null, false, null, null, actionsComposer, 3078, 500);
                            actionsComposer.end(false);
                        }
                        actionsComposer.end(false);
                    }
                }
                return unit;
        }
    }
}
