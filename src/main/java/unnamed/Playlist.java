/*
 * Immutable playlist holding a list of items and a duration in milliseconds, plus a shared empty
 * instance. Every instance passes its items through ImmutableIntList.copyOf using the shared
 * DEFAULT_BUNDLER.
 */
package unnamed;

import java.util.List;

public final class Playlist {
    public static final Bundler DEFAULT_BUNDLER;
    public static final Playlist EMPTY;
    public static final String FIELD_INDEX_0;
    public static final String FIELD_INDEX_1;
    public final ObjectArrayList items;
    public final long durationMs;

    static {
        DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
        // Must be assigned before EMPTY, because the constructor reads DEFAULT_BUNDLER and would
        // otherwise receive null during class initialization.
        DEFAULT_BUNDLER = new Bundler(new TypeSerializer((byte) 1), defaultPolicy);
        ListDefault listDefault = ImmutableIntList.DEFAULT;
        EMPTY = new Playlist(ObjectArrayList.EMPTY, 0L);
        String sharedDefault = SharedStrings.DEFAULT;
        // Field keys are base-36 strings of their index, giving "0" and "1".
        FIELD_INDEX_0 = Integer.toString(0, 36);
        FIELD_INDEX_1 = Integer.toString(1, 36);
    }

    /**
     * Stores durationMs as given; zero is what EMPTY uses.
     */
    public Playlist(List list, long durationMs) {
        this.items = ImmutableIntList.copyOf(list, DEFAULT_BUNDLER);
        this.durationMs = durationMs;
    }
}
