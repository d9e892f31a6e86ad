/*
 * Advances a MutableFloat toward an animation's current value and reports each step, in one of two
 * ways chosen by mode. spring.value always holds the amount already applied, so each call passes
 * on only the change since the previous call. Both modes use snapToLimit against limit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class SpringStep implements Callback1 {

    public final byte mode;
    public final float limit;
    public final MutableFloat spring;
    public final Easing easing;
    public final Callback1 callback;

    public SpringStep(float limit, MutableFloat spring, Easing easing, Callback1 callback, byte mode) {
        this.mode = mode;
        this.limit = limit;
        this.spring = spring;
        this.easing = easing;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                AnimationStep stepAnimation = (AnimationStep) obj;
                StateValue anim = stepAnimation.current;
                // In mode 0, once the current value's magnitude reaches the limit's, it moves by
                // the remaining snapped distance, stops the animation and records the snapped
                // value; below the limit it moves by the plain difference.
                if (Math.abs(((Number) anim.getValue()).floatValue()) >= Math.abs(this.limit)) {
                    float limited = UiUtils.snapToLimit(((Number) anim.getValue()).floatValue(), this.limit);
                    UiUtils.stepAnimation(stepAnimation, this.easing, this.callback, limited - this.spring.value);
                    stepAnimation.stop();
                    this.spring.value = limited;
                } else {
                    UiUtils.stepAnimation(stepAnimation, this.easing, this.callback, ((Number) anim.getValue()).floatValue() - this.spring.value);
                    this.spring.value = ((Number) anim.getValue()).floatValue();
                }
                return UnitResult.INSTANCE;
            default:
                AnimationStep animationStep = (AnimationStep) obj;
                float target = UiUtils.snapToLimit(((Number) animationStep.current.getValue()).floatValue(), this.limit);
                float delta = target - this.spring.value;
                float f;
                try {
                    // The easing receives the raw delta; if it throws CancellationException, the
                    // animation is stopped and a zero step is reported.
                    f = this.easing.ease(delta);
                } catch (CancellationException unused) {
                    animationStep.stop();
                    f = 0.0f;
                }
                this.callback.invoke(Float.valueOf(f));
                // The animation stops when more than 0.5 of the delta was not consumed or when
                // snapping changed the target; for example, a delta of 4 eased to 2 leaves 2
                // unconsumed and stops it.
                if (Math.abs(delta - f) > 0.5f || target != ((Number) animationStep.current.getValue()).floatValue()) {
                    animationStep.stop();
                }
                // Only the eased amount f is added, not the full delta, so spring.value matches
                // what the callback was told.
                this.spring.value += f;
                return UnitResult.INSTANCE;
        }
    }
}
