/*
 * A per-owner subscription record: a fresh MessageQueue plus a ready flag that starts false.
 */
package unnamed;

public final class SubscriptionState2 {
    public boolean ready = false;
    public final MessageQueue queue = new MessageQueue();
    public final SubscriptionOwner owner;

    public SubscriptionState2(SubscriptionOwner owner) {
        this.owner = owner;
    }
}
