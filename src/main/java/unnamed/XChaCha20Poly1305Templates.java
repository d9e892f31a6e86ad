/*
 * Builds, once in the static initializer, the shared registration objects for the
 * XChaCha20Poly1305 key type; the key template and the nonce template are both built from one type
 * URL, so they always name the same key type.
 */
package unnamed;

public abstract class XChaCha20Poly1305Templates {
    public static final TypeHolder keyManager;
    public static final ContentWrapper keyTemplate;
    public static final TypeUrlHandler nonceKeyTemplate;
    public static final ClassRegistration primitiveWrapper;

    static {
        // Created once and handed to both templates, so neither can drift to a different
        // identifier.
        TypeUrlId XCHACHA20_POLY1305_TYPE_URL = TypeUrlIds.of("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");

        keyManager = new TypeHolder(XChaCha20Poly1305KeyManager.class);
        keyTemplate = new ContentWrapper(XCHACHA20_POLY1305_TYPE_URL);
        primitiveWrapper = new ClassRegistration(XChaCha20Poly1305Primitive.class);
        ErrorMessages errorMessages = new ErrorMessages((byte) 16);
        nonceKeyTemplate = new TypeUrlHandler(XCHACHA20_POLY1305_TYPE_URL, errorMessages);
    }
}
