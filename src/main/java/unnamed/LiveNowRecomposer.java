/*
 * The restart block of GlanceWidgetKt.renderGlance: it keeps the widget's arguments so that the
 * recompose scope can call renderGlance again by itself, with a composer supplied later.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jaldafen.widget.GlanceWidgetKt;
import com.jaldafen.widget.VaultSnapshot;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveNowRecomposer implements Function2 {
    public final Context context;
    public final VaultSnapshot.LiveNow data;
    public final Map covers;
    public final int changed;

    public LiveNowRecomposer(Context context, VaultSnapshot.LiveNow data, Map covers, int changed) {
        this.context = context;
        this.data = data;
        this.covers = covers;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        GlanceWidgetKt.renderGlance(context, data, covers, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
