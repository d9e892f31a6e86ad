/*
 * Renders one row of a reel grid. The row index picks a sublist from reels, and each reel is drawn
 * as an equally weighted cell inside a padded, spaced row. Empty weighted cells fill out the rest,
 * so a short final row keeps the same cell widths. Clicks go through an IndexAction built from
 * each item's index and onReelClick.
 */
package unnamed;

import com.jaldafen.data.model.Reel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReelRowRenderer implements ew3 {
    public final ArrayList reels;
    public final int columns;
    public final an6 onReelClick;

    public ReelRowRenderer(ArrayList arrayList, int i, an6 clickTarget) {
        this.reels = arrayList;
        this.columns = i;
        this.onReelClick = clickTarget;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        l35 itemScope = (l35) obj;
        int intValue = ((Number) obj2).intValue();
        ax3 composer = (ax3) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int dirty;
        if ((intValue2 & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= composer.d(intValue) ? 32 : 16;
        }
        // When bit 0 permits skipping and both checked slots report no change, the row is not
        // drawn and U is called instead.
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            // reels holds one list per row, so an index beyond its size throws from ArrayList.get.
            List list = (List) this.reels.get(intValue);
            composer.b0(-1220432369);
            hx borderStroke = new hx(4.0f, true, new CoroutineErrors((byte) 16));
            sf6 irregular = oy8.C(w39.f(pf6.n, 1.0f), 16.0f, 2.0f);
            xh8 maybeUpdateAlignment = vh8.a(borderStroke, fa.y, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            qi7 compositionContext = composer.l();
            sf6 materialize = oda.M(composer, irregular);
            cb1.c.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(i05.f0);
            } else {
                composer.o0();
            }
            w53.G(fa.R, composer, maybeUpdateAlignment);
            w53.G(fa.Q, composer, compositionContext);
            Integer num = hashCode;
            w53.G(fa.S, composer, num);
            w53.F(composer);
            Iterator it = StringUtils2.startIndexedItems(composer, materialize, fa.P, 766086434, list);
            while (it.hasNext()) {
                em4 indexed = (em4) it.next();
                int intValue3 = indexed.a;
                Reel reel = (Reel) indexed.b;
                // The click action is remembered and rebuilt only when the item's index changes,
                // so recomposition does not allocate a new one each time.
                boolean changed = composer.d(intValue3);
                Object rememberedValue = composer.O();
                if (changed || rememberedValue == ib1.a) {
                    rememberedValue = new IndexAction(intValue3, this.onReelClick, (byte) 3);
                    composer.l0(rememberedValue);
                }
                FloatUtils.ReelItem(reel, (mv3) rememberedValue, new d25(1.0f, true), composer, Reel.$stable);
            }
            composer.p(false);
            composer.b0(766092311);
            // pad the last row with empty cells up to the column count
            int size = this.columns - list.size();
            // Example: with 3 columns and 1 reel, two spacer cells follow. A row with more reels
            // than columns gives a negative count and no padding.
            for (int i = 0; i < size; i++) {
                q53.l(composer, new d25(1.0f, true));
            }
            HashUtils.endGroups(composer, false, true, false);
        } else {
            composer.U();
        }
        return j8a.a;
    }
}
