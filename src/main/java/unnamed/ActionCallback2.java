/*
 * Subtype of FunctionSignature that adds no members of its own.
 */
package unnamed;

public interface ActionCallback2 extends FunctionSignature {
}
