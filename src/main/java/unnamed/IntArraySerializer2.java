/*
 * Serializes int arrays element by element through the shared primitive-array logic. On decode, a
 * growable buffer is created and each decoded int is appended to it. On encode, the first given
 * number of elements are written, each with its index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer2 extends PrimitiveArraySerializer {
    /**
     * Single shared instance built on the int element serializer.
     */
    public static final IntArraySerializer2 INSTANCE = new IntArraySerializer2(IntSerializerHolder.INSTANCE);

    @Override
    public final int arraySize(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        return iArr.length;
    }

    @Override
    public final void readElement(Decoder decoder, int i, Object obj) {
        GrowableIntArray growableIntArray = (GrowableIntArray) obj;
        growableIntArray.getClass();
        int iM = decoder.decodeIntElement(this.descriptor, i);
        // Grows the buffer if needed before the append; without this, writing into a full buffer
        // would throw ArrayIndexOutOfBoundsException.
        ArrayBuilder.ensureCapacity(growableIntArray);
        int[] iArr = growableIntArray.buffer;
        int iK = growableIntArray.size;
        // The value is appended at the current size rather than at index i, so elements land in
        // the order they are read.
        growableIntArray.size = iK + 1;
        iArr[iK] = iM;
    }

    @Override
    public final ArrayBuilder newBuilder() {
        // Starts with room for 10 ints; ensureCapacity grows the buffer later as needed.
        int[] iArr = new int[10];
        GrowableIntArray growableIntArray = new GrowableIntArray();
        growableIntArray.buffer = iArr;
        growableIntArray.size = 0;
        return growableIntArray;
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        encoder.getClass();
        iArr.getClass();
        // Writes only the first i elements, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeIntElement(i2, iArr[i2], this.descriptor);
        }
    }

    public IntArraySerializer2(KSerializer kSerializer) {
        super(kSerializer);
    }
}
