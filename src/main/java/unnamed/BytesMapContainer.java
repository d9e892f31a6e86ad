/*
 * Immutable map from String keys to byte arrays, compared by content. copyWith applies a
 * ContactCache's removals and then its updates to a copy, turning each update value into bytes,
 * and returns this when the contents come out the same. hashCode is computed from the contents and
 * cached after the first call.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BytesMapContainer implements ExoLengthSource {
    public static final BytesMapContainer EMPTY = new BytesMapContainer(Collections.EMPTY_MAP);
    public final Map entries;
    public int cachedHash;

    public BytesMapContainer(Map map) {
        this.entries = Collections.unmodifiableMap(map);
    }

    /**
     * Checks size first, then runs Arrays.equals per key. A key missing from right is compared
     * against null and fails unless the left value is also null.
     */
    public static boolean mapsEqual(Map left, Map right) {
        if (left.size() != right.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) left.entrySet()) {
            if (!Arrays.equals((byte[]) entry.getValue(), (byte[]) right.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public final BytesMapContainer copyWith(ContactCache changes) {
        Map original;
        HashMap map = new HashMap(original = this.entries);
        // Removals run before updates, so a key in both lists ends up holding the update's value.
        List removals = Collections.unmodifiableList(new ArrayList((ArrayList) changes.p));
        for (int i = 0; i < removals.size(); i++) {
            map.remove(removals.get(i));
        }
        HashMap updates = new HashMap((HashMap) changes.o);
        // byte[] updates are copied, so later changes to the caller's arrays do not reach the new
        // map.
        for (Map.Entry entry : (Set<Map.Entry>) updates.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bs = (byte[]) value;
                entry.setValue(Arrays.copyOf(bs, bs.length));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) Collections.unmodifiableMap(updates).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            byte[] bytes;
            // A Long becomes 8 big-endian bytes, ByteBuffer's default order, so 1L gives 00 00 00
            // 00 00 00 00 01. A String becomes UTF-8 bytes. Any other type calls ErrorMessages.b()
            // and returns null.
            if (value instanceof Long) {
                bytes = ByteBuffer.allocate(8).putLong(((Long) value).longValue()).array();
            } else if (value instanceof String) {
                bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else {
                if (!(value instanceof byte[])) {
                    ErrorMessages.b();
                    return null;
                }
                bytes = (byte[]) value;
            }
            map.put(key, bytes);
        }
        // Unchanged contents return this rather than a new equal instance.
        if (mapsEqual(original, map)) {
            return this;
        }
        return new BytesMapContainer(map);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            if (BytesMapContainer.class == type) {
                Map other = ((BytesMapContainer) o).entries;
                return mapsEqual(this.entries, other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero means the hash is not yet computed. A map whose hash really sums to 0, such as
        // EMPTY, is therefore recomputed on every call. The sum does not depend on entry order,
        // which fits an unordered map.
        int cached = this.cachedHash;
        if (cached == 0) {
            int hash = 0;
            for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                int keyHash = ((String) entry.getKey()).hashCode();
                hash += Arrays.hashCode((byte[]) entry.getValue()) ^ keyHash;
            }
            this.cachedHash = hash;
            return hash;
        }
        return cached;
    }
}
