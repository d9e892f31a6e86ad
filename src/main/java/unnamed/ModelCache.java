/*
 * A LinkedHashMap used as a bounded cache whose behaviour depends on kind. When it is built with
 * accessOrder true, eviction drops the least recently used entry. For kinds 0, 3, 4 and 5, the
 * lookup and removal overrides reject keys and values of the wrong type and return false, null or
 * the default without querying the map. removeEldestEntry caps the size per kind; for kind 4 the
 * evicted value is a native model handle, which is freed. cachedMatcher reuses one Matcher per
 * Pattern by resetting it with new input.
 */
package unnamed;

import com.jaldafen.service.translate.BergamotNative;

import java.nio.ByteBuffer;
import kotlin.Pair;
import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The kind selects the key and value types and the size limit of the cache.
public final class ModelCache extends LinkedHashMap {
	public static final int KIND_TAG;
	public final byte kind;

	static {
		KIND_TAG = 0;
	}

	/**
	 * The no-argument constructor gives kind 0, whose typed overrides expect String keys and Pair
	 * values and whose size cap is 200.
	 */
	public ModelCache() {
		super();
		kind = 0;
	}

	/**
	 * Returns the cached Matcher for the pattern, reset to the new input, or creates and stores
	 * one on first use. The returned Matcher is shared, so a caller must not keep using it after
	 * another call with the same pattern.
	 */
	public Matcher cachedMatcher(Pattern pattern, String input) {
		Matcher matcher = (Matcher) get(pattern);
		if (matcher == null) {
			Matcher created = pattern.matcher(input);
			put(pattern, created);
			return created;
		}
		matcher.reset(input);
		return matcher;
	}

	@Override
	public boolean containsKey(Object key) {
		byte kind = this.kind;
		boolean absent = false;
		// A key of the wrong type gives false without touching the map; for example, kind 5 asked
		// about a String returns false.
		switch (kind) {
			case 0:
				return key instanceof String ? super.containsKey((String) key) : absent;
			case 3:
				return key instanceof String ? super.containsKey((String) key) : absent;
			case 4:
				return key instanceof String ? super.containsKey((String) key) : absent;
			case 5:
				return key instanceof ByteBuffer ? super.containsKey((ByteBuffer) key) : absent;
			default:
				return super.containsKey(key);
		}
	}

	@Override
	public boolean containsValue(Object value) {
		byte kind = this.kind;
		boolean absent = false;
		switch (kind) {
			case 0:
				return value instanceof Pair ? super.containsValue((Pair) value) : absent;
			case 3:
				return value instanceof Float ? super.containsValue((Float) value) : absent;
			case 4:
				return value instanceof Long ? super.containsValue((Long) value) : absent;
			case 5:
				return value instanceof Unit ? super.containsValue((Unit) value) : absent;
			default:
				return super.containsValue(value);
		}
	}

	@Override
	public Object get(Object key) {
		byte kind = this.kind;
		Object missing = null;
		switch (kind) {
			case 0:
				return key instanceof String ? (Pair) super.get((String) key) : missing;
			case 3:
				return key instanceof String ? (Float) super.get((String) key) : missing;
			case 4:
				return key instanceof String ? (Long) super.get((String) key) : missing;
			case 5:
				return key instanceof ByteBuffer ? (Unit) super.get((ByteBuffer) key) : missing;
			default:
				return super.get(key);
		}
	}

	@Override
	public Object getOrDefault(Object key, Object defaultValue) {
		switch (kind) {
			case 0:
				return key instanceof String ? (Pair) super.getOrDefault((String) key, (Pair) defaultValue) : defaultValue;
			case 3:
				return key instanceof String ? (Float) super.getOrDefault((String) key, (Float) defaultValue) : defaultValue;
			case 4:
				return key instanceof String ? (Long) super.getOrDefault((String) key, (Long) defaultValue) : defaultValue;
			case 5:
				if (key instanceof ByteBuffer) {
					super.getOrDefault((ByteBuffer) key, (Unit) defaultValue);
					defaultValue = Unit.INSTANCE;
				}
				return defaultValue;
			default:
				return super.getOrDefault(key, defaultValue);
		}
	}

	@Override
	public boolean remove(Object key, Object value) {
		// Removes an entry only when both the key and the value have the kind's types and the
		// stored mapping matches them.
		byte kind = this.kind;
		boolean removed = false;
		switch (kind) {
			case 0:
				return key instanceof String && value instanceof Pair ? super.remove((String) key, (Pair) value) : removed;
			case 3:
				return key instanceof String && value instanceof Float ? super.remove((String) key, (Float) value) : removed;
			case 4:
				return key instanceof String && value instanceof Long ? super.remove((String) key, (Long) value) : removed;
			case 5:
				return key instanceof ByteBuffer && value instanceof Unit ? super.remove((ByteBuffer) key, (Unit) value) : removed;
			default:
				return super.remove(key, value);
		}
	}

	/**
	 * LinkedHashMap calls this after each insertion, and returning true drops the eldest entry.
	 * The limits are 200 for kind 0, 4 for kind 1, 32 for kind 2, 512 for kind 3, 2 for kind 4 and
	 * 20000 otherwise. For example, a kind 1 cache that holds 5 entries after a put evicts one,
	 * leaving 4.
	 */
	@Override
	public final boolean removeEldestEntry(Map.Entry eldest) {
		byte kind = this.kind;
		boolean evict = false;
		switch (kind) {
			case 0:
				return super.size() > 200 ? true : evict;
			case 1:
				return size() > 4 ? true : evict;
			case 2:
				return size() > 32 ? true : evict;
			case 3:
				return super.size() > 512 ? true : evict;
			case 4:
				{
					eldest.getClass();
					// Evicted translation models hold native memory that must be released.
					if (super.size() > 2) {
						// Frees the handle stored as the numeric value before the map drops the
						// entry; nothing may keep using that handle afterwards.
						BergamotNative.freeModel(((Number) eldest.getValue()).longValue());
						evict = true;
					}
					return evict;
				}
			default:
				return super.size() > 20000 ? true : evict;
		}
	}

	/**
	 * kind selects the typed behaviour and the size limit. With accessOrder true, get moves an
	 * entry to the end, so the eldest entry is the least recently used.
	 */
	public ModelCache(int initialCapacity, float loadFactor, boolean accessOrder, byte kind) {
		super(initialCapacity, loadFactor, accessOrder);
		this.kind = kind;
	}

	@Override
	public Object remove(Object key) {
		// A key of the wrong type returns null and removes nothing.
		byte kind = this.kind;
		Object missing = null;
		switch (kind) {
			case 0:
				return key instanceof String ? (Pair) super.remove((String) key) : missing;
			case 3:
				return key instanceof String ? (Float) super.remove((String) key) : missing;
			case 4:
				return key instanceof String ? (Long) super.remove((String) key) : missing;
			case 5:
				return key instanceof ByteBuffer ? (Unit) super.remove((ByteBuffer) key) : missing;
			default:
				return super.remove(key);
		}
	}
}
