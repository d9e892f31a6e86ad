/*
 * Contract for counting, comparing and moving text segments between positions.
 */
package unnamed;

public interface SegmentSorter {
    char leadingChar();

    char trailingChar();

    int segmentCount();

    void moveSegment(TextPosition from, TextPosition to, int offset);

    int compareSegments(SegmentCursor first, SegmentCursor second);
}
