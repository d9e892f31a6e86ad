/*
 * A message type with two int fields, keySize_ and version_, numbered 2 and 3. A single default
 * instance is created and passed to wy3.u when the class loads. j maps the ordinal of its argument
 * to a fixed answer: a byte 1, null, a g38 built from the default instance and the two field
 * names, a new instance, a new builder, the default instance, or a shared parser.
 */
package unnamed;

public final class KeySettings extends wy3 {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeySettings DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static volatile hf7 PARSER;
    private int keySize_;
    private int version_;

    static {
        KeySettings keySettings = new KeySettings();
        DEFAULT_INSTANCE = keySettings;
        wy3.u(KeySettings.class, keySettings);
    }

    public static KeySettingsBuilder newBuilder() {
        return (KeySettingsBuilder) DEFAULT_INSTANCE.i();
    }

    public static KeySettings parseFrom(vr0 data, px2 extensionRegistry) throws xr4 {
        return (KeySettings) wy3.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Stores any int as given; no range check is made.
     */
    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    @Override
    public final Object j(int i) {
        switch (CanvasUtils.ordinalOf(i)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The field names must match the declared fields exactly, in the order keySize_,
                // version_.
                return new g38(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeySettings();
            case 4:
                return new KeySettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                hf7 parser;
                hf7 parser2 = PARSER;
                // Double-checked locking: a fast path with no lock, then a recheck under the class
                // lock. Because PARSER is volatile, only one ty3 is ever created and published.
                if (parser2 == null) {
                    synchronized (KeySettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ty3();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                // Other ordinals call CoroutineErrors.unsupported, then return null if that call
                // returns normally.
                CoroutineErrors.unsupported();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
