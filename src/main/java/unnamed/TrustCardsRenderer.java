/*
 * The rows of the trust people list's two groups (TrustWebFeedAction: kind 1 the people you
 * follow, kind 0 the rest of your web), written from its calls: each row is one key of the group
 * drawn by TrustCardsKt.personRow with the same six captures in the same order, as
 * ComposerItemRenderer's String case draws the trust path's rows.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TrustCardsRenderer implements Function4 {
    public final List people;
    public final Map profiles;
    public final Map followCounts;
    public final Function1 requestProfile;
    public final Function1 onOpen;
    public final Function1 displayName;
    public final byte kind;

    public TrustCardsRenderer(List people, Map profiles, Map followCounts, Function1 requestProfile, Function1 onOpen, Function1 displayName, byte kind) {
        this.people = people;
        this.profiles = profiles;
        this.followCounts = followCounts;
        this.requestProfile = requestProfile;
        this.onOpen = onOpen;
        this.displayName = displayName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            TrustCardsKt.personRow(this.profiles, this.followCounts, this.requestProfile, this.onOpen, this.displayName, (String) this.people.get(index), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
