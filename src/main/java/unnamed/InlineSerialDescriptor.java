/*
 * Describes a serialized type through kotlinx.serialization's SerialDescriptor and always reports
 * itself as inline. Equality needs the same serial name, an inline other descriptor, equal type
 * parameter descriptors and the same element count. It also needs element descriptors with
 * matching serial names and kinds at every position.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class InlineSerialDescriptor extends PluginGeneratedDescriptor {
    public final boolean inline;

    public InlineSerialDescriptor(String str, SerializerSource serializerSource) {
        super(str, serializerSource, 1);
        // Set once here and never changed, so isInline always returns true.
        this.inline = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InlineSerialDescriptor) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            if (this.serialName.equals(serialDescriptor.getSerialName())) {
                InlineSerialDescriptor inlineSerialDescriptor = (InlineSerialDescriptor) obj;
                // Type parameters are compared element by element with Arrays.equals, after the
                // name check and before the count check.
                if (inlineSerialDescriptor.inline && Arrays.equals((SerialDescriptor[]) this.typeParameterDescriptors.getValue(), (SerialDescriptor[]) inlineSerialDescriptor.typeParameterDescriptors.getValue()) && this.elementsCount == serialDescriptor.getElementsCount()) {
                    int i = this.elementsCount;
                    // Stops at the first element whose name or kind differs; with zero elements
                    // the loop is skipped and the descriptors count as equal.
                    for (int i2 = 0; i2 < i; i2++) {
                        if (!StringUtils.areEqual(getElementDescriptor(i2).getSerialName(), serialDescriptor.getElementDescriptor(i2).getSerialName()) || !StringUtils.areEqual(getElementDescriptor(i2).getKind(), serialDescriptor.getElementDescriptor(i2).getKind())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }
}
