/*
 * Serializer for kotlin.Nothing, which has no values: it reports the b17.a descriptor and fails
 * with an exception on every serialize or deserialize call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NothingTypeSerializer implements KSerializer {
    public static final NothingTypeSerializer INSTANCE = new NothingTypeSerializer();
    public static final b17 DESCRIPTOR = b17.a;

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((Void) value).getClass();
        throw new lv8("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws at once, without reading anything from the decoder.
        throw new lv8("'kotlin.Nothing' does not have instances");
    }
}
