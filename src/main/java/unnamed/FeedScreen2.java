/*
 * Composes one full-size container node holding two animated-visibility children, both driven by
 * the same scaffold state. The first child shows empty-state content built from the query and the
 * click callback. The second child shows the wrapped content; its enter and exit transitions come
 * from the seed, and its modifier is a cached lambda over the limit and the selected state. When
 * the changed flags allow skipping, the whole body is skipped.
 */
package unnamed;

public final class FeedScreen2 implements cw3 {
    public final cn6 scaffoldState;
    public final long seed;
    public final int limit;
    public final String query;
    public final mv3 onClick;
    public final an6 selectedState;
    public final o61 content;

    public FeedScreen2(cn6 scaffoldState, long seed, int limit, String query, mv3 onClick, an6 selectedState, o61 content) {
        this.scaffoldState = scaffoldState;
        this.seed = seed;
        this.limit = limit;
        this.query = query;
        this.onClick = onClick;
        this.selectedState = selectedState;
        this.content = content;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ax3 ax = (ax3) obj;
        int changed = (Integer) obj2;
        // Bit 0 of the changed mask, and whether bits 0–1 differ from 2, are passed to R. When R
        // returns false, U runs instead and nothing is emitted.
        if (ax.R(changed & 1, (changed & 3) != 2)) {
            pf6 modifier = pf6.n;
            sf6 fillModifier = w39.d(modifier, 1.0f);
            nr5 measurePolicy = dn0.c(fa.p, false);
            int compositeKey = Long.hashCode(ax.T);
            qi7 localMap = ax.l();
            sf6 nodeModifier = oda.M(ax, fillModifier);
            // Emit the container node, creating it on first composition.
            ax.f0();
            // S is true while new nodes are being inserted, so k creates the node. On
            // recomposition, o0 reuses the node that already exists.
            if (ax.S) {
                ax.k(i05.f0);
            } else {
                ax.o0();
            }
            w53.G(fa.R, ax, measurePolicy);
            w53.G(fa.Q, ax, localMap);
            Integer key = compositeKey;
            w53.G(fa.S, ax, key);
            w53.F(ax);
            w53.G(fa.P, ax, nodeModifier);
            dt2 enter = ys2.e(sg4.K(140, 6, null), 2);
            lv2 exit = ys2.f(sg4.K(140, 6, null), 2);
            o61 emptyContent = l26.I(-440532395, new EmptyStateLambda(this.query, this.onClick, (byte) 0), ax);
            cn6 state = this.scaffoldState;
            ar5.b(state, null, enter, exit, null, emptyContent, ax, 200064, 18);
            dt2 contentEnter = VisibilityTransitions.enterTransition(this.seed);
            lv2 contentExit = VisibilityTransitions.exitTransition(this.seed);
            int limit = this.limit;
            // The lambda lives in a composer slot. It is rebuilt only when the limit differs from
            // the last composition or the slot still holds the sentinel ib1.a. Passing a different
            // selectedState instance with the same limit keeps the old lambda.
            boolean limitChanged = ax.d(limit);
            Object remembered = ax.O();
            if (limitChanged || remembered == ib1.a) {
                remembered = new LimitSelectLambda(limit, this.selectedState, (byte) 0);
                ax.l0(remembered);
            }
            ar5.b(state, f67.z(modifier, (ov3) remembered), contentEnter, contentExit, null, l26.I(677443020, new ContentLambda(this.content, (byte) 1), ax), ax, 196608, 16);
            // Ends the group that was opened before the node was emitted.
            ax.p(true);
        } else {
            ax.U();
        }
        return j8a.a;
    }
}
