/*
 * A two-argument function object that, when invoked with a composer, calls one of two composables
 * with arguments captured at construction. Each constructor sets kind and stores its values in the
 * shared first-to-fourth slots. invoke switches on kind and casts the slots back to the types that
 * constructor stored, so the slot order in each constructor and in invoke must stay in step. The
 * trailing int constructor argument is never stored or read. changedArg is not read either; a
 * fixed value goes through ComposeSupport.interleaveBits instead.
 *
 * Its pieces (ComposeLambda.2 and ComposeLambda.3) stand here too: piece selects whose invoke
 * runs. Piece 0 is the preview/import pair above (kind), piece 1 the accent, account-row,
 * copy-icon, section-header and content bodies (caseIndex), piece 2 the cards, panes and
 * vault-activity taps (kind, up to five captured values).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.text.font.FontFamily;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import com.jaldafen.data.model.ArticleEngagement;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.ui.screens.ComposerDraft;
import com.jaldafen.widget.VaultSnapshot;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComposeLambda implements Function2 {
    /** Whose invoke runs: 0 this file's pair, 1 the ComposeLambda.2 bodies, 2 the ComposeLambda.3 ones. */
    public byte piece;
    // Selects the composable of piece 0, and the branch of piece 2 (kinds 0 through 26 have their own
    // cases; any other value falls to the default activity-tap routing).
    public byte kind;
    // Selects the body of piece 1.
    public byte caseIndex;
    public float density;
    public float spacing;
    // The colour or size that piece 1 passes on.
    public long value;
    // Captured values, whose runtime types depend on piece and kind; only the casts in the invoke
    // bodies check them.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.piece) {
            case 1:
                return invokeAccountRows(composerArg, changedArg);
            case 2:
                return invokeCardsAndTaps(composerArg, changedArg);
            default:
                return invokePreviewOrImport(composerArg, changedArg);
        }
    }

    /**
     * kind 1: action, onStart, onRetry and onManage fill first to fourth, and are passed on to
     * ImportProgressRow.
     */
    public ComposeLambda(PostAction action, float density, float spacing,
            Function0 onStart, Function0 onRetry, Function0 onManage, int unused) {
        kind = 1;
        this.first = action;
        this.density = density;
        this.spacing = spacing;
        this.second = onStart;
        this.third = onRetry;
        this.fourth = onManage;
    }

    // Kind 0: material3's text-field container restart (OutlinedTextFieldDefaults' Container drawn
    // again with its interaction source, TextFieldColors, shape and the two border thicknesses),
    // which stands in the library itself; no file builds this kind, so its copy is kept here as
    // comments.
    // public ComposeLambda(NostrSignerHelper signerPicker, MutableInteractionSource noRipple,
    //         ListNavigator keyboardController, androidx.compose.ui.graphics.Shape platformContext,
    //         float density, float spacing, int unused) {
    //     kind = 0;
    //     this.first = signerPicker;
    //     this.second = noRipple;
    //     this.third = keyboardController;
    //     this.fourth = platformContext;
    //     this.density = density;
    //     this.spacing = spacing;
    // }

    private Object invokePreviewOrImport(Object composerArg, Object changedArg) {
        switch (kind) {
            // Kind 0: material3's text-field container (see the commented constructor above).
            // case 0: {
            //     Composer composer = (Composer) composerArg;
            //     NostrSignerHelper signerPicker = (NostrSignerHelper) this.first;
            //     MutableInteractionSource noRipple = (MutableInteractionSource) this.second;
            //     ListNavigator keyboardController = (ListNavigator) this.third;
            //     androidx.compose.ui.graphics.Shape platformContext = (androidx.compose.ui.graphics.Shape) this.fourth;
            //     signerPicker.ComposePreviewSwitch(noRipple, keyboardController, platformContext,
            //             density, spacing, composer, RecomposeScopeImplKt.updateChangedFlags(12583351));
            //     return Unit.INSTANCE;
            // }
            // Every kind other than 0 takes this branch, which is the only one a kind-1 instance
            // can reach.
            default: {
                Composer composer = (Composer) composerArg;
                PostAction action = (PostAction) first;
                Function0 onStart = (Function0) this.second;
                Function0 onRetry = (Function0) this.third;
                Function0 onManage = (Function0) this.fourth;
                ImportProgressViews.ImportProgressRow(action, density, spacing,
                        onStart, onRetry, onManage,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /*
     * One Function2 class serving five composable bodies. caseIndex is fixed by whichever constructor
     * runs and picks the body, while first, second and value hold that body's arguments. Every call
     * receives a Composer and a changed-flags Integer and returns Unit.
     */
    private Object invokeAccountRows(Object composerValue, Object changedValue) {
        byte caseIndex = this.caseIndex;
        Modifier.Companion dimens = Modifier.Companion;
        long value = this.value;
        boolean no = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                Function1 callback = (Function1) first;
                String label = (String) second;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                // R decides from the low changed bits whether to compose. When it returns false,
                // U() is called instead and nothing is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The click lambda is kept in the composer's slot. It is rebuilt and stored
                    // with l0 only when callback or label changed, or when the slot read by O()
                    // holds ComposerConstants.a.
                    boolean inputsChanged = composer.changed(callback) | composer.changed(label);
                    Object lambda = composer.rememberedValue();
                    if (inputsChanged || lambda == Composer.Companion.getEmpty()) {
                        lambda = new AccentCallback(callback, label, (byte) 0);
                        composer.updateRememberedValue(lambda);
                    }
                    // The colour in value reaches the button content through AccentContent, and
                    // the button is tagged appearance.accentWheel.use.
                    ButtonKt.TextButton((Function0) lambda, TestTagKt.testTag(dimens, "appearance.accentWheel.use"), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(46894748, true, new AccentContent(value, (byte) 0), composer, 54), composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AccountItem item = (AccountItem) first;
                Function0 callback = (Function0) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // This case, like cases 3 and 4, ignores the incoming changed flags. It passes a
                // fixed value through interleaveBits instead: 1 here and in case 4, and 49 in case
                // 3.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountPickerUi.AccountItem(item, this.value, callback, composer, changedBits);
                return unit;
            }
            case 2: {
                String label = (String) second;
                MutableState state = (MutableState) first;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                if (composer.shouldExecute((changed & 3) != 2 ? true : no, changed & 1)) {
                    // The boolean state chooses both icon and tint. true gives IconCatalog.t0 with
                    // AppColors.successColor, and false gives IconCatalog.J with value. With label
                    // "npub", the description becomes "Copy npub".
                    ImageVector icon = ((Boolean) state.getValue()).booleanValue() ? androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    String copyLabel = "Copy ".concat(label);
                    long color = ((Boolean) state.getValue()).booleanValue() ? AppColors.successColor : value;
                    IconViews.icon(icon, copyLabel, SizeModifiers.size(dimens, 16.0f), color, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ImageVector icon = (ImageVector) first;
                String label = (String) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(49);
                SectionHeader.statusLine(icon, label, value, composer, changedBits);
                return unit;
            }
            default: {
                Function3 content = (Function3) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                JaldaFenHelpers2.i(this.value, content, modifier, composer, changedBits);
                return unit;
            }
        }
    }

    /**
     * Case 4: value, content and modifier, forwarded to JaldaFenHelpers2.i.
     */
    public ComposeLambda(long value, Function3 content, Modifier modifier, int i) {
        this.piece = 1;
        this.caseIndex = (byte) 4;
        this.value = value;
        this.first = content;
        this.second = modifier;
    }

    /**
     * Case 1: draws one account row from item, value and the callback.
     */
    public ComposeLambda(AccountItem item, long value, Function0 callback, int i) {
        this.piece = 1;
        this.caseIndex = (byte) 1;
        this.first = item;
        this.value = value;
        this.second = callback;
    }

    /**
     * Case 0: the accent toggle button.
     */
    public ComposeLambda(Function1 callback, String label, long value) {
        this.piece = 1;
        this.caseIndex = (byte) 0;
        this.first = callback;
        this.second = label;
        this.value = value;
    }

    /**
     * Case 2: a copy icon whose look follows state.
     */
    public ComposeLambda(String label, long value, MutableState state) {
        this.piece = 1;
        this.caseIndex = (byte) 2;
        this.second = label;
        this.value = value;
        this.first = state;
    }

    /**
     * Case 3: a section header built from icon, label and value.
     */
    public ComposeLambda(int i, long value, ImageVector icon, String label) {
        this.piece = 1;
        this.caseIndex = (byte) 3;
        this.first = icon;
        this.second = label;
        this.value = value;
    }

    /*
     * Bundles many small two-argument callbacks into one class: each instance captures up to five
     * values and a kind byte, and invoke switches on the kind to decide how to read those values and
     * what to do with the two call arguments. Most kinds act as composable content that take a
     * Composer and an Integer of change flags and forward the captured values to a screen or row
     * renderer. Several other kinds build layout nodes, remembered callbacks and view models inline.
     * Kind 0 takes two strings and publishes a highlight through a view model coroutine. Every kind
     * without its own case takes a VaultActivity and a Boolean and routes a tap on it. Each
     * constructor must store values into the slots that the matching case later reads, so constructors
     * and cases have to change together.
     */
    /**
     * Generic constructor that stores the five values into first through fifth in argument order
     * and takes the kind from the last byte. For example, kind 1 expects the attachment list
     * first, the blur map second and the modifier fifth.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b) {
        this.piece = 2;
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Variant for kinds that lead with a string. The string goes to third, and the next four
     * objects fill first, second, fourth and fifth. This matches cases such as 2, 3 and 14, which
     * read their leading string from third.
     */
    public ComposeLambda(String str, Object obj, Object obj2, Object obj3, Object obj4, int i, byte b) {
        this.piece = 2;
        this.kind = b;
        this.third = str;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    /**
     * Same slot order as the first constructor, for callers that supply the kind byte without the
     * extra integer.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.piece = 2;
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    // The kind-19 constructor waits in ComposeLambdaWaiting.constructorKind19 for SyncStatusContent (no file calls it).

    /**
     * Fixes kind 22. The route string goes to third and the tab callback to second, and case 22
     * uses that callback to decide the bottom bar's border flag.
     */
    public ComposeLambda(List list, String str, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.piece = 2;
        this.kind = (byte) 22;
        this.first = list;
        this.third = str;
        this.second = function0;
        this.fourth = mutableState;
        this.fifth = mutableState2;
    }

    /**
     * Fixes kind 23. The address goes to third and the haven config state to fifth, where case 23
     * reads it to decide which port row to show.
     */
    public ComposeLambda(String str, WalletHistoryState walletHistoryState, String str2, MutableState mutableState, MutableState mutableState2) {
        this.piece = 2;
        this.kind = (byte) 23;
        this.third = str;
        this.first = walletHistoryState;
        this.second = str2;
        this.fourth = mutableState;
        this.fifth = mutableState2;
    }

    // The kind-21 constructor waits in ComposeLambdaWaiting.constructorKind21 for ContextAddress (no file calls it).

    /**
     * Fixes kind 8 for the topic-picker top bar. The third slot receives the last state argument
     * and the fifth slot the fourth argument, which is not argument order.
     */
    public ComposeLambda(SnapshotStateList stateList, MutableState mutableState, Function0 function0, MutableState mutableState2, MutableState mutableState3) {
        this.piece = 2;
        this.kind = (byte) 8;
        this.first = stateList;
        this.fourth = mutableState;
        this.second = function0;
        this.fifth = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Fixes kind 9 for an emoji set row. The status string lands in third, and the three callbacks
     * fill second, fourth and fifth in that order.
     */
    public ComposeLambda(EmojiSetItem emojiSetItem, String str, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.piece = 2;
        this.kind = (byte) 9;
        this.first = emojiSetItem;
        this.third = str;
        this.second = function0;
        this.fourth = function02;
        this.fifth = function03;
    }

    /**
     * Fixes kind 5. The feed note is stored in second and the second string argument in first, so
     * case 5 passes str2 as the preview and str as the author display.
     */
    public ComposeLambda(FeedNote feedNote, String str, String str2, String str3, Modifier uiModifier, int i) {
        this.piece = 2;
        this.kind = (byte) 5;
        this.second = feedNote;
        this.third = str;
        this.first = str2;
        this.fourth = str3;
        this.fifth = uiModifier;
    }

    /**
     * Runs the branch chosen by kind, with two arguments whose meaning also depends on kind. UI
     * kinds receive a Composer and a change-flag Integer, kind 0 receives two strings, and the
     * default branch receives an activity and a Boolean. Most branches return Unit.INSTANCE.
     */
    private Object invokeCardsAndTaps(Object obj, Object obj2) {
        // Each case first copies the fields into typed locals with casts, so a field of the wrong
        // type fails before any side effect happens.
        switch (this.kind) {
            // Kind 0 publishes a highlight. The first argument is the selected text, the second a
            // URL text, and the captured address string is passed straight through.
            case 0:
                final ArticleEngagementViewModel articleEngagementViewModel = (ArticleEngagementViewModel) this.first;
                final FeedNote feedNote = (FeedNote) this.second;
                final String addr = (String) this.third;
                final MutableState mutableState = (MutableState) this.fourth;
                final MutableState mutableState2 = (MutableState) this.fifth;
                final String text = (String) obj;
                final String urlText = (String) obj2;
                // Calling getClass on each argument throws NullPointerException for a null string
                // before any tags are built or any job is launched.
                text.getClass();
                urlText.getClass();
                ArticleEngagement articleEngagement = ArticleEngagement.INSTANCE;
                String id = feedNote.getId();
                int kind = feedNote.getKind();
                String pubkey = feedNote.getPubkey();
                List<List<String>> tags = feedNote.getTags();
                // Reads the current haven config from the view model's config store to get its
                // Nostr URL, which becomes one input of highlightTags.
                String str = ((HavenConfig) articleEngagementViewModel.configStore.configFlow.getValue()).getNostrURL();
                // A missing URL is replaced by an empty string, so highlightTags always receives a
                // non-null value.
                String str2 = str == null ? "" : str;
                // Tags are computed synchronously from the note's id, kind, pubkey and existing
                // tags plus the text, address and URL text. They are therefore fixed before the
                // coroutine starts.
                final List<List<String>> highlightTags = articleEngagement.highlightTags(id, kind, pubkey, tags, str2, text, addr, urlText);
                // Publishing runs in a coroutine launched on the scope that scopeOf returns for
                // the view model. This call returns without waiting for the job.
                HighlightPublishJob publishJob = new HighlightPublishJob(articleEngagementViewModel, feedNote, text, highlightTags);
                BuildersKt.launch(ViewModelKt.getViewModelScope(articleEngagementViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (publishScope, publishContinuation) -> publishJob.invoke(publishContinuation));
                // State is reset right after the launch, not after the publish finishes. The first
                // state is cleared to null and the second set to false whatever the job's outcome.
                mutableState.setValue(null);
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kinds 1 to 6, 9 to 12, 14 to 17, 24 and 25 forward their captured values unchanged
            // to one composable renderer, passing obj as the Composer.
            case 1:
                List attachments = (List) this.first;
                Map blurred = (Map) this.second;
                Function1 onPreviewMedia = (Function1) this.third;
                Function1 onPreviewAttachment = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PostAttachments.AttachmentsContent(attachments, blurred, onPreviewMedia, onPreviewAttachment, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(27649));
                return Unit.INSTANCE;
            // Kind 2 reads its leading string from third, as the string-first constructor stores
            // it, then reads first and second. The three strings reach renderPeopleList in that
            // slot order.
            case 2:
                String str3 = (String) this.third;
                String str4 = (String) this.first;
                String str5 = (String) this.second;
                List pubkeys = (List) this.fourth;
                BlockSectionsHost blockSectionsHost = (BlockSectionsHost) this.fifth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BlockedPeopleUiKt.renderPeopleList(str3, str4, str5, pubkeys, blockSectionsHost, composer2, RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            // Kind 3 takes the mime type from third, then the pick callback, modifier, content and
            // navigator from the other slots, and passes them in that order to attachmentPreview.
            // Kind 3 waits in ComposeLambdaWaiting.case3 for ListNavigator and AttachmentViews (no file builds this kind).
            // Kind 4 passes four navigation callbacks and the composer view model to
            // AccountsScreen in slot order, first to fifth.
            case 4:
                Function0 onBack = (Function0) this.first;
                Function0 onAddAccount = (Function0) this.second;
                Function0 onSwitchAccount = (Function0) this.third;
                Function0 onSignOut = (Function0) this.fourth;
                NoteComposerViewModel viewModel = (NoteComposerViewModel) this.fifth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.AccountsScreen(onBack, onAddAccount, onSwitchAccount, onSignOut, viewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 5 matches the fixed-kind FeedNote constructor: second holds the note, third the
            // author display and first the preview.
            case 5:
                FeedNote feedNote2 = (FeedNote) this.second;
                String authorDisplay = (String) this.third;
                String preview = (String) this.first;
                String eventKind = (String) this.fourth;
                Modifier modifier3 = (Modifier) this.fifth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.ReplyPreview(feedNote2, authorDisplay, preview, eventKind, modifier3, composer5, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            // Kind 6 forwards three label strings and a modifier to summaryCard, again with the
            // first string taken from third.
            case 6:
                String selectedPlane = (String) this.third;
                String displayName = (String) this.first;
                String description = (String) this.second;
                String str7 = (String) this.fourth;
                Modifier modifier4 = (Modifier) this.fifth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                SchedulerHolder.summaryCard(selectedPlane, displayName, description, str7, modifier4, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 7: navigation-compose's DialogHost dialog content (the entry added to the dialogs to
            // dispose in a DisposableEffect keyed on it, whose onDispose completes the DialogNavigator's
            // transition; then the entry's LocalOwnersProvider with the saveable state holder around
            // destination.content(entry)), which stands in the library itself; no live file builds this
            // kind, so its copy is kept here as comments (DialogBridgeState = DialogNavigator, ListState =
            // DialogNavigator.Destination, EntryContentLambda 2 = the destination's content call).
            // // Kind 7 renders a back stack entry. It registers a disposable effect keyed on the
            // // entry and then renders the entry's content with its saved state holder.
            // case 7:
            //     NavBackStackEntry entry = (NavBackStackEntry) this.first;
            //     DialogBridgeState dialogBridgeState = (DialogBridgeState) this.second;
            //     androidx.compose.runtime.saveable.SaveableStateHolder savedStateHolder = (androidx.compose.runtime.saveable.SaveableStateHolder) this.third;
            //     SnapshotStateList mutableList = (SnapshotStateList) this.fourth;
            //     ListState listState = (ListState) this.fifth;
            //     Composer composer7 = (Composer) obj;
            //     int intValue = ((Integer) obj2).intValue();
            //     // Runs the body only when shouldExecute agrees. Bit 0 of the flags is the first
            //     // argument, and the second argument is false only when the low two bits equal 2.
            //     // For example, flags 2 give false, while flags 0 or 3 give true.
            //     if (composer7.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            //         // Uses | rather than || so that both changedInstance calls always run.
            //         boolean changed5 = composer7.changedInstance(entry) | composer7.changedInstance(dialogBridgeState);
            //         Object rememberedValue5 = composer7.rememberedValue();
            //         // The remembered effect callback is rebuilt only when the entry or the bridge
            //         // state instance changed, or on first composition when the slot still holds
            //         // EMPTY. Otherwise the cached callback is reused.
            //         if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            //             rememberedValue5 = new LambdaBody(mutableList, entry, dialogBridgeState, (byte) 14);
            //             composer7.updateRememberedValue(rememberedValue5);
            //         }
            //         // The effect callback captures the mutable list, the entry and the dialog
            //         // state as of its last rebuild, and the effect is keyed on the entry.
            //         EffectsKt.DisposableEffect(entry, (Function1) rememberedValue5, composer7, 0);
            //         // The content is wrapped in a composable lambda remembered under a fixed key
            //         // and rendered through renderWithProviders with the saved state holder.
            //         ComposeSupport.renderWithProviders(entry, savedStateHolder, ComposableLambdaKt.rememberComposableLambda(-497631156, true, new EntryContentLambda(listState, entry, (byte) 2), composer7, 54), composer7, 384);
            //     } else {
            //         // When the body is skipped, the composer jumps over this group, so previously
            //         // emitted content stays as it was.
            //         composer7.skipToGroupEnd();
            //     }
            //     return Unit.INSTANCE;
            // Kind 8 draws the topic-picker top bar. The title, navigation and action slots are
            // remembered composable lambdas that share the selected-topic list and input state.
            // Colors come from the app background and foreground.
            // Kind 8 waits in ComposeLambdaWaiting.case8 for AppContentLambda and TopBarActionLambda (no file builds this kind).
            // Kind 9 reads the status from third and passes the relay-sync, publish and remove
            // callbacks in that order.
            case 9:
                EmojiSetItem set = (EmojiSetItem) this.first;
                String publishStatus = (String) this.third;
                Function0 onSyncFromRelay = (Function0) this.second;
                Function0 onPublish = (Function0) this.fourth;
                Function0 onRemoveSet = (Function0) this.fifth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatUi.renderEmojiSet(set, publishStatus, onSyncFromRelay, onPublish, onRemoveSet, composer9, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            // Kind 10 forwards a channel holder and its four action callbacks to the channel
            // section renderer.
            case 10:
                LazyListState channel = (LazyListState) this.first;
                Function0 onEditChannel = (Function0) this.second;
                Function0 onCreateRoom = (Function0) this.third;
                Function0 onCopyAddr = (Function0) this.fourth;
                Function0 onSwitchRelay = (Function0) this.fifth;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                NostrChannelSection.render(channel, onEditChannel, onCreateRoom, onCopyAddr, onSwitchRelay, composer10, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            // Kind 11 forwards a name selection, the peers map and three callbacks to
            // NameSelectionContent.
            case 11:
                NameSelection selection = (NameSelection) this.first;
                Map peers = (Map) this.second;
                Function1 chatModel = (Function1) this.third;
                Function0 delegation = (Function0) this.fourth;
                Function0 onCopyName = (Function0) this.fifth;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                NameSelectionContent.render(selection, peers, chatModel, delegation, onCopyName, composer11, RecomposeScopeImplKt.updateChangedFlags(27657));
                return Unit.INSTANCE;
            // Kind 12 forwards the back, pair, invite and remove callbacks plus the mesh syncer to
            // the linked devices screen.
            case 12:
                Function0 onBack2 = (Function0) this.first;
                Function1 onPairScanned = (Function1) this.second;
                Function0 onGenerateInvite = (Function0) this.third;
                Function0 onRemoveDevice = (Function0) this.fourth;
                FipsMeshSyncer fipsMeshSyncer = (FipsMeshSyncer) this.fifth;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                NostrUiHelpers.linkedDevicesScreen(onBack2, onPairScanned, onGenerateInvite, onRemoveDevice, fipsMeshSyncer, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 13 builds a header inline: a full-width column, padded 12 by 8 over the top bar
            // fill, that holds one full-width row. The row contains the back header content, a
            // weighted spacer and the profile content.
            // Kind 13 waits in ComposeLambdaWaiting.case13 for ProfileState, Backgrounds.TOP_BAR_FILL, ListHeaderLambda, ListEdgeContentKt and AppContentLambda (no file builds this kind).
            // Kind 14 forwards a URL taken from third, two more strings, a callback and a content
            // slot to urlPreview.
            case 14:
                String url = (String) this.third;
                String onOpenUrl = (String) this.first;
                String embedDepth = (String) this.second;
                Function0 clearPrefetchedNotes = (Function0) this.fourth;
                ContentSlot scrollToNoteId = (ContentSlot) this.fifth;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                NostrUiUtils.urlPreview(url, onOpenUrl, embedDepth, clearPrefetchedNotes, scrollToNoteId, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 15 is the restart block of the media widget's section (MediaViewsKt.MediaSection
            // builds it as MediaFeedUpdate 15): the context, the vault snapshot, the image map, the
            // media filter and the merger captured at construction.
            case 15:
                Context context = (Context) this.first;
                VaultSnapshot snapshot = (VaultSnapshot) this.second;
                LinkedHashMap noteInitialsByWidgetId = (LinkedHashMap) this.third;
                MediaFilter mediaTile = (MediaFilter) this.fourth;
                ItemMerger itemMerger = (ItemMerger) this.fifth;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                com.jaldafen.widget.MediaViewsKt.MediaSection(context, snapshot, noteInitialsByWidgetId, mediaTile, itemMerger, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 16 renders a note preview for the id in third, using the repository, service,
            // article map and open callback.
            case 16:
                String noteId = (String) this.third;
                FeedRepository viewModel2 = (FeedRepository) this.first;
                NostrService chatModel2 = (NostrService) this.second;
                Map articles = (Map) this.fourth;
                Function1 openArticle = (Function1) this.fifth;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                NostrUiUtils.notePreview(noteId, viewModel2, chatModel2, articles, openArticle, composer16, RecomposeScopeImplKt.updateChangedFlags(583));
                return Unit.INSTANCE;
            // Kind 17 forwards the note id from third and four navigation arguments to threadView.
            case 17:
                String noteId2 = (String) this.third;
                Function1 openNote = (Function1) this.first;
                List openParents = (List) this.second;
                Function1 openProfile = (Function1) this.fourth;
                Function1 onOpenArticle = (Function1) this.fifth;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                FeedRunner.threadView(noteId2, openNote, openParents, openProfile, onOpenArticle, composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 18 shows a detail pane for either a note target or an article target. Each gets
            // its own view model, looked up under a key derived from the target id.
            case 18:
                PaneTarget targetNoteId = (PaneTarget) this.first;
                Function1 openNote2 = (Function1) this.second;
                Function1 openParents2 = (Function1) this.third;
                Function1 openProfile2 = (Function1) this.fourth;
                Function1 onOpenArticle2 = (Function1) this.fifth;
                Composer composer18 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Each target type runs inside its own replace group with a distinct key, so
                    // switching between a note target and an article target replaces the pane's
                    // group.
                    if (targetNoteId instanceof NotePaneTarget) {
                        composer18.startReplaceGroup(-535391123);
                        String noteId3 = ((NotePaneTarget) targetNoteId).noteId;
                        // All three note-pane wrappers are keyed only on the third captured
                        // callback and wrap it with different kind bytes. They are rebuilt
                        // together when that callback changes.
                        boolean changed7 = composer18.changed(openParents2);
                        Object rememberedValue7 = composer18.rememberedValue();
                        if (changed7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                            rememberedValue7 = new CallbackLambda(openParents2, (byte) 9);
                            composer18.updateRememberedValue(rememberedValue7);
                        }
                        Function1 openNote3 = (Function1) rememberedValue7;
                        boolean changed8 = composer18.changed(openParents2);
                        Object rememberedValue8 = composer18.rememberedValue();
                        if (changed8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                            rememberedValue8 = new CallbackLambda(openParents2, (byte) 10);
                            composer18.updateRememberedValue(rememberedValue8);
                        }
                        Function1 openParents3 = (Function1) rememberedValue8;
                        boolean changed9 = composer18.changed(openParents2);
                        Object rememberedValue9 = composer18.rememberedValue();
                        if (changed9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                            // The third wrapper is a Function0, unlike the two Function1 wrappers
                            // before it.
                            rememberedValue9 = new ConstantCallback(openParents2, (byte) 20);
                            composer18.updateRememberedValue(rememberedValue9);
                        }
                        final Function0 openNoteId = (Function0) rememberedValue9;
                        // The view model key is the prefix plus the note id; for example, note id
                        // abc gives note-pane:abc. Different notes therefore request different
                        // view models from the same owner, while the same note asks for the same
                        // key again.
                        final String str8 = "note-pane:".concat(noteId3);
                        // The store owner comes from the composition local, and a null owner means
                        // no view model can be obtained.
                        androidx.lifecycle.ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer18, 0);
                        if (storeOwner != null) {
                            // The creation extras are the owner's defaults (none for an owner
                            // without a default factory), as lifecycle-viewmodel-compose's
                            // viewModel() takes them, and the factory comes from the owner's default.
                            CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                            ViewModelProvider.Factory factory = androidx.lifecycle.viewmodel.internal.ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(storeOwner);
                            // NoteThread receives the note id, the original open-note callback,
                            // the three remembered wrappers, the profile and article callbacks,
                            // and the view model.
                            // The code's NoteThreadScreen.NoteThread is ThreadViewKt.ThreadViewScreen: the same
                            // eleven parameters and its view model (FeedController) in the changed bit 0x1000000.
                            ThreadViewKt.ThreadViewScreen(noteId3, openNote2, openNote3, openParents3, openProfile2, onOpenArticle2, openNoteId,
                                    (FeedController) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FeedController.class), storeOwner, str8, factory, extras, composer18, 0, 0), composer18, 16777216, 0);
                            // Closes the replace group started for the note branch before
                            // returning.
                            composer18.endReplaceGroup();
                            return Unit.INSTANCE;
                        }
                        // Without a store owner, the missing-owner message is passed to
                        // illegalState instead of rendering the pane.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    } else {
                        // A target that is neither a note pane nor an article ref is rejected with
                        // the exception built by noWhenBranch.
                        if (!(targetNoteId instanceof ArticleRef)) {
                            composer18.startReplaceGroup(-535392145);
                            composer18.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // In the article branch, three wrappers keyed on the third captured
                        // callback are remembered, then the article view model is obtained under
                        // article-pane plus the article id.
                        composer18.startReplaceGroup(-535376686);
                        boolean changed12 = composer18.changed(openParents2);
                        Object rememberedValue17 = composer18.rememberedValue();
                        if (changed12 || rememberedValue17 == Composer.Companion.getEmpty()) {
                            rememberedValue17 = new ConstantCallback(openParents2, (byte) 21);
                            composer18.updateRememberedValue(rememberedValue17);
                        }
                        final Function0 openAddress = (Function0) rememberedValue17;
                        boolean changed13 = composer18.changed(openParents2);
                        Object rememberedValue18 = composer18.rememberedValue();
                        if (changed13 || rememberedValue18 == Composer.Companion.getEmpty()) {
                            rememberedValue18 = new CallbackLambda(openParents2, (byte) 11);
                            composer18.updateRememberedValue(rememberedValue18);
                        }
                        final Function1 openProfile3 = (Function1) rememberedValue18;
                        boolean changed14 = composer18.changed(openParents2);
                        Object rememberedValue19 = composer18.rememberedValue();
                        if (changed14 || rememberedValue19 == Composer.Companion.getEmpty()) {
                            rememberedValue19 = new CallbackLambda(openParents2, (byte) 12);
                            composer18.updateRememberedValue(rememberedValue19);
                        }
                        final Function1 onOpenArticle3 = (Function1) rememberedValue19;
                        // For example, article id xyz gives article-pane:xyz, which stays distinct
                        // from any note-pane key even when the ids coincide.
                        final String str9 = "article-pane:".concat(((ArticleRef) targetNoteId).articleId);
                        androidx.lifecycle.ViewModelStoreOwner storeOwner2 = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer18, 0);
                        if (storeOwner2 != null) {
                            CreationExtras extras2 = storeOwner2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                            ViewModelProvider.Factory factory2 = androidx.lifecycle.viewmodel.internal.ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(storeOwner2);
                            ArticleEngagementViewModel articleModel = (ArticleEngagementViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ArticleEngagementViewModel.class), storeOwner2, str9, factory2, extras2, composer18, 0, 0);
                            // The code's PANE_CALLBACKS: a companion map read only for the class's
                            // initialisation and not used; engagementCache stands for it (a reading).
                            ConcurrentHashMap paneCallbacks = ArticleEngagementViewModel.engagementCache;
                            // ArticlePane gets the open-address wrapper, the note and profile
                            // callbacks, two further wrappers and the article view model.
                            FeedNoteScreenKt.FeedNoteScreen(openAddress, openNote2, openProfile2, openProfile3, onOpenArticle3, articleModel, composer18, 262144, 0);
                            composer18.endReplaceGroup();
                            return Unit.INSTANCE;
                        }
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 19 wraps the modifier with a callback that toggles the pinned state. It then
            // emits a box that shows the composable prompt followed by the sync status content.
            // Kind 19 waits in ComposeLambdaWaiting.case19 for SyncStatusContent and ToggleLambda (no file builds this kind).
            // Kind 20 draws the publish button with a remembered action built from the UI host,
            // publish callback, draft and publishing state.
            // Kind 20 waits in ComposeLambdaWaiting.case20 for PublishAction, LayoutSupport and PublishButtons (no file builds this kind).
            // Kind 21 renders a clickable card whose action combines the context address, note id,
            // two callbacks and the list state.
            // Kind 21 waits in ComposeLambdaWaiting.case21 for ContextAddress, BranchedAction and ClickModifiers (no file builds this kind).
            // Kind 22 renders the bottom navigation bar for the current route.
            // Kind 22 waits in ComposeLambdaWaiting.case22 for ToggleLambda and BottomNavigation (no file builds this kind).
            // Kind 23 draws the address pill, followed by an optional port row and a running-for
            // row.
            // Kind 23 waits in ComposeLambdaWaiting.case23 for CopyAddressAction (kind 2 constructor) (no file builds this kind).
            // Kind 24 forwards the vault view model, layout parser, two callbacks and activity
            // state to activityList.
            // Kind 24 waits in ComposeLambdaWaiting.case24 for MlJsonParser and ActivityState (no file builds this kind).
            // Kind 25 forwards the title from third, three callbacks and a modifier to headerBar.
            case 25:
                String title = (String) this.third;
                Function1 onOpen = (Function1) this.first;
                Function0 onBack4 = (Function0) this.second;
                Function0 onMore = (Function0) this.fourth;
                Modifier modifier17 = (Modifier) this.fifth;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                HeaderBar.headerBar(title, onOpen, onBack4, onMore, modifier17, composer25, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            // Kind 26 collects the accent color and UI state from the vault view model and hands a
            // parsed color and a remembered header to the scaffold.
            // Kind 26 waits in ComposeLambdaWaiting.case26 for VaultViewModel.uiState, ColorParsing, VaultHeaderLambda and VaultScaffold (no file builds this kind).
            // Any other kind handles a tap on a vault activity, with obj as the activity and obj2
            // as a Boolean. Routing tries an event first, then a profile, then followers mode,
            // then the first actor's timeline.
            default:
                final VaultActivityRepository repository = (VaultActivityRepository) this.first;
                Function1 openEvent = (Function1) this.second;
                Function1 openProfileDetail = (Function1) this.third;
                VaultViewModel vm3 = (VaultViewModel) this.fourth;
                Function1 openFollowingTimeline = (Function1) this.fifth;
                VaultActivity activity = (VaultActivity) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                // A null activity throws NullPointerException here, before any lookup.
                activity.getClass();
                final String openId = activity.getOpenId();
                // When the activity has an open id, the repository's event map is checked for it,
                // and an event of kind 30023 opens through openEvent and ends the call.
                if (openId != null) {
                    VaultActivity.Event event = (VaultActivity.Event) repository.getEventsById().get(openId);
                    Integer eventKindValue;
                    if (event != null) {
                        eventKindValue = event.getKind();
                    } else {
                        eventKindValue = null;
                    }
                    // A missing event, or an event of any other kind, falls through to the profile
                    // route with the same id.
                    if (eventKindValue != null && eventKindValue.intValue() == 30023) {
                        openEvent.invoke(openId);
                        return Unit.INSTANCE;
                    }
                }
                // Any non-null open id goes to openProfileDetail, including an id whose event is
                // absent from the map.
                if (openId != null) {
                    openProfileDetail.invoke(openId);
                } else if (activity.getKind() == VaultActivity.Kind.FOLLOW && activity.getActors().size() > 1 && !booleanValue2) {
                    vm3.applyMode(VaultMode.FOLLOWERS);
                } else {
                    // Otherwise the first actor's timeline opens, and with no actors firstOrNull
                    // gives null, so nothing happens.
                    String firstActor = (String) CollectionsKt.firstOrNull(activity.getActors());
                    if (firstActor != null) {
                        openFollowingTimeline.invoke(firstActor);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
