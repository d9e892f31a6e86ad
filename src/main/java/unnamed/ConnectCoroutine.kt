package unnamed

/** Callback that ignores its arguments and hands the holder's target to [handler]. */
fun ConnectCoroutine(
    holder: TargetHolder,
    handler: TargetHandler,
): suspend (CallbackScope, CallbackEvent) -> Unit = { _, _ -> handler.handle(holder.target) }
