/*
 * Draws either a small spinner or a progress bar in the stored color, depending on the boolean
 * that a receives as its first argument.
 */
package unnamed;

public final class StatusIndicatorContent implements dw3 {

    public final long color;
    public final IndicatorState state;

    public StatusIndicatorContent(long j, IndicatorState indicatorState) {
        this.color = j;
        this.state = indicatorState;
    }


    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        boolean loading = ((Boolean) obj).booleanValue();
        ax3 composerImpl = (ax3) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 6 of the mask are clear, composer.g checks the loading flag; the mask gets 4
        // if g reports a change and 2 if not, e.g. mask 0 with a changed flag becomes 4.
        int i = (intValue & 6) == 0 ? (composerImpl.g(loading) ? 4 : 2) | intValue : intValue;
        if (composerImpl.R(i & 1, (i & 19) != 18)) {
            if (loading) {
                composerImpl.b0(-499784343);
                rz7.a(w39.p(pf6.n, 16.0f), this.color, 2.5f, 0L, 0, 0.0f, composerImpl, 390, 56);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-499540745);
                IndicatorState state = this.state;
                boolean changed = composerImpl.f(state);
                Object object = composerImpl.O();
                // The adapter is cached in the composer slot and rebuilt only when state has
                // changed or the slot still holds the ib1.a marker, so calls that change nothing
                // reuse the same adapter.
                if (changed || object == ib1.a) {
                    object = new FloatSupplierAdapter(state);
                    composerImpl.l0(object);
                }
                FeedRelayHelpers.ProgressIndicatorBar((ProgressBarSource) object, this.color, composerImpl, 0);
                composerImpl.p(false);
            }

        } else {
            composerImpl.U();
        }
        return j8a.a;
    }
}
