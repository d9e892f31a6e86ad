/*
 * Callback that reads a value from source and a value from the size state and applies them to the
 * transform it is given, then returns the unit value j8a.a. Both mode branches perform identical
 * steps, so mode does not change the outcome.
 */
package unnamed;

public final class TransitionAction implements ov3 {

    public final byte mode;

    public final lp source;

    public final ga9 size;

    public TransitionAction(lp source, ga9 size, byte mode) {
        this.mode = mode;
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke(Object transform) {
        switch (this.mode) {
            case 0: {
                lg8 t = (lg8) transform;
                j8a unit = j8a.a;
                final lp source = this.source;
                final ga9 scale = this.size;
                // getClass() makes a null transform throw before any setter runs.
                t.getClass();
                // source.d() must yield a Number, and its float value is passed to r.
                t.r(((Number) source.d()).floatValue());
                // The size state is read separately for g and for i, so each call receives the
                // value current at the time of its own read.
                t.g(((Number) scale.getValue()).floatValue());
                t.i(((Number) scale.getValue()).floatValue());
                return unit;
            }
            default: {
                lg8 t = (lg8) transform;
                j8a unit = j8a.a;
                final lp source = this.source;
                final ga9 scale = this.size;
                t.getClass();
                t.r(((Number) source.d()).floatValue());
                t.g(((Number) scale.getValue()).floatValue());
                t.i(((Number) scale.getValue()).floatValue());
                return unit;
            }
        }
    }
}
