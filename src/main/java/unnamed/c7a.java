/*
 * Serializes an IntArrayHolder as an array. Writing sends each of the first size ints as its own
 * element. Reading fills a b7a builder that starts with room for 10 values, where field a holds
 * the ints and field b counts them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class c7a extends ArraySerializer {
    public static final c7a INSTANCE = new c7a(d7a.a);

    @Override
    public final int getSize(Object value) {
        return ((IntArrayHolder) value).values.length;
    }

    @Override
    public final void writeElement(ac1 decoder, int index, Object builder) {
        b7a intArrayBuilder = (b7a) builder;
        intArrayBuilder.getClass();
        int value = decoder.c(descriptor, index).k();
        ArrayBuilder.ensureCapacity(intArrayBuilder);
        // ensureCapacity is called on the builder before each store at index b, and b is then
        // advanced by one.
        intArrayBuilder.a[intArrayBuilder.b++] = value;
    }

    @Override
    public final ArrayBuilder createBuilder() {
        int[] initial = new int[10];
        b7a intArrayBuilder = new b7a();
        intArrayBuilder.a = initial;
        intArrayBuilder.b = 0;
        return intArrayBuilder;
    }

    @Override
    public final void writeElements(bc1 encoder, Object value, int size) {
        int[] data = ((IntArrayHolder) value).values;
        encoder.getClass();
        for (int index = 0; index < size; index++) {
            // Only indices below size are read, so a size larger than values.length throws
            // ArrayIndexOutOfBoundsException.
            encoder.z(descriptor, index).t(data[index]);
        }
    }

    public c7a(KSerializer serializer) {
        super(serializer);
    }
}
