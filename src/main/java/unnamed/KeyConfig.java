/*
 * Defines a generated message type with two int fields, version_ and keySize_, built around one
 * shared default instance. The static block registers that instance. newBuilder, parseFrom and
 * dynamicMethod all derive builders, parsed copies and the lazily created parser from it, so the
 * instance must be in place before any of them run.
 */
package unnamed;

public final class KeyConfig extends Delegate {
    private static final KeyConfig DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    // Field names are looked up by name through the message schema below
    private int keySize_;
    private int version_;

    static {
        KeyConfig keyConfig = new KeyConfig();
        DEFAULT_INSTANCE = keyConfig;
        Delegate.registerDefaultInstance(KeyConfig.class, keyConfig);
    }

    public static CloneableDelegate newBuilder() {
        return (CloneableDelegate) DEFAULT_INSTANCE.toBuilder();
    }

    public static KeyConfig parseFrom(InputSource input, ExtensionRegistry registry) throws InvalidProtocolException {
        return (KeyConfig) Delegate.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public final void setKeySize(int value) {
        this.keySize_ = value;
    }

    @java.lang.Override
    public final Object dynamicMethod(int i) {
        // Dispatches on the operation code derived from i to return the schema, a new instance, a
        // builder, the default instance or the parser. Case 0 always answers with the byte 1.
        switch (ExceptionsKt.getMethodToInvoke(i)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The schema names the fields in this order, version_ then keySize_, matching
                // field numbers 1 and 2.
                Object[] oArr = new Object[]{"version_", "keySize_"};
                KeyConfig keyConfig = DEFAULT_INSTANCE;
                return new ProtoStructure(keyConfig, "", oArr);
            case 3:
                return new KeyConfig();
            case 4:
                return new CloneableDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Uses double-checked locking: the volatile PARSER is read again under the class
                // lock, so concurrent callers end up sharing one ProtoParser.
                if (parser == null) {
                    synchronized (KeyConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                CoroutineErrors.unreachable();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
