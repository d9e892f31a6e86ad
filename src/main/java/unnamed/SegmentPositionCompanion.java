/*
 * The companion object of SegmentPosition.
 */
package unnamed;

public final class SegmentPositionCompanion {
}
