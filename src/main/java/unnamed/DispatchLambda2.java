/*
 * Packs many two-argument callbacks into one class. Each constructor stores a kind code, two
 * object slots and an int, and invoke switches on kind to cast those slots and forward them, with
 * the first invoke argument as the Composer, to one rendering or helper function. Most branches
 * treat the second invoke argument as an Integer and return Unit.INSTANCE. Kind 22 instead
 * takes two Strings and returns a computed String or null. Slots are cast only inside invoke, so
 * slot values that do not match the kind fail with a ClassCastException when invoked, not when
 * constructed.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.widget.VaultSnapshot;

import java.util.List;
import java.util.Set;

public final class DispatchLambda2 implements Function2 {
    /**
     * Selects the invoke branch. Codes 0–28 have explicit cases, and any other value falls to the
     * default AnimatableState branch.
     */
    public final byte kind;
    /**
     * Per-branch int. Most branches set its low bit and pass it through
     * ComposeSupport.interleaveBits. Kinds 2, 7, 10, 13, 15–18, 22, 23 and 24 forward it as a
     * plain argument instead.
     */
    public final int intArg;
    /**
     * Untyped payloads whose expected types depend entirely on kind; for example, first is a
     * String for kinds 12, 13, 22 and 26.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 13 for numbered steps; only i, str and spacerSize are kept.
     */
    public DispatchLambda2(int i, String str, LayoutWeightElement spacerSize, int i2) {
        this.kind = 13;
        this.intArg = i;
        this.first = str;
        this.second = spacerSize;
    }

    /**
     * General form where the caller supplies kind. Its parameter order differs from the other
     * generic constructors, so check which overload a call site resolves to.
     */
    public DispatchLambda2(int i, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.intArg = i;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0: compose-foundation's CoreText InlineChildren restart (the library copy MessageListContent's
            // renderItems), which stands in the library itself; no file builds this kind, so its copy is kept
            // here as comments.
            // case 0:
            //     ((Integer) obj2).getClass();
            //     // Setting the low bit of intArg before interleaveBits is the shared pattern.
            //     // Branches 2, 3, 7, 10, 13, 15–18, 23 and 24 pass flags built another way.
            //     MessageListContent.renderItems((AnnotatedString) this.first, (List) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
            //     return Unit.INSTANCE;
            // Kind 1 waits in DispatchLambda2Waiting.case1 for ContentRenderer.render, ContentSlot (no file builds this kind).
            case 2:
                // Here the Integer is read: its low bit and its two low bits decide whether the
                // body runs.
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // shouldExecute receives bit 0 and whether bits 0–1 differ from binary 10. For
                // example, intValue 2 gives (0, false) and intValue 3 gives (1, true). When it
                // returns false, the group is skipped instead of rebuilt.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    long frameTime = ((AnimationClock) this.first).frameTime;
                    RelayConfigViewModel viewModel = (RelayConfigViewModel) this.second;
                    boolean changed = composer.changed(viewModel);
                    Object saveAction = composer.rememberedValue();
                    // Remember the save action, recreating it when the view model changes
                    if (changed || saveAction == Composer.Companion.getEmpty()) {
                        // The dispatcher wraps the view model's save method, named together with
                        // its JVM signature.
                        ActionDispatcher dispatcher = new ActionDispatcher(0, viewModel, RelayConfigViewModel.class, "save", "save()V", 0, (byte) 4);
                        composer.updateRememberedValue(dispatcher);
                        saveAction = dispatcher;
                    }
                    // Passes the remembered action, so repeated runs reuse one instance while
                    // viewModel is unchanged.
                    VaultUiHelpers.serverCountRow(this.intArg, frameTime, (Function0) saveAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                ((ComposableLambda) this.first).invoke(this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg) | 1);
                return Unit.INSTANCE;
            // Kind 4 waits in DispatchLambda2Waiting.case4 for AppUtilities.renderAll over ContentItem (no file builds this kind).
            // Kind 5 waits in DispatchLambda2Waiting.case5 for AppUtilities.renderOne over ContentItem (no file builds this kind).
            // Kind 6 waits in DispatchLambda2Waiting.case6 for ColorScheme2.apply, ItemStyle (no file builds this kind).
            // Kind 7 waits in DispatchLambda2Waiting.case7 for FloatUtils.renderList (no file builds this kind).
            // Kind 8 waits in DispatchLambda2Waiting.case8 for FollowListSheetKt.followListSheet (only that composable builds this kind, its restart block).
            case 9:
                ((Integer) obj2).intValue();
                Coroutines.runWithConfig((HavenConfig) this.first, (Function3) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
            case 10:
                int intValue2 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // With exactly one share, the text names the recipient from second; for
                    // example, intArg 21 and second "x" give "Zap 21 sats to x?". Otherwise
                    // StringUtils2.formatAmount builds the unlock prompt from the same amount.
                    Texts.text(((GatedArticle) this.first).getShares().size() == 1 ? "Zap " + this.intArg + " sats to " + ((String) this.second) + '?' : "Zap " + this.intArg + " sats to unlock?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 11 waits in DispatchLambda2Waiting.case11 for FeedBindings.bind (no file builds this kind).
            case 12:
                ((Integer) obj2).getClass();
                TextHelpers.renderText((String) this.first, (TextStyle) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).getClass();
                // intArg is used only as the step number; the flags are the constant
                // interleaveBits(1).
                ImportScreens.drawNumberedStep(this.intArg, (String) this.first, (LayoutWeightElement) this.second, (Composer) obj, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).getClass();
                JaldaFenHelpers2.renderAuthSheet((ShapeSpec) this.first, (Modifier) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
            // Kinds 15 to 18: compose-foundation's lazy-layout item restart lambdas (an item provider's Item
            // re-run for the same index and key), which stand in the library itself; only the library copy
            // LazyItemProvider2 builds kind 15 and no file builds 16 to 18, so their copy is kept here as comments.
            // case 15:
            //     ((Integer) obj2).getClass();
            //     ((LazyItemProvider2) this.first).renderItem(this.intArg, this.second, (Composer) obj, ComposeSupport.interleaveBits(1));
            //     return Unit.INSTANCE;
            // case 16:
            //     int intValue3 = ((Integer) obj2).intValue();
            //     Composer composer3 = (Composer) obj;
            //     if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
            //         ((LazyItemProvider) this.first).renderItem(this.intArg, this.second, (Composer) obj, 0);
            //     } else {
            //         composer3.skipToGroupEnd();
            //     }
            //     return Unit.INSTANCE;
            // case 17:
            //     ((Integer) obj2).getClass();
            //     ((StateProvider) this.first).renderItem(this.intArg, this.second, (Composer) obj, ComposeSupport.interleaveBits(1));
            //     return Unit.INSTANCE;
            // case 18:
            //     ((Integer) obj2).getClass();
            //     ((CombinedState) this.first).renderItem(this.intArg, this.second, (Composer) obj, ComposeSupport.interleaveBits(1));
            //     return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).getClass();
                RelayUtils.renderWithAction((Function0) this.first, (ComposableLambda) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).getClass();
                LiveStreamViews.LiveStreamItem((LiveStream) this.first, (Modifier) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
            // Kind 21 waits in DispatchLambda2Waiting.case21 for NostrUiUtils.DualSlotLayout (no file builds this kind).
            case 22:
                // Kind 22 is not a UI call: both invoke arguments are Strings, and the result is a
                // String or null.
                String str = (String) this.first;
                List list = (List) this.second;
                String str2 = (String) obj;
                String str3 = (String) obj2;
                // Both arguments are null-checked before any hashing starts.
                str2.getClass();
                str3.getClass();
                HashHelper hashHelper = HashHelper.INSTANCE;
                int i = this.intArg;
                // The unsigned event is built from the second invoke argument (the pubkey), the
                // stored String (the content), intArg (the kind), no expiration (0) and the stored
                // list (the tags). It is then signed with the first invoke argument (the key).
                String encodeWith = EventSigner.sign(EventSigner.buildUnsigned(str3, str, i, 0L, list), str2);
                // A value is returned only when encoding gives non-null and
                // BlobRequestSpec.isValid accepts it for this intArg and the second argument;
                // every other path returns null.
                if (encodeWith != null) {
                    Set set = BlobRequestSpec.ALLOWED;
                    if (BlobRequestSpec.isValid(i, encodeWith, str3)) {
                        return encodeWith;
                    }
                }
                return null;
            // Kind 23, the restart block of the widget's day-note card (com.jaldafen.widget.NoteCardsKt).
            case 23:
                ((Integer) obj2).getClass();
                // intArg is a data argument to the note card, and the flags are the constant
                // interleaveBits(1).
                com.jaldafen.widget.NoteCardsKt.DayNoteCard((Context) this.first, (VaultSnapshot.DayNote) this.second, this.intArg, (Composer) obj, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            // Kind 24: the same item restart lambda for another lazy layout's provider, which stands in the
            // library itself; no file builds it, so its copy is kept here as comments.
            // case 24:
            //     ((Integer) obj2).getClass();
            //     ((KeyedItemProvider) this.first).renderItem(this.intArg, this.second, (Composer) obj, ComposeSupport.interleaveBits(1));
            //     return Unit.INSTANCE;
            case 25:
                ((Integer) obj2).intValue();
                AppHelpers.showProfileEditor((ProfileEditViewModel) this.first, (Function0) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) obj2).getClass();
                FeedNoteComposablesKt.renderQuoteRef((String) this.first, (Function1) this.second, Modifier.Companion, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) obj2).intValue();
                FeedUiUtilsKt.renderValueField((LazyListState) this.first, this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
            case 28:
                ((Integer) obj2).getClass();
                FlowUtils.renderStreamCard((LiveStream) this.first, (FeedProfile) this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
                return Unit.INSTANCE;
            // The default branch (no file builds a kind that reaches it) works on a name no file holds
            // (AnimatableState.animate), so it is kept as comments until it lands:
            // default:
            //     ((Integer) obj2).intValue();
            //     ((AnimatableState) this.first).animate(this.second, (Composer) obj, ComposeSupport.interleaveBits(this.intArg | 1));
            //     return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    // The item-provider form of kinds 15 to 18 and 24, which only the library copy LazyItemProvider2
    // calls; kept here as comments with those kinds.
    // public DispatchLambda2(LazyItemProvider lazyItemProvider, int i, Object obj, int i2, byte b) {
    //     this.kind = b;
    //     this.first = lazyItemProvider;
    //     this.intArg = i;
    //     this.second = obj;
    // }

    /**
     * Fixes kind 23 for note cards; i is the int later forwarded to NoteCard.
     */
    public DispatchLambda2(Context context, VaultSnapshot.DayNote dayNote, int i, int i2) {
        this.kind = 23;
        this.first = context;
        this.second = dayNote;
        this.intArg = i;
    }

    public DispatchLambda2(Object obj, int i, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.intArg = i;
        this.second = obj2;
    }

    public DispatchLambda2(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.intArg = i;
    }

    /**
     * Fixes kind 26: the quote string and its Function1 handler.
     */
    public DispatchLambda2(String str, Function1 callback1, int i) {
        this.kind = 26;
        this.first = str;
        this.second = callback1;
        this.intArg = i;
    }

    /**
     * Fixes kind 7. The list goes in second and the Function0 in first, matching how invoke passes
     * them to renderList.
     */
    public DispatchLambda2(List list, int i, Function0 callback0, int i2) {
        this.kind = 7;
        this.second = list;
        this.intArg = i;
        this.first = callback0;
    }

    /**
     * Fixes kind 11, again storing the list in second and the view model in first.
     */
    public DispatchLambda2(List list, FeedController2 feedViewModel2, int i) {
        this.kind = 11;
        this.second = list;
        this.first = feedViewModel2;
        this.intArg = i;
    }
}
