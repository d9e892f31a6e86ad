/*
 * Matches a single character: mode 0 accepts only the stored char, and any other mode accepts
 * every char except it. c() returns the opposite matcher by switching between mode 0 and mode 1,
 * and toString reports is or isNot accordingly.
 */
package unnamed;

public final class ey0 extends dy0 {
    public final byte n;
    public final char o;

    public ey0(char c, byte b) {
        this.n = b;
        this.o = c;
    }

    @Override
    public final boolean b(char c) {
        switch (this.n) {
            case 0:
                return c == this.o;
            default:
                return c != this.o;
        }
    }

    @Override
    public final hy0 c() {
        switch (this.n) {
            case 0:
                return new ey0(this.o, (byte) 1);
            default:
                return new ey0(this.o, (byte) 0);
        }
    }

    @Override
    public final String toString() {
        byte b = this.n;
        char c = this.o;
        switch (b) {
            case 0:
                return "CharMatcher.is('" + hy0.d(c) + "')";
            default:
                return "CharMatcher.isNot('" + hy0.d(c) + "')";
        }
    }
}
