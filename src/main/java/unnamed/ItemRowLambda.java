/*
 * One row of the follow-list recovery screen (PollBodyContent). No file held it; written from its
 * two calls in their plainest form (each a reading): the first form is a contact list found on
 * the relays (Kind3Event; a list whose id is in [excluded] is drawn dimmed), the second a saved
 * backup (FollowingSnapshot) with the screen's view model. Each row shows how many people the
 * list follows and when it was made; a tap puts the list into the shared [chosen] state (the
 * restore choice the screen reads). [multiple] and [limit] are kept as the calls pass them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jaldafen.data.model.FollowingSnapshot;
import com.jaldafen.data.model.Kind3Event;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemRowLambda implements Function4 {
    public final List items;
    public final boolean multiple;
    public final Set excluded;
    public final int limit;
    public final ComposerScope scope;
    public final MutableState chosen;

    public ItemRowLambda(List items, boolean multiple, Set excluded, int limit, MutableState chosen) {
        this.items = items;
        this.multiple = multiple;
        this.excluded = excluded;
        this.limit = limit;
        this.scope = null;
        this.chosen = chosen;
    }

    public ItemRowLambda(List items, boolean multiple, int limit, ComposerScope scope, MutableState chosen) {
        this.items = items;
        this.multiple = multiple;
        this.excluded = Collections.emptySet();
        this.limit = limit;
        this.scope = scope;
        this.chosen = chosen;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexObj, Object composerObj, Object changedObj) {
        LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            Object item = this.items.get(index);
            int follows;
            long createdAt;
            String id;
            if (item instanceof Kind3Event) {
                Kind3Event event = (Kind3Event) item;
                follows = event.getPubkeys().size();
                createdAt = event.getCreatedAt();
                id = event.getId();
            } else {
                FollowingSnapshot snapshot = (FollowingSnapshot) item;
                follows = snapshot.getPubkeys().size();
                createdAt = snapshot.getCapturedAt();
                id = snapshot.getId();
            }
            BackupRows.listRow(follows, createdAt, this.excluded.contains(id), item == this.chosen.getValue(),
                    () -> {
                        this.chosen.setValue(item);
                        return Unit.INSTANCE;
                    }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
