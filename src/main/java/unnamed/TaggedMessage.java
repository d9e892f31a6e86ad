/*
 * Holds protocol-buffer style fields in a SmallArrayMap and serializes single field values.
 * writeField writes a tag and then the value's wire encoding, chosen by the ProtoTypes ordinal.
 * The int constructor freezes an empty instance through makeImmutable, while the no-argument
 * constructor and clone leave it mutable. equals and hashCode both go through the field map.
 */
package unnamed;

public final class TaggedMessage {
    public static final int DEFAULT_TAG;
    public boolean immutable;
    public final SmallArrayMap fields;

    static {
        DEFAULT_TAG = 0;
        new TaggedMessage(0);
    }

    public TaggedMessage(int marker) {
        fields = new SmallArrayMap();
        makeImmutable();
        makeImmutable();
    }

    /**
     * GROUP values sit between a start tag (wire type 3) and an end tag (wire type 4), with the
     * body between and no length prefix. Every other type writes one tag with type.o as the wire
     * type, then the value.
     */
    public static void writeField(CodedOutputStream output, ProtoTypes type, int number, Object obj) {
        if (type == ProtoTypes.GROUP) {
            MessageBase group = (MessageBase) obj;
            output.E(number, 3);
            ((GeneratedMessageBase) group).k(output);
            output.E(number, 4);
            return;
        }
        output.E(number, type.o);
        switch (type.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE bit patterns, so NaN payloads
                // are kept unchanged.
                output.y(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                break;
            case 1:
                output.w(Float.floatToRawIntBits(((Float) obj).floatValue()));
                break;
            case 2:
                // Ordinals 2 and 3 both go through the 64-bit varint writer I.
                output.I(((Long) obj).longValue());
                break;
            case 3:
                output.I(((Long) obj).longValue());
                break;
            case 4:
                output.A(((Integer) obj).intValue());
                break;
            case 5:
                output.y(((Long) obj).longValue());
                break;
            case 6:
                output.w(((Integer) obj).intValue());
                break;
            case 7:
                // Booleans take a single byte, 1 or 0.
                output.q(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                break;
            case 8:
                // A string may already be held as a ByteList, in which case those bytes are
                // written directly instead of encoding a String.
                if (obj instanceof ByteList) {
                    output.u((ByteList) obj);
                    break;
                } else {
                    output.D((String) obj);
                    break;
                }
            case 9:
                ((GeneratedMessageBase) ((MessageBase) obj)).k(output);
                break;
            case 10:
                // Length-delimited message: size prefix, then the body
                MessageBase message = (MessageBase) obj;
                output.G(((GeneratedMessageBase) message).a(null));
                ((GeneratedMessageBase) message).k(output);
                break;
            case 11:
                if (obj instanceof ByteList) {
                    output.u((ByteList) obj);
                    break;
                } else {
                    // A raw byte array gets its length written with G, then all bytes from offset
                    // 0.
                    byte[] bytes = (byte[]) obj;
                    int length = bytes.length;
                    output.G(length);
                    output.r(bytes, 0, length);
                    break;
                }
            case 12:
                output.G(((Integer) obj).intValue());
                break;
            case 13:
                output.A(((Integer) obj).intValue());
                break;
            case 14:
                output.w(((Integer) obj).intValue());
                break;
            case 15:
                output.y(((Long) obj).longValue());
                break;
            case 16:
                // ZigZag encoding for signed 32-bit values
                int intValue = ((Integer) obj).intValue();
                // Example: -1 gives (-1) ^ (-2) = 1, and 1 gives 0 ^ 2 = 2, so small values of
                // either sign stay short.
                output.G((intValue >> 31) ^ (intValue << 1));
                break;
            case 17:
                // ZigZag encoding for signed 64-bit values
                long longValue = ((Long) obj).longValue();
                // The same mapping on 64 bits: -2 gives (-1) ^ (-4) = 3.
                output.I((longValue >> 63) ^ (longValue << 1));
                break;
        }
    }

    /**
     * A second call returns at once. For an empty map it marks the map immutable first and then
     * the message.
     */
    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        SmallArrayMap smallArrayMap = this.fields;
        smallArrayMap.getClass();
        int size = smallArrayMap.size;
        if (size > 0) {
            smallArrayMap.getFirst();
            throw null;
        }
        if (!smallArrayMap.immutable) {
            Object[] entries = smallArrayMap.entries;
            if (entries != null && size > 0) {
                throw ThrowHelpers.i(entries[0]);
            }
            smallArrayMap.immutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // The copy comes from the no-argument constructor, so it is mutable even when this message
        // is immutable.
        TaggedMessage taggedMessage = new TaggedMessage();
        SmallArrayMap smallArrayMap = this.fields;
        smallArrayMap.getClass();
        if (smallArrayMap.size > 0) {
            smallArrayMap.getFirst();
            throw null;
        }
        return taggedMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal and a non-TaggedMessage is not; maps that differ in size or
        // key set are not equal, and two empty maps are equal.
        if (this != obj) {
            if (obj instanceof TaggedMessage) {
                SmallArrayMap otherFields = ((TaggedMessage) obj).fields;
                SmallArrayMap ownFields = this.fields;
                ownFields.getClass();
                int size = ownFields.size;
                otherFields.getClass();
                if (size != otherFields.size || !ownFields.keySet().equals(otherFields.keySet())) {
                    return false;
                }
                EntryIterator iterator = (EntryIterator) ((EntrySetView) ownFields.entrySet()).iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw null;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the map, matching equals, which compares the maps.
        return this.fields.hashCode();
    }

    /**
     * Leaves immutable false, unlike the int constructor, which freezes the instance.
     */
    public TaggedMessage() {
        fields = new SmallArrayMap();
    }
}
