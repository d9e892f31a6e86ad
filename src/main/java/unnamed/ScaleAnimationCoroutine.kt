/*
 * One class serves five coroutines, and each needs only a target value and two captured objects.
 * Variants 0 and 1 animate with a spring built from fixed parameters, while 2 and 3 use the
 * default spring. The remaining variant drives a SliderViewModel: a positive target settles it,
 * and a zero target runs a locked SliderTask toward the captured entry. invoke always starts a
 * fresh copy made by create, and label records where a suspended run continues.
 */
package unnamed

/**
 * Animation coroutine with several variants: variants 0 to 3 snap an animated value to its
 * source's current value and then animate it to [targetValue]; the last variant settles a slider.
 */
class ScaleAnimationCoroutine private constructor(
    val variant: Byte,
    val targetValue: Float,
    val subject: Any?,
    val argument: Any?,
    completion: ContinuationRef?,
) : SuspendTask(2, completion),
    BinaryFunction {

    /**
     * Resume point: 0 before the first step, 1 after the snap or settle call, and 2 after the
     * final animation or locked task. Any other value on resume is reported through Checks.fail.
     */
    var label: Byte = 0

    /**
     * The slider form is always variant 4, which create and invokeSuspend handle in their else
     * branches.
     */
    constructor(
        targetValue: Float,
        er: SliderViewModel?,
        currentValue: RelayEntry?,
        completion: ContinuationRef?,
    ) : this(4, targetValue, er, currentValue, completion)

    /**
     * The animated form takes its variant from the caller, and it must be 0 to 3 for the casts in
     * create and invokeSuspend to match these argument types.
     */
    constructor(
        animated: AnimatedValue?,
        targetValue: Float,
        source: FloatSource?,
        completion: ContinuationRef?,
        variant: Byte,
    ) : this(variant, targetValue, animated, source, completion)

    /**
     * Rebuilds this coroutine around a new completion, casting the captured objects back to the
     * types its variant expects.
     */
    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        val variant = this.variant
        val argument = this.argument
        val subject = this.subject
        when (variant.toInt()) {
            0 -> {
                val animated = subject as AnimatedValue
                val source = argument as FloatSource
                return ScaleAnimationCoroutine(animated, targetValue, source, completion, 0)
            }
            1 -> {
                val animated = subject as AnimatedValue
                val source = argument as FloatSource
                return ScaleAnimationCoroutine(animated, targetValue, source, completion, 1)
            }
            2 -> {
                val animated = subject as AnimatedValue
                val source = argument as FloatSource
                return ScaleAnimationCoroutine(animated, targetValue, source, completion, 2)
            }
            3 -> {
                val animated = subject as AnimatedValue
                val source = argument as FloatSource
                return ScaleAnimationCoroutine(animated, targetValue, source, completion, 3)
            }
            else -> {
                val er = subject as SliderViewModel
                val currentValue = argument as RelayEntry
                return ScaleAnimationCoroutine(targetValue, er, currentValue, completion)
            }
        }
    }

    /**
     * Every variant follows the same path: a fresh instance from create is started with VoidValue
     * as its first result, so each call runs independently of this instance's label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val done = VoidValue.INSTANCE
        val scope = p1 as CoroutineScope3
        val completion = p2 as ContinuationRef
        when (variant.toInt()) {
            0 -> return (create(scope, completion) as ScaleAnimationCoroutine).invokeSuspend(done)
            1 -> return (create(scope, completion) as ScaleAnimationCoroutine).invokeSuspend(done)
            2 -> return (create(scope, completion) as ScaleAnimationCoroutine).invokeSuspend(done)
            3 -> return (create(scope, completion) as ScaleAnimationCoroutine).invokeSuspend(done)
            else -> return (create(scope, completion) as ScaleAnimationCoroutine).invokeSuspend(done)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val argument = this.argument
        var outcome: Any? = null
        val suspendedMarker = SuspendMarker.COROUTINE_SUSPENDED
        val targetValue = this.targetValue
        val done = VoidValue.INSTANCE
        val subject = this.subject
        when (variant.toInt()) {
            0 -> {
                val label = this.label
                // The label is checked before any work. A label of 2 means the animation finished
                // and the run ends; 1 means the snap finished, so execution falls through to the
                // animation. Any other non-zero value is a resume without invoke.
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultChecks.throwIfFailure(result)
                            return done
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val animated = subject as AnimatedValue
                    val start = (argument as FloatSource).currentValue()
                    // The label becomes 1 before snapTo, so if snapTo suspends, the next
                    // invokeSuspend resumes at the animation step instead of snapping again.
                    this.label = 1
                    if (animated.snapTo(this, start) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                val animated = subject as AnimatedValue
                val spec = AnimationSpecs.spring(0.72f, 386.0f, 320)
                // The label becomes 2 before animateTo for the same reason. If animateTo completes
                // without suspending, the run ends here with VoidValue.
                this.label = 2
                if (AnimatedValue.animateTo(animated, targetValue, spec, null, this, 12) === suspendedMarker) {
                    return suspendedMarker
                }
                outcome = done
                return outcome
            }
            // Same steps as variant 0, with the same spring parameters.
            1 -> {
                val label = this.label
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultChecks.throwIfFailure(result)
                            return done
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val animated = subject as AnimatedValue
                    val start = (argument as FloatSource).currentValue()
                    this.label = 1
                    if (animated.snapTo(this, start) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                val animated = subject as AnimatedValue
                val spec = AnimationSpecs.spring(0.72f, 386.0f, 320)
                this.label = 2
                if (AnimatedValue.animateTo(animated, targetValue, spec, null, this, 12) === suspendedMarker) {
                    return suspendedMarker
                }
                outcome = done
                return outcome
            }
            2 -> {
                val label = this.label
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultChecks.throwIfFailure(result)
                            return done
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val animated = subject as AnimatedValue
                    val start = (argument as FloatSource).currentValue()
                    this.label = 1
                    if (animated.snapTo(this, start) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                val animated = subject as AnimatedValue
                // Variants 2 and 3 differ from 0 and 1 only in using the default spring for the
                // animation step.
                val spec = AnimationSpecs.defaultSpring()
                this.label = 2
                if (AnimatedValue.animateTo(animated, targetValue, spec, null, this, 12) === suspendedMarker) {
                    return suspendedMarker
                }
                outcome = done
                return outcome
            }
            3 -> {
                val label = this.label
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultChecks.throwIfFailure(result)
                            return done
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val animated = subject as AnimatedValue
                    val start = (argument as FloatSource).currentValue()
                    this.label = 1
                    if (animated.snapTo(this, start) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                val animated = subject as AnimatedValue
                val spec = AnimationSpecs.defaultSpring()
                this.label = 2
                if (AnimatedValue.animateTo(animated, targetValue, spec, null, this, 12) === suspendedMarker) {
                    return suspendedMarker
                }
                outcome = done
                return outcome
            }
            else -> {
                val er = subject as SliderViewModel
                val label = this.label
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultChecks.throwIfFailure(result)
                            return done
                        }
                        Checks.fail(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return outcome
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Only a positive target calls settle, moving from the current target value
                    // toward targetValue. A negative target skips both this step and the
                    // zero-target branch and finishes at once.
                    if (targetValue > 0.0f) {
                        this.label = 1
                        if (er.settle(targetValue, er.currentTarget.value, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    }
                }
                // A run resumed at label 1 lands here. Because settle ran only for a positive
                // target, this check is false afterwards and the run ends.
                if (targetValue == 0.0f) {
                    val currentValue = argument as RelayEntry
                    this.label = 2
                    val animation = er.animation
                    var step: Any?
                    // Nothing to run when no animation exists or both targets already match
                    if (animation == null ||
                        Equality.areEqual(er.requestedTarget.value, currentValue) &&
                        Equality.areEqual(er.currentTarget.value, currentValue)
                    ) {
                        step = done
                    } else {
                        // SliderTask runs while holding the view model's lock, so it cannot
                        // overlap other work that holds that lock. Any result that is not the
                        // suspend marker is replaced by VoidValue.
                        step = MutexOps.withLock(
                            er.lock,
                            SliderTask(
                                er,
                                currentValue,
                                animation,
                                null,
                                1,
                            ),
                            this,
                        )
                        if (step !== suspendedMarker) {
                            step = done
                        }
                    }
                    if (step === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                outcome = done
                return outcome
            }
        }
    }
}
