/*
 * Forwarder for Java continuation frames that box the outcome of a suspend call returning
 * kotlin.Result (ResultWrapContinuation, SuspendWrapper wrote it as `new Result3(value)`): Java
 * can't call Result's constructor or its synthetic box-impl, so this boxes the raw value the way
 * the compiled Kotlin does. Result.success(value) is exactly Result(value), so a Result.Failure
 * passed in stays a failure.
 */
@file:JvmName("Result3")

package unnamed

fun box(value: Any?): Any = Result.success(value)
