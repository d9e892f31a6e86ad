/*
 * Singleton state whose only own behaviour is printing as Idle().
 */
package unnamed;

public final class IdleState extends FeedUiUtilsKt implements PaymentState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
