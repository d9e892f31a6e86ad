/*
 * Parts of ComposeScreenLambda2 that no built file makes, kept here unchanged until the names they use
 * are written: kinds 0, 2 to 5, 8 to 12, 14 and the default (the relay dashboard), with their helpers and the
 * constructors of kinds 9 and 11 and the ScreenHost one. Kind 13 (the share inbox) is built in
 * ComposeScreenLambda2.java, and so are kinds 1, 6 and 7 (a quoted note, the hashtag feed's empty state and chip row). This file is listed in no build list.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.service.deleted.DeletedPost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ComposeScreenLambda2Waiting {
    /**
     * Selects the branch of invoke. Values 0 to 14 have explicit cases, and any other byte value,
     * negative ones included, falls to the relay-dashboard default.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind. The branches cast them without checks, so a kind
     * paired with the wrong slot types fails with ClassCastException only when that branch first
     * renders.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // ComposeScreenLambda2.invoke as it stood; case 13 (renderShareInbox) is built.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Shared values for the inline branches. They are the factory that createNode needs, the
        // base modifier every size or padding modifier starts from, the marker an unwritten
        // remembered slot holds, and the unit value every branch returns.
        SetKey nodeFactory = Dimens.NODE_FACTORY;
        Modifier2 base = Modifier2.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0, the signer pairing form. The slots hold the signer view model, the
                    // scanner holder, the bunker input state, a launcher for the trailing icon and
                    // the pairing error state.
                    ViewModelOwnerHolder signerModel = (ViewModelOwnerHolder) first;
                    ViewModelHolder scanner = (ViewModelHolder) second;
                    ValueState bunkerInput = (ValueState) third;
                    ValueState pairError = (ValueState) fifth;
                    ComposableState launcher = (ComposableState) fourth;
                    ContentScope contentScope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass() throws NullPointerException on a null reference, so this call
                    // only acts as a null check. The scope is not read anywhere else in the
                    // branch.
                    contentScope.getClass();
                    // The second argument to shouldExecute is false only when bit 4 is set and bit
                    // 0 is clear. For example, changed = 16 gives 16 & 0x11 = 16, while 0 or 17
                    // give true. When shouldExecute returns false, the else branch calls
                    // skipToGroupEnd and nothing is emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The measure policy, compound key hash, local map and materialized
                        // modifier are all collected before the node opens, because the setters
                        // below write each of them into the node straight after it exists.
                        ColumnMeasurePolicy columnPolicy = SharedValueCache.columnMeasurePolicy(Alignments.TOP, MediaUploader.COLUMN_START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier4 materialized = ModifierMaterializer.materialize(composer, base);
                        ComposerConstants.COMPANION.getClass();
                        // Opens the column's layout node. createNode runs only while the composer
                        // is inserting; on later passes the existing node is reused through
                        // useNode. The node stays open for the rest of the branch. The closing
                        // spacerAndEnd call receives true so that it can close this node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These four setters run right after the node opens, in the same order
                        // every branch here uses: measure policy, locals, key hash (followed by
                        // syncKeyHash), then modifier.
                        Composers.set(MediaUploader.SET_MEASURE_POLICY, composer, columnPolicy);
                        Composers.set(MediaUploader.SET_LOCALS, composer, locals);
                        Integer key = keyHash;
                        Composers.set(MediaUploader.SET_KEY_HASH, composer, key);
                        Composers.syncKeyHash(composer);
                        Composers.set(MediaUploader.SET_MODIFIER, composer, materialized);
                        long accent = VaultTheme.ACCENT;
                        // The connect task is remembered. It is rebuilt only when a different
                        // signer model instance arrives or the slot still holds the empty marker,
                        // so SignerButtons receives the same object across passes while the model
                        // is unchanged.
                        boolean modelChanged = composer.changedInstance(signerModel);
                        Object connectTask = composer.rememberedValue();
                        ComposableBlock supportingText = null;
                        if (modelChanged || connectTask == empty) {
                            connectTask = new ViewModelStep(signerModel, null, (byte) 0);
                            composer.updateRememberedValue(connectTask);
                        }
                        SignerButtons.connect(accent, (SuspendFunction3) connectTask, null, composer, 0);
                        long hintColor = LayoutHelpers.spacerThenColor(base, 16.0F, composer);
                        long fontSize = TextStyles.sp(14);
                        long lineHeight = TextStyles.sp(20);
                        Text.show("Or paste or scan the bunker:// string your signer gives you. Your key stays with the signer -- Nostr Vault never sees it.",
                                null, hintColor, fontSize, null, null, null, 0L, null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer,
                                24582, 48, 259050);
                        Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
                        // The field shows the current bunker input. Edits go through a remembered
                        // reference to the model's setBunkerInput, which is rebuilt only when the
                        // model instance changes.
                        String input = (String) bunkerInput.getValue();
                        boolean setterChanged = composer.changedInstance(signerModel);
                        Object setter = composer.rememberedValue();
                        if (setterChanged || setter == empty) {
                            setter = new BoundSetterRef(1, signerModel, ViewModelOwnerHolder.class, "setBunkerInput", "setBunkerInput(Ljava/lang/String;)V", 0,
                                    (byte) 2);
                            composer.updateRememberedValue(setter);
                        }
                        FunctionRef setterRef = (FunctionRef) setter;
                        // Both the error flag and the supporting text come from pairError. A null
                        // error means hasError is false and supportingText stays null.
                        boolean hasError = (String) pairError.getValue() != null;
                        String error = (String) pairError.getValue();
                        // The two replace-group keys differ by one so that the error and no-error
                        // paths keep separate remembered content. supportingText is assigned only
                        // on the error path. The single end(false) below closes whichever group
                        // was opened.
                        if (error == null) {
                            composer.startReplaceGroup(52431084);
                        } else {
                            composer.startReplaceGroup(52431085);
                            supportingText = ComposeUtils2.rememberLambda(1612032522, new MessageContent(error, (byte) 2), composer);
                        }
                        composer.end(false);
                        KeyboardConfig keyboard = new KeyboardConfig(0, 0, 7, 119);
                        // The keyboard's done action is a remembered ConnectSignerAction wrapping
                        // the scanner holder. It is rebuilt only when that holder instance
                        // changes, and it is wrapped in KeyboardHandlers as the first handler.
                        boolean scannerChanged = composer.changedInstance(scanner);
                        Object scanAction = composer.rememberedValue();
                        if (scannerChanged || scanAction == empty) {
                            scanAction = new ConnectSignerAction(scanner, (byte) 1);
                            composer.updateRememberedValue(scanAction);
                        }
                        Callback1 onDone = (Callback1) scanAction;
                        KeyboardHandlers keyboardActions = new KeyboardHandlers(onDone, null, null, null, 62);
                        FieldColors fieldColors = VaultTheme.fieldColors(composer);
                        Modifier4 fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // Assembles the full-width outlined field from the pieces above. These are
                        // the current text, the setter reference, a trailing icon remembered
                        // around the launcher, the optional supporting text, the error flag, and
                        // the keyboard options and actions. The theme's field colours complete it.
                        ComposeCalls.outlinedTextFieldFull(input, (Callback1) setterRef, fieldModifier, false, null, FieldStyles.BODY, null, null,
                                ComposeUtils2.rememberLambda(-1279766138, new TrailingIconContent(launcher, (byte) 0), composer), null, supportingText, hasError,
                                null, keyboard, keyboardActions, true, 0, 0, null, fieldColors, composer, 806879616, 12779520, 0, 3952056);
                        // Adds a 16dp spacer and receives true so that it can close the column
                        // node opened earlier in this branch. Without it the node would stay open
                        // when the branch returns.
                        ComposeHelpers.spacerAndEnd(base, 16.0F, composer, true);
                    } else {
                        // Skip path: the composer jumps past this group's content, and any
                        // previously emitted UI stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1 (a single feed note found by id, ArticleContent's quote slot) is built in ComposeScreenLambda2.renderQuotedNote.
            case 2:
                {
                    // Kind 2, the chat screen. The slots hold the title, a back handler, a select
                    // handler, the current selection and a new-chat handler. The branch chooses a
                    // layout from the available width.
                    String title = (String) first;
                    Callback1 onBack = (Callback1) second;
                    Callback1 onSelect = (Callback1) third;
                    Callback0 onNew = (Callback0) fifth;
                    ChatSelection selection = (ChatSelection) fourth;
                    ConstraintsScope scope = (ConstraintsScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // This is the same id-style classification as kind 1, applied to the
                    // constraints scope, so a new scope marks the flags as changed and the width
                    // check below runs again.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Two panes from 700dp on, a single list below.
                        if (DpValue.compare(scope.maxWidth(), 700.0F) >= 0) {
                            composer.startReplaceGroup(-71006613);
                            // The wide layout receives the title and back handler directly. The
                            // selection, new-chat handler and title reach the second pane through
                            // a remembered content block. The select handler is not used on this
                            // path.
                            ComposeUtils2.wideLayout(title, onBack,
                                    ComposeUtils2.rememberLambda(-1488439002, new ChatPaneContent(selection, onNew, title, (byte) 3), composer), composer, 384);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-70592794);
                            // The compact list takes the select handler, the new-chat handler and
                            // the selection. This is the only path that uses onSelect.
                            ChatViews.compactList(onSelect, onNew, selection, null, true, null, composer, 24576, 40);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3, the conversation list. The slots hold the list scroll state, the
                    // navigator, the channel history state, the conversations state and the
                    // refreshing flag. The scope argument is the insets.
                    ChannelHolder listState = (ChannelHolder) first;
                    ListNavigator nav = (ListNavigator) second;
                    ValueState conversations = (MutableValueState) fourth;
                    ValueState channelHistory = (ValueState) third;
                    ValueState refreshing = (ValueState) fifth;
                    InsetValues insets = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    insets.getClass();
                    // The insets are classified the same way as the scope in kind 2. A changed
                    // inset value alone is enough to rerun the body.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The column fills the screen and is padded by the insets passed in as the
                        // scope argument.
                        Modifier4 columnModifier = PaddingFactory.paddingValues(SizeModifiers.fillMaxSize(base, 1.0F), insets);
                        ColumnMeasurePolicy columnPolicy = SharedValueCache.columnMeasurePolicy(Alignments.TOP, MediaUploader.COLUMN_START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier4 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        ComposerConstants.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setter keys are held in locals because the nested box in the
                        // empty-list path writes through the same keys.
                        ComposeLocal setMeasurePolicy = MediaUploader.SET_MEASURE_POLICY;
                        Composers.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeLocal setLocals = MediaUploader.SET_LOCALS;
                        Composers.set(setLocals, composer, locals);
                        Integer key = keyHash;
                        ComposeLocal setKeyHash = MediaUploader.SET_KEY_HASH;
                        Composers.set(setKeyHash, composer, key);
                        Composers.syncKeyHash(composer);
                        ComposeLocal setModifier = MediaUploader.SET_MODIFIER;
                        Composers.set(setModifier, composer, materialized);
                        // The indicator appears only while refreshing is true. The false path
                        // opens and closes an empty replace group, so the group structure has the
                        // same shape in both states.
                        if ((Boolean) refreshing.getValue()) {
                            composer.startReplaceGroup(-1580353238);
                            Indicator.show(0, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1580303266);
                            composer.end(false);
                        }
                        // With no conversations, a full-size box centred on its content shows the
                        // start-conversation hint. The box is its own layout node, and it is
                        // closed by end(true) before the replace group's end(false).
                        if (((List) conversations.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1580236988);
                            TextStyleKey center = MediaUploader.BOX_CENTER;
                            Modifier4 boxModifier = SizeModifiers.fillMaxSize(base, 1.0F);
                            LayoutPolicy boxPolicy = BorderFactory.boxMeasurePolicy(center, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap boxLocals = composer.currentLocalMap();
                            Modifier4 boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Composers.set(setMeasurePolicy, composer, boxPolicy);
                            Composers.set(setLocals, composer, boxLocals);
                            // The box's key hash is written through the helper instead of the
                            // separate set and sync calls the column uses.
                            LayoutHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            Composers.set(setModifier, composer, boxMaterialized);
                            Text.show("Start a conversation", null, ColorPalette2.secondaryText(), TextStyles.sp(15), null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1579834267);
                            // These are the content padding and the 10dp item spacing handed to
                            // the lazy list.
                            FixedInsets contentPadding = new FixedInsets(12.0F, 16.0F, 12.0F, 16.0F);
                            BoxAlignment spacing = new BoxAlignment(10.0F, true, new CoroutineErrors((byte) 16));
                            Modifier4 listModifier = SizeModifiers.fillMaxSize(base, 1.0F);
                            // The item builder captures the conversations, the navigator and the
                            // channel history. It is rebuilt when any of those three changes, so
                            // new conversations or a new navigator reach the list items.
                            boolean itemsChanged = composer.changed(conversations) | composer.changedInstance(nav) | composer.changed(channelHistory);
                            Object items = composer.rememberedValue();
                            if (itemsChanged || items == empty) {
                                items = new ComposableLambda2(conversations, nav, channelHistory, (byte) 11);
                                composer.updateRememberedValue(items);
                            }
                            LayoutWidgets.lazyColumn(listModifier, listState, contentPadding, spacing, null, null, false, null, (Callback1) items, composer,
                                    24966, 488);
                            composer.end(false);
                        }
                        // Closes the column node opened at the top of this branch, after the list
                        // or the empty box.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4, a titled section. The slots hold the title, the group whose items
                    // are listed, the empty message, the click handler and the profile cache. Rows
                    // are drawn when the group has items; otherwise the empty message is shown.
                    String title = (String) first;
                    AnimatedState group = (AnimatedState) second;
                    String emptyMessage = (String) third;
                    Map profileCache = (Map) fifth;
                    Callback1 onProfileClick = (Callback1) fourth;
                    ColumnContent column = (ColumnContent) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier4 columnModifier = PaddingFactory.paddingEdges(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        ColumnMeasurePolicy columnPolicy = SharedValueCache.columnMeasurePolicy(Alignments.TOP, MediaUploader.COLUMN_START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier4 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        ComposerConstants.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composers.set(MediaUploader.SET_MEASURE_POLICY, composer, columnPolicy);
                        Composers.set(MediaUploader.SET_LOCALS, composer, locals);
                        Integer key = keyHash;
                        Composers.set(MediaUploader.SET_KEY_HASH, composer, key);
                        Composers.syncKeyHash(composer);
                        Composers.set(MediaUploader.SET_MODIFIER, composer, materialized);
                        long titleColor = ColorPalette2.primaryText();
                        FontWeights weight = FontWeights.SEMI_BOLD;
                        long titleSize = TextStyles.sp(20);
                        MaterialShape centerHorizontally = MediaUploader.CENTER_HORIZONTALLY;
                        // The title is centred horizontally in semibold 20sp, followed by a 16dp
                        // spacer.
                        Text.show(title, new HorizontalAlignModifier(centerHorizontally), titleColor, titleSize, null, weight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 1597440, 0, 262056);
                        Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
                        // group.items is read as a List. An empty list shows emptyMessage centred
                        // with 24dp of vertical padding; otherwise the entries are shown in a lazy
                        // list.
                        if (((List) group.items).isEmpty()) {
                            composer.startReplaceGroup(-2056521332);
                            long messageColor = ColorPalette2.secondaryText();
                            long messageSize = TextStyles.sp(14);
                            Text.show(emptyMessage, PaddingFactory.paddingXYMasked(new HorizontalAlignModifier(centerHorizontally), 0.0F, 24.0F, 1),
                                    messageColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2056169792);
                            // heightIn limits the list to between 0 and 400dp, so a long group
                            // scrolls inside a region no taller than 400dp.
                            Modifier4 listModifier = SizeModifiers.heightIn(base, 0.0F, 400.0F, 1);
                            // The entry builder is rebuilt when the group or profile cache
                            // instance changes, or when the click handler changes.
                            boolean itemsChanged = composer.changedInstance(group) | composer.changedInstance(profileCache)
                                    | composer.changed(onProfileClick);
                            Object items = composer.rememberedValue();
                            if (itemsChanged || items == empty) {
                                items = new EntryItems(group, profileCache, onProfileClick, (byte) 0);
                                composer.updateRememberedValue(items);
                            }
                            LayoutWidgets.lazyColumn(listModifier, null, null, null, null, null, false, null, (Callback1) items, composer, 6, 510);
                            composer.end(false);
                        }
                        // Closes the column node that holds the title, the spacer and the list or
                        // message.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5, the follow header of a profile. The slots hold the npub, the profile
                    // model and the following, loaded and busy states.
                    String npub = (String) first;
                    ProfileModel profileModel = (ProfileModel) second;
                    ValueState following = (ValueState) third;
                    ValueState busy = (ValueState) fifth;
                    ValueState loaded = (ValueState) fourth;
                    LayoutScope itemScope = (LayoutScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean isFollowing = (Boolean) following.getValue();
                        // The toggle is enabled only when no follow request is busy, the profile
                        // has loaded and the npub is non-empty. For example, busy false, loaded
                        // true and npub "" give false.
                        boolean canToggle = !(Boolean) busy.getValue() && (Boolean) loaded.getValue() && npub.length() > 0;
                        boolean modelChanged = composer.changedInstance(profileModel);
                        // This is a remembered reference to the model's toggleFollow, rebuilt only
                        // when the model instance changes.
                        Object toggle = composer.rememberedValue();
                        if (modelChanged || toggle == empty) {
                            toggle = new BoundActionRef(0, profileModel, ProfileModel.class, "toggleFollow", "toggleFollow()V", 0, (byte) 24);
                            composer.updateRememberedValue(toggle);
                        }
                        ProgressIndeterminate.followHeader(npub, isFollowing, canToggle, (Callback0) (FunctionRef) toggle, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6 (the hashtag feed's loading or empty state) is back in ComposeScreenLambda2.java.
            // Kind 7 (the hashtag chip row) is back in ComposeScreenLambda2.java.
            case 8:
                {
                    // Kind 8, a live stream's menu. The slots hold the stream, the context, the
                    // menu-open state and two target states for the second and third entries.
                    LiveStream stream = (LiveStream) first;
                    Context ctx = (Context) second;
                    MutableValueState menuOpen = (MutableValueState) third;
                    MutableValueState secondTarget = (MutableValueState) fifth;
                    MutableValueState thirdTarget = (MutableValueState) fourth;
                    ColumnContent column = (ColumnContent) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                        FeedLink zapLink = null;
                        // The zap.stream entry only shows when the stream's naddr can be encoded.
                        String naddr = HavenBridge.INSTANCE.encodeNaddr(stream.getIdentifier(), stream.getAuthorPubkey(),
                                30311);
                        if (naddr != null) {
                            zapLink = new FeedLink("Open in zap.stream", "https://zap.stream/".concat(naddr));
                        }
                        if (zapLink == null) {
                            composer.startReplaceGroup(1243682854);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1243682855);
                            // The label block and the open action are both remembered. The action
                            // is rebuilt when the context or link instance changes, and it also
                            // receives menuOpen.
                            ComposableBlock linkLabel = ComposeUtils2.rememberLambda(-407909298, new ComposeSlotLambda3(zapLink, (byte) 0), composer);
                            boolean linkChanged = composer.changedInstance(ctx) | composer.changedInstance(zapLink);
                            Object openLink = composer.rememberedValue();
                            if (linkChanged || openLink == empty) {
                                openLink = new ComposeSlotLambda4(ctx, zapLink, menuOpen, (byte) 0);
                                composer.updateRememberedValue(openLink);
                            }
                            ButtonDefaults2.menuItem(linkLabel, (Callback0) openLink, null, StreamMenuEntries.LINK_ITEM_ICON, null, false, null, null, composer,
                                    3078, 500);
                            composer.end(false);
                        }
                        ComposableBlock secondLabel = StreamMenuEntries.SECOND_ITEM_LABEL;
                        // The second and third actions have no change keys. They are built on the
                        // first pass and reused afterwards, so they keep the menu-open and target
                        // states captured at that time.
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new ItemHolder(menuOpen, secondTarget, (byte) 7);
                            composer.updateRememberedValue(secondAction);
                        }
                        ButtonDefaults2.menuItem(secondLabel, (Callback0) secondAction, null, StreamMenuEntries.SECOND_ITEM_ICON, null, false, null, null,
                                composer, 3126, 500);
                        ComposableBlock thirdLabel = StreamMenuEntries.THIRD_ITEM_LABEL;
                        Object thirdAction = composer.rememberedValue();
                        if (thirdAction == empty) {
                            thirdAction = new ItemHolder(menuOpen, thirdTarget, (byte) 8);
                            composer.updateRememberedValue(thirdAction);
                        }
                        ButtonDefaults2.menuItem(thirdLabel, (Callback0) thirdAction, null, StreamMenuEntries.THIRD_ITEM_ICON, null, false, null, null,
                                composer, 3126, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9, a four-entry menu. The slots hold two launchers, a view-model owner,
                    // the context and the menu-open state. Every entry's action also receives
                    // menuOpen.
                    ComposableState launcher = (ComposableState) fourth;
                    ComposableState otherLauncher = (ComposableState) first;
                    ViewModelOwner owner = (ViewModelOwner) second;
                    Context ctx = (Context) third;
                    MutableValueState menuOpen = (MutableValueState) fifth;
                    ColumnContent column = (ColumnContent) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposableBlock topLabel = ModifierExtras.TOP_ITEM_LABEL;
                        // The top and second entries both wrap launcher and differ only in the
                        // byte passed to ServiceWrapper. Each is rebuilt when the launcher
                        // instance changes.
                        boolean topChanged = composer.changedInstance(launcher);
                        Object topAction = composer.rememberedValue();
                        if (topChanged || topAction == empty) {
                            topAction = new ServiceWrapper(launcher, menuOpen, (byte) 1);
                            composer.updateRememberedValue(topAction);
                        }
                        ButtonDefaults2.menuItem(topLabel, (Callback0) topAction, null, ModifierExtras.TOP_ITEM_ICON, null, false, null, null, composer, 3078,
                                500);
                        ComposableBlock secondLabel = ModifierExtras.SECOND_ITEM_LABEL;
                        boolean secondChanged = composer.changedInstance(launcher);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ServiceWrapper(launcher, menuOpen, (byte) 2);
                            composer.updateRememberedValue(secondAction);
                        }
                        ButtonDefaults2.menuItem(secondLabel, (Callback0) secondAction, null, ModifierExtras.SECOND_ITEM_ICON, null, false, null, null,
                                composer, 3078, 500);
                        ComposableBlock thirdLabel = ModifierExtras.THIRD_ITEM_LABEL;
                        // The third entry wraps the other launcher and is keyed on that instance
                        // alone.
                        boolean thirdChanged = composer.changedInstance(otherLauncher);
                        Object thirdAction = composer.rememberedValue();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new ServiceWrapper(otherLauncher, menuOpen, (byte) 3);
                            composer.updateRememberedValue(thirdAction);
                        }
                        ButtonDefaults2.menuItem(thirdLabel, (Callback0) thirdAction, null, ModifierExtras.THIRD_ITEM_ICON, null, false, null, null,
                                composer, 3078, 500);
                        ComposableBlock lastLabel = ModifierExtras.LAST_ITEM_LABEL;
                        // The last entry is rebuilt when the owner or context instance changes.
                        // menuOpen is captured but not checked.
                        boolean lastChanged = composer.changedInstance(owner) | composer.changedInstance(ctx);
                        Object lastAction = composer.rememberedValue();
                        if (lastChanged || lastAction == empty) {
                            lastAction = new DispatchingLambda3(owner, ctx, menuOpen, (byte) 18);
                            composer.updateRememberedValue(lastAction);
                        }
                        ButtonDefaults2.menuItem(lastLabel, (Callback0) lastAction, null, ModifierExtras.LAST_ITEM_ICON, null, false, null, null, composer,
                                3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                return renderSidePanel(scopeArg, composerArg, changedArg);
            case 11:
                return renderDeletedPosts(scopeArg, composerArg, changedArg);
            case 12:
                return renderSectionList(scopeArg, composerArg, changedArg);
            case 14:
                return renderShareStatus(scopeArg, composerArg, changedArg);
            default:
                {
                    // Default branch (kind 15 and any unlisted value), the relay dashboard. The
                    // slots hold the dashboard model, the page state, a refresh counter state, the
                    // open handler and the navigator.
                    RelayDashboardModel dashboard = (RelayDashboardModel) first;
                    MutableValueState page = (MutableValueState) second;
                    ValueState refreshKey = (ValueState) third;
                    DashboardNavigator navigator = (DashboardNavigator) fifth;
                    Callback1 onOpen = (Callback1) fourth;
                    ColumnContent column = (ColumnContent) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The refresh counter is passed to Effects.launched together with the
                        // remembered loader. The loader itself is rebuilt only when the dashboard
                        // instance changes.
                        Integer refreshTick = ((Number) refreshKey.getValue()).intValue();
                        boolean dashboardChanged = composer.changedInstance(dashboard);
                        Object loader = composer.rememberedValue();
                        if (dashboardChanged || loader == empty) {
                            loader = new DashboardLoader(dashboard, null, (byte) 2);
                            composer.updateRememberedValue(loader);
                        }
                        Effects.launched((Callback2) loader, composer, refreshTick);
                        // Back goes to the main page from any sub-page.
                        boolean backEnabled = true;
                        // On the MAIN page the back handler is registered disabled. On every other
                        // page it is enabled and calls the remembered PageBackCallback.
                        if ((DashboardPage) page.getValue() == DashboardPage.MAIN) {
                            backEnabled = false;
                        }
                        // The back callback wraps the page state and is rebuilt when the composer
                        // sees that state object as changed.
                        boolean pageChanged = composer.changed(page);
                        Object onBack = composer.rememberedValue();
                        if (pageChanged || onBack == empty) {
                            onBack = new PageBackCallback(page, (byte) 27);
                            composer.updateRememberedValue(onBack);
                        }
                        SystemUi.backHandler(backEnabled, (Callback0) onBack, composer, 0, 0);
                        // The dashboard content runs inside a traced section tagged
                        // "relayDashboard". Dashboard, navigator, open handler and page are
                        // captured in a remembered block.
                        TraceScope.section(ScreenTags.DEFAULT.of("relayDashboard"),
                                ComposeUtils2.rememberLambda(-1515189996, new DashboardContent(dashboard, navigator, onOpen, page, (byte) 9), composer),
                                composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 10 lays out a list and an optional detail pane from the available width. Below the
     * side-panel breakpoint, only the content block is shown, and its CallbackPair routes to the
     * panel model. At or above the breakpoint, a row holds the content in a fixed-width first
     * pane, a vertical divider, and a weighted detail pane showing the selection or an empty
     * message. In that case the CallbackPair routes to the panel state instead. The content block
     * is always invoked with zero flags.
     */
    private final Object renderSidePanel(Object scopeArg, Object composerArg, Object changedArg) {
        ComposableBlock content = (ComposableBlock) this.first;
        SidePanelModel panelModel = (SidePanelModel) this.second;
        MutableValueState panelState = (MutableValueState) this.third;
        PanelSelection selection = (PanelSelection) this.fifth;
        String emptyMessage = (String) this.fourth;
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        Integer noFlags = 0;
        scope.getClass();
        // The constraints scope is classified as changed or unchanged here, so the breakpoint
        // check below reruns whenever the scope differs.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = scope.maxWidth();
            DpValue panelWidth;
            // No side panel below the breakpoint; otherwise the first pane is at most 380dp and leaves 360dp.
            if (DpValue.compare(maxWidth, LayoutBreakpoints.SIDE_PANEL_MIN_WIDTH) < 0) {
                panelWidth = null;
            } else {
                panelWidth = new DpValue(380.0F);
                DpValue remainingWidth = new DpValue(maxWidth - 360.0F);
                if (panelWidth.compareTo(remainingWidth) > 0) {
                    panelWidth = remainingWidth;
                }
            }
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Narrow path: both handlers are remembered PanelCallbacks on the model, rebuilt only
            // when the model instance changes.
            if (panelWidth == null) {
                composer.startReplaceGroup(-1016085687);
                boolean firstChanged = composer.changedInstance(panelModel);
                Object firstHandler = composer.rememberedValue();
                if (firstChanged || firstHandler == empty) {
                    firstHandler = new PanelCallback(panelModel, (byte) 24);
                    composer.updateRememberedValue(firstHandler);
                }
                Callback1 onFirst = (Callback1) firstHandler;
                boolean secondChanged = composer.changedInstance(panelModel);
                Object secondHandler = composer.rememberedValue();
                if (secondChanged || secondHandler == empty) {
                    secondHandler = new PanelCallback(panelModel, (byte) 25);
                    composer.updateRememberedValue(secondHandler);
                }
                Callback1 onSecond = (Callback1) secondHandler;
                content.invoke(new CallbackPair(onFirst, onSecond), composer, noFlags);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1015784212);
                Modifier2 base = Modifier2.INSTANCE;
                // Wide path: a full-size row over the panel background colour holds the first
                // pane, the divider and the detail pane, each as its own node.
                Modifier4 rowModifier = ModifierExtras.background(SizeModifiers.fillMaxSize(base, 1.0F), ColorPalette2.panelBackground(), Shapes.RECTANGLE);
                ActionHandler4 rowPolicy = IconButtonFactory.rowMeasurePolicy(Alignments.START, MediaUploader.ROW_TOP, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocalMap();
                Modifier4 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                ComposerConstants.COMPANION.getClass();
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                SetKey nodeFactory = Dimens.NODE_FACTORY;
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeLocal setMeasurePolicy = MediaUploader.SET_MEASURE_POLICY;
                Composers.set(setMeasurePolicy, composer, rowPolicy);
                ComposeLocal setLocals = MediaUploader.SET_LOCALS;
                Composers.set(setLocals, composer, rowLocals);
                Integer rowKey = rowKeyHash;
                ComposeLocal setKeyHash = MediaUploader.SET_KEY_HASH;
                Composers.set(setKeyHash, composer, rowKey);
                Composers.syncKeyHash(composer);
                ComposeLocal setModifier = MediaUploader.SET_MODIFIER;
                Composers.set(setModifier, composer, rowMaterialized);
                // The first pane is exactly panelWidth.value wide, spans the full height and
                // aligns its content to the top start.
                Modifier4 firstPaneModifier = SizeModifiers.fillMaxHeight(SizeModifiers.width(base, panelWidth.value), 1.0F);
                TextStyleKey topStart = MediaUploader.BOX_TOP_START;
                LayoutPolicy firstPanePolicy = BorderFactory.boxMeasurePolicy(topStart, false);
                int firstPaneKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap firstPaneLocals = composer.currentLocalMap();
                Modifier4 firstPaneMaterialized = ModifierMaterializer.materialize(composer, firstPaneModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composers.set(setMeasurePolicy, composer, firstPanePolicy);
                Composers.set(setLocals, composer, firstPaneLocals);
                LayoutHelpers.setKeyHash(firstPaneKeyHash, composer, setKeyHash, composer);
                Composers.set(setModifier, composer, firstPaneMaterialized);
                // In wide mode the handlers act on panelState rather than the model, and they are
                // rebuilt when that state object changes.
                boolean firstChanged = composer.changed(panelState);
                Object firstHandler = composer.rememberedValue();
                if (firstChanged || firstHandler == empty) {
                    firstHandler = new StateCallback(panelState, (byte) 11);
                    composer.updateRememberedValue(firstHandler);
                }
                Callback1 onFirst = (Callback1) firstHandler;
                boolean secondChanged = composer.changed(panelState);
                Object secondHandler = composer.rememberedValue();
                if (secondChanged || secondHandler == empty) {
                    secondHandler = new StateCallback(panelState, (byte) 12);
                    composer.updateRememberedValue(secondHandler);
                }
                Callback1 onSecond = (Callback1) secondHandler;
                content.invoke(new CallbackPair(onFirst, onSecond), composer, noFlags);
                // Closes the first pane's box node so the divider is placed as the row's next
                // child.
                composer.end(true);
                Dividers.vertical(null, 0.0F, ColorPalette2.divider(), composer, 0);
                // The detail pane takes the remaining row width through weight 1 and spans the
                // full height.
                Modifier4 detailModifier = SizeModifiers.fillMaxHeight(new WeightModifier(1.0F, true), 1.0F);
                LayoutPolicy detailPolicy = BorderFactory.boxMeasurePolicy(topStart, false);
                int detailKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap detailLocals = composer.currentLocalMap();
                Modifier4 detailMaterialized = ModifierMaterializer.materialize(composer, detailModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composers.set(setMeasurePolicy, composer, detailPolicy);
                Composers.set(setLocals, composer, detailLocals);
                LayoutHelpers.setKeyHash(detailKeyHash, composer, setKeyHash, composer);
                Composers.set(setModifier, composer, detailMaterialized);
                // With a selection, the detail pane sits in a movable group keyed by the selection
                // object, and its close handler is remembered inside that group. The two
                // end(false) calls close the movable group and then the replace group.
                if (selection != null) {
                    composer.startReplaceGroup(289572157);
                    composer.startMovableGroup(-267752843, selection);
                    boolean closeChanged = composer.changed(panelState);
                    Object closeHandler = composer.rememberedValue();
                    if (closeChanged || closeHandler == empty) {
                        closeHandler = new StateCallback(panelState, (byte) 13);
                        composer.updateRememberedValue(closeHandler);
                    }
                    SidePanelViews.detailPane(selection, panelModel, (Callback1) closeHandler, composer, 0);
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(289712122);
                    SidePanelViews.emptyPane(emptyMessage, composer, 0);
                    composer.end(false);
                }
                // The flags line up with what is still open at this point: the detail box and row
                // nodes (true, true), then the wide-path replace group (false).
                ComposeUtil.closeGroups(composer, true, true, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 11 shows a scrollable deleted-posts list under the insets. It draws an optional notice,
     * then either a no-posts hint or one row and divider per post, then a fixed footer. Restore
     * and delete callbacks are remembered per post. Each row learns from busyPostId whether it is
     * the busy post and whether any post is busy. The slots hold the controller in first, the busy
     * id in second, the notice in third, the pending-delete state in fourth and the post list in
     * fifth.
     */
    private final Object renderDeletedPosts(Object insetsArg, Object composerArg, Object changedArg) {
        ValueState notice = (ValueState) this.third;
        ValueState posts = (ValueState) this.fifth;
        DeletedPostsController controller = (DeletedPostsController) this.first;
        ValueState busyPostId = (ValueState) this.second;
        MutableValueState pendingDelete = (MutableValueState) this.fourth;
        InsetValues insets = (InsetValues) insetsArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        insets.getClass();
        // The insets are classified as changed or unchanged, in the same way as kinds 3 and 13.
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Modifier2 base = Modifier2.INSTANCE;
            // The padded full-size column is made scrollable by the helper. The 14 and 16dp
            // arguments are passed through to it.
            Modifier4 columnModifier = ScrollModifiers.scrollablePadded(composer, PaddingFactory.paddingValues(SizeModifiers.fillMaxSize(base, 1.0F), insets), false,
                    14, 16.0F);
            ColumnMeasurePolicy columnPolicy = SharedValueCache.columnMeasurePolicy(Alignments.TOP, MediaUploader.COLUMN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier4 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposerConstants.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Dimens.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Composers.set(MediaUploader.SET_MEASURE_POLICY, composer, columnPolicy);
            Composers.set(MediaUploader.SET_LOCALS, composer, locals);
            Integer key = keyHash;
            Composers.set(MediaUploader.SET_KEY_HASH, composer, key);
            Composers.syncKeyHash(composer);
            Composers.set(MediaUploader.SET_MODIFIER, composer, materialized);
            String noticeText = (String) notice.getValue();
            // A null notice opens an empty group, and a non-null one shows 13sp text with 12dp
            // padding on one edge, so the list position stays the same either way.
            if (noticeText == null) {
                composer.startReplaceGroup(1338239453);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1338239454);
                long noticeColor = ColorPalette2.secondaryText();
                long noticeSize = TextStyles.sp(13);
                Text.show(noticeText, PaddingFactory.paddingEdges(base, 0.0F, 0.0F, 0.0F, 12.0F, 7), noticeColor, noticeSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.end(false);
            }
            if (((List) posts.getValue()).isEmpty()) {
                composer.startReplaceGroup(1338419409);
                long hintColor = ColorPalette2.hintText();
                long hintSize = TextStyles.sp(14);
                Text.show("No deleted posts.", PaddingFactory.paddingXYMasked(base, 0.0F, 4.0F, 1), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 24630, 0, 262120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1338561265);
                // The per-post remembered slots live inside group 1338561265, so the number of
                // posts can change without touching the groups around it.
                for (DeletedPost post : (List<DeletedPost>) posts.getValue()) {
                    // isBusy compares busyPostId with this post's id, and anyBusy is true while
                    // any id is set. For example, a busy id belonging to another post gives isBusy
                    // false and anyBusy true.
                    boolean isBusy = ArrayDequeAdapter.areEqual((String) busyPostId.getValue(), post.id);
                    boolean anyBusy = (String) busyPostId.getValue() != null;
                    // Restore is rebuilt when the controller or post instance changes. Delete is
                    // rebuilt when the post instance changes, and it captures pendingDelete.
                    boolean restoreChanged = composer.changedInstance(controller) | composer.changedInstance(post);
                    Object restore = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (restoreChanged || restore == empty) {
                        restore = new PairCallback(controller, post, (byte) 15);
                        composer.updateRememberedValue(restore);
                    }
                    Callback0 onRestore = (Callback0) restore;
                    boolean deleteChanged = composer.changedInstance(post);
                    Object delete = composer.rememberedValue();
                    if (deleteChanged || delete == empty) {
                        delete = new PairCallback(post, pendingDelete, (byte) 16);
                        composer.updateRememberedValue(delete);
                    }
                    Callback0 onDelete = (Callback0) delete;
                    DeletedPost.Companion companion = DeletedPost.Companion;
                    DeletedPostRow.render(post, isBusy, anyBusy, onRestore, onDelete, composer, 8);
                    // Each row is followed by a divider in the secondary text colour at 20 percent
                    // alpha.
                    Dividers.horizontal(null, 0.0F, ColorOps.withAlpha(0.2F, ColorPalette2.secondaryText()), composer, 0, 3);
                }
                composer.end(false);
            }
            long footerColor = ColorPalette2.secondaryText();
            long footerSize = TextStyles.sp(12);
            Text.show("Posts you delete on this device stay here for 30 days. Un-delete posts it again as a new post. Likes and replies on the old post don't come back.",
                    PaddingFactory.paddingEdges(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), footerColor, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 24624, 0, 262120);
            // Adds a 32dp bottom spacer and receives true so that it can close the column node.
            ComposeHelpers.spacerAndEnd(base, 32.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 12 shows two text buttons in a row scope: one runs an export over the items, and the
     * other fires the launcher. Both are disabled when items is empty. Both labels are remembered
     * blocks built from items and the colour set, distinguished by the byte passed to ListScope.
     */
    private final Object renderSectionList(Object rowArg, Object composerArg, Object changedArg) {
        Context context = (Context) this.first;
        List items = (List) this.second;
        ExportHandler exportHandler = (ExportHandler) this.third;
        ComposableState launcher = (ComposableState) this.fourth;
        AnimationClock colors = (AnimationClock) this.fifth;
        RowContent row = (RowContent) rowArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        row.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The export action is rebuilt when the context, items list or export handler instance
            // changes.
            boolean exportChanged = composer.changedInstance(context) | composer.changedInstance(items) | composer.changedInstance(exportHandler);
            Object onExport = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (exportChanged || onExport == empty) {
                onExport = new ExportClickAction(context, items, exportHandler, (byte) 12);
                composer.updateRememberedValue(onExport);
            }
            Buttons.textButton((Callback0) onExport, null, !items.isEmpty(), null, null,
                    ComposeUtils2.rememberLambda(1867662319, new ListScope(items, colors, (byte) 1), composer), composer, 1572864, 58);
            // The launch action is keyed only on the launcher instance.
            boolean launcherChanged = composer.changedInstance(launcher);
            Object onLaunch = composer.rememberedValue();
            if (launcherChanged || onLaunch == empty) {
                onLaunch = new LaunchAction(launcher, (byte) 17);
                composer.updateRememberedValue(onLaunch);
            }
            Buttons.textButton((Callback0) onLaunch, null, !items.isEmpty(), null, null,
                    ComposeUtils2.rememberLambda(317830886, new ListScope(items, colors, (byte) 2), composer), composer, 1572864, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 14 renders the share portal's status screen. It draws the heading, then branches on
     * model.status. Loading and queueing show a spinner, choosing shows an account chooser, and
     * editing shows one of three steps chosen by the step's ordinal. Queued shows a confirmation
     * with open and done buttons, and failed shows a message with a close button. Any other status
     * throws the value returned by unexpectedBranch.
     */
    private final Object renderShareStatus(Object columnArg, Object composerArg, Object changedArg) {
        AnimationClock colors = (AnimationClock) this.first;
        SharePortalModel model = (SharePortalModel) this.second;
        // The selected-account state is taken from the model once. The contact step reads it to
        // load contacts, and the note step reads it to name the posting account.
        StateValue selectedAccount = model.selectedAccount;
        Callback1 onResult = (Callback1) this.third;
        Callback0 onDone = (Callback0) this.fifth;
        Callback0 onOpenApp = (Callback0) this.fourth;
        ColumnContent column = (ColumnContent) columnArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        MaterialShape centerHorizontally = MediaUploader.CENTER_HORIZONTALLY;
        column.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier2 base = Modifier2.INSTANCE;
            // System-bar insets are applied around the horizontally and bottom-padded full-width
            // column.
            Modifier4 columnModifier = SystemUi.insetsPadding(
                    PaddingFactory.paddingEdges(PaddingFactory.paddingXYMasked(SizeModifiers.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    SystemUi.SYSTEM_BARS);
            ColumnMeasurePolicy columnPolicy = SharedValueCache.columnMeasurePolicy(new BoxAlignment(12.0F, true, new CoroutineErrors((byte) 16)),
                    MediaUploader.COLUMN_START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier4 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposerConstants.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            SetKey nodeFactory = Dimens.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocal setMeasurePolicy = MediaUploader.SET_MEASURE_POLICY;
            Composers.set(setMeasurePolicy, composer, columnPolicy);
            ComposeLocal setLocals = MediaUploader.SET_LOCALS;
            Composers.set(setLocals, composer, locals);
            Integer key = keyHash;
            ComposeLocal setKeyHash = MediaUploader.SET_KEY_HASH;
            Composers.set(setKeyHash, composer, key);
            Composers.syncKeyHash(composer);
            ComposeLocal setModifier = MediaUploader.SET_MODIFIER;
            Composers.set(setModifier, composer, materialized);
            // The heading style is the headline entry of the typography read from the composition
            // local.
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headline;
            Text.show("Nostr Vault", null, colors.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131066);
            ShareStatus status = (ShareStatus) model.status.getValue();
            // Loading shows a centred spinner. Queueing shows the same spinner further down, under
            // its own group key.
            if (ArrayDequeAdapter.areEqual(status, ShareLoading.INSTANCE)) {
                composer.startReplaceGroup(-92262098);
                ProgressIndicators.circular(new HorizontalAlignModifier(centerHorizontally), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.end(false);
            } else {
                boolean choosing = ArrayDequeAdapter.areEqual(status, ShareChoosing.INSTANCE);
                EmptyMarker empty = ComposerDefaults.EMPTY;
                if (choosing) {
                    composer.startReplaceGroup(-92257880);
                    // The chooser's result handler is rebuilt when the model instance or onResult
                    // changes.
                    boolean chooserChanged = composer.changedInstance(model) | composer.changed(onResult);
                    Object onChosen = composer.rememberedValue();
                    if (chooserChanged || onChosen == empty) {
                        onChosen = new ChooserCallback(model, onResult, (byte) 2);
                        composer.updateRememberedValue(onChosen);
                    }
                    AccountChooser.show(model, (Callback1) onChosen, composer, 0);
                    composer.end(false);
                } else if (status instanceof ShareEditing) {
                    composer.startReplaceGroup(1435395982);
                    // The edit flow's step is picked by its ordinal.
                    int step = ((ShareEditing) status).step.ordinal();
                    String label = null;
                    // Ordinal 0 selects the note step, 8 the link step, 9 the contact step, and
                    // any other ordinal shows "Not ready yet." Reordering the step enum changes
                    // which view each status shows.
                    if (step != 0) {
                        if (step != 8) {
                            if (step != 9) {
                                composer.startReplaceGroup(-92187276);
                                Text.show("Not ready yet.", null, ColorPalette2.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, composer, 6, 0, 262138);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-92204276);
                                ShareEntry entry = model.current();
                                String summary;
                                if (entry != null) {
                                    SharedContent content = entry.content;
                                    // The contact step's summary works as follows. When the
                                    // content has a URL, the summary is that URL, with the trimmed
                                    // subject on the line before it if the subject is non-blank.
                                    // Otherwise it is cleanText, then text, then the empty string.
                                    // For example, subject "  Hi " with URL u gives "Hi", a
                                    // newline, then u.
                                    summary = ShareTextUtils.firstUrl(content);
                                    if (summary != null) {
                                        String subject = content.subject;
                                        String trimmedSubject;
                                        if (subject != null) {
                                            trimmedSubject = Strings.trim(subject).toString();
                                        } else {
                                            trimmedSubject = null;
                                        }
                                        if (trimmedSubject == null) {
                                            trimmedSubject = "";
                                        }
                                        if (trimmedSubject.length() != 0) {
                                            summary = ComposeUtil.join3(trimmedSubject, "\n", summary);
                                        }
                                    } else {
                                        summary = content.cleanText;
                                        if (summary == null) {
                                            summary = content.text;
                                            if (summary == null) {
                                                summary = "";
                                            }
                                        }
                                    }
                                } else {
                                    summary = null;
                                }
                                // With no current entry, summary is null and the preview becomes
                                // the empty string.
                                String preview = summary == null ? "" : summary;
                                String account = (String) selectedAccount.getValue();
                                Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                                // The contacts come from share_portal/contacts.json in the app's
                                // files directory. They are remembered per account, so the file is
                                // read again only when the selected account changes or on first
                                // composition.
                                boolean accountChanged = composer.changed(account);
                                Object contacts = composer.rememberedValue();
                                if (accountChanged || contacts == empty) {
                                    ContactsFile.Companion.getClass();
                                    context.getClass();
                                    ContactsFile contactsFile = ContactsFileReader.read(new File(context.getFilesDir(), "share_portal/contacts.json"));
                                    EmptyItems emptyList = EmptyItems.INSTANCE;
                                    Object found = null;
                                    // A missing or unreadable result, a null account, or an
                                    // account with no entry all yield the shared empty list, so
                                    // contacts is never null after this block.
                                    if (contactsFile != null) {
                                        if (account != null) {
                                            found = (List) contactsFile.byAccount.get(account);
                                        }
                                        if (found == null) {
                                            found = emptyList;
                                        }
                                    }
                                    if (found == null) {
                                        contacts = emptyList;
                                    } else {
                                        contacts = found;
                                    }
                                    composer.updateRememberedValue(contacts);
                                }
                                List contactList = (List) contacts;
                                boolean backChanged = composer.changedInstance(model);
                                Object back = composer.rememberedValue();
                                if (backChanged || back == empty) {
                                    // The back reference is rebuilt only when the model instance
                                    // changes. The three steps each keep their own reference, with
                                    // a different byte tag.
                                    back = new BoundMethodRef(0, model, SharePortalModel.class, "back", "back()V", 0, (byte) 16);
                                    composer.updateRememberedValue(back);
                                }
                                Callback0 onBack = (Callback0) (FunctionRef) back;
                                boolean pickChanged = composer.changedInstance(model) | composer.changed(onResult);
                                Object onPick = composer.rememberedValue();
                                if (pickChanged || onPick == empty) {
                                    // The contact pick handler is keyed on the model and onResult.
                                    onPick = new ContactPickCallback(model, onResult);
                                    composer.updateRememberedValue(onPick);
                                }
                                ContactStep.show(preview, contactList, onBack, (Callback2) onPick, composer, 0);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(-92215868);
                            ShareEntry entry = model.current();
                            if (entry != null) {
                                SharedContent content = entry.content;
                                DetectedLinkParser parser = DetectedLink.Companion;
                                String title = content.title;
                                String text = content.text;
                                String cleanText = content.cleanText;
                                parser.getClass();
                                // The link step's label is the URL detected from the title, text
                                // and cleanText. It stays null when there is no entry or no link
                                // is detected.
                                DetectedLink link = DetectedLinkParser.detect(title, text, cleanText);
                                if (link != null) {
                                    label = link.url;
                                }
                            }
                            boolean backChanged = composer.changedInstance(model);
                            Object back = composer.rememberedValue();
                            if (backChanged || back == empty) {
                                BoundMethodRef backRef = new BoundMethodRef(0, model, SharePortalModel.class, "back", "back()V", 0, (byte) 18);
                                composer.updateRememberedValue(backRef);
                                back = backRef;
                            }
                            Callback0 onBack = (Callback0) (FunctionRef) back;
                            // The confirm handler is rebuilt when the model or onResult changes.
                            boolean confirmChanged = composer.changedInstance(model) | composer.changed(onResult);
                            Object onConfirm = composer.rememberedValue();
                            if (confirmChanged || onConfirm == empty) {
                                onConfirm = new LinkConfirmCallback(model, onResult, (byte) 3);
                                composer.updateRememberedValue(onConfirm);
                            }
                            LinkStep.show(label, onBack, (Callback0) onConfirm, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-92243164);
                        ShareEntry entry = model.current();
                        String heading;
                        if (entry != null) {
                            SharedContent content = entry.content;
                            String title = content.title;
                            // The note step's heading is the content title, or the first URL when
                            // there is no title. It is null when there is no current entry.
                            heading = title == null ? ShareTextUtils.firstUrl(content) : title;
                        } else {
                            heading = null;
                        }
                        ShareEntry bodyEntry = model.current();
                        String bodyText;
                        // The body falls back from cleanText to text, and then to the empty
                        // string; with no current entry it is also the empty string.
                        if (bodyEntry != null) {
                            SharedContent content = bodyEntry.content;
                            bodyText = content.cleanText;
                            if (bodyText == null) {
                                bodyText = content.text;
                            }
                        } else {
                            bodyText = null;
                        }
                        String body = bodyText == null ? "" : bodyText;
                        AccountList accountList = (AccountList) model.accounts.getValue();
                        // With two or more accounts, name the one that will post.
                        if (accountList != null) {
                            ArrayList accounts = accountList.accounts;
                            // The loop scans for the account whose pubkey equals the selected
                            // account and stops on the first match. It sets match to null once
                            // every element has been checked. For example, with three accounts and
                            // the selection at index 1, it stops after two steps and the label
                            // becomes "As " plus that display name.
                            if (accounts.size() >= 2) {
                                int size = accounts.size();
                                int index = 0;
                                Object match;
                                do {
                                    if (index >= size) {
                                        match = null;
                                        break;
                                    }
                                    match = accounts.get(index);
                                    index++;
                                } while (!ArrayDequeAdapter.areEqual(((AccountInfo) match).pubkey, (String) selectedAccount.getValue()));
                                AccountInfo account = (AccountInfo) match;
                                // No match, a single account or a null account list all leave the
                                // label null, and the note step is given null.
                                if (account != null) {
                                    label = "As ".concat(account.displayName);
                                }
                            }
                        }
                        boolean backChanged = composer.changedInstance(model);
                        Object back = composer.rememberedValue();
                        if (backChanged || back == empty) {
                            back = new BoundMethodRef(0, model, SharePortalModel.class, "back", "back()V", 0, (byte) 17);
                            composer.updateRememberedValue(back);
                        }
                        Callback0 onBack = (Callback0) (FunctionRef) back;
                        boolean submitChanged = composer.changedInstance(model) | composer.changed(onResult);
                        Object onSubmit = composer.rememberedValue();
                        if (submitChanged || onSubmit == empty) {
                            // The submit handler is a three-argument suspend function, rebuilt
                            // when the model or onResult changes.
                            onSubmit = new NoteSubmitCallback(model, onResult, (byte) 9);
                            composer.updateRememberedValue(onSubmit);
                        }
                        NoteStep.show(heading, body, label, onBack, (SuspendFunction3) onSubmit, composer, 0);
                        composer.end(false);
                    }
                    composer.end(false);
                } else if (ArrayDequeAdapter.areEqual(status, ShareQueueing.INSTANCE)) {
                    composer.startReplaceGroup(-92183442);
                    ProgressIndicators.circular(new HorizontalAlignModifier(centerHorizontally), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                    composer.end(false);
                } else if (ArrayDequeAdapter.areEqual(status, ShareQueued.INSTANCE)) {
                    // Queued: a message followed by a row of two buttons spaced 12dp apart. The
                    // row node is closed with end(true) before the replace group ends.
                    composer.startReplaceGroup(1437412377);
                    Text.show("Queued in Nostr Vault. Open the app to review and publish it.", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    ActionHandler4 rowPolicy = IconButtonFactory.rowMeasurePolicy(new BoxAlignment(12.0F, true, new CoroutineErrors((byte) 16)),
                            MediaUploader.ROW_TOP, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    Modifier4 rowMaterialized = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composers.set(setMeasurePolicy, composer, rowPolicy);
                    Composers.set(setLocals, composer, rowLocals);
                    LayoutHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Composers.set(setModifier, composer, rowMaterialized);
                    ButtonViews.filled(onOpenApp, null, false, null, null, null, null, null, ShareLabels.OPEN_APP_LABEL, composer, 805306368, 510);
                    ButtonViews.outlined(onDone, null, false, null, null, null, ShareLabels.DONE_LABEL, composer, 805306368, 510);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Only ShareFailed is accepted after the earlier checks; any other status
                    // throws here before a group is opened.
                    if (!ArrayDequeAdapter.areEqual(status, ShareFailed.INSTANCE)) {
                        throw ComposeHelpers.unexpectedBranch(-92261711, composer, false);
                    }
                    composer.startReplaceGroup(1437812742);
                    Text.show("Couldn't queue this. Try sharing it again.", null, ColorPalette2.secondaryText(), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    ButtonViews.outlined(onDone, null, false, null, null, null, ShareLabels.CLOSE_LABEL, composer, 805306368, 510);
                    composer.end(false);
                }
            }
            // Closes the status column node opened at the top of this method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Builds kind 9. The first parameter is stored in fourth and the second in first, which
     * matches the casts in case 9.
     */
    public ComposeScreenLambda2(ComposableState fourth, ComposableState first, ViewModelOwner second, Context third, MutableValueState fifth) {
        kind = 9;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    // (The kind 7 constructor now stands in ComposeScreenLambda2, its feed source typed HashtagSuggestViewModel.)

    /**
     * Builds kind 11. Third is the notice state, fifth the post list, first the controller, second
     * the busy id and fourth the pending-delete state.
     */
    public ComposeScreenLambda2(MutableValueState third, MutableValueState fifth, DeletedPostsController first, MutableValueState second,
            MutableValueState fourth) {
        kind = 11;
        this.third = third;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The kind comes last, second is declared as ScreenHost, and fourth is listed before third, so
     * call sites must pass arguments in this order for the chosen branch's casts to hold.
     */
    public ComposeScreenLambda2(Object first, ScreenHost second, Object fourth, MutableValueState third, MutableValueState fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

}
