/*
 * A message type with one int field, version_, numbered 1. A single shared default instance is
 * created and registered when the class loads. The base class asks dispatchMethod for numbered
 * items: a byte flag, a field description, fresh instances, a wrapper around the default, the
 * default itself, or a parser created on first use. parseFrom reads a message using the default
 * instance as the template.
 */
package unnamed;

public final class VersionMessage extends Delegate {
    private static final VersionMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws ParseException {
        // Parsing failures surface as ParseException from Delegate.parseMessage.
        return (VersionMessage) Delegate.parseMessage(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    static {
        // Because the instance is built during class loading, getDefaultInstance never returns
        // null once the class is usable.
        VersionMessage instance = new VersionMessage();
        DEFAULT_INSTANCE = instance;
        Delegate.registerDefault(VersionMessage.class, instance);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // The raw int is mapped to an index 0..6 before the switch.
        switch (ExceptionsKt.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array lists version_ as the one field described.
                return new ProtoStructure(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE, (byte) 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local; only if it is null does the code
                // lock and read again, so threads that race here store a single ParserImpl, and
                // later calls skip the lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VersionMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ParserImpl();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any index outside 0..6 goes here; the null return only follows if unreachable
                // returns normally.
                CoroutineErrors.unreachable();
                return null;
        }
    }
}
