/*
 * SyncSectionRenderer's kind 1 (the menu: first, second, an optional author, a divider, highlight, optional fourth and
 * fifth) and its constructor, kept out of the build with their lines unchanged: they wait for MenuContent, MenuItems,
 * MenuClickHandler, AuthorLabel and AuthorLabelContent, names that no file holds, and no built file makes this kind.
 * this in the moved lines stands for the renderer. This file is in no build list.
 */
package unnamed;

import com.jaldafen.relay.MacSyncStatus;

final class SyncSectionRendererWaiting {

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

    // Kind 1 of invoke, as it stood in its switch.
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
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
