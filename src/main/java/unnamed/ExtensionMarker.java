/*
 * Marker interface with no members of its own; implementing it means meeting only the
 * FunctionSignature contract.
 */
package unnamed;

public interface ExtensionMarker extends FunctionSignature {

}
