/*
 * Holds fourteen composable bodies in one two-argument function object; the variant byte picks
 * which one runs when the object is invoked with a composer and a change mask. The six Object
 * slots hold the values captured for that body, and each branch casts them to the types it
 * expects, so a slot means something different in every variant. Each body first checks the change
 * mask and either emits its layout or skips to the end of its group. Simple variants forward their
 * slots to a single row renderer, while the larger ones build column and row nodes by hand, keep
 * callbacks in remembered slots and open keyed replace groups for conditional content. Variant 12
 * is handled in a separate private method, and any value the switch does not list falls through to
 * the vault screen body.
 */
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

/**
 * The caller must pass a variant and slot values that agree with the casts in the matching branch;
 * a slot of the wrong type fails with ClassCastException only when invoke runs, not when the
 * object is built.
 */
public final class ScreenContentLambda9 implements Function2 {
    /**
     * Values 0 to 12 select the numbered cases, with 12 going to composeSearchLayout; any other
     * value, including a negative byte, runs the default vault screen body.
     */
    public final byte variant;
    /**
     * The six slots are untyped, so the code does not fix their order or meaning; each case reads
     * them under its own local names, and the constructors fill them in different parameter
     * orders.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Always builds variant 4, where the note goes into second and the text into first; case 4
     * reads them back in that same arrangement before passing them to the note content renderer.
     */
    public ScreenContentLambda9(FeedNote note, String text, List list, Map map, Set set, Function1 callback) {
        variant = 4;
        this.second = note;
        this.first = text;
        this.third = list;
        this.fourth = map;
        this.fifth = set;
        this.sixth = callback;
    }

