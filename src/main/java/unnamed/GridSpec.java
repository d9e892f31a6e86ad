/*
 * The media grid's layout: the side of one square cell in dp, and how many columns and rows of
 * cells the widget shows (MediaViewsKt.MediaGrid works them out from the container size).
 */
package unnamed;

public final class GridSpec {
    public final float cellSize;
    public final int columns;
    public final int rows;

    public GridSpec(float cellSize, int columns, int rows) {
        this.cellSize = cellSize;
        this.columns = columns;
        this.rows = rows;
    }
}
