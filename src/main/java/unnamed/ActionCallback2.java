/*
 * Subtype of FunctionSignature that adds no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface ActionCallback2 extends Function {
}
