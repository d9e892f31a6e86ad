/*
 * Contract for an axis-based layout. It reports the main-axis and cross-axis sizes of children,
 * measures a size from constraints, fills positions from sizes and lays out a range of children.
 */
package unnamed;

public interface EncoderBridge {
    void arrange(int totalSize, int[] sizes, int[] positions, MeasureScope2 scope);

    long measureSize(int mainSize, int crossMin, int crossMax, boolean expand);

    MeasureResult layoutRow(AlignableLayout[] layouts, MeasureScope2 scope, int spacing, int[] positions, int mainSize, int crossSize, int[] crossOffsets, int line, int start, int end);

    int getMainAxisSize(AlignableLayout layout);

    int getCrossAxisSize(AlignableLayout layout);
}
