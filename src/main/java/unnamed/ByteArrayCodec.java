/*
 * Serializes byte arrays one element at a time. encode writes the first i bytes through an
 * ElementWriter, while encodeElement reads single bytes from an ElementReader and appends them to
 * a ByteBuilder created by newBuilder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArrayCodec extends CodecBase {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteElementSerializer.INSTANCE);

    @Override // unnamed.CodecBase
    public final int sizeOf(Object obj) {
        byte[] bArr = (byte[]) obj;
        bArr.getClass();
        // Size is the array length, so an empty array has size 0.
        return bArr.length;
    }

    public ByteArrayCodec(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override // unnamed.CodecBase
    public final void encodeElement(ElementReader elementReader, int i, Object obj) {
        ByteBuilder byteBuilder = (ByteBuilder) obj;
        byteBuilder.getClass();
        byte readByteElement = elementReader.readByteElement(this.descriptor, i);
        // Called before every append, because the next lines write directly at buffer[size] and
        // then advance size by one.
        BuilderUtils.ensureNotFull(byteBuilder);
        byte[] bArr = byteBuilder.buffer;
        int i2 = byteBuilder.size;
        byteBuilder.size = i2 + 1;
        bArr[i2] = readByteElement;
    }

    @Override // unnamed.CodecBase
    public final BuilderUtils newBuilder() {
        // A new builder starts with ten zeroed slots and size 0.
        byte[] bArr = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        ByteBuilder byteBuilder = new ByteBuilder();
        byteBuilder.buffer = bArr;
        byteBuilder.size = 0;
        return byteBuilder;
    }

    @Override // unnamed.CodecBase
    public final void encode(ElementWriter elementWriter, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        elementWriter.getClass();
        bArr.getClass();
        // Writes indices 0 to i-1 in order; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            elementWriter.writeByteElement(this.descriptor, i2, bArr[i2]);
        }
    }
}
