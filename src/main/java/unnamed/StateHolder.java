/*
 * A text entry's state as its menu provider hands it out: the callback that takes the entered
 * text (ActionDispatch tag 6 reads it as callback, ActionCallback3 kind 6 as onValue), or none.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class StateHolder {
    public final Function1 callback;
    public final Function1 onValue;

    public StateHolder(Function1 callback) {
        this.callback = callback;
        this.onValue = callback;
    }
}
