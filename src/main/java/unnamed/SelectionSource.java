/*
 * Why a payment choice is offered or held back, for example TooSmallAmount.
 */
package unnamed;

public interface SelectionSource {
}
