/*
 * Makes a serializer accept null by wrapping another one. Non-null values go to the wrapped
 * serializer, and null takes a separate encoder path. The descriptor is the wrapped descriptor
 * inside a NullableDescriptor. Two wrappers are equal, and hash alike, exactly when their wrapped
 * serializers are.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer {

    public final KSerializer serializer;
    public final NullableDescriptor descriptor;

    public NullableSerializer(KSerializer serializer) {
        this.serializer = serializer;
        // The descriptor is built once per wrapper, so getDescriptor returns the same instance on
        // every call.
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.s() ? decoder.q(this.serializer) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && NullableSerializer.class == other.getClass()) {
            NullableSerializer that = (NullableSerializer)other;
            return Equality.areEqual(this.serializer, that.serializer);
        } else {
            return false;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public int hashCode() {
        // The hash matches equals, which compares only the wrapped serializer.
        return this.serializer.hashCode();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A null value never reaches the wrapped serializer.
        if (value != null) {
            encoder.v(this.serializer, value);
        } else {
            encoder.c();
        }
    }
}
