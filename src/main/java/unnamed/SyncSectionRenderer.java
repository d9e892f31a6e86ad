/*
 * Builds the composable content for two UI sections, and the constructor used decides which one.
 * Kind 0 renders a sync section: a status card when a sync string is present, or else a hint when
 * there is no mobile vault, followed by an outbox summary with an optional send button. Kind 1
 * renders a dropdown menu whose items depend on which callbacks are non-null and on
 * hasMobileVault. Both constructors store their arguments in the same shared fields, and invoke
 * casts those fields back according to kind. Each click handler is kept in the composer's
 * remembered slots and rebuilt only when the object it wraps changes.
 */
package unnamed;

import com.jaldafen.relay.MacSyncStatus;

public final class SyncSectionRenderer implements SuspendFunction3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any nonzero value as
     * the menu variant.
     */
    public final byte kind;
    /**
     * These Object and State fields hold different objects depending on kind, so they must only be
     * cast after the kind check in invoke.
     */
    public final Object vaultSnapshot;
    public final boolean hasMobileVault;
    public final Object invalidateCallback;
    public final Object nostrClient;
    public final Object identityState;
    public final Object repo;
    public final State preferences;
    public final Object callback;
    public final Object onSyncClick;

    /**
     * In this variant statusState, repliedState, lastCheckState, visibleState and countsState are
     * read as MacSyncStatus, Boolean, Number, Boolean and OutboxCounts. Any other value type fails
     * its cast in invoke.
     */
    public SyncSectionRenderer(String syncClick, SettingsViewModel monitor, boolean mobileVault, FipsMeshSyncer meshSyncer, MutableState statusState, MutableState repliedState, MutableState lastCheckState, MutableState visibleState, MutableState countsState) {
        this.kind = (byte) 0;
        this.onSyncClick = syncClick;
        this.vaultSnapshot = monitor;
        this.hasMobileVault = mobileVault;
        this.invalidateCallback = meshSyncer;
        this.nostrClient = statusState;
        this.identityState = repliedState;
        this.repo = lastCheckState;
        this.preferences = visibleState;
        this.callback = countsState;
    }

    /**
     * authorLabel, onFourth and onFifth may be null, and a null value hides the matching menu
     * item. The other callbacks are used as they are.
     */
    public SyncSectionRenderer(Function0 onFirst, Function0 onSecond, AuthorLabel authorLabel, boolean mobileVault, Function0 onHighlight, Function0 onFourth, Function0 onFifth, MutableState menuState, Function0 onAuthor) {
        this.kind = (byte) 1;
        this.onSyncClick = onFirst;
        this.vaultSnapshot = onSecond;
        this.invalidateCallback = authorLabel;
        this.hasMobileVault = mobileVault;
        this.nostrClient = onHighlight;
        this.identityState = onFourth;
        this.repo = onFifth;
        this.preferences = menuState;
        this.callback = onAuthor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String syncClickStr = (String) this.onSyncClick;
                SettingsViewModel monitor = (SettingsViewModel) this.vaultSnapshot;
                FipsMeshSyncer mesh = (FipsMeshSyncer) this.invalidateCallback;
                State checkInterval = (State) this.nostrClient;
                State hasReplied = (State) this.identityState;
                State vaultState = (State) this.repo;
                State summaryState = (State) this.callback;
                FractionModifier scope = (FractionModifier) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the change bits report nothing new and the composer allows skipping, the
                // earlier output is kept through skipToGroupEnd instead of running the body again.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Dimens2 base = Dimens2.INSTANCE;
                    // The same 12-unit box is drawn at the end, so the section always has equal
                    // padding above and below.
                    GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.height(base, 12.0F));
                    // A non-empty sync string selects the status card, an empty one with no mobile
                    // vault selects the hint, and an empty one with a vault draws nothing here.
                    if (syncClickStr.length() > 0) {
                        composer.startReplaceGroup(-1991188966);
                        SyncStatusMapper mapper = SyncStatusMapper.INSTANCE;
                        // The card state is derived from the current status, the sync string, the
                        // replied flag and the last-check value as a long. Reading these states
                        // here makes the section recompose when any of them changes.
                        SyncUiState syncUiState = SyncStatusMapper.toUiState((MacSyncStatus) checkInterval.getValue(), syncClickStr,
                                (Boolean) hasReplied.getValue(), ((Number) vaultState.getValue()).longValue());
                        boolean booleanValue = (Boolean) hasReplied.getValue();
                        boolean booleanValue2 = (Boolean) this.preferences.getValue();
                        // The bound reference to monitor.checkSyncWithMac is created on the first
                        // composition (slot is EMPTY) or when a different monitor instance
                        // arrives. Otherwise the same callback object is reused, so the card sees
                        // a stable argument.
                        boolean monitorChanged = composer.changedInstance(monitor);
                        Object it = composer.rememberedValue();
                        if (monitorChanged || it == ComposerDefaults.EMPTY) {
                            BoundFunctionReference checkReference = new BoundFunctionReference(0, monitor, SettingsViewModel.class,
                                    "triggerMacSyncNow", "triggerMacSyncNow()V", 0, (byte) 18);
                            composer.updateRememberedValue(checkReference);
                            it = checkReference;
                        }
                        SyncStatusCard.render(syncUiState, booleanValue, booleanValue2, (Function0) (CallableReference) it, false, composer, 24576, 0);
                        composer.end(false);
                    } else if (!this.hasMobileVault) {
                        composer.startReplaceGroup(-1990999959);
                        EmojiComposables.EmojiText("Add a mobile vault under My Devices to sync with it.", null, ColorPalette2.highlight(), TextUnits.sp(13),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.end(false);
                    } else {
                        // An empty group keeps the group structure consistent with the other two
                        // branches.
                        composer.startReplaceGroup(-1990879834);
                        composer.end(false);
                    }
                    // The outbox block appears only when a mobile vault exists, whatever the sync
                    // string holds.
                    if (this.hasMobileVault) {
                        composer.startReplaceGroup(-1990847036);
                        // The 10-unit gap is added only when a status card was drawn above it.
                        if (syncClickStr.length() > 0) {
                            SpacerHelpers.spacerInGroup(composer, -2003882374, base, 10.0F, composer);
                        } else {
                            composer.startReplaceGroup(-1990782618);
                        }
                        composer.end(false);
                        // The summary is highlighted when primaryCount > 0. For example, counts of
                        // primary 0 and secondary 3 give the default color, but the send button
                        // below still appears.
                        EmojiComposables.EmojiText(OutboxText.summarize((OutboxCounts) summaryState.getValue()), null,
                                ((OutboxCounts) summaryState.getValue()).primaryCount > 0 ? ColorPalette2.highlight() : ColorPalette2.DEFAULT,
                                TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        // The button is shown when either count is positive. With both counts at
                        // zero or below, only an empty group is opened.
                        if (((OutboxCounts) summaryState.getValue()).primaryCount <= 0 && ((OutboxCounts) summaryState.getValue()).secondaryCount <= 0) {
                            composer.startReplaceGroup(-1990516762);
                        } else {
                            composer.startReplaceGroup(-2003875596);
                            boolean meshChanged = composer.changedInstance(mesh);
                            Object it2 = composer.rememberedValue();
                            if (meshChanged || it2 == ComposerDefaults.EMPTY) {
                                // The bound reference to mesh.sendHomeVaultNow is rebuilt only
                                // when the mesh syncer instance changes, in the same way as the
                                // monitor callback.
                                BoundFunctionReference sendReference = new BoundFunctionReference(0, mesh, FipsMeshSyncer.class,
                                        "sendHomeVaultNow", "sendHomeVaultNow()V", 0, (byte) 19);
                                composer.updateRememberedValue(sendReference);
                                it2 = sendReference;
                            }
                            ButtonComposables.TextButton((Function0) (CallableReference) it2, null, false, null, null, null, ButtonLabels.SEND_NOW, composer, 805306368, 510);
                        }
                        // The first end closes the button-or-empty group, and the second closes
                        // the group opened for the outbox block.
                        composer.end(false);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1990506842);
                        composer.end(false);
                    }
                    GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.height(base, 12.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Menu variant. Items appear in a fixed order: first, second, optional author, a
            // divider, highlight, optional fourth, and optional fifth.
            default: {
                Function0 onFirst = (Function0) this.onSyncClick;
                Function0 onSecond = (Function0) this.vaultSnapshot;
                AuthorLabel authorLabel = (AuthorLabel) this.invalidateCallback;
                Function0 onHighlight = (Function0) this.nostrClient;
                Function0 onFourth = (Function0) this.identityState;
                Function0 onFifth = (Function0) this.repo;
                MutableState menuState = (MutableState) this.preferences;
                Function0 onAuthor = (Function0) this.callback;
                FractionModifier scope = (FractionModifier) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposableLambda4 firstText = MenuContent.FIRST_TEXT;
                    // Each item's click handler is a MenuClickHandler that pairs the item's
                    // callback with menuState. It is kept until that callback changes.
                    boolean firstChanged = composer.changed(onFirst);
                    Object it = composer.rememberedValue();
                    if (firstChanged || it == ComposerDefaults.EMPTY) {
                        it = new MenuClickHandler(onFirst, menuState, (byte) 13);
                        composer.updateRememberedValue(it);
                    }
                    MenuItems.MenuItem(firstText, (Function0) it, null, MenuContent.FIRST_ICON, null, false, null, null, composer, 3078, 500);
                    ComposableLambda4 secondText = MenuContent.SECOND_TEXT;
                    boolean secondChanged = composer.changed(onSecond);
                    Object it2 = composer.rememberedValue();
                    if (secondChanged || it2 == ComposerDefaults.EMPTY) {
                        it2 = new MenuClickHandler(onSecond, menuState, (byte) 14);
                        composer.updateRememberedValue(it2);
                    }
                    MenuItems.MenuItem(secondText, (Function0) it2, null, MenuContent.SECOND_ICON, null, false, null, null, composer, 3078, 500);
                    // The author item exists only when an authorLabel was given, and its text
                    // comes from that label.
                    if (authorLabel == null) {
                        composer.startReplaceGroup(-194480725);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-194480724);
                        ComposableLambda4 authorText = ComposableLambdas.rememberCallbackHolder(23132700, new AuthorLabelContent(authorLabel, (byte) 1), composer);
                        boolean authorChanged = composer.changed(onAuthor);
                        Object it3 = composer.rememberedValue();
                        if (authorChanged || it3 == ComposerDefaults.EMPTY) {
                            it3 = new MenuClickHandler(onAuthor, menuState, (byte) 9);
                            composer.updateRememberedValue(it3);
                        }
                        MenuItems.MenuItem(authorText, (Function0) it3, null, MenuContent.AUTHOR_ICON, null, false, null, null, composer, 3078, 500);
                        composer.end(false);
                    }
                    Dividers.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                    long textColor;
                    // With a mobile vault the highlight item uses the current content color.
                    // Without one it uses the subdued palette color.
                    if (this.hasMobileVault) {
                        composer.startReplaceGroup(1933408170);
                        textColor = ((Color2) composer.consume(LocalColors.CONTENT_COLOR)).value;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1933408587);
                        composer.end(false);
                        textColor = ColorPalette2.SUBDUED;
                    }
                    // The same hasMobileVault and textColor feed both the label lambda here and
                    // the icon lambda below, so text and icon always match.
                    ComposableLambda4 highlightText = ComposableLambdas.rememberCallbackHolder(-24656245, new HighlightedLabel(this.hasMobileVault, textColor, (byte) 2), composer);
                    boolean highlightChanged = composer.changed(onHighlight);
                    Object it4 = composer.rememberedValue();
                    if (highlightChanged || it4 == ComposerDefaults.EMPTY) {
                        it4 = new MenuClickHandler(onHighlight, menuState, (byte) 10);
                        composer.updateRememberedValue(it4);
                    }
                    MenuItems.MenuItem(highlightText, (Function0) it4, null,
                            ComposableLambdas.rememberCallbackHolder(1485145486, new HighlightedLabel(this.hasMobileVault, textColor, (byte) 3), composer),
                            null, false, null, null, composer, 3078, 500);
                    // A null onFourth leaves out the fourth item but still opens and closes an
                    // empty group.
                    if (onFourth == null) {
                        composer.startReplaceGroup(-192851892);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-192851891);
                        ComposableLambda4 fourthText = MenuContent.FOURTH_TEXT;
                        boolean fourthChanged = composer.changed(onFourth);
                        Object it5 = composer.rememberedValue();
                        if (fourthChanged || it5 == ComposerDefaults.EMPTY) {
                            it5 = new MenuClickHandler(onFourth, menuState, (byte) 11);
                            composer.updateRememberedValue(it5);
                        }
                        MenuItems.MenuItem(fourthText, (Function0) it5, null, MenuContent.FOURTH_ICON, null, false, null, null, composer, 3078, 500);
                        composer.end(false);
                    }
                    // The fifth item is offered only when there is no mobile vault, and only when
                    // onFifth is non-null.
                    if (!this.hasMobileVault) {
                        composer.startReplaceGroup(1933457314);
                        if (onFifth == null) {
                            composer.startReplaceGroup(-192365409);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-192365408);
                            ComposableLambda4 fifthText = MenuContent.FIFTH_TEXT;
                            boolean fifthChanged = composer.changed(onFifth);
                            Object it6 = composer.rememberedValue();
                            if (fifthChanged || it6 == ComposerDefaults.EMPTY) {
                                it6 = new MenuClickHandler(onFifth, menuState, (byte) 12);
                                composer.updateRememberedValue(it6);
                            }
                            MenuItems.MenuItem(fifthText, (Function0) it6, null, MenuContent.FIFTH_ICON, null, false, null, null, composer, 3078, 500);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-191966593);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
