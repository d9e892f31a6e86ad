/*
 * Stateless kotlinx.serialization serializer for doubles, described as the primitive kotlin.Double
 * so formats can treat it as a plain number.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Double.valueOf(decoder.D());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and widened, so an Integer 3 is written as 3.0; a value that is
        // not a Number throws ClassCastException.
        encoder.encodeDouble(((Number) value).doubleValue());
    }
}
