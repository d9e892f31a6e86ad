/*
 * Runs one suspending step that passes a stored value to the collector's d method and reports
 * whether that call suspended. create and i give each invocation a fresh instance that carries the
 * collector, the variant and the incoming value. invokeSuspend then hands the value off once and
 * flips invoked. Variant 0 casts the value to kotlinx.serialization.json.c, and every other
 * variant passes it through uncast.
 */
package unnamed

class FilesLiveHandler(
    val collector: kl3,
    completion: hi1?,
    val variant: Byte,
) : sf9(2, completion), cw3 {
    var invoked = false
    var value: Any? = null

    /**
     * The two branches differ only in the variant byte copied to the new instance. A variant-0
     * handler keeps producing variant-0 handlers, and any non-zero variant becomes 1.
     */
    override fun create(value: Any?, completion: hi1): hi1 {
        when (variant.toInt()) {
            0 -> {
                val handler = FilesLiveHandler(collector, completion, 0)
                handler.value = value
                return handler
            }
            else -> {
                val handler = FilesLiveHandler(collector, completion, 1)
                handler.value = value
                return handler
            }
        }
    }

    /**
     * Every call runs on a new instance from create, so the value stored on this object is never
     * delivered by i itself.
     */
    override fun i(value: Any?, completion: Any?): Any? {
        val unit = j8a.a
        return when (variant.toInt()) {
            0 -> (create(value as kotlinx.serialization.json.c?, completion as hi1) as FilesLiveHandler).invokeSuspend(unit)
            else -> (create(value, completion as hi1) as FilesLiveHandler).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = j8a.a
        val suspended = yk1.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val element = value as kotlinx.serialization.json.c?
                if (invoked) {
                    if (invoked) {
                        p83.M(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    p83.M(result)
                    value = null
                    invoked = true
                    // The value is copied to a local and the field is cleared before d is called.
                    // invoked is set first, so if d suspends and later resumes this object,
                    // invokeSuspend takes the resume branch instead of delivering the value a
                    // second time.
                    if (collector.d(element, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val v = value
                if (invoked) {
                    if (invoked) {
                        p83.M(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    p83.M(result)
                    value = null
                    invoked = true
                    if (collector.d(v, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
