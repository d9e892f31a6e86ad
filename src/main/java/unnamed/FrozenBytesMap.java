/*
 * An insertion-ordered map that can be frozen so that mutations fail, and that hashes and compares
 * byte-array keys and values by content. put, putAll, remove and clear go through ensureMutable
 * first, and put and putAll reject null keys or values. mutableCopy gives an editable copy of a
 * frozen map, and EMPTY is a shared frozen empty instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenBytesMap extends LinkedHashMap {

    public static final FrozenBytesMap EMPTY;

    // false once the map is frozen; every mutation checks it first
    public boolean mutable;

    static {
        FrozenBytesMap frozenBytesMap = new FrozenBytesMap();
        EMPTY = frozenBytesMap;
        // EMPTY is frozen right after construction, so any put, remove or clear on the shared
        // instance fails.
        frozenBytesMap.mutable = false;
    }

    public FrozenBytesMap() {
        this.mutable = true;
    }

    // byte arrays are hashed by content
    public static int hashOf(Object obj) {
        // The hash starts from the length and folds in each byte with a factor of 31: for {1, 2}
        // it goes 2, then 63, then 1955. A result of zero becomes 1.
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            Charset charset = SharedCharsets.DEFAULT;
            int hash = length;
            for (int index = 0; index < length; index++) {
                hash = (hash * 31) + bytes[index];
            }
            return hash == 0 ? 1 : hash;
        }
        // Unhashable objects are rejected through throwImmutable. The 0 is returned only if that
        // call comes back.
        if (obj instanceof Unhashable) {
            CoroutineErrors.throwImmutable();
            return 0;
        }
        return obj.hashCode();
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            CoroutineErrors.throwImmutable();
        }
    }

    public final FrozenBytesMap mutableCopy() {
        if (isEmpty()) {
            return new FrozenBytesMap();
        }
        // The Map constructor never sets mutable, so the copy would stay frozen without this
        // assignment.
        FrozenBytesMap copy = new FrozenBytesMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map always reports the shared empty set rather than a view of its own storage.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Byte-array values compare by contents and anything else uses equals, which matches
            // how hashOf treats them.
            if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashOf(entry.getKey());
            // The hash is the sum of key hash XOR value hash over the entries, so the order of the
            // entries does not change it.
            hash += hashOf(entry.getValue()) ^ keyHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        Charset charset = SharedCharsets.DEFAULT;
        // A null key or value throws here, before anything is inserted.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // All keys and values are checked before any insertion, so one null rejects the whole map
        // and nothing is copied.
        for (Object key : map.keySet()) {
            Charset charset = SharedCharsets.DEFAULT;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    public FrozenBytesMap(Map map) {
        super(map);
    }
}
