/*
 * Result2 is kotlin.Result, whose copy stays out of the build. Java can't call Result's members, whose JVM names
 * Kotlin mangles, so the one that the Java files call is forwarded here.
 */
@file:JvmName("Result2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** kotlin.Result.exceptionOrNull of the raw [result] value: the failure's exception, or null for a success. */
fun exceptionOrNull(result: Any?): Throwable? = Result<Any?>(result).exceptionOrNull()
