/*
 * The listeners that a value is handed to, in registration order, under one shared lock
 * (ItemKeySelector's case 12 fans a value out to them).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List listeners = new ArrayList();
}
