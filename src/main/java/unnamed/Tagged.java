/*
 * Marker interface that adds no members to FunctionSignature.
 */
package unnamed;

import kotlin.Function;

public interface Tagged extends Function {
}
