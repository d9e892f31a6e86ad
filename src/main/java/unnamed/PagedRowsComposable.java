/*
 * Composable content that lays items out in rows. The items are grouped by chunked using
 * layout.columns (the media grid's GridSpec), and each group goes to renderContainer (Glance's Row,
 * through WidgetLayouts) through a VaultMediaRenderer that shares the cache, context, spacing and
 * padding; a 4dp Glance spacer stands between rows. The first argument of invoke is never read.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SpacerKt;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class PagedRowsComposable implements Function3 {
    public final List items;
    public final GridSpec layout;
    public final LinkedHashMap cache;
    public final Context context;
    public final float spacing;
    public final float padding;

    public PagedRowsComposable(List list, GridSpec rowLayout, LinkedHashMap linkedHashMap, Context context, float f, float f2) {
        this.items = list;
        this.layout = rowLayout;
        this.cache = linkedHashMap;
        this.context = context;
        this.spacing = f;
        this.padding = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // composer.shouldExecute receives a test of the 17 mask and bit 1 of the flags. When it returns false,
        // nothing is emitted and composer.skipToGroupEnd runs instead.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            int index = 0;
            for (Object row : CollectionsKt.chunked(this.items, this.layout.columns)) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List list = (List) row;
                // A spacer 4 high (the grid's gap) is emitted before every row except the
                // first. The two branches pass different keys to composer.startReplaceGroup, and both are
                // followed by composer.endReplaceGroup().
                if (index > 0) {
                    composer.startReplaceGroup(502904115);
                    SpacerKt.Spacer(GlanceModifiers.height(GlanceModifier.Companion, 4.0f), composer, 0, 0);
                } else {
                    composer.startReplaceGroup(-1589808943);
                }
                composer.endReplaceGroup();
                WidgetLayouts.renderContainer(null, 0, 0, (Function3) ComposeUtils2.rememberCallbackHolder(1746112333, new VaultMediaRenderer(list, this.cache, this.context, this.spacing, this.padding), composer), composer, 3072, 7);
                index = nextIndex;
            }
            unit = Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
