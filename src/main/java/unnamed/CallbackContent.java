/*
 * RelayListSection kind 3's first part (kind 4 here): the row's back arrow, a tap running the
 * callback (RelayListSectionParts.backButton).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackContent implements Function2 {
    public final Function0 callback;
    public final byte kind;

    public CallbackContent(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Compose hands the change flags over boxed, so this cast needs a non-null Integer.
        int changed = (Integer) changedArg;
        // The back arrow is emitted unless the low two bits of changed are exactly 2, the pattern
        // Compose uses when nothing changed, so a call with unchanged input can skip the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ArtistHeaderParts.backButton(this.callback, composer, 0);
        } else {
            // Skipping still has to move the composer past this group, so that the arrow emitted
            // earlier stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
