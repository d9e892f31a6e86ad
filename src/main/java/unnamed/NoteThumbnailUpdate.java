/*
 * Restart-group update of the widget's note thumbnail: when Compose recomposes the group that
 * FeedSectionsKt.NoteThumbnail left, it calls NoteThumbnail again with the same arguments and the
 * caller's changed flags, with the force bit set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jaldafen.widget.FeedSectionsKt;
import com.jaldafen.widget.VaultSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoteThumbnailUpdate implements Function2 {
    public final Context context;
    public final VaultSnapshot.SnapshotNote note;
    public final Bitmap bitmap;
    public final int index;
    public final long containerSize;
    public final int changed;

    public NoteThumbnailUpdate(Context context, VaultSnapshot.SnapshotNote note, Bitmap bitmap, int index,
            long containerSize, int changed) {
        this.context = context;
        this.note = note;
        this.bitmap = bitmap;
        this.index = index;
        this.containerSize = containerSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        FeedSectionsKt.NoteThumbnail(context, note, bitmap, index, containerSize,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
