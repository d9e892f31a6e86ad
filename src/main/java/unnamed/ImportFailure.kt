/*
 * An import's failure as the import screens show it: what kind of failure it was.
 */
package unnamed

data class ImportFailure(
    @JvmField val kind: ImportFailureKind,
)
