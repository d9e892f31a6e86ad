/*
 * How far an author's events could be counted (RelayQueryHelper.computeStatus): COMPLETE when the
 * counts came back, PRIVATE_MISSING when the private relay gave none, FAILED when nothing came.
 * No file held it; it is written from its caller.
 */
package unnamed

enum class LoadStatus {
    COMPLETE,
    PRIVATE_MISSING,
    FAILED,
}
