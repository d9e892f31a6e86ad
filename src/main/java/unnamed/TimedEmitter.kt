/*
 * Starts a ZoneEmitterBlock for the given value and timestamp through
 * VaultScreenUtilsKt.runScoped, and does nothing when there is no coordinator. invoke builds a
 * fresh instance, stores the value and the timestamp taken from time, and then starts it. The
 * resumed pass only rethrows a failure and returns Unit.
 */
package unnamed

class TimedEmitter(val coordinator: PreloadCoordinator?, val inputSession: InputSession, continuation: hi1?)
    : COROUTINE(3, continuation), TernaryCall {

    var sign = false
    var value: bs7? = null
    var timestamp = 0L

    override fun invoke(value: Any?, time: Any?, continuation: Any?): Any? {
        return TimedEmitter(coordinator, inputSession, continuation as hi1).let {
            it.value = value as bs7
            it.timestamp = (time as c47).a

            it.invokeSuspend(Unit)
        }
    }


    override fun invokeSuspend(value: Any?): Any? {

        when (sign){
            false -> {

                ResultChecks.rethrowIfFailure(value)

                if (coordinator == null) return Unit

                val block = ZoneEmitterBlock(this.value, inputSession, timestamp, coordinator, null)

                sign = true
                if (VaultScreenUtilsKt.runScoped(block, this) === yk1.COROUTINE_SUSPENDED) return yk1.COROUTINE_SUSPENDED
                return Unit

            }
            true -> {
                ResultChecks.rethrowIfFailure(value)
                return Unit
            }
        }

    }

}
