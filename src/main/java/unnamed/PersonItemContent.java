/*
 * A person row of the search results (SearchPageLambda stage 5, kind 9): the profile at the row's
 * index, opened through the first action with its pubkey (SearchResultRows.personRow). The profiles
 * map is kept; the row reads the profile itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.FeedProfile;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PersonItemContent implements Function4 {
    public final byte kind;
    public final List items;
    public final Map profiles;
    public final Function1 onOpen;

    public PersonItemContent(List items, Map profiles, Function1 onOpen, byte kind) {
        this.kind = kind;
        this.items = items;
        this.profiles = profiles;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object obj, Object changedArg) {
        SearchResultRows.personRow((FeedProfile) this.items.get(((Number) index).intValue()), this.onOpen, (Composer) obj, 0);
        return Unit.INSTANCE;
    }
}
