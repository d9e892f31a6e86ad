/*
 * Renders the owner's content for handler into the composer it is given and returns j8a.a. Both
 * kind branches do the same call with qf3.M(7).
 */
package unnamed;

public final class ContentBinding implements cw3 {
    public final byte kind;
    public final ComposeContentHost owner;
    public final mv3 handler;

    public ContentBinding(ComposeContentHost owner, mv3 handler, int width, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        switch (kind) {
            case 0:
                j8a unit = j8a.a;
                owner.Content(handler, (ax3) composer, qf3.M(7));
                return unit;
            default:
                j8a unit2 = j8a.a;
                owner.Content(handler, (ax3) composer, qf3.M(7));
                return unit2;
        }
    }
}
