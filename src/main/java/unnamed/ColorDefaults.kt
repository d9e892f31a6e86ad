/*
 * The colour a label takes when nothing else is asked (PostActionContent 24 and its default "Add"
 * label): the default scheme's accent.
 */
package unnamed

object ColorDefaults {
    @JvmField
    val DEFAULT_COLOR: Long = AppColors.ACCENT
}
