/*
 * Base serializer that decodes a structure by reading its elements one at a time into a mutable
 * builder, then converts the builder into the result. decodeMap drives the sequence: begin
 * structure, create the builder, read elements until the end marker, end structure, build.
 * Subclasses supply readElement to store each element and may override the builder hooks.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public abstract class MapLikeSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return decodeMap(decoder);
    }

    public abstract void readElement(StructureReader reader, int i, Object obj);

    public final Object decodeMap(final Decoder decoder) {
        final StructureReader b = decoder.beginStructure(getDescriptor());
        getDescriptor();
        final Object builder = createBuilder();
        // Element indexes are offset by the builder's size before reading starts, so a builder
        // already holding 3 entries receives the first element at index 3.
        final int startIndex = builderSize(builder);
        while (true) {
            final int index = b.nextElementIndex(getDescriptor());
            // -1 is the decoder's end-of-structure index; endStructure must follow before the
            // result is built.
            if (index == -1) {
                break;
            }
            readElement(b, startIndex + index, builder);
        }
        b.endStructure(getDescriptor());
        return toResult(builder);
    }

    public Object createBuilder() {
        Object obj = new LinkedHashMap();
        return obj;
    }

    public int builderSize(Object obj) {
        ResultBuilder receiver = (ResultBuilder) obj;
        // getClass() here only forces a NullPointerException on a null builder; the hooks below
        // use the same pattern.
        receiver.getClass();
        return receiver.getSize();
    }

    public Iterator builderIterator(Object obj) {
        Collection receiver = (Collection) obj;
        receiver.getClass();
        return receiver.iterator();
    }

    public int collectionSize(Object obj) {
        Collection receiver = (Collection) obj;
        receiver.getClass();
        return receiver.size();
    }

    public Object toResult(Object obj) {
        ResultBuilder receiver = (ResultBuilder) obj;
        receiver.getClass();
        return receiver.build();
    }
}
