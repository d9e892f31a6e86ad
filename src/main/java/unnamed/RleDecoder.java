/*
 * Run-length decoder that fills an int pixel array from a bit stream using a four-entry colour
 * palette. decodeRuns decodes one interlaced field, every second row, starting at row 0 when
 * packed is true and row 1 otherwise. Two calls with opposite packed values together cover every
 * row of the rectangle.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class RleDecoder {
    public final int[] palette = new int[4];
    public int activeIndex = -1;
    public int activePointer = -1;
    public long startTime = -9223372036854775807L;
    public long endTime = -9223372036854775807L;
    public boolean hasStart;
    public boolean hasEnd;
    public int[] sizes;
    public Rect bounds;
    public int width;
    public int height;

    public static int lookup(int[] palette, int index) {
        // An index outside the array falls back to entry 0 instead of throwing.
        if (index >= 0 && index < palette.length) return palette[index];
        return palette[0];
    }

    public static int pack(int color, int alpha) {
        // alpha is a 4-bit value that multiplying by 17 scales to 8 bits, so 15 becomes 255 and 0
        // stays 0; the top byte of color is dropped.
        return color & 0xFFFFFF | alpha * 17 << 24;
    }

    // Decodes every second row starting at row 0 or 1; each run is a 2-bit palette index plus a length.
    public final void decodeRuns(BitReader reader, boolean packed, Rect rect, int[] current) {
        int rowWidth = rect.width();
        int rowCount = rect.height();
        int row = !packed ? 1 : 0;
        int offset = row * rowWidth;

        while (true) {
            int x = 0;
            while (true) {
                int keyLen = 1;
                int key = 0;
                int color;
                int runLength;

                // Reads 4-bit nibbles while keyLen grows 1, 4, 16, 64, so a code is one to four
                // nibbles long. For example, a single nibble 5 gives colour 1 and run 1. Nibbles
                // 0,0,0,2 leave key 2 below 4, which gives colour 2 and a run of the whole row
                // width.
                while (true) {
                    if (key >= keyLen || keyLen > 64) {
                        color = key & 0b11;
                        runLength = key < 4 ? rowWidth : key >> 2;
                        break;
                    }

                    // With fewer than four bits left, the run length is 0 and nothing is written.
                    if (reader.bitsLeft() < 4) {
                        color = -1;
                        runLength = 0;
                        break;
                    }
                    key = key << 4 | reader.readBits(4);
                    keyLen <<= 2;
                }

                // The run is clamped to the space left in the row, so it never spills into the
                // next row.
                int length = Math.min(runLength, rowWidth - x);

                if (length > 0) {
                    int end = offset + length;
                    Arrays.fill(current, offset, end, palette[color]);
                    x += length;
                    offset = end;
                }

                // After a full row, the decoder jumps two rows, skipping the other field, and
                // realigns the reader to a byte boundary before the next row.
                if (x >= rowWidth) {
                    row += 2;
                    if (row >= rowCount) return;
                    offset = row * rowWidth;
                    reader.byteAlign();
                    break;
                }
            }
        }
    }
}
