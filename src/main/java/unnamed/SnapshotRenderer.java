/*
 * Restart-group update of the widget's relay status block: when Compose recomposes the group that
 * FeedSectionsKt.RelayStatusSection left, it calls RelayStatusSection again with the same
 * arguments and the caller's changed flags, with the force bit set.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jaldafen.widget.FeedSectionsKt;
import com.jaldafen.widget.VaultSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnapshotRenderer implements Function2 {
    public final Context context;
    public final VaultSnapshot snapshot;
    public final int changed;

    public SnapshotRenderer(Context context, VaultSnapshot snapshot, int changed) {
        this.context = context;
        this.snapshot = snapshot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        FeedSectionsKt.RelayStatusSection(context, snapshot, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
