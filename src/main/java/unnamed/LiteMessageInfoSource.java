/*
 * Supplies message structure info for LiteMessage classes. INSTANCE uses variant 0; any other
 * variant supports no class and throws if asked for info.
 */
package unnamed;

public final class LiteMessageInfoSource implements MessageInfoSource {
    public static final LiteMessageInfoSource INSTANCE = new LiteMessageInfoSource((byte) 0);
    public final byte variant;

    public LiteMessageInfoSource(byte b) {
        this.variant = b;
    }

    @Override
    public final ProtoStructure messageInfoFor(Class cls) {
        switch (this.variant) {
            case 0:
                ProtoStructure info = null;
                // The info comes from calling dynamicMethod(3) on the class's default instance.
                // Any exception is reported and null is returned.
                if (LiteMessage.class.isAssignableFrom(cls)) {
                    try {
                        info = (ProtoStructure) LiteMessage.defaultInstanceOf(cls.asSubclass(LiteMessage.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        ErrorReporter.report("Unable to get message info for ".concat(cls.getName()), e);
                    }
                } else {
                    // A class outside LiteMessage is rejected through an illegal-argument call
                    // that names the class.
                    CoroutineErrors.illegalArgument("Unsupported message type: ".concat(cls.getName()));
                }
                return info;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        switch (this.variant) {
            case 0:
                return LiteMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
