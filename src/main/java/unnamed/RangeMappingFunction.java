/*
 * One-argument function over a Scale whose mode sets the order of clamping to [min, max] and
 * mapping.
 */
package unnamed;

public final class RangeMappingFunction extends oy4 implements ov3 {

    public final byte mode;
    public final Scale owner;

    public RangeMappingFunction(Scale owner, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object raw) {
        byte mode = this.mode;
        Scale owner = this.owner;
        switch (mode) {
            // Clamps first, then maps: with min 0 and max 10, an input of 15 becomes 10 before
            // outputMapping sees it. raw must be a Number or the cast throws.
            case 0: {
                double value = ((Number) raw).doubleValue();
                return owner.outputMapping.apply(
                        RelayUtils.clamp(
                                value,
                                owner.min,
                                owner.max
                        )
                );
            }
            // Maps first, then clamps, so it is the mapped value, not the raw input, that gets
            // bounded; if inputMapping gives -3 with min 0, the clamp works on -3.
            default: {
                double input = ((Number) raw).doubleValue();
                double mapped = owner.inputMapping.apply(input);
                return RelayUtils.clamp(
                        mapped,
                        owner.min,
                        owner.max
                );
            }
        }
    }
}
