/*
 * Restart-group update of the widget's people row: when Compose recomposes the group that
 * FeedSectionsKt.PeopleRow left, it calls PeopleRow again with the same arguments and the
 * caller's changed flags, with the force bit set (as FeedListUpdate does for the feed list). No
 * file held it; it is written from that caller.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.widget.FeedSectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeopleRowUpdate implements Function2 {
    public final Context context;
    public final PeopleGroup group;
    public final int index;
    public final int changed;

    public PeopleRowUpdate(Context context, PeopleGroup group, int index, int changed) {
        this.context = context;
        this.group = group;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        FeedSectionsKt.PeopleRow(context, group, index, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
