/*
 * Subclass of ActionBuilder that only passes its ActionConfig to the superclass constructor.
 */
package unnamed;

public final class e15 extends ActionBuilder {

    public e15(ActionConfig builder) {
        super(builder);
    }
}
