/*
 * Writes values into a Parcel, which callers must assign to the public parcel field first. Both
 * mode branches of every method do the same thing, so mode does not change what is written.
 * writePackedLong stores a packed long as a byte code, followed by a float whenever its type bits
 * are nonzero.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {

    /**
     * Must be set before any write; a write while it is null throws NullPointerException.
     */
    public Parcel parcel;
    public final byte mode;

    public ParcelWriter(byte b) {
        this.mode = b;
    }

    public final void writeByte(byte b) {
        switch (mode) {
            case 0:
                this.parcel.writeByte(b);
                return;
            default:
                this.parcel.writeByte(b);
                return;
        }
    }

    public final void writeFloat(float f) {
        switch (mode) {
            case 0:
                this.parcel.writeFloat(f);
                return;
            default:
                this.parcel.writeFloat(f);
                return;
        }
    }

    // Writes the unit type as a byte code, then the value unless the type bits are zero.
    public final void writePackedLong(long packed) {
        switch (this.mode) {
            case 0: {
                // rawBits extracts the type part of the packed value. 1L << 32 (4294967296) maps
                // to code 1, 2L << 32 (8589934592) maps to code 2, and zero type bits give code 0.
                long type = TextUnitBits.rawBits(packed);
                boolean unspecified = UnitMath.isEqual(type, 0L);
                int code = 0;
                if (!unspecified) {
                    if (UnitMath.isEqual(type, 4294967296L)) {
                        code = 1;
                    } else if (UnitMath.isEqual(type, 8589934592L)) {
                        code = 2;
                    }
                }
                this.writeByte((byte) code);
                // A reader must read the byte first and then read a float only when the type bits
                // were nonzero. So a value with zero type bits writes one entry and any other
                // value writes two.
                if (!UnitMath.isEqual(TextUnitBits.rawBits(packed), 0L)) {
                    this.writeFloat(TextUnitBits.value(packed));
                }
                return;
            }
            default: {
                long type = TextUnitBits.rawBits(packed);
                boolean unspecified = UnitMath.isEqual(type, 0L);
                int code = 0;
                if (!unspecified) {
                    if (UnitMath.isEqual(type, 4294967296L)) {
                        code = 1;
                    } else if (UnitMath.isEqual(type, 8589934592L)) {
                        code = 2;
                    }
                }
                this.writeByte((byte) code);
                if (!UnitMath.isEqual(TextUnitBits.rawBits(packed), 0L)) {
                    this.writeFloat(TextUnitBits.value(packed));
                }
                return;
            }
        }
    }
}
