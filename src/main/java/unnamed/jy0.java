/*
 * kotlinx.serialization serializer for Kotlin Char values, shared as the single instance a with
 * the descriptor b named kotlin.Char.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class jy0 implements KSerializer {
    public static final jy0 a = new jy0();
    public static final ws7 b = new ws7("kotlin.Char", qs7.i);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads one char from the decoder and boxes it. serialize does the reverse.
        return Character.valueOf(decoder.e());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Character throws ClassCastException.
        encoder.m(((Character) value).charValue());
    }
}
