/*
 * Wraps a byte that is compared and printed as an unsigned value from 0 to 255, while equality and
 * hashing use the raw byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte unsignedValue;

    public UnsignedByte(byte value) {
        this.unsignedValue = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Masking with 255 makes byte -1 compare as 255, so it sorts above 1.
        return StringUtils.compare(this.unsignedValue & 255, ((UnsignedByte) obj).unsignedValue & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        // Raw bytes match exactly when their unsigned values do, so equals agrees with compareTo.
        return (obj instanceof UnsignedByte) && this.unsignedValue == ((UnsignedByte) obj).unsignedValue;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.unsignedValue);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.unsignedValue & 255);
    }
}
