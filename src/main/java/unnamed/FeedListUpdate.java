/*
 * Restart-group update of the widget's feed list: when Compose recomposes the group that
 * FeedSectionsKt.FeedSection left, it calls FeedSection again with the same arguments and the
 * caller's changed flags, with the force bit set.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jaldafen.widget.FeedSectionsKt;
import com.jaldafen.widget.VaultSnapshot;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedListUpdate implements Function2 {
    public final Context context;
    public final VaultSnapshot snapshot;
    public final Map images;
    public final boolean showMentions;
    public final int limit;
    public final boolean compact;
    public final int changed;

    public FeedListUpdate(Context context, VaultSnapshot snapshot, Map images, boolean showMentions,
            int limit, boolean compact, int changed) {
        this.context = context;
        this.snapshot = snapshot;
        this.images = images;
        this.showMentions = showMentions;
        this.limit = limit;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        FeedSectionsKt.FeedSection(context, snapshot, images, showMentions, limit, compact,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
