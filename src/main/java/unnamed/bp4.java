/*
 * Holds a long seconds value o and an int nanosecond-like value n, which can be read from a source
 * or set directly. toInstant turns them into a zo4, normalising n by floor division and clamping
 * to the zo4 range.
 */
package unnamed;

public final class bp4 implements cp4 {
    public final int n;
    public final long o;

    public bp4(int i, long l) {
        n = i;
        o = l;
    }

    /**
     * Reads 8 bytes into df's array at offset 0 and rewinds df to position 0 before reading the
     * int and the long.
     */
    public static bp4 a(dy2 dy, df7 df) {
        dy.C(df.a, 0, 8);
        df.N(0);
        int m = df.m();
        long r = df.r();
        return new bp4(m, r);
    }

    @Override
    public zo4 toInstant() {
        zo4 p = zo4.p;
        zo4 p1 = zo4.p;
        long n = p1.n;
        long o = this.o;
        // If o lies outside [p.n, q.n], the method throws ap4 instead of clamping.
        if (o >= n) {
            zo4 q = zo4.q;
            if (o <= q.n) {
                long l = this.n;
                long l1 = l / 1000000000L;
                // The quotient is turned into floor division: for n = -1, the truncated quotient 0
                // becomes -1.
                if ((l ^ 0x3b9aca00L) < 0L && l1 * 1000000000L != l) {
                    l1 += -1L;
                }
                long l2 = o + l1;
                // If adding l1 to o overflows, the result is q for positive o and p for negative
                // o.
                if ((o ^ l2) < 0L && (l1 ^ o) >= 0L) {
                    if (o > 0L) {
                        return q;
                    }
                } else if (l2 >= -31557014167219200L) {
                    if (l2 > 31556889864403199L) {
                        return q;
                    }
                    // The remainder is made non-negative. For n = -1, l3 is -1, the mask adds
                    // 1000000000, and the nanoseconds become 999999999 alongside seconds o - 1.
                    long l3 = l % 1000000000L;
                    return new zo4(l2, (int) (l3 + (((l3 ^ 0x3b9aca00L) & (-l3 | l3)) >> 63 & 0x3b9aca00L)));
                }
                return p1;
            }
        }
        throw new ap4("The parsed date is outside the range representable by Instant (Unix epoch second " + o + ")");
    }

    /**
     * This constructor takes the values in (long, int) order, unlike the (int, long) one above.
     */
    public bp4(long o, int n) {
        this.o = o;
        this.n = n;
    }
}
