/*
 * Recomposes TrustPeopleScreen.peopleList with the arguments it was drawn with (its restart group's
 * update block); the changed flags keep their bits with the "forced" bit set, as every restart does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument peopleList was drawn with, so Compose can call it again without the caller;
 * invoke passes them back in peopleList's parameter order, so the two must stay matched.
 */
public final class PeopleListRestart implements Function2 {
    private final String query;
    private final List hits;
    private final String ownPubkey;
    private final boolean searching;
    private final Map profiles;
    private final Function1 labelFor;
    private final long tagColor;
    private final Function1 onPersonClick;
    private final Modifier modifier;
    /**
     * The caller's changed bits; invoke ORs in 1 before updateChangedFlags, for example 0b0110
     * becomes 0b0111.
     */
    private final int changedFlags;

    public PeopleListRestart(String query, List hits, String ownPubkey, boolean searching, Map profiles,
            Function1 labelFor, long tagColor, Function1 onPersonClick, Modifier modifier, int changedFlags) {
        this.query = query;
        this.hits = hits;
        this.ownPubkey = ownPubkey;
        this.searching = searching;
        this.profiles = profiles;
        this.labelFor = labelFor;
        this.tagColor = tagColor;
        this.onPersonClick = onPersonClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed value Compose hands to invoke is not read; the flags come only from
        // changedFlags, so each restart re-sends the bits captured when the group was left.
        TrustPeopleScreen.peopleList(query, hits, ownPubkey, searching, profiles, labelFor, tagColor, onPersonClick,
                modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
