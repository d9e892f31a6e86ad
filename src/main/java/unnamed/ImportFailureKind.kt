/*
 * Why an import stopped (ImportScreens.errorHeadline): it could not start, the user cancelled it,
 * or it ran into an error part way, so some notes may be missing.
 */
package unnamed

enum class ImportFailureKind {
    START_FAILED,
    CANCELLED,
    ERROR,
}
