/*
 * Hands a progress indicator the progress captured when it was made (LazyFactory's status card
 * remembers one per progress value). [kind] tells the call sites apart.
 */
package unnamed

class ProgressProvider(@JvmField val progress: Float, @JvmField val kind: Byte) : () -> Float {
    override fun invoke(): Float = progress
}
