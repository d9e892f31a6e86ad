/*
 * Serializes JSON arrays. Decoding reads a list of JSON elements through a list serializer and
 * wraps it in a JsonArray. Encoding writes each element, in iteration order, inside one array
 * structure using the JSON element serializer. Both paths first pass the decoder or encoder to
 * SetFactory's verify methods, and INSTANCE serves as the shared serializer.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final ArrayDescriptor descriptor = ArrayDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        SetFactory.verifyDecoder(decoder);
        return new kotlinx.serialization.json.JsonArray((List) new ListSerializer(JsonElementSerializer.INSTANCE).decode(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Collection collection = (kotlinx.serialization.json.JsonArray) obj;
        collection.getClass();
        SetFactory.verifyEncoder(encoder);
        KSerializer kSerializer = JsonElementSerializer.INSTANCE;
        // A new array descriptor wrapping the element descriptor is built on each call and used
        // for beginStructure, every element and endStructure, so all three name the same
        // structure.
        ArrayDescriptorImpl arrayDescriptorImpl = new ArrayDescriptorImpl(Objects.requireNonNull(kSerializer.getDescriptor()), (byte) 0);
        int size = collection.size();
        ArrayEncoder composite = encoder.beginStructure(arrayDescriptorImpl);
        Iterator it = collection.iterator();
        // The loop runs exactly size times, taking one element from the iterator per position; an
        // empty array opens and closes the structure with no elements.
        for (int i = 0; i < size; i++) {
            composite.encodeElement(arrayDescriptorImpl, i, kSerializer, it.next());
        }
        composite.endStructure(arrayDescriptorImpl);
    }
}
