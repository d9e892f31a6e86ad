/*
 * Holds the ChaCha20 block primitives: the constant words, the quarter round, the 20-round
 * permutation over a 16-word state, and a little-endian bytes-to-words converter. All operations
 * work in place on an int array and rely on Java's 32-bit wrapping addition.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaCha20Core {
    /**
     * The 16 bytes are converted to four little-endian ints that fill the first row of the state.
     */
    public static final int[] CONSTANT_WORDS = bytesToWords(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    public static void quarterRound(int i, int i2, int i3, int i4, int[] iArr) {
        iArr[i] = iArr[i] + iArr[i2];
        iArr[i4] = iArr[i4] ^ iArr[i];
        // Java masks int shift counts to 5 bits, so shifting right by -16 is the same as shifting
        // by 16 and the pair forms a left rotation by 16. The later lines rotate by 12, 8 and 7
        // the same way.
        iArr[i4] = (iArr[i4] << 16) | (iArr[i4] >>> (-16));
        iArr[i3] = iArr[i3] + iArr[i4];
        iArr[i2] = iArr[i2] ^ iArr[i3];
        iArr[i2] = (iArr[i2] << 12) | (iArr[i2] >>> (-12));
        iArr[i] = iArr[i] + iArr[i2];
        iArr[i4] = iArr[i4] ^ iArr[i];
        iArr[i4] = (iArr[i4] << 8) | (iArr[i4] >>> (-8));
        iArr[i3] = iArr[i3] + iArr[i4];
        iArr[i2] = iArr[i2] ^ iArr[i3];
        iArr[i2] = (iArr[i2] << 7) | (iArr[i2] >>> (-7));
    }

    public static void applyRounds(int[] iArr) {
        // Each pass does four column rounds and then four diagonal rounds, so 10 passes give 20
        // rounds. The array must have at least 16 elements.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, iArr);
            quarterRound(1, 5, 9, 13, iArr);
            quarterRound(2, 6, 10, 14, iArr);
            quarterRound(3, 7, 11, 15, iArr);
            quarterRound(0, 5, 10, 15, iArr);
            quarterRound(1, 6, 11, 12, iArr);
            quarterRound(2, 7, 8, 13, iArr);
            quarterRound(3, 4, 9, 14, iArr);
        }
    }

    public static int[] bytesToWords(byte[] bArr) {
        ByteBuffer byteBufferOrder = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN);
        IntBuffer intBufferAsIntBuffer = byteBufferOrder.asIntBuffer();
        // Trailing bytes that do not make up a full int are dropped: 16 bytes give 4 words, and 18
        // bytes also give 4.
        int[] iArr = new int[byteBufferOrder.remaining() / 4];
        intBufferAsIntBuffer.get(iArr);
        return iArr;
    }
}
