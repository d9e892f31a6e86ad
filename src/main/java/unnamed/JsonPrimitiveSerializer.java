/*
 * Reads and writes JSON primitive values, and works only with JSON-aware encoders and decoders.
 * Decoding reads one whole element from the tree decoder and returns it only if it is a
 * JsonPrimitive. Any other element becomes a JsonParseException, which carries the offending input
 * only when the JSON configuration asks for it. Encoding sends JsonNull to the null serializer and
 * every other primitive to the literal serializer. One shared INSTANCE and DESCRIPTOR serve all
 * callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    /**
     * A primitive kind with no child descriptors, so formats treat this type as a leaf value.
     */
    public static final BuiltSerialDescriptor DESCRIPTOR = DerivedStateKt.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKinds.primitiveKind, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonTreeDecoder jsonTreeDecoder = SetFactory.asJsonDecoder(decoder);
        JsonElement element = jsonTreeDecoder.decodeJsonElement();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass());
        // The input text is added only when includeInputInErrors is set, and it is truncated
        // first; otherwise the message gets null and shows no input.
        String jsonInput = jsonTreeDecoder.getJson().configuration.includeInputInErrors ? FeedRelayHelpers.truncateInput(-1, element.toString()).toString() : null;
        throw new JsonParseException(FeedRelayHelpers.formatErrorMessage(-1, message, null, null, jsonInput), null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonPrimitive primitive = (JsonPrimitive) value;
        // Throws NullPointerException here if value is null, before any encoding starts.
        primitive.getClass();
        SetFactory.asJsonEncoder(encoder);
        // JsonNull is itself a JsonPrimitive, so it must be tested before the JsonLiteral cast in
        // the else branch.
        if (primitive instanceof JsonNull) {
            encoder.v(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.v(JsonLiteralSerializer.INSTANCE, (JsonLiteral) primitive);
        }
    }
}
