/*
 * Marker interface with no members of its own; implementing it means meeting only the
 * Function contract.
 */
package unnamed;

import kotlin.Function;

public interface ExtensionMarker extends Function {

}
