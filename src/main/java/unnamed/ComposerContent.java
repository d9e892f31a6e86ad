/*
 * Builds the composer screen as a scaffold. It has a fixed top content, a remembered header lambda
 * that holds the callbacks, the draft and the title and body states, and a remembered body lambda
 * that holds the poll, timestamp, clock, media, footer, toolbar and body state. Colors come from
 * the palette's primary and surface values. Every state object is passed through and not read
 * here, so recomposition inside the lambdas follows those states.
 */
package unnamed;

import com.jaldafen.data.model.PollDraft;
import com.jaldafen.ui.screens.ComposerDraft;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposerContent implements Function2 {
    public final ComposerCallbacks host;
    public final Function0 composeState;
    public final ComposerDraft draft;
    public final MutableState titleState;
    public final State bodyState;
    public final PollDraft pollDraft;
    public final long timestamp;
    public final AppColors keyState;
    public final ListingViewModel mediaState;
    public final MutableState footerState;
    public final MutableState toolbarState;

    public ComposerContent(ComposerCallbacks composerCallbacks, Function0 function0, ComposerDraft composerDraft, MutableState mutableState, State mutableState2, PollDraft pollDraft, long j, AppColors animationClock, ListingViewModel listingViewModel, MutableState mutableState3, MutableState mutableState4) {
        this.host = composerCallbacks;
        this.composeState = function0;
        this.draft = composerDraft;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.pollDraft = pollDraft;
        this.timestamp = j;
        this.keyState = animationClock;
        this.mediaState = listingViewModel;
        this.footerState = mutableState3;
        this.toolbarState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Drawing is skipped only when shouldExecute allows it. Its second argument is false only
        // when the low two bits of the flags equal 2, for example with flags 2; with 0, 1 or 3 it
        // is true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function2 topContent = ComposerLambdas.topContent;
            // The fixed key keeps the header lambda remembered across recompositions at this
            // position. Byte 20 selects which HeaderContent rendering is used.
            ComposableLambda header = ComposeUtils2.rememberCallbackHolder(1870632673, new HeaderContent(host, composeState, draft, titleState, bodyState, (byte) 20), composer);
            // bodyState goes to both lambdas, so the header and the body share one body state.
            ComposableLambda body = ComposeUtils2.rememberCallbackHolder(1811389336, new BodyContent(pollDraft, timestamp, keyState, mediaState, footerState, toolbarState, composeState, bodyState), composer);
            long primary = AppColors.ACCENT;
            long surface = AppColors.background();
            // The surface value fills two color slots. The constant flags describe which arguments
            // are given, so they must stay in step with the argument list.
            // The title, modifier, navigation icon, actions, height, insets, colours and scroll
            // behaviour of material3's TopAppBar; the defaults mask (178) leaves the modifier,
            // height, insets and scroll behaviour at the library's defaults, and the colours' mask
            // (56) the title, action and subtitle colours.
            TopAppBar.topAppBar(topContent, null, (Function2) header, (Function3) body, 0.0f, null, TopAppBar.topAppBarColors(primary, AppColors.background(), surface, 0L, 0L, 0L, composer, 0, 56), null, composer, 0, 178);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
