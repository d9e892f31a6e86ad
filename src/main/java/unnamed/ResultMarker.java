/*
 * Marker interface: a ResultBase subtype that adds no members of its own.
 */
package unnamed;

public interface ResultMarker extends ResultBase {}
