/*
 * Redraws SectionHeader.Line with the captured long and the stored flags with bit 0 forced on; its
 * second argument is ignored.
 */
package unnamed;

public final class LongArgLambda implements cw3 {
    public final byte $E$c;
    public final long $value;

    public LongArgLambda(long j, int i) {
        this.$value = j;
        this.$E$c = (byte) i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        SectionHeader.Line(this.$value, composer, qf3.M(this.$E$c | 1));
        return j8a.a;
    }
}
