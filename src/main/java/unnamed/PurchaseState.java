/*
 * Two purchase outcomes, TRIED and PAID, as an enum.
 */
package unnamed;

public enum PurchaseState {
    TRIED,
    PAID;
}
