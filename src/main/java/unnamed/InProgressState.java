/*
 * Marker state that identifies itself only through the string IN_PROGRESS.
 */
package unnamed;

public final class InProgressState extends StateMarker {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
