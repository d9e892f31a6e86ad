/*
 * Suspend callback that passes each hex string, together with the shared source and seen set, to
 * AuthorInfo.collect and adds any non-null result to results, which callers read after invoking
 * it.
 */
package unnamed

class ResultCollector(
    val source: FeedRepository,
    val seen: MutableSet<String>,
    val results: MutableSet<String>,
    val variant: Byte,
) : suspend (String) -> Unit {

    override suspend fun invoke(hex: String) {
        // Both variants resolve the value the same way.
        when (variant.toInt()) {
            0 -> {
                val resolved = AuthorInfo.collect(source, hex, seen)
                // A null from collect leaves results unchanged, so it holds only resolved values.
                if (resolved != null) {
                    results.add(resolved)
                }
            }
            else -> {
                val resolved = AuthorInfo.collect(source, hex, seen)
                if (resolved != null) {
                    results.add(resolved)
                }
            }
        }
    }
}
