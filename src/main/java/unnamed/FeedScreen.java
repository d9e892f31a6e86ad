/*
 * Builds one feed-item block through the Composer composer: an outer full-width column holds a header
 * column and a footer column. The header shows the selected note, then either a u81 placeholder or
 * an account row with avatar, text field and optional note preview. The footer shows replies,
 * reposts, reactions with tags, a pinned title, a summary, a row of action buttons and, when the
 * onRetry state is true, a qe7 dialog. Every input comes in through the constructor and is read
 * with getValue inside a(), and isCompact together with the isBusy state decides which controls
 * accept input.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlinx.serialization.json.Json;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;

/**
 * Holds every input in a final field, and a() only reads them. To change isCompact, accountKey or
 * which holders are used, the caller must build a new instance; the values inside the holders can
 * change between calls without one.
 */
public final class FeedScreen implements Function3 {
    public final boolean isCompact;
    public final NoteComposerViewModel accountKey;
    public final MutableState isBusy;
    public final MutableState onAction;
    public final State selectedNote;
    public final State displayName;
    public final State avatarUrl;
    public final State subtitle;
    public final MutableState showPlaceholder;
    public final State accountInfo;
    public final MutableState onSwitchAccount;
    public final AppColors colors;
    public final androidx.compose.ui.focus.FocusRequester paddingValues;
    public final State profileNote;
    public final State profile;
    public final Function0 onItemClick;
    public final State replies;
    public final State reposts;
    public final MutableState reactions;
    public final State mediaState;
    public final MutableState onMediaClick;
    public final State tags;
    public final State title;
    public final State isPinned;
    public final State summary;
    public final ManagedActivityResultLauncher onFollow;
    public final ManagedActivityResultLauncher onMute;
    public final SoftwareKeyboardController scrollState;
    public final State isMenuOpen;
    public final MutableState onMenuDismiss;
    public final MutableState onRetry;
    public final MutableState onRetry2;

    /**
     * Stores each argument as given, with no null checks. A null holder fails with a
     * NullPointerException only when a() calls getValue on it, and holders in branches that are
     * not taken are never read.
     */
    public FeedScreen(boolean isCompact, NoteComposerViewModel accountKey, MutableState isBusy, MutableState onAction, MutableState selectedNote, MutableState displayName, MutableState avatarUrl, MutableState subtitle, MutableState showPlaceholder, MutableState accountInfo, MutableState onSwitchAccount, AppColors colors, androidx.compose.ui.focus.FocusRequester paddingValues, MutableState profileNote, MutableState profile, Function0 onItemClick, MutableState replies, MutableState reposts, MutableState reactions, MutableState mediaState, MutableState onMediaClick, MutableState tags, MutableState title, MutableState isPinned, MutableState summary, ManagedActivityResultLauncher onFollow, ManagedActivityResultLauncher onMute, SoftwareKeyboardController scrollState, MutableState isMenuOpen, MutableState onMenuDismiss, MutableState onRetry, MutableState onRetry2) {
        this.isCompact = isCompact;
        this.accountKey = accountKey;
        this.isBusy = isBusy;
        this.onAction = onAction;
        this.selectedNote = selectedNote;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.subtitle = subtitle;
        this.showPlaceholder = showPlaceholder;
        this.accountInfo = accountInfo;
        this.onSwitchAccount = onSwitchAccount;
        this.colors = colors;
        this.paddingValues = paddingValues;
        this.profileNote = profileNote;
        this.profile = profile;
        this.onItemClick = onItemClick;
        this.replies = replies;
        this.reposts = reposts;
        this.reactions = reactions;
        this.mediaState = mediaState;
        this.onMediaClick = onMediaClick;
        this.tags = tags;
        this.title = title;
        this.isPinned = isPinned;
        this.summary = summary;
        this.onFollow = onFollow;
        this.onMute = onMute;
        this.scrollState = scrollState;
        this.isMenuOpen = isMenuOpen;
        this.onMenuDismiss = onMenuDismiss;
        this.onRetry = onRetry;
        this.onRetry2 = onRetry2;
    }

