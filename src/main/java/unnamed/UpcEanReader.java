/*
 * Decodes one row of a UPC or EAN barcode, with the symbology chosen by the kind byte given at
 * construction. For kinds other than 3, the OneDReader superclass drives decoding and calls back
 * into the overridden findStartGuard, decodeMiddle and checkChecksum. Kind 3 hands every decode to
 * an inner kind 0 reader kept in state, then passes that reader's result through convertToUpcA.
 * For the other kinds, state is a four-slot counter array that decodeMiddle clears and reuses on
 * every call, so all calls on one instance share it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class UpcEanReader extends OneDReader {
    /**
     * Indexed by leading digit: kind 0's decodeMiddle compares its six-bit left-half parity mask
     * with each entry and inserts the index of the first match as the first digit.
     */
    public static final int[] CHECK_PARITY_BITS = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    /**
     * Six equal widths, used by findStartGuard for kind 1 as the guard pattern it searches for.
     */
    public static final int[] SINGLE_UNITS = {1, 1, 1, 1, 1, 1};
    /**
     * Row index is the number system (0 or 1) and column index is the check digit; kind 1's
     * decodeMiddle searches rows in order and stops at the first entry equal to its parity mask.
     */
    public static final int[][] PARITY_PATTERNS = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    // 0: EAN-13, 1: UPC-E, 2: EAN-8, otherwise UPC-A
    public final byte kind;
    /**
     * Holds either the int[4] counters used by decodeMiddle or, for kind 3, the nested reader;
     * callers cast it by kind, so the two must stay in step.
     */
    public final Object state;

    public UpcEanReader(byte b) {
        this.kind = b;
        // Every kind except 3 gets its own counter array; kind 3 gets a kind 0 reader and relies
        // on it for all decoding.
        switch (b) {
            case 1:
                this.state = new int[4];
                return;
            case 2:
                this.state = new int[4];
                return;
            case 3:
                // UPC-A is read through an EAN-13 reader
                this.state = new UpcEanReader((byte) 0);
                return;
            default:
                this.state = new int[4];
                return;
        }
    }

    /**
     * Accepts only text whose first character is '0' and drops that character, so "0123456789012"
     * becomes "123456789012"; the children are kept, attributes are copied only when present, and
     * any other leading digit raises FormatException.
     */
    public static Element convertToUpcA(Element result) throws FormatException {
        String text;
        String s;
        String text2 = result.name;
        if (text2.charAt(0) == '0') {
            s = text2.substring(1);
            text = null;
            Element upcaResult = new Element(s, text, result.children, Kind.UPC_A);
            Map resultMetadata = result.attributes;
            if (resultMetadata != null) {
                upcaResult.putAttributes(resultMetadata);
            }
            return upcaResult;
        }
        throw FormatException.getInstance();
    }

    @Override // unnamed.OneDReader
    public Element decode(Source image, Map hints) throws NotFoundException, FormatException {
        // Kind 3 runs the whole image decode on the inner reader and converts its result; a result
        // without a leading zero surfaces as FormatException.
        switch (this.kind) {
            case 3:
                UpcEanReader ean13Reader = (UpcEanReader) this.state;
                Element result = ean13Reader.decode(image, hints);
                return UpcEanReader.convertToUpcA(result);
            default:
                return super.decode(image, hints);
        }
    }

    @Override // unnamed.OneDReader
    public Element decodeRow(int rowNumber, BitVector row, Map hints) throws NotFoundException, FormatException, ChecksumException {
        // Same split as decode, applied to a single row.
        switch (this.kind) {
            case 3:
                UpcEanReader ean13Reader = (UpcEanReader) this.state;
                Element decodeRow = ean13Reader.decodeRow(rowNumber, row, hints);
                return UpcEanReader.convertToUpcA(decodeRow);
            default:
                return super.decodeRow(rowNumber, row, hints);
        }
    }

    @Override // unnamed.OneDReader
    public boolean checkChecksum(String str) throws FormatException {
        // Only kind 1 needs its own check; the other kinds use the superclass check on the string
        // as decoded.
        switch (this.kind) {
            case 1: {
                // expand the UPC-E digits to the UPC-A form before checking
                char[] firstPart = new char[6];
                // Needs at least seven characters, otherwise getChars throws; characters 1 to 6
                // are the six coded digits.
                str.getChars(1, 7, firstPart, 0);
                StringBuilder stringBuilder = new StringBuilder(12);
                stringBuilder.append(str.charAt(0));
                char lastChar = firstPart[5];
                // The last coded digit decides where the zeros go; with "01234565", firstPart
                // "123456" ends in '6', so the default branch builds "0" + "12345" + "0000" + "6".
                switch (lastChar) {
                    case '0':
                    case '1':
                    case '2':
                        stringBuilder.append(firstPart, 0, 2);
                        stringBuilder.append(lastChar);
                        stringBuilder.append("0000");
                        stringBuilder.append(firstPart, 2, 3);
                        break;
                    case '3':
                        stringBuilder.append(firstPart, 0, 3);
                        stringBuilder.append("00000");
                        stringBuilder.append(firstPart, 3, 2);
                        break;
                    case '4':
                        stringBuilder.append(firstPart, 0, 4);
                        stringBuilder.append("00000");
                        stringBuilder.append(firstPart[4]);
                        break;
                    default:
                        stringBuilder.append(firstPart, 0, 5);
                        stringBuilder.append("0000");
                        stringBuilder.append(lastChar);
                        break;
                }
                // Appends the trailing check digit when there is one, which completes that example
                // as "012345000065"; a seven-character input is checked without it.
                if (str.length() >= 8) {
                    stringBuilder.append(str.charAt(7));
                }
                return OneDReader.computeChecksum(stringBuilder.toString());
            }
            default:
                return super.checkChecksum(str);
        }
    }

    @Override // unnamed.OneDReader
    public int[] findStartGuard(BitVector row, int startGuard) throws NotFoundException {
        switch (this.kind) {
            case 1: {
                // A fresh six-slot array is used because SINGLE_UNITS has six elements and the
                // shared state array has only four.
                int[] counters = new int[6];
                return OneDReader.findGuardPattern(row, startGuard, true, UpcEanReader.SINGLE_UNITS, counters);
            }
            default:
                return super.findStartGuard(row, startGuard);
        }
    }

    @Override // unnamed.OneDReader
    public final int decodeMiddle(BitVector row, int[] startRange, StringBuilder resultString) throws NotFoundException {
        int[][] leftPatterns = OneDReader.leftPatterns;
        int[] guardPattern = OneDReader.guardPattern;
        int[][] rightPatterns = OneDReader.rightPatterns;
        Object obj = this.state;
        switch (this.kind) {
            case 0: {
                int[] counters = (int[]) obj;
                // Counters are zeroed once here; decodeDigit then refills them for each digit, and
                // their sum gives that digit's width.
                Arrays.fill(counters, 0);
                int size = row.size;
                int rowOffset = startRange[1];
                int parityBits = 0;
                // Reads up to six left-half digits, stopping early if the offset runs past the
                // row.
                for (int x = 0; x < 6 && rowOffset < size; x++) {
                    int decodeDigit = OneDReader.decodeDigit(row, counters, rowOffset, leftPatterns);
                    // decodeDigit returns a pattern index where indexes of 10 and up stand for the
                    // same digit in the other parity set, so modulo 10 gives the digit.
                    resultString.append((char) (decodeDigit % 10 + 48));
                    // Moves the offset past the digit just read by adding up its element widths.
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    // The first digit sets the highest of six bits; if only the second and fourth
                    // digits have index 10 or more, the mask is 8 | 2 = 10.
                    if (decodeDigit >= 10) {
                        parityBits |= 1 << (5 - x);
                    }
                }
                // the parity of the first six digits gives the leading digit
                for (int patternIndex = 0; patternIndex < 10; patternIndex++) {
                    if (parityBits == UpcEanReader.CHECK_PARITY_BITS[patternIndex]) {
                        // Turns the matched index into its ASCII digit; the loop variable is
                        // changed only just before the return, so the loop never goes on with it.
                        patternIndex += 48;
                        resultString.insert(0, (char) patternIndex);
                        // The middle guard is searched from the end of the left half, and only its
                        // end position is used as the start of the right half.
                        int middleEnd = OneDReader.findGuardPattern(row, rowOffset, true, guardPattern, new int[5])[1];
                        for (int x = 0; x < 6 && middleEnd < size; x++) {
                            resultString.append((char) (OneDReader.decodeDigit(row, counters, middleEnd, rightPatterns) + 48));
                            for (int counter : counters) {
                                middleEnd += counter;
                            }
                        }
                        // Returns the row offset just past the last right-half digit.
                        return middleEnd;
                    }
                }
                // A mask that matches no entry means the left half did not read as a valid code.
                throw NotFoundException.INSTANCE;
            }
            case 1: {
                int[] counters = (int[]) obj;
                Arrays.fill(counters, 0);
                int size = row.size;
                int rowOffset = startRange[1];
                int parityBits = 0;
                // Same left-half read as kind 0, building the same six-bit parity mask.
                for (int x = 0; x < 6 && rowOffset < size; x++) {
                    int decodeDigit = OneDReader.decodeDigit(row, counters, rowOffset, leftPatterns);
                    resultString.append((char) (decodeDigit % 10 + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    if (decodeDigit >= 10) {
                        parityBits |= 1 << (5 - x);
                    }
                }
                // the parity pattern gives the number system and the check digit
                for (int numberSystem = 0; numberSystem <= 1; numberSystem++) {
                    for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                        // A match gives both the number system, inserted in front, and the check
                        // digit, appended; no middle guard or right half is read, so the return
                        // value is the end of the six digits.
                        if (parityBits == UpcEanReader.PARITY_PATTERNS[numberSystem][checkDigit]) {
                            numberSystem += 48;
                            resultString.insert(0, (char) numberSystem);
                            checkDigit += 48;
                            resultString.append((char) checkDigit);
                            return rowOffset;
                        }
                    }
                }
                // No row or column matched the mask, so the row is rejected.
                throw NotFoundException.INSTANCE;
            }
            case 2: {
                int[] counters = (int[]) obj;
                Arrays.fill(counters, 0);
                int size = row.size;
                int rowOffset = startRange[1];
                // Reads four digits, moves past the middle guard, reads four more, and returns the
                // offset after the last one.
                for (int x = 0; x < 4 && rowOffset < size; x++) {
                    resultString.append((char) (OneDReader.decodeDigit(row, counters, rowOffset, rightPatterns) + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                }
                int middleEnd = OneDReader.findGuardPattern(row, rowOffset, true, guardPattern, new int[5])[1];
                for (int x = 0; x < 4 && middleEnd < size; x++) {
                    resultString.append((char) (OneDReader.decodeDigit(row, counters, middleEnd, rightPatterns) + 48));
                    for (int counter : counters) {
                        middleEnd += counter;
                    }
                }
                return middleEnd;
            }
            default:
                // Kind 3 passes the call to its inner reader, which uses its own counter array.
                UpcEanReader ean = (UpcEanReader) obj;
                return ean.decodeMiddle(row, startRange, resultString);
        }
    }

    @Override // unnamed.OneDReader
    public Element decodeWithStartGuard(int rowNumber, BitVector row, int[] guardRange, Map hints) throws NotFoundException, FormatException, ChecksumException {
        // As with decode, kind 3 decodes on the inner reader and then applies the leading-zero
        // conversion.
        switch (this.kind) {
            case 3:
                UpcEanReader ean13Reader = (UpcEanReader) this.state;
                Element decodeWithStartGuard = ean13Reader.decodeWithStartGuard(rowNumber, row, guardRange, hints);
                return UpcEanReader.convertToUpcA(decodeWithStartGuard);
            default:
                return super.decodeWithStartGuard(rowNumber, row, guardRange, hints);
        }
    }

    @Override // unnamed.OneDReader
    public final Kind getBarcodeFormat() {
        // Kind 3 and any unmapped kind both report UPC_A.
        switch (this.kind) {
            case 0:
                return Kind.EAN_13;
            case 1:
                return Kind.UPC_E;
            case 2:
                return Kind.EAN_8;
            default:
                return Kind.UPC_A;
        }
    }
}
