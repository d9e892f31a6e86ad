/*
 * Implements Listener with no members of its own, adding no behaviour.
 */
package unnamed;

public final class EmptyHandler implements Listener {
}
