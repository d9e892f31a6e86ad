/*
 * Renders an EventSink section by passing the sink's n and p, plus a content lambda, to
 * Collector.d. Afterwards it stores a SwitchedLambda holding this, the sink and n in the child
 * handle's d.
 */
package unnamed;

public final class SectionRenderer {

    public static final SectionRenderer INSTANCE;

    public final void render(final EventSink eventSink, final ax3 composer, final int n) {
        composer.d0(1565826668);
        // Adds 4 to the incoming flags when f reports the sink changed, and 2 otherwise.
        final int n2 = n | ((composer.f(eventSink)) ? 4 : 2);
        if (composer.R(n2 & 0x1, (n2 & 0x3) != 0x2)) {
            Collector.d((mv3) eventSink.n, (ContentProperties) eventSink.p, ComposableLambdas.I(1163527043, new SectionContentLambda(eventSink, (byte) 1), composer), composer, 384);
        }
        else {
            composer.U();
        }
        final ChildHandle t = composer.t();
        if (t != null) {
            t.d = new SwitchedLambda(this, eventSink, n, (byte) 27);
        }
    }

    static {
        INSTANCE = new SectionRenderer();
    }
}
