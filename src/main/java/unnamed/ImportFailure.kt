/*
 * An import's failure as the import screens show it: what kind of failure it was, and its message.
 */
package unnamed

data class ImportFailure(
    @JvmField val kind: ImportFailureKind,
    /** The error's own text, shown ahead of the re-import hint for kind ERROR. */
    @get:JvmName("message") val message: String = "",
)
