/*
 * Runs MacSyncMonitor.sync once as a resumable coroutine step, which i starts on a fresh instance
 * from create. All three variants do the same work, and the variant byte is only carried into new
 * instances.
 */
package unnamed

class FipsServiceContinuation(
    val service: MacSyncMonitor,
    completion: hi1?,
    val variant: Byte,
) : sf9(2, completion), cw3 {
    var started = false

    override fun create(value: Any?, completion: hi1): hi1 {
        return when (variant.toInt()) {
            0 -> FipsServiceContinuation(service, completion, 0)
            1 -> FipsServiceContinuation(service, completion, 1)
            else -> FipsServiceContinuation(service, completion, 2)
        }
    }

    /**
     * The value argument is unused here and in create. Only the completion matters.
     */
    override fun i(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val continuation = completion as hi1
        return when (variant.toInt()) {
            0 -> (create(value, continuation) as FipsServiceContinuation).invokeSuspend(unit)
            1 -> (create(value, continuation) as FipsServiceContinuation).invokeSuspend(unit)
            else -> (create(value, continuation) as FipsServiceContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = yk1.COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                p83.M(result)
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
            return outcome
        }
        p83.M(result)
        // started flips before sync is called, so a resume after sync suspends only checks the
        // result instead of calling sync again.
        started = true
        if (service.sync(this) === suspended) {
            outcome = suspended
        }
        return outcome
    }
}
