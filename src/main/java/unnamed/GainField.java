/*
 * Unpacks one 16-bit word into a name, an originator and a signed gain, with decode doing the bit
 * work and the other members giving value semantics over all three fields.
 */
package unnamed;

/**
 * A gain entry unpacked from a 16-bit value: a 3-bit name, a 3-bit originator and a
 * signed gain in tenths.
 * <p>
 * When the name bits are zero, {@link #decode(int)} returns {@code null}.
 */
public final class GainField {

    /**
     * The name field (3 bits).
     */
    public final int name;

    /**
     * The originator field (3 bits).
     */
    public final int originator;

    /**
     * The gain: a 9-bit magnitude with a sign bit, divided by ten.
     */
    public final float gain;

    public GainField(float gain, int name, int originator) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    /**
     * Decodes a 16-bit gain value, returning a {@link GainField} object, or {@code null} if its name is zero.
     */
    public static GainField decode(int value) {
        // Bits 13-15 hold the name; any bits of value above bit 15 are masked off and ignored.
        int name = (value >> 13) & 7;
        if (name == 0) { // a zero name means there is no entry
            return null;
        }
        // Bits 10-12 hold the originator.
        int originator = (value >> 10) & 7;
        // Bits 0-8 give the magnitude and bit 9 (0x200) the sign. For 0x2205 the name is 1 and the
        // originator 0, and the magnitude is 5 with the sign bit set, so the gain is -5 / 10 =
        // -0.5.
        int gainMultiplier = (value & 0b0_0001_1111_1111) * ((value & 0b0_0010_0000_0000) != 0 ? -1 : 1);
        float gain = gainMultiplier / 10f;
        return new GainField(gain, name, originator);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GainField)) return false;
        GainField that = (GainField) o;
        return name == that.name &&
                originator == that.originator &&
                Float.compare(gain, that.gain) == 0;
    }

    @Override
    public int hashCode() {
        int result = name;
        result = 31 * result + originator;
        // Float.hashCode agrees with the Float.compare test in equals, so equal objects hash
        // alike.
        result = 31 * result + Float.hashCode(gain);
        return result;
    }

    @Override
    public String toString() {
        return "GainField{" +
                "name=" + name +
                ", originator=" + originator +
                ", gain=" + gain +
                '}';
    }
}