    @Override // unnamed.dw3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        final androidx.compose.foundation.layout.PaddingValues scope = (androidx.compose.foundation.layout.PaddingValues)scopeArg;
        final Composer composer = (Composer)composerArg;
        // changed is a bit mask. If neither bit 2 nor bit 4 is set, the code adds 4 when
        // composer.changed(scope) returns true and 2 when it returns false. For example, 0 becomes 2
        // when f returns false.
        int changed = (Integer)changedArg;
        final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        // getClass is called only so that a null scope throws here, before any composer call is
        // made.
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 0x13 of changed equal exactly 18. For
        // example, changed = 18 gives 18 & 0x13 = 18, so false is passed, while changed = 2 gives
        // 2, so true is passed. When R returns false, the whole body is skipped and composer.skipToGroupEnd()
        // runs instead.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 0x1)) {
            final Modifier.Companion base = Modifier.Companion;
            final Modifier rootModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.WindowInsetsPaddingKt.consumeWindowInsets(androidx.compose.foundation.layout.PaddingKt.padding(SizeKt.fillMaxSize(base, 1.0f), scope), scope));
            final State busyState = this.isBusy;
            final boolean booleanValue = ((Boolean)busyState.getValue()).booleanValue();
            final boolean isCompact = this.isCompact;
            // The text area accepts edits only when the block is neither busy nor compact. For
            // example, busy false and compact false gives true; either flag true gives false.
            final boolean canEdit = !booleanValue && !isCompact;
            final NoteComposerViewModel accountKey = this.accountKey;
            // Every callback below follows the same pattern. The object stored in the composer's
            // current slot, read with O(), is reused unless a compared input changed or the slot
            // still holds the sentinel Composer.Companion.getEmpty(); in that case a new object is built and stored with
            // l0. This y81 (kind 2) is rebuilt whenever accountKey changes.
            final boolean keyChanged = composer.changedInstance(accountKey);
            Object textHandler = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (keyChanged || textHandler == empty) {
                textHandler = new ComposerTextAction(accountKey, this.onAction, (byte)2);
                composer.updateRememberedValue(textHandler);
            }
            final Function1 onTextChange = (Function1)textHandler;
            rootModifier.getClass();
            onTextChange.getClass();
            final Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // canEdit and onTextChange are wrapped with ld3.X so the g81 handler below can take
            // holders instead of raw values.
            final androidx.compose.runtime.State canEditState = SnapshotStateKt.rememberUpdatedState(canEdit, composer, 0);
            final androidx.compose.runtime.State onTextChangeState = SnapshotStateKt.rememberUpdatedState(onTextChange, composer, 0);
            // The g81 handler is only checked against the sentinel, never against a key, so it is
            // built once with the Context and the two holders from ld3.X and then reused.
            Object handler = composer.rememberedValue();
            if (handler == empty) {
                handler = new ComposerDropTarget(context, canEditState, onTextChangeState);
                composer.updateRememberedValue(handler);
            }
            final ComposerDropTarget contentHandler = (ComposerDropTarget)handler;
            final boolean canEditChanged = composer.changed(canEditState);
            Object filter = composer.rememberedValue();
            // The s6 filter (kind 20) is rebuilt when composer.f reports a change in canEditState.
            // dragAndDropTarget then makes rootModifier a drop target: the filter decides whether a
            // drag may start, and the g81 handler receives the drop.
            if (canEditChanged || filter == empty) {
                filter = new ComposerStateAction(canEditState, (byte)20);
                composer.updateRememberedValue(filter);
            }
            final Modifier contentModifier = androidx.compose.foundation.draganddrop.DragAndDropTargetKt.dragAndDropTarget(rootModifier, (Function1)filter, contentHandler);
            final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            final Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the outer column node. If composer.getInserting() is set, the node is created through
            // nodeFactory; otherwise o0 is called. Policy, locals, hash key and modifier are then
            // written in that order. The same sequence repeats for every nested column and row
            // below, and each is closed by a later p(true).
            composer.startReusableNode();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
            final Integer hashKey = hashCode;
            final Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(hashSetter, composer, hashKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            // The header column pads 16 on the left, top and right and 0 at the bottom, and it
            // uses the same arrangement and alignment as the outer column.
            final Modifier headerModifier = Paddings.padding(SizeKt.fillMaxWidth(Transitions.animateContentSize(base), 1.0f), 16.0f, 16.0f, 16.0f, 0.0f);
            final MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            final int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            final Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, headerPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, headerLocals);
            NodeUpdater.set(hashSetter, composer, headerHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, headerMaterialized);
            // The selected-note section draws nothing when the note is null. A null and a present
            // note open groups with keys that differ by one, and both branches close their group
            // with p(false), so the nesting stays balanced.
            final FeedNote feedNote = (FeedNote)this.selectedNote.getValue();
            if (feedNote == null) {
                composer.startReplaceGroup(1060673811);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1060673812);
                final String name = (String)this.displayName.getValue();
                String shownName = name;
                // When no display name is set, the name shown is derived from the note's pubkey
                // with StringsKt.take(..., 8).
                if (name == null) {
                    shownName = StringsKt.take(feedNote.getPubkey(), 8);
                }
                ComposerScreenParts.replyHeader(feedNote, shownName, (String)this.avatarUrl.getValue(), (String)this.subtitle.getValue(), Paddings.padding(base, 0.0f, 0.0f, 0.0f, 16.0f), composer, 24576);
                composer.endReplaceGroup();
            }
            final boolean placeholderShown = ((Boolean)this.showPlaceholder.getValue()).booleanValue();
            final AppColors colors = this.colors;
            final androidx.compose.ui.focus.FocusRequester paddingValues = this.paddingValues;
            // When the showPlaceholder state is true, u81.a replaces the whole account row for
            // accountKey. The avatar, text field and profile-note preview are then not drawn.
            if (placeholderShown) {
                composer.startReplaceGroup(1061048695);
                ComposerScreenParts.accountPlaceholder(accountKey, Transitions.animateContentSize(SizeKt.fillMaxWidth(base, 1.0f)), composer, 8);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1061377078);
                final Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                final Modifier rowModifier = Transitions.animateContentSize(SizeKt.fillMaxWidth(base, 1.0f));
                final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlignment, composer, 48);
                final int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                NodeUpdater.set(hashSetter, composer, rowHash);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                // accountInfo (the active account's AccountItem) is read three separate times. A null
                // one gives a null picture, an empty pubkey ("") and a null name, so the avatar
                // always receives a non-null pubkey.
                final State accountInfo = this.accountInfo;
                final AccountItem pictureAccount = (AccountItem)accountInfo.getValue();
                String accountPicture;
                if (pictureAccount != null) {
                    accountPicture = pictureAccount.pictureUrl;
                }
                else {
                    accountPicture = null;
                }
                final AccountItem nameAccount = (AccountItem)accountInfo.getValue();
                String accountName;
                if (nameAccount != null) {
                    accountName = nameAccount.pubkeyHex;
                }
                else {
                    accountName = "";
                }
                final AccountItem detailAccount = (AccountItem)accountInfo.getValue();
                String accountDetail;
                if (detailAccount != null) {
                    accountDetail = detailAccount.name;
                }
                else {
                    accountDetail = null;
                }
                final Modifier avatarPadding = Paddings.padding(base, 0.0f, 8.0f, 0.0f, 0.0f);
                // The switch-account click (zs0 kind 13 over onSwitchAccount) and the dd0
                // long-click object are only checked against the sentinel, so each is built once.
                Object switchAction = composer.rememberedValue();
                if (switchAction == empty) {
                    switchAction = new ComposerOpenAction(this.onSwitchAccount, (byte)13);
                    composer.updateRememberedValue(switchAction);
                }
                final Function0 onSwitch = (Function0)switchAction;
                Object longClickAction = composer.rememberedValue();
                if (longClickAction == empty) {
                    longClickAction = new ComposerNoOp((byte)10);
                    composer.updateRememberedValue(longClickAction);
                }
                // The avatar is made clickable under the label "Switch account", using the switch
                // and long-click callbacks built above.
                final Modifier clickableAvatar = ComposerScreenParts.avatarClickable(avatarPadding, "Switch account", onSwitch, (Function0)longClickAction);
                // The a91 semantics callback is rebuilt whenever composer.f reports that
                // accountInfo changed. It is applied to the clickable avatar through au8.b.
                final boolean accountChanged = composer.changed(accountInfo);
                Object semanticsAction = composer.rememberedValue();
                if (accountChanged || semanticsAction == empty) {
                    semanticsAction = new AccountSemantics(accountInfo, (byte)0);
                    composer.updateRememberedValue(semanticsAction);
                }
                final Modifier avatarModifier = SemanticsModifierKt.semantics(clickableAvatar, false, (Function1)semanticsAction);
                Avatars.avatar(accountPicture, accountName, 36.0f, avatarModifier, accountDetail, composer, 384, 0);
                ComposeCalls.spacer(composer, SizeModifiers.width(base, 12.0f));
                final LayoutWeightElement weighted = new LayoutWeightElement(1.0f, true);
                final MeasurePolicy fieldColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                final int fieldColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap fieldColumnLocals = composer.getCurrentCompositionLocalMap();
                final Modifier fieldColumnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, fieldColumnPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, fieldColumnLocals);
                NodeUpdater.set(hashSetter, composer, fieldColumnHash);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, fieldColumnModifier);
                // The field's value comes from the onAction holder, and its readOnly flag comes
                // straight from the busy state. Unlike canEdit, readOnly ignores isCompact.
                final androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue)this.onAction.getValue();
                final KeyboardOptions defaultNostrColorTokens = KeyboardOptions.Companion.getDefault();
                final boolean readOnly = ((Boolean)busyState.getValue()).booleanValue();
                final long transparent = DrawHelpers.TRANSPARENT;
                // Only colors.accent and two transparent colors are set; the remaining color
                // arguments are passed as 0L.
                final TextFieldColors fieldColors = NostrSignerHelper.colors(0L, 0L, colors.accent, transparent, transparent, 0L, composer, 0, 35);
                final Modifier fieldModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(Transitions.animateContentSize(SizeKt.fillMaxWidth(base, 1.0f)), paddingValues);
                final boolean fieldKeyChanged = composer.changedInstance(accountKey);
                Object valueChange = composer.rememberedValue();
                // The value-change callback is a y81 of kind 5 over the same accountKey and
                // onAction holder as the kind-2 handler above. It is rebuilt on the same key
                // change.
                if (fieldKeyChanged || valueChange == empty) {
                    valueChange = new ComposerTextAction(accountKey, this.onAction, (byte)5);
                    composer.updateRememberedValue(valueChange);
                }
                final Function1 onValueChange = (Function1)valueChange;
                final Function2 fieldPlaceholder = ComposerScreenParts.fieldPlaceholder;
                androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(textValue, onValueChange, fieldModifier, false, readOnly, null, null, (Function2) fieldPlaceholder, null, null, null, null, null, false, null, defaultNostrColorTokens, null, false, 0, 0, null, null, fieldColors, composer, 12582912, 0, 0, 4161384);
                // The note preview is drawn only when profileNote is non-null. It uses the profile
                // holder's value, a c91 click object built once, and a modifier bounded through
                // w39.j with 0.0f and 280.0f and clipped with Shapes.rounded(8.0f).
                final FeedNote profileNote = (FeedNote)this.profileNote.getValue();
                if (profileNote == null) {
                    composer.startReplaceGroup(214692538);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(214692539);
                    final FeedProfile feedProfile = (FeedProfile)this.profile.getValue();
                    Object noteClick = composer.rememberedValue();
                    if (noteClick == empty) {
                        noteClick = new ComposerNoOp((byte)0);
                        composer.updateRememberedValue(noteClick);
                    }
                    ComposerScreenParts.quotedNoteCard(profileNote, feedProfile, null, (Function1)noteClick, null, false, ClipKt.clip(SizeModifiers.heightIn(Paddings.padding(base, 0.0f, 12.0f, 0.0f, 8.0f), Float.NaN, 280.0f), Shapes.rounded(8.0f)), composer, 3072, 52);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // This p(true) closes the header column in both branches, whether the placeholder or
            // the account row was drawn.
            composer.endNode();
            // The footer column pads 16 horizontally, 4 on top and 8 at the bottom.
            final Modifier footerModifier = Paddings.padding(SizeKt.fillMaxWidth(base, 1.0f), 16.0f, 4.0f, 16.0f, 8.0f);
            final MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            final int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            final Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, footerPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, footerLocals);
            NodeUpdater.set(hashSetter, composer, footerHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, footerMaterialized);
            final State replies = this.replies;
            // Replies are drawn only for a non-empty list. Their y81 kind-6 callback is rebuilt on
            // an accountKey change, and an empty list opens and closes an empty group with its own
            // key.
            if (!((List)replies.getValue()).isEmpty()) {
                composer.startReplaceGroup(210846018);
                final List replyList = (List)replies.getValue();
                final boolean replyKeyChanged = composer.changedInstance(accountKey);
                Object replyAction = composer.rememberedValue();
                if (replyKeyChanged || replyAction == empty) {
                    replyAction = new ComposerTextAction(accountKey, this.onAction, (byte)6);
                    composer.updateRememberedValue(replyAction);
                }
                ComposerScreenParts.mentionSuggestions(replyList, (Function1)replyAction, Paddings.padding(base, 0.0f, 0.0f, 0.0f, 8.0f), composer, 384);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(211275585);
                composer.endReplaceGroup();
            }
            final State reposts = this.reposts;
            // Reposts follow the same rule with a y81 of kind 7 and c93.l.
            if (!((List)reposts.getValue()).isEmpty()) {
                composer.startReplaceGroup(211371654);
                final List repostList = (List)reposts.getValue();
                final boolean repostKeyChanged = composer.changedInstance(accountKey);
                Object repostAction = composer.rememberedValue();
                if (repostKeyChanged || repostAction == empty) {
                    repostAction = new ComposerTextAction(accountKey, this.onAction, (byte)7);
                    composer.updateRememberedValue(repostAction);
                }
                ComposerScreenParts.emojiSuggestions(repostList, (Function1)repostAction, Paddings.padding(base, 0.0f, 0.0f, 0.0f, 8.0f), composer, 384);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(211797377);
                composer.endReplaceGroup();
            }
            final State reactions = this.reactions;
            // Reactions are drawn only for a non-empty list. b20.a also receives the draft's
            // upload results (mediaState holds the composer's ComposeNoteDraft), a q81 callback keyed on accountKey, and an s6 (kind 22) over
            // onMediaClick that is built once.
            if (!((List)reactions.getValue()).isEmpty()) {
                composer.startReplaceGroup(211893570);
                final List reactionList = (List)reactions.getValue();
                final Map mediaMap = ((ComposeNoteDraft)this.mediaState.getValue()).uploads;
                final boolean reactionKeyChanged = composer.changedInstance(accountKey);
                Object reactionAction = composer.rememberedValue();
                if (reactionKeyChanged || reactionAction == empty) {
                    reactionAction = new AttachmentRemoveAction(accountKey, (byte)1);
                    composer.updateRememberedValue(reactionAction);
                }
                final Function1 onReaction = (Function1)reactionAction;
                Object mediaAction = composer.rememberedValue();
                if (mediaAction == empty) {
                    mediaAction = new ComposerStateAction(this.onMediaClick, (byte)22);
                    composer.updateRememberedValue(mediaAction);
                }
                ComposerScreenParts.attachmentRow(reactionList, mediaMap, onReaction, (Function1)mediaAction, Paddings.padding(base, 0.0f, 0.0f, 0.0f, 4.0f), composer, 27648);
                // The tags list is drawn only inside the non-empty reactions branch. An empty
                // reaction list therefore hides the tags too, even when tags is not empty.
                final List tagList = (List)this.tags.getValue();
                final Modifier tagsModifier = Paddings.padding(base, 0.0f, 0.0f, 0.0f, 8.0f);
                final Function0 onItemClick = this.onItemClick;
                ComposerScreenParts.attachmentTags(tagList, onItemClick, tagsModifier, composer, 384);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(212323137);
                composer.endReplaceGroup();
            }
            final String titleText = (String)this.title.getValue();
            // The title appears only when the title is non-null and isPinned is true. A non-null
            // title with isPinned false opens two nested groups and draws nothing.
            if (titleText == null) {
                composer.startReplaceGroup(212411672);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(212411673);
                final boolean pinned = ((Boolean)this.isPinned.getValue()).booleanValue();
                if (pinned) {
                    composer.startReplaceGroup(2020204183);
                    final Modifier pinnedModifier = Paddings.padding(SizeKt.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f);
                    // The pinned row places an rz7 marker in colors.accent next to the title text, with
                    // 8.0f spacing from Arrangement.SpacedAligned, and centres its items vertically using the
                    // rowAlignment taken from Alignment.Companion.getCenterVertically().
                    final MeasurePolicy pinnedPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0f), rowAlignment, composer, 54);
                    final int pinnedHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap pinnedLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier pinnedMaterialized = ComposedModifierKt.materializeModifier(composer, pinnedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, pinnedPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, pinnedLocals);
                    NodeUpdater.set(hashSetter, composer, pinnedHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, pinnedMaterialized);
                    ProgressIndicators.circular(SizeModifiers.size(base, 16.0f), colors.accent, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                    Texts.text(titleText, null, AppColors.secondaryText(), TextUnits.sp(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(2021042175);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            final String summaryText = (String)this.summary.getValue();
            // A non-null summary is drawn inside an nf9 surface filled with AppColors.ERROR at 0.1f alpha
            // and shaped by Shapes.rounded(8.0f). Its content is an o6 lambda holding the text, and mc6.z
            // follows with base and 8.0f.
            if (summaryText == null) {
                composer.startReplaceGroup(213377384);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(213377385);
                final long surfaceColor = Colors.withAlpha(0.1f, AppColors.ERROR);
                final RoundedCornerShape surfaceShape = Shapes.rounded(8.0f);
                final Modifier surfaceModifier = SizeKt.fillMaxWidth(base, 1.0f);
                Surfaces.surface(surfaceModifier, surfaceShape, surfaceColor, 0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1222403553, true, new ErrorTextContent(summaryText, (byte)6), composer, 54), composer, 12582918, 120);
                ComposeCalls.spacer(composer, SizeModifiers.height(base, 8.0f));
                composer.endReplaceGroup();
            }
            final Modifier actionsModifier = SizeKt.fillMaxWidth(base, 1.0f);
            // The action row spaces its buttons 12.0f apart. Each button is a 40.0f square filled
            // with colors.accent at 0.1f alpha and shaped by RoundedCornerShapeKt.getCircleShape().
            final MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0f), rowAlignment, composer, 54);
            final int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            final Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, actionsPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, actionsLocals);
            NodeUpdater.set(hashSetter, composer, actionsHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, actionsMaterialized);
            final boolean followKeyChanged = composer.changedInstance(accountKey);
            final ManagedActivityResultLauncher onFollow = this.onFollow;
            // The follow callback is rebuilt when either accountKey or the onFollow object
            // changes. The bitwise OR evaluates both h() calls, so neither comparison is skipped.
            final boolean followChanged = followKeyChanged | composer.changedInstance(onFollow);
            Object followAction = composer.rememberedValue();
            if (followChanged || followAction == empty) {
                followAction = new ComposerPickAction(accountKey, onFollow, (byte)0);
                composer.updateRememberedValue(followAction);
            }
            final Function0 onFollowClick = (Function0)followAction;
            final Modifier followButton = Backgrounds.background(SizeModifiers.size(base, 40.0f), Colors.withAlpha(0.1f, colors.accent), RoundedCornerShapeKt.getCircleShape());
            // Follow, mute and the third button share canEdit's rule but re-read the busy state at
            // this point. For example, with compact true, all three buttons are disabled even when
            // not busy.
            final boolean followEnabled = !isCompact && !((Boolean)busyState.getValue()).booleanValue();
            final androidx.compose.runtime.internal.ComposableLambda followIcon = ComposableLambdaKt.rememberComposableLambda(861688675, true, new ComposerActionContent(colors, (byte)1), composer, 54);
            IconButtonKt.IconButton(onFollowClick, followButton, followEnabled, null, null, null, (kotlin.jvm.functions.Function2) followIcon, composer, 1572864, 56);
            final boolean muteKeyChanged = composer.changedInstance(accountKey);
            final ManagedActivityResultLauncher onMute = this.onMute;
            final boolean muteChanged = muteKeyChanged | composer.changedInstance(onMute);
            Object muteAction = composer.rememberedValue();
            if (muteChanged || muteAction == empty) {
                muteAction = new ComposerPickAction(accountKey, onMute, (byte)1);
                composer.updateRememberedValue(muteAction);
            }
            final Function0 onMuteClick = (Function0)muteAction;
            final Modifier muteButton = Backgrounds.background(SizeModifiers.size(base, 40.0f), Colors.withAlpha(0.1f, colors.accent), RoundedCornerShapeKt.getCircleShape());
            final boolean muteEnabled = !isCompact && !((Boolean)busyState.getValue()).booleanValue();
            final androidx.compose.runtime.internal.ComposableLambda muteIcon = ComposableLambdaKt.rememberComposableLambda(-1663215078, true, new ComposerActionContent(colors, (byte)2), composer, 54);
            IconButtonKt.IconButton(onMuteClick, muteButton, muteEnabled, null, null, null, (kotlin.jvm.functions.Function2) muteIcon, composer, 1572864, 56);
            // The third button's v81 (kind 2) callback depends only on accountKey.
            final boolean thirdKeyChanged = composer.changedInstance(accountKey);
            Object thirdAction = composer.rememberedValue();
            if (thirdKeyChanged || thirdAction == empty) {
                thirdAction = new ComposerButtonAction(accountKey, (byte)2);
                composer.updateRememberedValue(thirdAction);
            }
            IconButtonKt.IconButton((Function0)thirdAction, Backgrounds.background(SizeModifiers.size(base, 40.0f), Colors.withAlpha(0.1f, colors.accent), RoundedCornerShapeKt.getCircleShape()), !isCompact && !((Boolean)busyState.getValue()).booleanValue(), null, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1134974629, true, new ComposerActionContent(colors, (byte)3), composer, 54), composer, 1572864, 56);
            final Json localHolder = Json.Default;
            // The menu button is drawn only when StringsKt.isBlank returns false for the literal string.
            // Otherwise an empty group is opened and closed.
            if (StringsKt.isBlank("YOUR_API_KEY")) {
                composer.startReplaceGroup(-1557607619);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1558319317);
                final State menuOpen = this.isMenuOpen;
                // The menu button also needs the isMenuOpen state to be false. For example, with
                // not busy, not compact and the menu open, it is disabled. Its zs0 (kind 12) over
                // onMenuDismiss is built once.
                final boolean menuEnabled = !((Boolean)menuOpen.getValue()).booleanValue() && !isCompact && !((Boolean)busyState.getValue()).booleanValue();
                final Modifier menuButton = Backgrounds.background(SizeModifiers.size(base, 40.0f), Colors.withAlpha(0.1f, colors.accent), RoundedCornerShapeKt.getCircleShape());
                Object menuAction = composer.rememberedValue();
                if (menuAction == empty) {
                    menuAction = new ComposerOpenAction(this.onMenuDismiss, (byte)12);
                    composer.updateRememberedValue(menuAction);
                }
                IconButtonKt.IconButton((Function0)menuAction, menuButton, menuEnabled, null, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(875224126, true, new ComposerButtonIcon(colors, menuOpen, (byte)1), composer, 54), composer, 1572870, 56);
                composer.endReplaceGroup();
            }
            final SoftwareKeyboardController scrollState = this.scrollState;
            // The k8 callback is rebuilt only when scrollState changes. It captures the current
            // onRetry holder and paddingValues at that moment, and its re0 icon also reads the
            // onRetry holder.
            final boolean scrollChanged = composer.changed(scrollState);
            Object scrollAction = composer.rememberedValue();
            final MutableState retryState = this.onRetry;
            if (scrollChanged || scrollAction == empty) {
                scrollAction = new EmojiPanelToggle(scrollState, retryState, paddingValues, (byte)9);
                composer.updateRememberedValue(scrollAction);
            }
            final Function0 onScrollClick = (Function0)scrollAction;
            final Modifier scrollButton = Backgrounds.background(SizeModifiers.size(base, 40.0f), Colors.withAlpha(0.1f, colors.accent), RoundedCornerShapeKt.getCircleShape());
            final androidx.compose.runtime.internal.ComposableLambda scrollIcon = ComposableLambdaKt.rememberComposableLambda(-606734180, true, new ComposerButtonIcon(colors, retryState, (byte)2), composer, 54);
            IconButtonKt.IconButton(onScrollClick, scrollButton, false, null, null, null, (kotlin.jvm.functions.Function2) scrollIcon, composer, 1572864, 60);
            SpacerKt.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), composer, 0);
            // The last button ignores isCompact and checks only the busy state. For example, with
            // compact true and not busy, it stays enabled while the other action buttons are
            // disabled.
            final boolean lastEnabled = !((Boolean)busyState.getValue()).booleanValue();
            final Modifier lastButton = Backgrounds.background(SizeModifiers.size(base, 40.0f), Colors.withAlpha(0.1f, colors.accent), RoundedCornerShapeKt.getCircleShape());
            final boolean lastKeyChanged = composer.changedInstance(accountKey);
            Object lastAction = composer.rememberedValue();
            if (lastKeyChanged || lastAction == empty) {
                lastAction = new ComposerButtonAction(accountKey, (byte)3);
                composer.updateRememberedValue(lastAction);
            }
            IconButtonKt.IconButton((Function0)lastAction, lastButton, lastEnabled, null, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-78493731, true, new ComposerActionContent(colors, (byte)4), composer, 54), composer, 1572864, 56);
            // This p(true) closes the action row before the dialog check, so the dialog is not
            // emitted inside the row.
            composer.endNode();
            // When the onRetry state is true, qe7.a is shown for accountKey. Its action is a y81
            // of kind 4 over onAction, and its dismiss is an s6 (kind 21) over onRetry2 built
            // once.
            if (((Boolean)retryState.getValue()).booleanValue()) {
                composer.startReplaceGroup(219557514);
                final boolean dialogKeyChanged = composer.changedInstance(accountKey);
                Object dialogAction = composer.rememberedValue();
                if (dialogKeyChanged || dialogAction == empty) {
                    dialogAction = new ComposerTextAction(accountKey, this.onAction, (byte)4);
                    composer.updateRememberedValue(dialogAction);
                }
                final Function1 onDialogAction = (Function1)dialogAction;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new ComposerStateAction(this.onRetry2, (byte)21);
                    composer.updateRememberedValue(dismissAction);
                }
                ComposerScreenParts.emojiPickerDialog(accountKey, onDialogAction, (Function1)dismissAction, null, composer, 392);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(219979393);
                composer.endReplaceGroup();
            }
            // These two p(true) calls close the footer column and then the outer column, in the
            // reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
        }
        else {
            // U() runs only when R reports that the body can be skipped, and no node is opened on
            // this path.
            composer.skipToGroupEnd();
        }
        // Both paths return the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }
}
