/*
 * The group headers of the trust people list (TrustWebFeedAction), written plainly from its calls
 * (readings: each call gives only the group's matches): kind 1 heads the people you follow, kind 2
 * the rest of your web, each with how many it shows, through TrustCardsKt.sectionHeader.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListItemsRenderer implements Function3 {
    public final List people;
    public final byte kind;

    public ListItemsRenderer(List people, byte kind) {
        this.people = people;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ((LazyItemScope) scopeArg).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TrustCardsKt.sectionHeader((this.kind == 1 ? "People you follow" : "Your web") + " \u00b7 " + this.people.size(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
