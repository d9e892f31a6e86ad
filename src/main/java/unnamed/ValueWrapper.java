/*
 * Wraps one BaseValue as an ActionHandler3, with no behavior of its own.
 */
package unnamed;

public final class ValueWrapper implements ActionHandler3 {
    public final BaseValue value;

    public ValueWrapper(BaseValue baseValue) {
        this.value = baseValue;
    }
}
