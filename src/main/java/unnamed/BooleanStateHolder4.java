/*
 * Wraps one boolean behind ValueState; getValue boxes it to a Boolean on every call.
 */
package unnamed;

// Read-only state that always holds the same boolean.
public final class BooleanStateHolder4 implements ValueState {
    public final boolean value;

    public BooleanStateHolder4(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
