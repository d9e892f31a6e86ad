/*
 * Three-state value: NO, FIRST and ADDED, in that ordinal order.
 */
package unnamed;

public enum SubscriptionState {
    NO,
    FIRST,
    ADDED;


    SubscriptionState() {
    }

}
