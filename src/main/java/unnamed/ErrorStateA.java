/*
 * A media tile's too-big load state (NotificationRowKt's attachment tile): the file turned out
 * bigger than its link declared, and the tile offers "Bigger than it said. Tap to load". One
 * shared instance, compared by identity. No file held it; it is written from that caller.
 */
package unnamed;

public final class ErrorStateA implements LoadingState {
    public static final ErrorStateA INSTANCE = new ErrorStateA();

    private ErrorStateA() {
    }
}
