/*
 * The value that KeyProvider keeps as defaultConfig, built as DefaultConfig(14, false) (the
 * decompiled file called it Result, which in Kotlin is kotlin.Result). No file reads it, so it
 * holds its two values and nothing more.
 */
package unnamed

class DefaultConfig(@JvmField val code: Int, @JvmField val enabled: Boolean)
