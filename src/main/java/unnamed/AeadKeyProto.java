/*
 * Holds a two-field message, an int key size numbered 1 and a params value numbered 2, built
 * around one shared empty instance that the static block creates and registers through wy3.u.
 * parseFrom and newBuilder both start from that shared instance. j answers numbered requests with
 * the byte 1, null, a field schema, a new message, a builder, the default instance or a parser.
 */
package unnamed;

public final class AeadKeyProto extends wy3 {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final AeadKeyProto DEFAULT_INSTANCE;
    /**
     * Built on first request in j and kept in a volatile field, so a thread that sees it non-null
     * also sees a fully built ty3.
     */
    private static volatile hf7 PARSER;
    private int keySize_;
    private ad params_;

    public static AeadKeyProto parseFrom(vr0 byteString, px2 extensionRegistryLite) throws xr4 {
        return (AeadKeyProto) wy3.s(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static sc newBuilder() {
        return (sc) DEFAULT_INSTANCE.i();
    }

    public final void resetKeySize() {
        // Writes 32, not zero, so getKeySize reads 32 after a reset.
        this.keySize_ = 32;
    }

    public final void setParams(ad aeadParams) {
        this.params_ = aeadParams;
    }

    @Override
    public final Object j(int i) {
        switch (sr7.C(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new g38(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "params_"});
            case 3:
                return new AeadKeyProto();
            case 4:
                return new sc(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                hf7 parser = PARSER;
                if (parser == null) {
                    // The second check under the class lock keeps two first callers from each
                    // storing their own parser.
                    synchronized (AeadKeyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ty3();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ks0.l();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final ad getParams() {
        ad aeadParams = this.params_;
        // Never returns null: an unset params_ reads as ad.x().
        return aeadParams == null ? ad.x() : aeadParams;
    }

    static {
        AeadKeyProto aeadKeyProto = new AeadKeyProto();
        DEFAULT_INSTANCE = aeadKeyProto;
        wy3.u(AeadKeyProto.class, aeadKeyProto);
    }
}
