/*
 * Why an image of a copied emoji set was not saved, each counted in its own Tally field: not an
 * image, too big, a dead link, over the saving cap, no matching hash, or not stored.
 */
package unnamed

enum class TallyKind {
    NOT_IMAGE,
    TOO_BIG,
    DEAD,
    OVER_CAP,
    NO_MATCH,
    NOT_STORED,
}
