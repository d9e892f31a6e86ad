/*
 * Builds one shared schema key at class load from the STRING and MESSAGE types and the default
 * SchemaFactory, so every use shares the same instance.
 */
package unnamed;

public abstract class ProtoSchemas {
    // Entry metadata with string keys and message values.
    public static final SchemaKey stringMessageMap;

    static {
        ProtoType protoType2 = ProtoTypes.STRING;
        ProtoMessageType protoType = ProtoTypes.MESSAGE;
        SchemaFactory factory = SchemaFactory.getDefaultInstance();
        stringMessageMap = new SchemaKey(protoType2, protoType, factory);
    }
}
