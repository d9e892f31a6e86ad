/*
 * Writes the label "(01)" followed by 14 digits decoded from the bit field: a fixed leading 9,
 * twelve digits read as four 10-bit groups of three digits each, and a computed check digit.
 */
package unnamed;

public abstract class GtinEncoder extends BitFieldDecoder {
    public GtinEncoder(BitVector bitVector) {
        super(bitVector);
    }

    public final void appendGtinPrefix(int currentPos, StringBuilder stringBuilder) {
        stringBuilder.append("(01)");
        // length marks where the digits begin, so the check-digit loop reads from the '9' onward
        // and skips the "(01)" label.
        int length = stringBuilder.length();
        stringBuilder.append('9');
        appendDigitsWithCheck(stringBuilder, currentPos, length);
    }

    public final void appendDigitsWithCheck(StringBuilder stringBuilder, int currentPos, int initialBufferPosition) {
        int checkSum = 0;
        for (int group = 0; group < 4; group++) {
            int value = Keyset.extractNumericValue((group * 10) + currentPos, 10, (BitVector) ((Keyset) this.decoder).bits);
            // Each group is padded to three digits, so 7 is written as "007" and 45 as "045".
            if (value / 100 == 0) {
                stringBuilder.append('0');
            }
            if (value / 10 == 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(value);
        }
        // Check digit over the 13 digits, with every even position weighted by 3
        for (int index = 0; index < 13; index++) {
            int digit = stringBuilder.charAt(index + initialBufferPosition) - '0';
            if ((index & 1) == 0) {
                digit *= 3;
            }
            checkSum += digit;
        }
        // When the sum is a multiple of 10 the raw result is 10, which is written as 0; for
        // example a sum of 40 gives 0 and a sum of 43 gives 7.
        int checkDigit = 10 - (checkSum % 10);
        stringBuilder.append(checkDigit != 10 ? checkDigit : 0);
    }
}
