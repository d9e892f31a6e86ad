/*
 * Transforms handed to kotlinx combine (a lambda group: the index picks the body, the
 * continuation slot is unused, the last argument is the group's own tag). Case 4 is
 * VaultViewModel's combinedState: its lit modes, the new-followers flag and the zaps-only setting
 * (SettingsFilterFlow case 12) give the dots that the vault's tabs show (visibleDots).
 * RelayActionCoroutine's case 3 (two FipsController states) is the relay slice's and not written
 * here.
 */
package unnamed

class CombineTransform(
    val index: Int,
    val continuation: Any?,
    val tag: Int,
) : suspend (Any?, Any?, Any?) -> Any? {

    constructor(index: Int, continuation: Any?, tag: Byte) : this(index, continuation, tag.toInt())

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (index) {
        4 -> visibleDots(first as Set<com.jaldafen.data.model.VaultViewMode>, second as Boolean, third as Boolean)
        else -> throw IllegalArgumentException("CombineTransform case $index")
    }
}
