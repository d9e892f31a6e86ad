/*
 * Redraws a StatComponents.StatItem from the six captured values. It passes the stored flags with
 * bit 0 forced on, and ignores its second argument.
 */
package unnamed;

public final class ScreenContent implements cw3 {
    public final ki4 $label;
    public final String $host;
    public final String $tag;
    public final Integer $count;
    public final boolean $enabled;
    public final mv3 $onClick;
    public final short $E$c;

    public ScreenContent(ki4 imageVector, String str, String str2, Integer num, boolean z, mv3 function0, int i) {
        this.$label = imageVector;
        this.$host = str;
        this.$tag = str2;
        this.$count = num;
        this.$enabled = z;
        this.$onClick = function0;
        this.$E$c = (short) i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        StatComponents.StatItem(this.$label, this.$host, this.$tag, this.$count, this.$enabled, this.$onClick, composer, qf3.M(this.$E$c | 1));
        return j8a.a;
    }
}
