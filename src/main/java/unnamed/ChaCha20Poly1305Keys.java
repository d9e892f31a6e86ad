/*
 * Static Tink bindings for ChaCha20-Poly1305 keys, built once during class initialization. The
 * template and the parser binding both use the same type URL. The parameters class and the key
 * value class each get their own holder.
 */
package unnamed;

public abstract class ChaCha20Poly1305Keys {

    public static final TypeHolder KEY_MANAGER;

    public static final ContentWrapper KEY_TEMPLATE;

    public static final KeySerializerBinding KEY_DATA_MANAGER;

    public static final KeyParserBinding KEY_TEMPLATE_FACTORY;

    static {

        // A single ByteSequence instance is shared by KEY_TEMPLATE and KEY_TEMPLATE_FACTORY, so
        // both refer to the same identifier.
        ByteSequence typeUrl = TypeUrlBytes.fromString("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        KEY_MANAGER = new TypeHolder(ChaCha20Poly1305Params.class);
        KEY_TEMPLATE = new ContentWrapper(typeUrl);
        KEY_DATA_MANAGER = new KeySerializerBinding(ChaCha20Poly1305KeyValue.class);
        MultiRoleHandler keyFormatFactory = new MultiRoleHandler((byte)0);
        KEY_TEMPLATE_FACTORY = new KeyParserBinding(typeUrl, keyFormatFactory);

    }
}
