/*
 * Decodes HPACK header data. readInt reads prefix-coded integers, readByteString reads literal or
 * Huffman-coded strings, and insertEntry with evictEntries keeps the dynamic table within
 * maxDynamicTableSize. The table fills dynamicTable from its end toward index 0, so the newest
 * entry sits at headIndex + 1 and the oldest in the last slot; getHeaderName relies on that layout
 * to find entries. dynamicTableSize, entryCount and headIndex must always change together.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackDecoder {
    public final BufferedSource source;
    public int dynamicTableSize;
    public HeaderEntry[] dynamicTable;
    public int headIndex;
    public int entryCount;
    public int maxDynamicTableSize;
    /**
     * Gets every entry passed to insertEntry, even one too large to keep in the table.
     */
    public final ArrayList addedEntries;

    public HpackDecoder(Http2FrameSource source) {
        super();
        this.maxDynamicTableSize = 4096;
        this.addedEntries = new ArrayList();
        this.source = new BufferedSource(source);
        this.dynamicTable = new HeaderEntry[8];
        // The table starts empty, so the first insert lands in the last slot.
        this.headIndex = 7;
    }

    /**
     * Frees at least bytesToRecover bytes from the oldest end, slides the survivors toward the end
     * so the table stays packed, and returns the count removed. Example: 40-byte entries in slots
     * 5 to 7 of 8, with 50 bytes to recover: slots 7 and 6 go, the survivor moves from slot 5 to
     * slot 7, and headIndex goes from 4 to 6.
     */
    public final int evictEntries(int bytesToRecover) {
        int evicted = 0;
        if (bytesToRecover > 0) {
            int i = this.dynamicTable.length - 1;
            int j = this.headIndex;
            while (i >= j && bytesToRecover > 0) {
                HeaderEntry entry = this.dynamicTable[i];
                int remainder = entry.size;
                bytesToRecover -= remainder;
                this.dynamicTableSize -= remainder;
                --this.entryCount;
                ++evicted;
                --i;
            }
            i = this.headIndex + 1;
            System.arraycopy(this.dynamicTable, i, this.dynamicTable, i + evicted,
                    this.entryCount);
            this.headIndex += evicted;
        }
        return evicted;
    }

    public final ByteString getHeaderName(int index) throws IOException {
        // Indexes are zero-based with the static table first, so the error message adds one back.
        if (index >= 0 && index <= StaticTable.entries.length - 1) {
            return StaticTable.entries[index].name;
        } else {
            int j = index - StaticTable.entries.length;
            int i = this.headIndex + 1 + j;
            if (i >= 0 && i < this.dynamicTable.length) {
                HeaderEntry entry = this.dynamicTable[i];
                return entry.name;
            } else {
                throw new IOException("Header index too large " + (index + 1));
            }
        }
    }

    public final void insertEntry(HeaderEntry entry) {
        this.addedEntries.add(entry);
        int size = entry.size;
        int maxSize = this.maxDynamicTableSize;
        // An entry larger than the whole table empties it and is not stored.
        if (size > maxSize) {
            HeaderEntry[] table = this.dynamicTable;
            CollectionUtils2.fill(0, table.length, null, table);
            this.headIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
        } else {
            this.evictEntries(this.dynamicTableSize + size - maxSize);
            int newCount = this.entryCount + 1;
            HeaderEntry[] table = this.dynamicTable;
            if (newCount > table.length) {
                int oldLength = table.length;
                HeaderEntry[] grown = new HeaderEntry[oldLength * 2];
                int srcLength = this.dynamicTable.length;
                // Doubling copies the old entries into the upper half so they stay packed at the
                // end. For example, a full 8-slot table (headIndex -1) becomes 16 slots with
                // entries in 8 to 15 and headIndex 7.
                System.arraycopy(this.dynamicTable, 0, grown, grown.length - srcLength,
                        srcLength);
                this.headIndex = this.dynamicTable.length - 1;
                table = grown;
                this.dynamicTable = grown;
            }

            int slot = this.headIndex--;
            table[slot] = entry;
            ++this.entryCount;
            this.dynamicTableSize += size;
        }

    }

    public final ByteString readByteString() {
        BufferedSource source = this.source;
        byte firstByte = source.readByte();
        byte[] emptyByteArray = OkioUtils.EMPTY_BYTE_ARRAY;
        int accumulator = 0;
        // The top bit of the first byte flags Huffman coding, and its low seven bits start the
        // length.
        boolean isHuffman = (firstByte & 128) == 128;
        long length = this.readInt(firstByte & 255, 127);
        if (isHuffman) {
            Buffer buffer = new Buffer();
            HuffmanNode root = HuffmanTables.ROOT;
            HuffmanNode currentNode = root;
            int bitCount = 0;
            for (long read = 0L; read < length; read += 1L) {
                byte nextByte = source.readByte();
                byte[] unusedBytes = OkioUtils.EMPTY_BYTE_ARRAY;
                accumulator = accumulator << 8 | nextByte & 255;
                bitCount += 8;
                // Each step indexes the current node's children with the top eight pending bits. A
                // leaf emits its symbol and consumes only its own bit count, leaving later bits
                // for the next code. An inner node consumes all eight bits and descends.
                while (bitCount >= 8) {
                    HuffmanNode[] children = (HuffmanNode[]) currentNode.children;
                    currentNode = children[accumulator >>> bitCount - 8 & 255];
                    if ((HuffmanNode[]) currentNode.children == null) {
                        buffer.writeByte(currentNode.symbol);
                        bitCount -= currentNode.bitCount;
                        currentNode = root;
                        continue;
                    }
                    bitCount -= 8;
                }
            }
            // Flush the remaining bits that still form whole symbols
            while (bitCount > 0) {
                HuffmanNode[] children = (HuffmanNode[]) currentNode.children;
                // Left-aligns the fewer than eight leftover bits into a byte. A non-leaf, or a
                // code longer than what remains, means the rest is padding.
                HuffmanNode child = children[accumulator << 8 - bitCount & 255];
                int childBits = child.bitCount;
                if ((HuffmanNode[]) child.children != null || childBits > bitCount) {
                    break;
                }
                buffer.writeByte(child.symbol);
                bitCount -= childBits;
                currentNode = root;
            }
            return buffer.readByteString(buffer.size);
        }
        return source.readByteString(length);
    }

    /**
     * The first part of the integer is the bits of firstByte under prefixMask. A full prefix
     * continues in seven-bit groups, low group first, while each byte's top bit is set. Example
     * with mask 31 and bytes 154 then 10: 31 + 26 + (10 << 7) = 1337.
     */
    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        } else {
            int result = prefixMask;
            int shift = 0;

            while (true) {
                byte b = this.source.readByte();
                byte[] emptyByteArray = OkioUtils.EMPTY_BYTE_ARRAY;
                int unsigned = b & 255;
                if ((b & 128) == 0) {
                    result += unsigned << shift;
                    return result;
                }

                result += (b & 127) << shift;
                shift += 7;
            }
        }
    }
}
