/*
 * Reads and writes tagged blocks in a Parcel, where each block starts with an int length and an
 * int tag. writeHeader opens blocks and fills in the previous block's length afterwards. seekTag
 * skips from header to header within [startPosition, endPosition). createChild starts a nested
 * cursor at the parcel's current position that shares the vx caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter2 extends ParcelCursor {
    public final Parcel parcel;
    public final int endPosition;
    public final SparseIntArray offsets;
    public final String indent;
    /**
     * The tag of the block whose length slot is still to be written, with -1 meaning none.
     */
    public int openBlock;
    public final int startPosition;
    public int position;
    /**
     * The tag of the block last read by seekTag, with -1 before any read.
     */
    public int currentTag;

    public ParcelWriter2(Parcel parcel) {
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new vx(0),
                new vx(0),
                new vx(0));
    }

    /**
     * The child spans from the parcel's current position to this cursor's position, or to its end
     * if nothing was read yet. It is indented two more spaces.
     */
    @Override
    public final ParcelWriter2 createChild() {
        Parcel parcel = this.parcel;
        int cursor = parcel.dataPosition();
        int max = this.position;
        if (max == this.startPosition) {
            max = this.endPosition;
        }
        String childIndent = ArrayListUtils.concat(new StringBuilder(), this.indent, "  ");
        vx classes = this.classes;
        vx dataCache = this.dataCache;
        return new ParcelWriter2(parcel, cursor, max, childIndent, entries, classes, dataCache);
    }

    /**
     * Skips blocks until the current tag matches, the end is reached, or the current tag sorts
     * after tag. Tags compare as decimal strings, so current 12 keeps skipping toward 3 because
     * "12" < "3". The initial -1 always sorts first, so the first header is always read.
     */
    @Override
    public final boolean seekTag(int tag) {
        while (true) {
            int pos = this.position;
            int dataEnd = this.endPosition;
            int currentTag = this.currentTag;
            if (pos >= dataEnd) {
                return currentTag == tag;
            }

            if (currentTag == tag) {
                return true;
            }

            String currentText = String.valueOf(currentTag);
            String tagText = String.valueOf(tag);
            int compare = currentText.compareTo(tagText);

            if (compare > 0) {
                return false;
            }

            // The stored length counts from the block start, header included, so adding it lands
            // on the next header.
            int readPos = this.position;
            Parcel target = this.parcel;
            target.setDataPosition(readPos);
            int length = target.readInt();
            this.currentTag = target.readInt();
            this.position += length;
        }

    }

    /**
     * Starts a new block with tag block. Any open block first gets its length written into its
     * slot; for example, a block started at 100 with the parcel now at 140 gets 40.
     */
    @Override
    public final void writeHeader(int block) {
        int openBlock = this.openBlock;
        SparseIntArray offsets = this.offsets;
        Parcel parcel = this.parcel;

        if (openBlock >= 0) {
            int previousOpenBlockPos = offsets.get(openBlock);
            int currentPos = parcel.dataPosition();
            parcel.setDataPosition(previousOpenBlockPos);
            parcel.writeInt(currentPos - previousOpenBlockPos);
            parcel.setDataPosition(currentPos);
        }

        this.openBlock = block;
        int blockStart = parcel.dataPosition();
        offsets.put(block, blockStart);
        // A 0 placeholder reserves the length slot that the next writeHeader call will fill.
        parcel.writeInt(0);
        parcel.writeInt(block);
    }

    /**
     * position starts at start, and no block is open and no tag read until the first calls.
     */
    public ParcelWriter2(Parcel source, int start, int end, String indent, vx entries, vx classes, vx dataCache) {
        super(entries, classes, dataCache);
        this.parcel = source;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.indent = indent;
        this.offsets = new SparseIntArray();
        this.openBlock = -1;
        this.currentTag = -1;
    }


}
