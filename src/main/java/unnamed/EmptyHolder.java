/*
 * Subclass of qe7 that declares no members, so all its behavior comes from qe7.
 */
package unnamed;

public final class EmptyHolder extends qe7 {}
