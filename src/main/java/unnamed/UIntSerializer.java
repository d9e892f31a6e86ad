/*
 * Converts UnsignedInt values to and from their int field under the serial name kotlin.UInt,
 * through one shared instance and a descriptor built on the int serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer instance = new UIntSerializer();
    public static final InlineSerialDescriptor descriptor = VaultUiSupport.createSerializerWrapper("kotlin.UInt", IntSerializers.INT_SERIALIZER);

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UnsignedInt(decoder.w(getDescriptor()).k());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Any object other than UnsignedInt fails this cast with ClassCastException; only its int
        // field reaches the encoder.
        int value = ((UnsignedInt) o).value;
        encoder.u(getDescriptor()).t(value);
    }
}
