package unnamed;

/**
 * Maps a value through a Scale while keeping it inside the scale's input range. Mode 0 applies the
 * forward function and then clamps the result to inputMin to inputMax. Other modes clamp the input
 * first and then apply the inverse function, so the inverse never sees an out-of-range value.
 */
public final class RangeMapper implements DoubleFunction {
    public final byte mode;
    public final Scale scale;
    public RangeMapper(Scale scale, byte mode) {
        this.mode = mode;
        this.scale = scale;
    }
    @Override
    public final double apply(double d) {
        byte mode = this.mode;
        Scale scale = this.scale;
        switch (mode) {
            case 0:
                return ResultKind.clamp(scale.forward.apply(d), scale.inputMin, scale.inputMax);
            default:
                return scale.inverse.apply(ResultKind.clamp(d, scale.inputMin, scale.inputMax));
        }
    }
}
