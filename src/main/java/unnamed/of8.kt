/*
 * of8 stands for kotlin.Result; Java can't call its boxing member (box-impl, a mangled name).
 * box makes the boxed Result of a value: Result's constructor keeps the value as it is, so a
 * failure made with ResultKt.createFailure boxes as a failed Result and anything else as a
 * success.
 */
@file:JvmName("of8")

package unnamed

fun box(value: Any?): Any = Result.success(value)
