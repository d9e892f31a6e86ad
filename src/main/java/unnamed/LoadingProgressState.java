/*
 * A media tile's idle load state (NotificationRowKt's attachment tile starts its progress state on
 * it): nothing is loading, and the tile waits for a tap or for the automatic load of a small
 * enough file. One shared instance, compared by identity. No file held it; it is written from that
 * caller.
 */
package unnamed;

public final class LoadingProgressState implements LoadingState {
    public static final LoadingProgressState INSTANCE = new LoadingProgressState();

    private LoadingProgressState() {
    }
}
