/*
 * Marker with no state and no members of its own.
 */
package unnamed;

public final class EmptyMarker implements Marker {}
