/*
 * Base holder of a name, an enabled flag, and a list seen through an unmodifiable view. resolve
 * returns the holder itself unless a subclass overrides it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedListHolder {
    public final String name;
    public final List items;
    public final boolean enabled;

    public NamedListHolder(List items, String name, boolean enabled) {
        this.name = name;
        this.items = Collections.unmodifiableList(items);
        this.enabled = enabled;
    }

    public Object resolve(List list) {
        return this;
    }
}
