/*
 * Renders feed section chips, or groups of them, as composable content selected by variant. The
 * default variant treats items as a list of lists. For each inner list it passes a new variant-0
 * ItemsContent, with the same context and count, to renderContainer. Variant 0 receives a zh8
 * scope, iterates FeedSection values and draws a LabelChip for each.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.widget.FeedSectionsKt;

import java.util.List;

public final class ItemsContent implements Function3 {

    // Selects which layout this instance renders.
    public final byte variant;

    public final List items;

    public final Context context;

    public final int count;

    public ItemsContent(List items, Context context, int count, byte b) {
        this.variant = b;
        this.items = items;
        this.context = context;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        byte b = variant;
        int count = this.count;
        Iterable iterable = items;
        switch(b) {

            case 0: {
                zh8 scope = (zh8) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When neither the 2 nor the 4 bit is set, 4 or 2 is added from composer.f or
                // composer.h on the scope, picked by the 8 bit: with intValue 0 and composer.f
                // true, intValue becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
                }
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    int i = 0;
                    for (Object obj4 : iterable) {
                        int i2 = i + 1;
                        // The index goes negative only after integer overflow; then v60.O runs and
                        // a null is thrown.
                        if (i < 0) {
                            v60.O();
                            throw null;
                        }
                        FeedSection section = (FeedSection) obj4;
                        // Every item after the first is preceded by an m53.n call with
                        // q83.b0(8.0f), so three sections get two gaps.
                        if (i > 0) {
                            composer.b0(-497001566);
                            m53.n(q83.b0(8.0f), composer, 0);
                        } else {
                            composer.b0(1772853314);
                        }
                        composer.p(false);
                        // Only the DMS section carries a badge value, and only when count is
                        // positive; a count of 0, or any other section, passes null.
                        FeedSectionsKt.LabelChip(context, section, (section == FeedSection.DMS && count > 0) ? Integer.valueOf(count) : null, zh8.a(), composer, 0);
                        i = i2;
                    }
                } else {
                    composer.U();
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The same check as in variant 0, but against masks 17 and 16 rather than 19 and
                // 18, and no scope bits are folded in first.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    int i3 = 0;
                    for (Object obj5 : iterable) {
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            v60.O();
                            throw null;
                        }
                        // Each element must itself be a List: items [[A, B], [C]] give two
                        // containers separated by a gap, the first holding A and B with a gap
                        // between them.
                        List list = (List) obj5;
                        s04 modifier = s04.a;
                        if (i3 > 0) {
                            composer.b0(1188206027);
                            m53.n(q83.H(modifier, 8.0f), composer, 0);
                        } else {
                            composer.b0(-1820285190);
                        }
                        composer.p(false);
                        JaldaFenHelpers2.renderContainer(q83.y(modifier), 1, l26.I(1098773860, new ItemsContent(list, context, count, (byte) 0), composer), composer, 3072, 2);
                        i3 = i4;
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
