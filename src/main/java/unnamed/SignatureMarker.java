/*
 * Marker interface that adds no members to FunctionSignature.
 */
package unnamed;

public interface SignatureMarker extends FunctionSignature {}
