/*
 * Holds protobuf fields the parser did not recognise, as parallel tags and objects arrays whose
 * first count slots are live. storeField appends while the set is mutable and grows the arrays
 * through ensureCapacity. getSerializedSize and writeTo walk the same slots, switching on the wire
 * type in each tag's low three bits, and recurse into the nested set that a group holds. equals
 * and hashCode look only at live slots, so spare capacity never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Shared empty instance; it is immutable, so storeField never appends to it.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    /**
     * -1 marks the size as not yet computed; getSerializedSize caches its total here.
     */
    public int memoizedSerializedSize = -1;
    public Object[] objects;
    public int[] tags;

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            // Grows to one and a half times the live count when that is enough, else to exactly
            // minCapacity, and never below 8. With count 8 and room for 8, a request for 9 grows
            // both arrays to 12, while the first store into empty arrays grows them to 8.
            int grown = (currentCount / 2) + currentCount;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.objects = Arrays.copyOf(this.objects, minCapacity);
        }
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            // A tag packs the field number above the wire type, so tag 26 is field 3 with wire
            // type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                total += CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeVarintSize(((Long) this.objects[i]).longValue());
            } else if (wireType == 1) {
                ((Long) this.objects[i]).getClass();
                // The casts above fail on a null or wrongly typed value; fixed64 and fixed32
                // values always cost 8 and 4 bytes after the tag.
                total += CodedOutputStream.computeTagSize(fieldNumber) + 8;
            } else if (wireType == 2) {
                total += CodedOutputStream.computeBytesSize(fieldNumber, (ByteList) this.objects[i]);
            } else if (wireType != 3) {
                if (wireType == 5) {
                    ((Integer) this.objects[i]).getClass();
                    total += CodedOutputStream.computeTagSize(fieldNumber) + 4;
                } else {
                    throw new IllegalStateException(WireMessages.invalidWireType());
                }
            } else {
                // A group costs its start and end tags plus the nested set's own size.
                total += (CodedOutputStream.computeTagSize(fieldNumber) * 2) + ((UnknownFieldSetLite) this.objects[i]).getSerializedSize();
            }
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public final void storeField(int tag, Object value) {
        if (this.isMutable) {
            // Capacity is ensured first, so index count is always inside both arrays.
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int index = this.count;
            currentTags[index] = tag;
            this.objects[index] = value;
            this.count = index + 1;
            return;
        }
        // An immutable set stores nothing; the call goes to ImmutableErrors.throwUnsupported
        // instead.
        ImmutableErrors.throwUnsupported();
    }

    public final void writeTo(MessageWriter messageWriter) {
        CodedOutputStream codedOutputStream = (CodedOutputStream) messageWriter.output;
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.objects[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    codedOutputStream.writeUInt64(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 1) {
                    codedOutputStream.writeFixed64(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 2) {
                    codedOutputStream.writeBytes(fieldNumber, (ByteList) value);
                } else if (wireType == 3) {
                    // A group is framed by a start tag (wire type 3) and an end tag (wire type 4)
                    // around the recursive write into the same writer.
                    codedOutputStream.writeTag(fieldNumber, 3);
                    ((UnknownFieldSetLite) value).writeTo(messageWriter);
                    codedOutputStream.writeTag(fieldNumber, 4);
                } else if (wireType == 5) {
                    codedOutputStream.writeFixed32(fieldNumber, ((Integer) value).intValue());
                } else {
                    EmptyCollectionThrower.fail(WireMessages.invalidWireType());
                    // The loop stops at the first unknown wire type, so later fields are not
                    // written.
                    return;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
        int size = this.count;
        // Sets with different live counts differ at once; tags are compared before objects, which
        // use their own equals.
        if (size != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < size; i++) {
            if (ownTags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] ownObjects = this.objects;
        Object[] otherObjects = other.objects;
        int objectCount = this.count;
        for (int i = 0; i < objectCount; i++) {
            if (!ownObjects[i].equals(otherObjects[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = this.count;
        // For an empty set this is 527 * 31 = 16337, then (16337 + 17) * 31 + 17 = 506991. Both
        // hashes fold in only live slots, which keeps them consistent with equals.
        int result = (527 + size) * 31;
        int[] ownTags = this.tags;
        int objectsHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < size; i++) {
            tagsHash = (tagsHash * 31) + ownTags[i];
        }
        int combined = (result + tagsHash) * 31;
        Object[] ownObjects = this.objects;
        int objectCount = this.count;
        for (int i = 0; i < objectCount; i++) {
            objectsHash = (objectsHash * 31) + ownObjects[i].hashCode();
        }
        return combined + objectsHash;
    }
}
