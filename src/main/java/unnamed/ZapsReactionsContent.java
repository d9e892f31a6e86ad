/*
 * Emits one of two sections through the composer it is given. kind 0 titles the section "Zaps";
 * any other value titles it "Reactions". Both build a column from a measure policy and modifier,
 * show the title, call q53.l, and then show either a secondary-colour empty text when state.items
 * is empty or a FlowUtils.d list. That list's content is an InteractionListContent holding the
 * same list, map and callback, with byte 1 for zaps and 2 for reactions. The content object is
 * kept in the composer and rebuilt only when one of its inputs changes.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ZapsReactionsContent implements dw3 {

    /**
     * 0 selects the Zaps section; every other value selects Reactions.
     */
    public final byte kind;

    public final InteractionList state;
    /**
     * Passed through to InteractionListContent; the composer checks it on each pass to decide
     * whether that content is rebuilt.
     */
    public final Map reactionsByEmoji;
    public final ov3 scope;

    public ZapsReactionsContent(InteractionList state, Map reactionsByEmoji, ov3 scope, byte kind) {
        this.kind = kind;
        this.state = state;
        this.reactionsByEmoji = reactionsByEmoji;
        this.scope = scope;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        byte p = kind;
        j8a unit = j8a.a;
        ComposerEmptyMarker composerEmptyMarker = ComposerConstants.a;
        sk4 nodeFactory = i05.f0;
        pf6 baseModifier = pf6.n;
        ov3 onSelect = scope;
        Map entries = reactionsByEmoji;
        InteractionList list = state;
        switch (p) {
            case 0 : {
                FractionModifier column = (FractionModifier) obj;
                ax3 composer = (ax3) obj2;
                // obj3 must be a non-null Integer, since unboxing a null throws
                // NullPointerException.
                int changed = (Integer) obj3;
                // Null check on the column scope argument, which is not otherwise used.
                column.getClass();
                // The second argument is true unless bits 0x11 of changed are exactly 16: changed
                // 16 gives false, while 17 or 0 give true. When the call returns false, nothing is
                // emitted and composer.U() runs instead.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    Modifier4 columnModifier = oy8.F(w39.f(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                    b41 measurePolicy = a41.a(ly8.c, fa.B, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    qi7 locals = composer.l();
                    Modifier4 materialized = oda.M(composer, columnModifier);
                    cb1.c.getClass();
                    composer.f0();
                    // composer.S chooses between k(nodeFactory) and o0(). Either way, the w53.G
                    // calls that follow apply the measure policy, the locals, the hash and the
                    // materialized modifier in the same order.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, measurePolicy);
                    w53.G(fa.Q, composer, locals);
                    // The composer's T value is reduced to an int with Long.hashCode and boxed for
                    // w53.G.
                    Integer boxedHash = hashCode;
                    w53.G(fa.S, composer, boxedHash);
                    w53.F(composer);
                    w53.G(fa.P, composer, materialized);
                    long titleColor = AppColors.primaryText();
                    zr3 fontWeight = zr3.s;
                    long titleSize = c93.T(20);
                    ma0 alignment = fa.C;
                    yp9.b("Zaps", new sc4(alignment), titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597446, 0, 262056);
                    q53.l(composer, w39.h(baseModifier, 16.0F));
                    // state.items is cast to List: an empty list shows the empty text, and
                    // anything else shows the list.
                    if (((List) list.items).isEmpty()) {
                        // Each branch opens with b0 under its own key and closes with p(false), so
                        // the calls stay paired whichever branch runs; the outer p(true) follows
                        // both.
                        composer.b0(1351785268);
                        long mutedColor = AppColors.secondaryText();
                        long bodySize = c93.T(14);
                        yp9.b("No zaps yet", oy8.D(new sc4(alignment), 0.0F, 24.0F, 1), mutedColor, bodySize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                        composer.p(false);
                    } else {
                        composer.b0(1352175806);
                        Modifier4 listModifier = w39.j(baseModifier, 0.0F, 400.0F, 1);
                        // Bitwise | makes all three checks run on every pass instead of stopping
                        // at the first true one.
                        boolean inputsChanged = composer.h(list) | composer.h(entries) | composer.f(onSelect);
                        Object content = composer.O();
                        // A new InteractionListContent is built and stored with l0 only when an
                        // input changed or O() returned ComposerConstants.a. Otherwise the stored
                        // object is reused, so the same instance carries across passes.
                        if (inputsChanged || content == composerEmptyMarker) {
                            content = new InteractionListContent(list, entries, onSelect, (byte) 1);
                            composer.l0(content);
                        }
                        // Same FlowUtils.d target that ComposableLambda mode 1 calls; here only
                        // the modifier and the content are supplied, with 6 and 510 as the
                        // trailing ints.
                        FlowUtils.d(listModifier, null, null, null, null, null, false, null, (ov3) content, composer, 6, 510);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Identical to kind 0 except for the title, the empty text, the b0 keys and the byte 2
            // given to InteractionListContent.
            default : {
                FractionModifier column = (FractionModifier) obj;
                ax3 composer = (ax3) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    Modifier4 columnModifier = oy8.F(w39.f(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                    b41 measurePolicy = a41.a(ly8.c, fa.B, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    qi7 locals = composer.l();
                    Modifier4 materialized = oda.M(composer, columnModifier);
                    cb1.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, measurePolicy);
                    w53.G(fa.Q, composer, locals);
                    Integer boxedHash = hashCode;
                    w53.G(fa.S, composer, boxedHash);
                    w53.F(composer);
                    w53.G(fa.P, composer, materialized);
                    long titleColor = AppColors.primaryText();
                    zr3 fontWeight = zr3.s;
                    long titleSize = c93.T(20);
                    ma0 alignment = fa.C;
                    yp9.b("Reactions", new sc4(alignment), titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597446, 0, 262056);
                    q53.l(composer, w39.h(baseModifier, 16.0F));
                    if (((List) list.items).isEmpty()) {
                        composer.b0(568734573);
                        long mutedColor = AppColors.secondaryText();
                        long bodySize = c93.T(14);
                        yp9.b("No reactions yet", oy8.D(new sc4(alignment), 0.0F, 24.0F, 1), mutedColor, bodySize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                        composer.p(false);
                    } else {
                        composer.b0(569107162);
                        Modifier4 listModifier = w39.j(baseModifier, 0.0F, 400.0F, 1);
                        boolean inputsChanged = composer.h(list) | composer.h(entries) | composer.f(onSelect);
                        Object content = composer.O();
                        if (inputsChanged || content == composerEmptyMarker) {
                            content = new InteractionListContent(list, entries, onSelect, (byte) 2);
                            composer.l0(content);
                        }
                        FlowUtils.d(listModifier, null, null, null, null, null, false, null, (ov3) content, composer, 6, 510);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
