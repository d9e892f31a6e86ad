/*
 * Keeps one ViewModelStore per request key: ActionInvoker3 kind 6 gets the key's store from owners
 * or creates and records it, so repeated requests with the same key share their view models.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TaskOwnerStore {
    /** Request key (String) to its androidx.lifecycle.ViewModelStore. */
    public final LinkedHashMap owners = new LinkedHashMap();
}
