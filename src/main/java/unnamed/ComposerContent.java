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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposerContent implements Function2 {
    public final ComposerCallbacks host;
    public final Function0 composeState;
    public final ComposerDraft draft;
    public final MutableState titleState;
    public final MutableState bodyState;
    public final PollDraft pollDraft;
    public final long timestamp;
    public final AnimationClock keyState;
    public final ListingViewModel mediaState;
    public final MutableState footerState;
    public final MutableState toolbarState;

    public ComposerContent(ComposerCallbacks composerCallbacks, Function0 function0, ComposerDraft composerDraft, MutableState mutableState, MutableState mutableState2, PollDraft pollDraft, long j, AnimationClock animationClock, ListingViewModel listingViewModel, MutableState mutableState3, MutableState mutableState4) {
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
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ComposableLambdaImpl topContent = ComposerLambdas.topContent;
            // The fixed key keeps the header lambda remembered across recompositions at this
            // position. Byte 20 selects which HeaderContent rendering is used.
            ComposableLambdaImpl header = ComposeUtils2.rememberCallbackHolder(1870632673, new HeaderContent(host, composeState, draft, titleState, bodyState, (byte) 20), composer);
            // bodyState goes to both lambdas, so the header and the body share one body state.
            ComposableLambdaImpl body = ComposeUtils2.rememberCallbackHolder(1811389336, new BodyContent(pollDraft, timestamp, keyState, mediaState, footerState, toolbarState, composeState, bodyState), composer);
            long primary = ColorPalette2.primary();
            long surface = ColorPalette2.surface();
            // The surface value fills two color slots. The constant flags describe which arguments
            // are given, so they must stay in step with the argument list.
            ScreenScaffold.Scaffold(topContent, null, header, body, 0.0f, null, VaultUiKt.createDefaultColors(primary, ColorPalette2.surface(), surface, 0L, composer, 50), composer, 3462, 178);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
