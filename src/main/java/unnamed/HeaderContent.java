/*
 * The poll composer's top-bar navigation icon (ComposerContent builds it, kind 20): the back
 * button of PollComposerParts.pollBackButton over the host, the close action, the draft, the leave
 * dialog's flag and the posting state. No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.jaldafen.ui.screens.ComposerDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// A Lambda of its kind's arity: Kotlin's function casts read the arity of a FunctionBase first, and
// would take a plain class with both interfaces for a Function2 only.
public final class HeaderContent extends Lambda implements Function2, Function3 {
    public final ComposerCallbacks host;
    public final Function0 onClose;
    public final ComposerDraft draft;
    public final MutableState showDialog;
    public final State posting;
    public final byte kind;

    public HeaderContent(ComposerCallbacks host, Function0 onClose, ComposerDraft draft, MutableState showDialog, State posting, byte kind) {
        super(2);
        this.host = host;
        this.onClose = onClose;
        this.draft = draft;
        this.showDialog = showDialog;
        this.posting = posting;
        this.kind = kind;
        this.label = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PollComposerParts.pollBackButton(host, onClose, draft, showDialog, posting, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Kind 11's title: the ranking window's label (ArtistPageContent's top-charts songs header). */
    public final String label;

    /** Kind 11: the title over the top-charts songs of the music page, a lazy-list item (a reading). */
    public HeaderContent(String label, byte kind) {
        super(3);
        this.host = null;
        this.onClose = null;
        this.draft = null;
        this.showDialog = null;
        this.posting = null;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ArtistPageRows.musicSectionTitle("Top songs · " + label, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
