/*
 * Two single-item slots of the trust people list for one person (TrustWebFeedAction), written
 * plainly from its calls (readings: each call gives only the name function and the key): kind 2,
 * the line shown first when the person is muted; kind 1, the line shown when none of your follows
 * follow them (their trust path has no bridges). Each draws one caption through TrustCardsKt.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileAction implements Function3 {
    public final Function1 nameOf;
    public final String pubkey;
    public final byte kind;

    public ProfileAction(Function1 nameOf, String pubkey, byte kind) {
        this.nameOf = nameOf;
        this.pubkey = pubkey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ((LazyItemScope) scopeArg).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Object name = this.nameOf.invoke(this.pubkey);
            TrustCardsKt.captionText(this.kind == 2 ? "You muted " + name + "." : "None of your follows follow " + name + ".", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
