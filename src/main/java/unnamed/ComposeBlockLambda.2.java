/*
 * Renders three small Compose pieces, and caseId chooses the body in a. One is a column saying how
 * many message requests wait from outside the user's web. Another is a copy-to-missing-servers row
 * with a spinner or icon and a label. The third is a trust fold that receives the count, the
 * expansion flag and the clock time. Which object lands in state or flow depends on the
 * constructor used.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Several composable lambdas merged into one class; {@code caseId} selects which body runs.
 */
public final class ComposeBlockLambda implements dw3 {
    public final byte caseId;
    public final int count;
    public final Object state;
    public final Object flow;

    /**
     * Always builds the default body: the clock goes to state and the expansion state goes to
     * flow.
     */
    public ComposeBlockLambda(int info, AnimationClock client, an6 content) {
        this.caseId = 2;
        this.count = info;
        this.state = client;
        this.flow = content;
    }

    @Override
    public final Object a(Object arg1, Object arg2, Object arg3) {
        byte caseId = this.caseId;
        int countValue = this.count;
        pf6 emptyModifier = pf6.n;
        j8a unit = j8a.a;
        boolean defaultResult = false;
        Object flowValue = this.flow;
        Object stateValue = this.state;
        switch (caseId) {
            case 0: {
                mv3 onClick = (mv3) flowValue;
                AnimationClock clock = (AnimationClock) stateValue;
                sn0 scope = (sn0) arg1;
                ax3 composer = (ax3) arg2;
                int changed = (Integer) arg3;
                // When bits 1 and 2 of changed are clear, the scope's status is folded in: 4 if
                // composer.f reports a change, else 2. For example, changed 0 with an unchanged
                // scope becomes 2; 2 & 0x13 is 2, not 18, so R's second argument is true.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                    ma0 alignment = fa.C;
                    hx arrangement = new hx(8.0F, false, new CoroutineErrors((byte) 15));
                    sf6 columnModifier = oy8.D(w39.j(w39.f(l26.O(emptyModifier, l26.J(composer), false, 14), 1.0F), scope.b(), 0.0F, 2), 24.0F,
                            0.0F, 2);
                    b41 measurePolicy = a41.a(arrangement, alignment, composer, 54);
                    int compositionHash = Long.hashCode(composer.T);
                    qi7 locals = composer.l();
                    sf6 materialized = oda.M(composer, columnModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(i05.f0);
                    } else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, measurePolicy);
                    w53.G(fa.Q, composer, locals);
                    Integer hashValue = compositionHash;
                    w53.G(fa.S, composer, hashValue);
                    w53.F(composer);
                    w53.G(fa.P, composer, materialized);
                    yp9.b("No messages from your web yet", null, ColorPalette2.textColor(), c93.T(18), null, zr3.r, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    // A count of 1 gives "1 message request is waiting, from people outside your
                    // web." Any other count, including 0, goes through CountText.withSuffix before
                    // the same ending is appended.
                    yp9.b((countValue == 1 ? "1 message request is waiting" : CountText.withSuffix(countValue, " message requests are waiting"))
                            .concat(", from people outside your web."), null, ColorPalette2.subtitleColor(), c93.T(14), null, null, null,
                            0L, null, new ek9(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                    VaultUiHelpers.actionToggle(onClick, null, false, null, null, null, l26.I(2002189759, new RelayLambda(clock, (byte) 7), composer), composer,
                            805306368, 510);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                ga9 copying = (an6) flowValue;
                ga9 statuses = (an6) stateValue;
                yh8 scope = (yh8) arg1;
                ax3 composer = (ax3) arg2;
                int changed = (Integer) arg3;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The indicator and the label both read copying, so they switch together: the
                    // spinner pairs with "Copying…", and the copy icon pairs with the count or
                    // retry label.
                    if ((Boolean) copying.getValue()) {
                        composer.b0(2010236305);
                        rz7.a(w39.p(emptyModifier, 16.0F), 0L, 1.5F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.p(false);
                    } else {
                        composer.b0(2010353640);
                        hg4.a(AppIcons.COPY, null, w39.p(emptyModifier, 16.0F), 0L, composer, 432, 8);
                        composer.p(false);
                    }
                    GlanceAppWidgetSupport.PlainBox(composer, w39.t(emptyModifier, 8.0F));
                    String string;
                    if ((Boolean) copying.getValue()) {
                        string = "Copying\u2026";
                    } else {
                        Iterable values = (Iterable) ((Map) statuses.getValue()).values();

                        // A failed copy on any server turns the label into a retry
                        Iterator iterator = values.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Reached only when no status is a ServerError. A count of 1 gives
                                // "Copy to the missing server"; every other count goes through
                                // wrapCount.
                                if (countValue == 1) {
                                    string = "Copy to the missing server";
                                } else {
                                    string = StringUtils2.wrapCount(countValue, "Copy to ", " missing servers");
                                }
                                break;
                            }
                            if ((CopyStatus) iterator.next() instanceof ServerError) {
                                string = "Retry";
                                break;
                            }
                        }
                    }
                    yp9.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                AnimationClock clock = (AnimationClock) stateValue;
                an6 expanded = (an6) flowValue;
                l35 scope = (l35) arg1;
                ax3 composer = (ax3) arg2;
                int changed = (Integer) arg3;
                if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : defaultResult)) {
                    boolean isExpanded = (Boolean) expanded.getValue();
                    long currentTime = clock.time;
                    boolean stateChanged = composer.f(expanded);
                    Object remembered = composer.O();
                    // The dismiss callback is rebuilt only when composer.f reports that expanded
                    // changed or when nothing has been stored yet (ib1.a). Otherwise the instance
                    // returned by composer.O is reused.
                    if (stateChanged || remembered == ib1.a) {
                        remembered = new PollSheetDismiss(expanded, (byte) 13);
                        composer.l0(remembered);
                    }
                    mv3 onDismiss = (mv3) remembered;
                    ComposeUtils3.TrustOutsideFold(this.count, isExpanded, currentTime, onDismiss, null, null, null, composer, 0, 112);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Used for cases 0 and 1. The argument order differs from the three-argument constructor: the
     * second argument goes to flow and the third to state.
     */
    public ComposeBlockLambda(int clientCount, Object orBuilder, Object handler, byte type) {
        this.caseId = type;
        this.count = clientCount;
        this.flow = orBuilder;
        this.state = handler;
    }
}
