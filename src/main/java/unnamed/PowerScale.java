/*
 * Maps a value through a power curve. Kind 0 takes the exponent-th root; any other kind raises the
 * value to the exponent.
 */
package unnamed;

public final class PowerScale implements ff2 {
    public final byte kind;
    public final double exponent;

    public PowerScale(double d, byte b) {
        this.kind = b;
        this.exponent = d;
    }

    @Override
    public final double b(double d) {
        switch (this.kind) {
            case 0:
                double d2 = this.exponent;
                // Negative input is clamped to zero, which keeps fractional powers from giving
                // NaN: with exponent 2, an input of -4 yields the square root of 0, which is 0.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / d2);
            default:
                double d3 = this.exponent;
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, d3);
        }
    }
}
