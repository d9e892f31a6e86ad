/*
 * A kotlinx serializer for single bytes. serialize narrows any Number to a byte and writes it with
 * encodeByte, and deserialize reads the value back through the decoder. Both use one shared
 * primitive descriptor named kotlin.Byte.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
   public static final ByteSerializer INSTANCE = new ByteSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.z();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Values outside -128..127 wrap around; for example, 300 is written as 44.
      encoder.encodeByte(((Number) value).byteValue());
   }
}
