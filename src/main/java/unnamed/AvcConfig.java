/*
 * Builds an immutable AvcConfig from a configuration record. It reads a length-field size and then
 * two counted groups of length-prefixed units, rebuilding each unit with the first four bytes of
 * d21.a in front of its payload. When the first group is non-empty, its first unit is decoded
 * through kr4.v0 to fill the profile, level, size, chroma, bit-depth and aspect fields and to
 * build the codecs string. Any out-of-bounds array access during parsing is rethrown as jf7.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    /**
     * Units of both groups in the order they were read, each a byte[] of length+4; the unit at
     * index 0 is the one parse decodes.
     */
    public final ArrayList nalUnits;
    public final int nalLengthSize;
    public final int profileIdc;
    public final int levelIdc;
    public final int width;
    public final int height;
    public final int chromaFormat;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int maxNumRefFrames;
    public final float pixelAspectRatio;
    public final String codecs;

    public AvcConfig(ArrayList nalUnits, int nalLengthSize, int profileIdc, int levelIdc, int width, int height,
                     int chromaFormat, int bitDepthLuma, int bitDepthChroma, int maxNumRefFrames,
                     float pixelAspectRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.profileIdc = profileIdc;
        this.levelIdc = levelIdc;
        this.width = width;
        this.height = height;
        this.chromaFormat = chromaFormat;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.maxNumRefFrames = maxNumRefFrames;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(df7 parsableByteArray) throws jf7 {
        try {
            parsableByteArray.O(4);
            // The low two bits plus one give 1, 2, 3 or 4; for example, 0xFF & 3 is 3, which gives
            // 4. A result of 3 is refused with IllegalStateException, which the catch below does
            // not convert to jf7.
            int nalLengthSize = (parsableByteArray.A() & 3) + 1;
            if (nalLengthSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList nalUnits = new ArrayList();
            // Only the low five bits count, so this group holds 0 to 31 units; the second group's
            // count below is not masked.
            int numSps = parsableByteArray.A() & 31;
            for (int i = 0; i < numSps; i++) {
                int length = parsableByteArray.H();
                // b is saved before O(length) is called, and that saved value is where the payload
                // copy starts.
                int position = parsableByteArray.b;
                parsableByteArray.O(length);
                byte[] source = parsableByteArray.a;
                byte[] startCode = d21.a;
                // For example, a 20-byte payload gives a 24-byte array: bytes 0–3 come from d21.a
                // and bytes 4–23 are the payload.
                byte[] bytes = new byte[length + 4];
                System.arraycopy(startCode, 0, bytes, 0, 4);
                System.arraycopy(source, position, bytes, 4, length);
                nalUnits.add(bytes);
            }
            int numPps = parsableByteArray.A();
            for (int j = 0; j < numPps; j++) {
                int length = parsableByteArray.H();
                int position = parsableByteArray.b;
                parsableByteArray.O(length);
                byte[] source = parsableByteArray.a;
                byte[] startCode = d21.a;
                byte[] bytes = new byte[length + 4];
                System.arraycopy(startCode, 0, bytes, 0, 4);
                System.arraycopy(source, position, bytes, 4, length);
                nalUnits.add(bytes);
            }
            // These defaults survive when the first group is empty: -1 for the numeric fields, 16
            // for maxNumRefFrames, 1.0 for the aspect ratio and a null codecs string.
            String str = null;
            int profileIdc = -1;
            int levelIdc = -1;
            int width = -1;
            int height = -1;
            int chromaFormat = -1;
            int bitDepthLuma = -1;
            int bitDepthChroma = -1;
            int sChar = 16;
            float pixelAspectRatio = 1.0f;
            if (numSps > 0) {
                // the first unit starts with the 4-byte start code, so parsing begins after it
                ip6 data = kr4.v0((byte[]) nalUnits.get(0), 4, ((byte[]) nalUnits.get(0)).length);
                profileIdc = data.e;
                levelIdc = data.f;
                width = data.h + 8;
                height = data.i + 8;
                chromaFormat = data.p;
                bitDepthLuma = data.q;
                bitDepthChroma = data.r;
                sChar = data.s;
                pixelAspectRatio = data.g;
                int profileCompatibility = data.a;
                int profileCompatibility1 = data.b;
                int levelProfile = data.c;
                byte[] startCode = d21.a;
                // Three values are written as two-digit uppercase hex; for example, 100, 0 and 40
                // give avc1.640028.
                str = String.format("avc1.%02X%02X%02X", profileCompatibility, profileCompatibility1, levelProfile);
            }
            return new AvcConfig(nalUnits, nalLengthSize, profileIdc, levelIdc, width, height, chromaFormat,
                    bitDepthLuma, bitDepthChroma, sChar, pixelAspectRatio, str);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw jf7.a("Error parsing AVC config", e);
        }
    }
}
