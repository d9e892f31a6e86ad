/*
 * A single-method test that decides whether a given i76 item is accepted.
 */
package unnamed;

public interface ItemFilter {
    boolean accept(i76 item);
}
