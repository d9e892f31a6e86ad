/*
 * Picks animation specs from one shared premium flag. While premiumState holds true, every spec is
 * a fixed-length tween on the ease-in-out curve; otherwise it is a spring set by damping ratio and
 * stiffness. The flag is read on each request, so a spec already handed out keeps the kind chosen
 * when it was built.
 */
package unnamed;

import android.database.ContentObserver;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Pair;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class MotionSpecs {
    public static ContentObserver activeSpec;
    /**
     * Starts false, so springs are used until something stores true; premiumFlow exposes the same
     * state read-only.
     */
    public static final MutableStateFlow premiumState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow premiumFlow = FlowKt.asStateFlow(MotionSpecs.premiumState);
    public static final CubicBezierEasing easeInOut = new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);
    public static final CubicBezierEasing easeOut;

    static {
        new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f);
        easeOut = new CubicBezierEasing(0.42f, 0.0f, 1.0f, 1.0f);
    }

    public static final <T> FiniteAnimationSpec<T> slideSpec() {
        return buildSpec(0.8f, 584.0f, 260);
    }

    public static final <T> FiniteAnimationSpec<T> fadeSpec() {
        return buildSpec(0.62f, 504.0f, 280);
    }

    public static final <T> FiniteAnimationSpec<T> longSpec() {
        return buildSpec(0.82f, 224.0f, 420);
    }

    public static final TweenSpec fastTween() {
        return AnimationSpecKt.tween(140, 0, easeInOut);
    }

    public static final TweenSpec standardTween() {
        return AnimationSpecKt.tween(180, 0, easeInOut);
    }

    public static final TweenSpec mediumTween() {
        return AnimationSpecKt.tween(220, 0, easeInOut);
    }

    public static final boolean isPremium() {
        return (Boolean) premiumState.getValue();
    }

    public static final Pair transitionSpecs() {
        // When premium, enter and exit are plain fades on the 220 ms tween. Otherwise enter is a
        // slide plus fade on spring(0.88, 342), and exit is a fade plus an exitScale with 0.8,
        // both on a 240 ms ease-out tween.
        if (isPremium()) {
            EnterTransition enter = EnterExitTransitionKt.fadeIn(mediumTween(), 0.0f);
            ExitTransition exit = EnterExitTransitionKt.fadeOut(mediumTween(), 0.0f);
            return new Pair(enter, exit);
        }
        FiniteAnimationSpec slide = buildSpec(0.88f, 342.0f, 340);
        InitialOffsetFunction offset = new InitialOffsetFunction((byte) 23);
        // slideInVertically: the library wraps the offset function into slideIn's IntSize ->
        // IntOffset lambda (the files called that lambda SlideTransform, kind 0 the enter slide).
        EnterTransition enter = EnterExitTransitionKt.slideInVertically(slide, offset)
                .plus(EnterExitTransitionKt.fadeIn(buildSpec(0.88f, 342.0f, 340), 0.0f));
        CubicBezierEasing easeOut = MotionSpecs.easeOut;
        ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(240, 0, easeOut), 0.0f)
                .plus(Transitions.scaleOut(AnimationSpecKt.tween(240, 0, easeOut), 0.8f));
        return new Pair(enter, exit);
    }

    /**
     * Only one set of arguments is used. Premium returns a tween of durationMillis and ignores
     * damping and stiffness; otherwise a spring ignores durationMillis. For example, slideSpec()
     * gives a 260 ms tween when premium and spring(0.8, 584) when not.
     */
    public static final <T> FiniteAnimationSpec<T> buildSpec(float dampingRatio, float stiffness, int durationMillis) {
        if (isPremium()) {
            return AnimationSpecKt.tween(durationMillis, 0, easeInOut);
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, null);
    }
}
