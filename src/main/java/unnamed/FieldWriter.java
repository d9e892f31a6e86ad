/*
 * Writes a string as a named element: writeString wraps the value and the descriptor in an
 * EncodedValue flagged false and passes it to the encoder under fieldName. A null value throws
 * before anything is encoded.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FieldWriter extends StringUtils {
    public final SerialDescriptor descriptor;
    public final String fieldName;
    public final ValueEncoder nostrEncoder;

    public FieldWriter(ValueEncoder compositeEncoder, String fieldName, SerialDescriptor serialDescriptor) {
        this.nostrEncoder = compositeEncoder;
        this.fieldName = fieldName;
        this.descriptor = serialDescriptor;
    }

    @Override
    public final void writeString(String value) {
        value.getClass();
        EncodedValue encodedValue = new EncodedValue(value, false, this.descriptor);
        this.nostrEncoder.encodeElement(this.fieldName, encodedValue);
    }
}
