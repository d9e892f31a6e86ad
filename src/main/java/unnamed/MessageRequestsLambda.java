/*
 * The restart block of ComposeUtils2.MessageRequestsHeader, the DM list's header: it keeps the
 * composable's arguments (the flag word included) so that the recompose scope can draw it again by
 * itself, with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each field is set once in the constructor and never changed, so every redraw passes the header
 * the same arguments that the first call had.
 */
public final class MessageRequestsLambda implements Function2 {
    public final boolean selectionMode;
    public final int requestCount;
    public final boolean showRequests;
    public final boolean searchActive;
    public final Function0 onBack;
    public final Function0 onRequests;
    public final Function0 onSearch;
    public final Function0 onNewMessage;
    /**
     * The flag word of the first call; invoke sets its lowest bit before updateChangedFlags, which
     * Compose reads as a forced recomposition, so the header runs again rather than skipping.
     */
    public final int changed;

    public MessageRequestsLambda(boolean selectionMode, int requestCount, boolean showRequests, boolean searchActive, Function0 onBack, Function0 onRequests, Function0 onSearch, Function0 onNewMessage, int changed) {
        this.selectionMode = selectionMode;
        this.requestCount = requestCount;
        this.showRequests = showRequests;
        this.searchActive = searchActive;
        this.onBack = onBack;
        this.onRequests = onRequests;
        this.onSearch = onSearch;
        this.onNewMessage = onNewMessage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The arguments must keep MessageRequestsHeader's parameter order; the booleans and the
        // callbacks share types, so a swap would still compile but wire the wrong values.
        ComposeUtils2.MessageRequestsHeader(this.selectionMode, this.requestCount, this.showRequests, this.searchActive, this.onBack, this.onRequests, this.onSearch, this.onNewMessage,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an object; Unit.INSTANCE is Kotlin's Unit result.
        return Unit.INSTANCE;
    }
}
