/*
 * The default value of a theme composition local, by kind, given where nothing provides one. Kind
 * 15 (ComposeUtils.sharedTheme) gives the app's default colours (AppColors()), as
 * AppTheme.localColors does.
 */
package unnamed

class DefaultThemeFactory(@Suppress("unused") private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = AppColors()
}
