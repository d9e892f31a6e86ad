/*
 * Wraps one boolean behind compose's State; getValue boxes it to a Boolean on every call.
 */
package unnamed;

import androidx.compose.runtime.State;

// Read-only state that always holds the same boolean.
public final class BooleanStateHolder4 implements State {
    public final boolean value;

    public BooleanStateHolder4(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
