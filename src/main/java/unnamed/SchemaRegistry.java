/*
 * Resolves and caches a protobuf message schema for each message class. A class is accepted if it
 * is a Delegate or extends the lite base; the structure's flags then choose between a raw schema
 * and a full message schema, and between v3 and lite runtime parts. The result is published with
 * putIfAbsent, so callers that race all get the first schema stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final CanvasDrawer factory = new CanvasDrawer((byte) 5);
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap();

    public final al8 schemaFor(Class messageType) {
        tq4.a("messageType", messageType);
        ConcurrentHashMap concurrentHashMap = this.messageInfoCache;
        al8 schema = (al8) concurrentHashMap.get(messageType);
        if (schema != null) {
            return schema;
        }
        Class base = SchemaSupport.liteBase;
        // Classes that are neither Delegate nor the lite base are rejected, but the check is
        // skipped when liteBase is null.
        if (!Delegate.class.isAssignableFrom(messageType)) {
            Class base2 = SchemaSupport.liteBase;
            if (base2 != null && !base2.isAssignableFrom(messageType)) {
                ErrorReporter.logError("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                return null;
            }
        }
        ProtoStructure factory = ((StructureFactory) this.factory.delegate).structureFor(messageType);
        // Flag bit 2 selects a RawSchema built from the structure's fields; otherwise
        // MessageSchemas.createSchema builds the schema.
        if ((factory.flags & 2) == 2) {
            if (Delegate.class.isAssignableFrom(messageType)) {
                schema = new RawSchema(SchemaSupport.v3Factory, ExtensionSupport.v3Registry, factory.fields);
            } else {
                SchemaFactory schemaFactory = SchemaSupport.liteFactory;
                sx2 liteLite = ExtensionSupport.liteRegistry;
                // When the lite registry is absent, the method logs and returns null without
                // caching, so a later call tries again.
                if (liteLite == null) {
                    ErrorReporter.logRuntimeError("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = new RawSchema(schemaFactory, liteLite, factory.fields);
            }
        } else {
            if (Delegate.class.isAssignableFrom(messageType)) {
                // Flag bit 1 decides whether an extension registry is passed or null; for lite
                // classes without it, liteDefaultFactory replaces liteFactory.
                if ((factory.flags & 1) == 1) {
                    schema = MessageSchemas.createSchema(factory, MessageFactories.v3, RepeatedFieldOps.v3FieldOps, SchemaSupport.v3Factory, ExtensionSupport.v3Registry, MessageSettings.v3Settings);
                } else {
                    schema = MessageSchemas.createSchema(factory, MessageFactories.v3, RepeatedFieldOps.v3FieldOps, SchemaSupport.v3Factory, null, MessageSettings.v3Settings);
                }
            } else if ((factory.flags & 1) == 1) {
                MessageFactory liteMessageFactory = MessageFactories.lite;
                MutableListUpdater liteListOps = RepeatedFieldOps.liteFieldOps;
                SchemaFactory liteSchemaFactory = SchemaSupport.liteFactory;
                sx2 liteLite2 = ExtensionSupport.liteRegistry;
                if (liteLite2 == null) {
                    ErrorReporter.logRuntimeError("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = MessageSchemas.createSchema(factory, liteMessageFactory, liteListOps, liteSchemaFactory, liteLite2, MessageSettings.liteSettings);
            } else {
                schema = MessageSchemas.createSchema(factory, MessageFactories.lite, RepeatedFieldOps.liteFieldOps, SchemaSupport.liteDefaultFactory, null, MessageSettings.liteSettings);
            }
        }
        // Two threads may both build a schema; putIfAbsent keeps the first, and the other thread
        // returns the stored one.
        al8 messageSchema = (al8) concurrentHashMap.putIfAbsent(messageType, schema);
        if (messageSchema != null) {
            return messageSchema;
        }
        return schema;
    }
}
