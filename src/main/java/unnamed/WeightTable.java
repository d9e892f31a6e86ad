/*
 * Fills a 2787-by-8 float table once, when the class loads, from BarcodeTables.CODEWORDS, one row
 * per entry.
 */
package unnamed;

public abstract class WeightTable {
    public static final float[][] table = new float[2787][8];

    static {
        // widths of the alternating bit runs of each codeword, scaled by 1/17
        for (int rows = 0; rows < 2787; rows++) {
            int startMark = BarcodeTables.CODEWORDS[rows];
            int weight = startMark & 1;
            for (int cols = 0; cols < 8; cols++) {
                float total = 0.0f;
                int thisBit;
                while (true) {
                    // Counts consecutive bits equal to the current run value while shifting them
                    // out; for example low bits 0111 with weight 1 give a run of 3, stored as
                    // 3/17.
                    thisBit = startMark & 1;
                    if (thisBit != weight) {
                        break;
                    }
                    total += 1.0f;
                    startMark >>= 1;
                }
                // Runs are read from the lowest bit upward but stored from column 7 down, so the
                // first run found lands in the last column.
                table[rows][7 - cols] = total / 17.0f;
                weight = thisBit;
            }
        }
    }
}
