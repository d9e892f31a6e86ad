/*
 * Four settlement outcomes, with ordinals in declaration order.
 */
package unnamed;

public enum SettlementState {
    SETTLED,
    PENDING,
    FAILED,
    EXPIRED
}
