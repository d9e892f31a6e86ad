/*
 * ActionBuilder subclass that adds nothing and passes its source straight to the base constructor.
 */
package unnamed;

public final class ForwardingWrapper extends ActionBuilder {
    public ForwardingWrapper(ActionSource source) {
        super(source);
    }
}
