/*
 * A two-argument function that stores the arguments for DerivedStateKt.play and, when invoked with
 * a Composer and an Integer, makes that call and returns Unit.
 */
package unnamed;

public final class AnimationLambda implements Function2 {
    public final /* synthetic */ AnimationTarget target;
    public final /* synthetic */ int duration;
    public final /* synthetic */ Function0 interpolator;
    public final /* synthetic */ SuspendFunction3 onEnd;
    public final /* synthetic */ byte mode;


    public /* synthetic */ AnimationLambda(AnimationTarget animationTarget, int duration, Function0 function, SuspendFunction3 suspendFunction3, int flags, byte mode) {
        this.mode = mode;
        this.target = animationTarget;
        this.duration = duration;
        this.interpolator = function;
        this.onEnd = suspendFunction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call with the same values, so the stored mode does not
        // change the result.
        switch (mode) {
            case 0:
                // A non-Composer first argument throws ClassCastException; the Integer's value is
                // never read, and a null second argument throws NullPointerException from
                // getClass.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The fixed 385 is passed through interleaveBits rather than anything taken from
                // the arguments.
                int interleaveBits = ComposeSupport.interleaveBits(385);

                DerivedStateKt.play(this.target, this.duration, this.interpolator, this.onEnd, composer, interleaveBits);

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int interleaveBits2 = ComposeSupport.interleaveBits(385);

                DerivedStateKt.play(this.target, this.duration, this.interpolator, this.onEnd, composer2, interleaveBits2);
                return Unit.INSTANCE;
        }
    }
}
