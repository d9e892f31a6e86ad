/*
 * A media tile's failed load state (NotificationRowKt's attachment tile): the load failed, and the
 * tile offers "Couldn't open this video. Tap to try again.". One shared instance, compared by
 * identity. No file held it; it is written from that caller.
 */
package unnamed;

public final class ErrorStateB implements LoadingState {
    public static final ErrorStateB INSTANCE = new ErrorStateB();

    private ErrorStateB() {
    }
}
