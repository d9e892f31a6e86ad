/*
 * Calls target.perform() and returns j8a.a; both kinds behave the same, so kind has no visible
 * effect here.
 */
package unnamed;

public final class ActionRunner implements mv3 {
    public final byte kind;
    public final ActionTarget target;

    public ActionRunner(ActionTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.perform();
                return j8a.a;
            default:
                this.target.perform();
                return j8a.a;
        }
    }
}
