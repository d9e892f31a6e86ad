/*
 * Renders feed section chips, or groups of them, as composable content selected by variant. The
 * default variant treats items as a list of lists. For each inner list it passes a new variant-0
 * ItemsContent, with the same context and count, to renderContainer. Variant 0 receives a Glance
 * RowScope, iterates FeedSection values and draws a LabelChip for each. FeedSection is the chips' enum
 * that LabelChip names LabelStyle (one class under two names); the chip's modifier is read
 * as the row's default weight, so the chips share the row.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import com.jaldafen.widget.FeedSectionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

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
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When neither the 2 nor the 4 bit is set, 4 or 2 is added from composer.changed or
                // changedInstance on the scope, picked by the 8 bit: with intValue 0 and a changed
                // scope, intValue becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    int i = 0;
                    for (Object obj4 : iterable) {
                        int i2 = i + 1;
                        // The index goes negative only after integer overflow; then throwIndexOverflow runs and
                        // a null is thrown.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LabelStyle section = (LabelStyle) obj4;
                        // Every item after the first is preceded by a Spacer 8 dp
                        // wide, so three sections get two gaps.
                        if (i > 0) {
                            composer.startReplaceGroup(-497001566);
                            SpacerKt.Spacer(GlanceModifiers.width(GlanceModifier.Companion, 8.0F), composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(1772853314);
                        }
                        composer.endReplaceGroup();
                        // Only the DMS section carries a badge value, and only when count is
                        // positive; a count of 0, or any other section, passes null.
                        FeedSectionsKt.LabelChip(context, section, (section == LabelStyle.DMS && count > 0) ? Integer.valueOf(count) : null, scope.defaultWeight(GlanceModifier.Companion), composer, 0);
                        i = i2;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The same check as in variant 0, but against masks 17 and 16 rather than 19 and
                // 18, and no scope bits are folded in first.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    int i3 = 0;
                    for (Object obj5 : iterable) {
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element must itself be a List: items [[A, B], [C]] give two
                        // containers separated by a gap, the first holding A and B with a gap
                        // between them.
                        List list = (List) obj5;
                        GlanceModifier modifier = GlanceModifier.Companion;
                        if (i3 > 0) {
                            composer.startReplaceGroup(1188206027);
                            SpacerKt.Spacer(GlanceModifiers.height(modifier, 8.0F), composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(-1820285190);
                        }
                        composer.endReplaceGroup();
                        WidgetLayouts.renderContainer(SizeModifiersKt.fillMaxWidth(modifier), 1, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1098773860, true, new ItemsContent(list, context, count, (byte) 0), composer, 54), composer, 3072, 4);
                        i3 = i4;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
