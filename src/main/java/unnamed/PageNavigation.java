/*
 * Computes the position just past either end of a laid-out sequence: one past the last entry when
 * moving forward, otherwise one before the first.
 */
package unnamed;

public final class PageNavigation {
    public int index;
    public boolean active;
    public int count;
    public float fraction;
    public Object value;

    public static int adjacentIndex(PageLayoutInfo state, boolean forward) {
        if (forward) {
            return ((AccountEntry2) CollectionOps.last(state.pages)).index + 1;
        }
        return ((AccountEntry2) CollectionOps.first(state.pages)).index - 1;
    }

    public static int adjacentCoordinate(DelegatingLayout layout, boolean forward) {
        Orientation2 vertical = Orientation2.Vertical;
        if (forward) {
            GridPosition last = (GridPosition) CollectionOps.last(layout.positions);
            // A vertical orientation steps along x, any other along y; for example, a last
            // position with x 4 gives 5.
            return (layout.orientation == vertical ? last.x : last.y) + 1;
        }
        GridPosition first = (GridPosition) CollectionOps.first(layout.positions);
        return (layout.orientation == vertical ? first.x : first.y) - 1;
    }
}