    // composeSearchLayout (kind 12's body) waits in ScreenContentLambda9Waiting for SearchHeaderLambda (no file builds kind 12).

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion emptyModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Forwards five strings and a content block straight to the person row renderer; the
            // mask is unboxed but not otherwise used, and the flags come from interleaveBits.
            case 0:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    String fourthText = (String) fourth;
                    String fifthText = (String) fifth;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) sixth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    BlockedPeopleUiKt.renderPersonRow(firstText, secondText, thirdText, fourthText, fifthText, content,
                            composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                    return unit;
                }
            // Note detail card: an avatar row with author name and identifier, a divider, then
            // labelled sections for kind, post time, an optional reposter and the signature.
            case 1:
                {
                    FeedNote note = (FeedNote) second;
                    FeedProfile profile = (FeedProfile) third;
                    String fallbackSource = (String) first;
                    State profilesState = (State) fourth;
                    State signatureState = (State) fifth;
                    State verifiedState = (State) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Pads the column by 14 on all sides and spaces its children 14 apart; the
                        // nested row uses 12 and the name column 2.
                        Modifier columnModifier = Paddings.padding(emptyModifier, 14.0F);
                        Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(14.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ConstantsHolder.FALLBACK.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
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
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                Arrangements.spacedBy(12.0F), centerVertically,
                                composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, rowLocals);
                        ArrayListUtils.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        // The avatar takes its picture and label from the profile captured in
                        // third, which may be null, while the name text below looks up the author
                        // again in the profile map by pubkey.
                        StreamImageKt.ChannelAvatar(profile != null ? profile.getPictureURL() : null, note.getPubkey(),
                                44.0F, null, profile != null ? profile.getBestName() : null, composer, 384, 8);
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        // The name column is given the LayoutWeightElement modifier, so within the row it
                        // is sized by that weight after the 44-wide avatar.
                        MeasurePolicy nameColumnPolicy = ColumnKt.columnMeasurePolicy(
                                Arrangements.spacedBy(2.0F), start, composer, 6);
                        int nameKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
                        Modifier nameMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, nameColumnPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, nameLocals);
                        ArrayListUtils.setCompositeKeyHash(nameKeyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, nameMaterialized);
                        String pubkey = note.getPubkey();
                        // Reads the profile map from state on every pass, so the name updates when
                        // profiles arrive without rebuilding this object.
                        FeedProfile authorProfile = (FeedProfile) ((Map) profilesState.getValue()).get(pubkey);
                        String bestName;
                        // Falls back when the author has no entry or no best name: the ellipsis
                        // prefix plus the last six characters of the pubkey, so a key ending in
                        // a1b2c3 shows as npub…a1b2c3.
                        if (authorProfile == null || (bestName = authorProfile.getBestName()) == null) {
                            bestName = "npub\u2026".concat(StringsKt.takeLast(pubkey, 6));
                        }
                        Texts.text(bestName, null, AppColors.primaryText(),
                                TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, composer, 1597440, 24960, 241578);
                        String nip05;
                        // Three paths end in the same fallback: no profile, a null nip05, or a
                        // blank one. For example nip05 "   " is blank, becomes null, and
                        // NostrPairing.shortenKey(fallbackSource) is shown instead.
                        if (profile != null) {
                            nip05 = profile.getNip05();
                            if (nip05 != null) {
                                if (StringsKt.isBlank(nip05)) {
                                    nip05 = null;
                                }
                                if (nip05 == null) {
                                    nip05 = NostrPairing.shortenKey(fallbackSource);
                                }
                            } else {
                                nip05 = NostrPairing.shortenKey(fallbackSource);
                            }
                        } else {
                            nip05 = NostrPairing.shortenKey(fallbackSource);
                        }
                        // The identifier line is drawn smaller than the name, in the variant color
                        // in the monospace family.
                        Texts.text(nip05, null, AppColors.secondaryText(),
                                TextUnits.sp(11), null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false,
                                1, 0, null, composer, 24576, 24576, 245610);
                        // The first end closes the name column and the second closes the row,
                        // leaving the outer column open for the sections.
                        composer.endNode();
                        composer.endNode();
                        // The divider uses the variant text color at 0.2 alpha.
                        ComposeCalls.horizontalDivider(null, 0.0F, Colors.withAlpha(0.2F, AppColors.secondaryText()),
                                composer, 0, 3);
                        // Kind and Posted sections always appear; each renders from the note
                        // through a keyed callback holder.
                        FeedUiKt.renderDetailRow("Kind", null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2062909168, true, new FeedNoteRenderer2(note, (byte) 0), composer, 54), composer, 390, 2);
                        FeedUiKt.renderDetailRow("Posted", null, (Function2) ComposableLambdaKt.rememberComposableLambda(730659655, true, new FeedNoteRenderer2(note, (byte) 1), composer, 54), composer, 390, 2);
                        String repostedBy = note.getRepostedBy();
                        // Both branches open a replace group with different keys, even the empty
                        // one, so switching between having and not having a reposter swaps whole
                        // groups instead of shifting the slots of the Signature section.
                        if (repostedBy == null) {
                            composer.startReplaceGroup(-1222979099);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1222979098);
                            FeedUiKt.renderDetailRow("Reposted by", null, (Function2) ComposableLambdaKt.rememberComposableLambda(743875022, true, new SwitchedLambda(repostedBy, profilesState, (byte) 16), composer, 54), composer, 390, 2);
                            composer.endReplaceGroup();
                        }
                        // The signature section reads the signature and verification states inside
                        // its own lambda, so those values are not read in this scope.
                        FeedUiKt.renderDetailRow("Signature", null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1981955576, true, new SwitchedLambda(signatureState, verifiedState, (byte) 17), composer, 54), composer, 390, 2);
                        // Closes the outer column.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Direct message bottom area: an error message replaces all controls; otherwise a
            // protocol switch and the message composer bar are shown.
            case 2:
                {
                    LazyListRef chat = (LazyListRef) first;
                    NavController navigator = (NavController) second;
                    State errorState = (State) third;
                    State protocolState = (State) fourth;
                    State sendingState = (State) fifth;
                    State attachedImageState = (State) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The column carries no modifier of its own; it only stacks the switch
                        // above the bar or holds the error text.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                                Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        ConstantsHolder.FALLBACK.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer boxedHash = compositeKeyHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                        BatchWorker.scheduleRecompose(composer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        String error = (String) errorState.getValue();
                        // Keyed groups for the error and normal branches keep the two layouts from
                        // reusing each other's remembered callbacks when the error appears or
                        // clears.
                        if (error != null) {
                            composer.startReplaceGroup(-1896229736);
                            VaultScreenUtilsKt.render(error, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1896126847);
                            boolean protocolEnabled = (Boolean) protocolState.getValue();
                            // Every chat action below is a method reference on the chat object,
                            // stored in its own slot and rebuilt only when the chat instance
                            // changes.
                            boolean toggleChanged = composer.changedInstance(chat);
                            Object toggleCallback = composer.rememberedValue();
                            if (toggleChanged || toggleCallback == empty) {
                                ActionDispatcher toggle = new ActionDispatcher(0, chat, LazyListRef.class,
                                        "toggleProtocol", "toggleProtocol()V", 0, (byte) 12);
                                composer.updateRememberedValue(toggle);
                                toggleCallback = toggle;
                            }
                            DmChatBar.ProtocolSwitch(protocolEnabled, (Function0) (KFunction) toggleCallback,
                                    composer, 0);
                            // The input holder is passed straight from the chat object, while
                            // sending and the attached image are read from state on each pass.
                            androidx.compose.foundation.text.input.TextFieldState messageInput = chat.messageInput;
                            boolean sending = (Boolean) sendingState.getValue();
                            Uri attachedImage = (Uri) attachedImageState.getValue();
                            boolean attachChanged = composer.changedInstance(chat);
                            Object attachCallback = composer.rememberedValue();
                            if (attachChanged || attachCallback == empty) {
                                NoteActionRouter attach = new NoteActionRouter(1, chat, LazyListRef.class,
                                        "attachPastedImage", "attachPastedImage(Landroid/net/Uri;)V", 0, (byte) 1);
                                composer.updateRememberedValue(attach);
                                attachCallback = attach;
                            }
                            Function1 onAttach = (Function1) (KFunction) attachCallback;
                            boolean noPhotoChanged = composer.changedInstance(chat);
                            Object noPhotoCallback = composer.rememberedValue();
                            if (noPhotoChanged || noPhotoCallback == empty) {
                                ActionDispatcher noPhoto = new ActionDispatcher(0, chat, LazyListRef.class,
                                        "noClipboardPhoto", "noClipboardPhoto()V", 0, (byte) 13);
                                composer.updateRememberedValue(noPhoto);
                                noPhotoCallback = noPhoto;
                            }
                            Function0 onNoPhoto = (Function0) (KFunction) noPhotoCallback;
                            boolean sendChanged = composer.changedInstance(chat);
                            Object sendCallback = composer.rememberedValue();
                            if (sendChanged || sendCallback == empty) {
                                ActionDispatcher send = new ActionDispatcher(0, chat, LazyListRef.class, "sendMessage",
                                        "sendMessage()V", 0, (byte) 14);
                                composer.updateRememberedValue(send);
                                sendCallback = send;
                            }
                            Function0 onSend = (Function0) (KFunction) sendCallback;
                            // The back action is keyed on the navigator, not the chat, because it
                            // captures only the navigator.
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object navigateCallback = composer.rememberedValue();
                            if (navigatorChanged || navigateCallback == empty) {
                                navigateCallback = new NavigationAction(navigator, (byte) 8);
                                composer.updateRememberedValue(navigateCallback);
                            }
                            Function0 onNavigate = (Function0) navigateCallback;
                            boolean clearChanged = composer.changedInstance(chat);
                            Object clearCallback = composer.rememberedValue();
                            if (clearChanged || clearCallback == empty) {
                                ActionDispatcher clear = new ActionDispatcher(0, chat, LazyListRef.class,
                                        "clearAttachedImage", "clearAttachedImage()V", 0, (byte) 15);
                                composer.updateRememberedValue(clear);
                                clearCallback = clear;
                            }
                            // The bar gets the input, the flags, the attached image and six
                            // callbacks in a fixed order: attach, no clipboard photo, send,
                            // navigate, clear attached image.
                            DmChatBar.ComposerBar(messageInput, sending, attachedImage, onAttach, onNoPhoto,
                                    onSend, onNavigate, (Function0) (KFunction) clearCallback, composer, 0);
                            // Closes the normal-branch replace group; the column is closed after
                            // either branch.
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Feed mode menu: one item per mode with the selected one marked, a separator after
            // the last mode, then fixed Dashboard and Edit Feeds items.
            case 3:
                {
                    Function0 onDismiss = (Function0) first;
                    List modes = (List) second;
                    Function0 onDashboard = (Function0) third;
                    StateResetAction onEditFeeds = (StateResetAction) fourth;
                    FeedMode selectedMode = (FeedMode) fifth;
                    Function1 onSelectMode = (Function1) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The wrapper is keyed on the dismiss callback; invoking it with an item
                        // action returns a new Function0 that is passed as the item's click
                        // handler, and every item goes through it.
                        boolean dismissChanged = composer.changed(onDismiss);
                        Object wrapperValue = composer.rememberedValue();
                        if (dismissChanged || wrapperValue == empty) {
                            wrapperValue = new MenuClickWrapper(onDismiss, (byte) 4);
                            composer.updateRememberedValue(wrapperValue);
                        }
                        Function1 wrapClick = (Function1) wrapperValue;
                        composer.startReplaceGroup(-755363364);
                        // Counts items by hand; if the count ever passes Integer.MAX_VALUE the
                        // index turns negative and throwIndexOverflow is called, and the throw
                        // after it is never reached.
                        Iterator iterator = modes.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FeedMode mode = (FeedMode) next;
                            // The selected flag compares by reference to the captured
                            // selectedMode, so only that exact instance is checked.
                            MenuRow entry = new MenuRow(FeedModeIcons.iconFor(mode), mode.getDisplayName(),
                                    mode == selectedMode, false, null, null, null);
                            // Keyed on the select callback and the mode's ordinal, so the stored
                            // action at each position is replaced when a different mode lands
                            // there.
                            boolean selectChanged = composer.changed(onSelectMode) | composer.changed(mode.ordinal());
                            Object selectValue = composer.rememberedValue();
                            if (selectChanged || selectValue == empty) {
                                selectValue = new SelectModeAction(onSelectMode, mode, (byte) 1);
                                composer.updateRememberedValue(selectValue);
                            }
                            MenuSection.addItem(entry, false, null, (Function0) wrapClick.invoke((Function0) selectValue),
                                    composer, 48, 4);
                            // Only the last mode gets a separator; for three modes it follows
                            // index 2. With an empty list the loop does not run and no separator
                            // appears before Dashboard.
                            if (index == modes.size() - 1) {
                                composer.startReplaceGroup(385203585);
                                MenuSection.addSeparator(composer, 0);
                            } else {
                                // The no-separator path still opens a group with its own key, so
                                // both cases keep the same group structure.
                                composer.startReplaceGroup(-943574414);
                            }
                            composer.endReplaceGroup();
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        // Dashboard and Edit Feeds are always added after the mode list, and both
                        // clicks are wrapped the same way as the mode items.
                        MenuSection.addItem(new MenuRow(DashboardKt.getDashboard(Icons.Filled.INSTANCE), "Dashboard", false, false, null, null, null),
                                false, null, (Function0) wrapClick.invoke(onDashboard), composer, 48, 4);
                        MenuSection.addItem(new MenuRow(EditKt.getEdit(Icons.Filled.INSTANCE), "Edit Feeds", false, false, null, null, null),
                                false, null, (Function0) wrapClick.invoke(onEditFeeds), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4 waits in ScreenContentLambda9Waiting.case4 for RichTextUi (no file builds this kind).
            // Kind 5 waits in ScreenContentLambda9Waiting.case5 for ReplaceListAction and ChipRow (no file builds this kind).
            // Restore preview for a saved list event: a sentence naming the source app and save
            // time, then either a restored note, an error, a loading row or the diff of what
            // restoring would change.
            case 6:
                {
                    String listName = (String) first;
                    ListEvent event = (ListEvent) second;
                    State diffState = (MutableState) third;
                    State restoredState = (MutableState) fourth;
                    State errorState = (MutableState) fifth;
                    State profilesState = (State) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Caps the width at 420 with no minimum and adds the swipe or scroll
                        // modifier using a remembered interaction state.
                        Modifier scrollModifier = ComposeUtils2.addSwipeModifierWithDefault(
                                SizeModifiers.widthIn(emptyModifier, Float.NaN, 420.0F),
                                ComposeUtils2.rememberInteractionState(composer), false, 14);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                                Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ConstantsHolder.FALLBACK.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setCompositionLocals, composer, locals);
                        Integer boxedHash = compositeKeyHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setCompositeKeyHash, composer, boxedHash);
                        BatchWorker.scheduleRecompose(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        List tags = event.tags;
                        int kind = event.kind;
                        long createdAt = event.createdAt;
                        tags.getClass();
                        // The client name read from the tags becomes part of a sentence, so "An
                        // unknown app" is lowercased to "an unknown app" while any other name is
                        // kept as is.
                        String appName = FeedHelpers.clientName(tags);
                        String appLabel = appName.equals("An unknown app") ? "an unknown app" : appName;
                        // Event time is in seconds and Date needs milliseconds; 60 becomes 60000.
                        long createdAtMillis = createdAt * 1000L;
                        // Medium date style with short time style in the default locale; the same
                        // format is used again in the private items note.
                        String savedAt = DateFormat.getDateTimeInstance(2, 3).format(new Date(createdAtMillis));
                        savedAt.getClass();
                        String summary = FeedHelpers.itemCountLabel(event);
                        // Builds "Your <listName> as <appLabel> saved it on <savedAt>: <summary>."
                        // For example a listName of mute list and an unknown app produces "Your
                        // mute list as an unknown app saved it on …".
                        Texts.text("Your " + listName + " as " + appLabel
                                + " saved it on " + savedAt
                                + ": " + summary + ".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                        SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composer, 0);
                        ListDiff diff = (ListDiff) diffState.getValue();
                        // Order of checks: a finished restore wins, then an error, then a missing
                        // diff shows the loading row, and only then is the diff shown.
                        if ((Boolean) restoredState.getValue()) {
                            composer.startReplaceGroup(-1221522877);
                            Texts.text("Restored. Your vault still keeps the list it replaced.",
                                    null, Colors.of(4281648985L), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 390, 0, 262138);
                            composer.endReplaceGroup();
                        } else if ((String) errorState.getValue() != null) {
                            composer.startReplaceGroup(-1221518796);
                            // The error is read from state a second time here rather than reusing
                            // the value just checked.
                            String error = (String) errorState.getValue();
                            error.getClass();
                            Texts.text(error, null, Colors.of(4294939904L), 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                            composer.endReplaceGroup();
                        } else if (diff == null) {
                            // Loading row: a 16-tall progress indicator, an 8-wide gap and the
                            // checking text, centered vertically.
                            composer.startReplaceGroup(-1221515975);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                                    composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setCompositionLocals, composer, rowLocals);
                            ArrayListUtils.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, rowMaterialized);
                            ProgressIndicators.circular(SizeModifiers.height(emptyModifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F,
                                    composer, 390, 58);
                            SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 8.0F), composer, 0);
                            Texts.text("Checking your newest " + listName + "\u2026", null,
                                    AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 262138);
                            // The first end closes the loading row node and the second closes its
                            // replace group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            boolean privateChanged = diff.privateChanged;
                            Set toRemove = diff.toRemove;
                            Set toAdd = diff.toAdd;
                            composer.startReplaceGroup(788059315);
                            // Headings depend on the kind: 3 gives "Will follow again"/"Will
                            // unfollow", 10000 gives "Will mute again"/"Will unmute", and any
                            // other kind gives "Will add back"/"Will remove".
                            DiffSection.render(kind != 3 ? kind != 10000 ? "Will add back" : "Will mute again"
                                    : "Will follow again", toAdd, (Map) profilesState.getValue(), composer, 0);
                            DiffSection.render(kind != 3 ? kind != 10000 ? "Will remove" : "Will unmute"
                                    : "Will unfollow", toRemove, (Map) profilesState.getValue(), composer, 0);
                            // When private items changed, a warning with the event's save time
                            // explains that private items are reset to those from that save.
                            if (privateChanged) {
                                composer.startReplaceGroup(788271293);
                                String privateSavedAt = DateFormat.getDateTimeInstance(2, 3)
                                        .format(new Date(createdAtMillis));
                                privateSavedAt.getClass();
                                Texts.text(
                                        "Your private items go back to the ones from " + privateSavedAt
                                        + ". Private items added since then are removed.", null,
                                        Colors.of(4294939904L), 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, composer, 384, 0, 262138);
                                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 8.0F), composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(788666264);
                                composer.endReplaceGroup();
                            }
                            // Both sets empty means no public change; with privateChanged the text
                            // says "Same public items as your newest" instead of "Same items as
                            // your newest".
                            if (toAdd.isEmpty() && toRemove.isEmpty()) {
                                composer.startReplaceGroup(788748631);
                                Texts.text((privateChanged
                                        ? "Same public items as your newest " : "Same items as your newest ")
                                        + listName + ".", null, AppColors.secondaryText(), 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(788934104);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the column opened for the whole preview.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7 waits in ScreenContentLambda9Waiting.case7 for CloseUtils, BackNavigation and ActionsLambda (no file builds this kind).
            // Kind 8 waits in ScreenContentLambda9Waiting.case8 for ComposerAction (no file builds this kind).
            // Kind 9 waits in ScreenContentLambda9Waiting.case9 for ProfileFieldsUi (no file builds this kind).
            // Kind 10 waits in ScreenContentLambda9Waiting.case10 for RelayEntry and RelayRowUi (no file builds this kind).
            // Kind 11 waits in ScreenContentLambda9Waiting.case11 for ShareTarget and ShareActionsLambda (no file builds this kind).
            // Kind 12 waits in ScreenContentLambda9Waiting.case12 and composeSearchLayout for SearchHeaderLambda (no file builds this kind).
            // Vault screen: collects the accent color, reads the enabled local, and passes a mode
            // selector and an event handler to the screen renderer.
            default:
                {
                    // The vault screen body waits in ScreenContentLambda9Waiting.caseDefault for VaultScreenState, VaultEventHandler and VaultScreenUi (no file builds this kind).
                    return unit;
                }
        }
    }

    /**
     * General constructor: each slot is stored as given, so the caller must match the variant's
     * expected order.
     */
    public ScreenContentLambda9(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public ScreenContentLambda9(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Parameter order puts second and third before first; case 1 reads second as the note, third
     * as the profile, first as the fallback text and sixth as a State, which fits these typed
     * parameters.
     */
    public ScreenContentLambda9(Object second, Object third, String first, Object fourth, Object fifth, State sixth,
            byte variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
