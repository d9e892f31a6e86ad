/*
 * InputNormalizer.normalize: a typed entry as DispatchingLambda2 12 adds it to its list (the entry
 * trimmed; null, and nothing added, when nothing is left). No file held it; written from that call
 * in its plainest form.
 */
package unnamed

object InputNormalizer {
    /** [input] without its surrounding blanks, or null when it is blank. */
    @JvmStatic
    fun normalize(input: String): String? = input.trim().takeIf { it.isNotEmpty() }
}
