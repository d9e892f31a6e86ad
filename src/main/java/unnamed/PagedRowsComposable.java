/*
 * Composable content that lays items out in rows. The items are grouped by y21.j0 using
 * layout.itemsPerRow, and each group goes to renderContainer through a VaultMediaRenderer that
 * shares the cache, context, spacing and padding. The first argument of invoke is never read.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

public final class PagedRowsComposable implements SuspendFunction3 {
    public final List items;
    public final RowLayout layout;
    public final LinkedHashMap cache;
    public final Context context;
    public final float spacing;
    public final float padding;

    public PagedRowsComposable(List list, RowLayout rowLayout, LinkedHashMap linkedHashMap, Context context, float f, float f2) {
        this.items = list;
        this.layout = rowLayout;
        this.cache = linkedHashMap;
        this.context = context;
        this.spacing = f;
        this.padding = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j8a unit;
        ax3 composer = (ax3) obj2;
        int intValue = ((Number) obj3).intValue();
        // composer.R receives bit 1 of the flags and a test of the 17 mask. When it returns false,
        // nothing is emitted and composer.U runs instead.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            int index = 0;
            for (Object row : y21.j0(this.items, this.layout.itemsPerRow)) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ListFactory.O();
                    throw null;
                }
                List list = (List) row;
                // A DraftLoader with a rounded clip of 4 is emitted before every row except the
                // first. The two branches pass different keys to composer.b0, and both are
                // followed by composer.p(false).
                if (index > 0) {
                    composer.b0(502904115);
                    VaultUiKt.DraftLoader(MacCodec.applyRoundedClip(ModifierNone.INSTANCE, 4.0f), composer, 0);
                } else {
                    composer.b0(-1589808943);
                }
                composer.p(false);
                JaldaFenHelpers2.renderContainer(null, 0, ComposeUtil.rememberCallbackHolder(1746112333, new VaultMediaRenderer(list, this.cache, this.context, this.spacing, this.padding), composer), composer, 3072, 7);
                index = nextIndex;
            }
            unit = j8a.a;
        } else {
            composer.U();
            unit = j8a.a;
        }
        return unit;
    }
}
