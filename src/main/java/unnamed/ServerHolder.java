/*
 * A server picker's state as its menu provider hands it out: the callback that takes the chosen
 * server (ActionDispatch tag 8 reads it as onServerSelected, ActionCallback3 kind 5 as onSelect).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ServerHolder {
    public final Function1 onServerSelected;
    public final Function1 onSelect;

    public ServerHolder(Function1 onServerSelected) {
        this.onServerSelected = onServerSelected;
        this.onSelect = onServerSelected;
    }
}
