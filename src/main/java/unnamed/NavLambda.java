/*
 * When invoked with a composer, it renders v60.h for the captured target and onChange callback.
 * Both variants make the same call, with the changed flags fixed by qf3.M(1), and return j8a.a.
 */
package unnamed;

public final class NavLambda implements cw3 {
    public final byte variant;
    public final jq2 target;
    public final ov3 onChange;

    public NavLambda(jq2 target, ov3 onChange, int flags, byte variant) {
        this.variant = variant;
        this.target = target;
        this.onChange = onChange;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        j8a unit = j8a.a;
        ov3 onChange = this.onChange;
        jq2 target = this.target;
        ax3 composer = (ax3) composerArg;
        switch (variant) {
            case 0:
                v60.h(target, onChange, composer, qf3.M(1));
                return unit;
            default:
                v60.h(target, onChange, composer, qf3.M(1));
                return unit;
        }
    }
}
