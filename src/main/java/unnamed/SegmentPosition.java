/*
 * Lists the four places a segment can take in a sequence, plus a companion object for shared
 * helpers.
 */
package unnamed;

public enum SegmentPosition {
    ONLY,
    FIRST,
    MIDDLE,
    LAST;

    public static final SegmentPositionCompanion Companion = new SegmentPositionCompanion();
}
