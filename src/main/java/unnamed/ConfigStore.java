/*
 * Key-value configuration lookup: snapshot, get-or-create through a supplier, direct read, and
 * handle registration check.
 */
package unnamed;

import java.util.Map;

public interface ConfigStore {
    Map snapshot();

    ConfigEntry lookup(String key, ValueSupplier factory);

    Object getValue(String key);

    boolean isRegistered(Object handle);
}
