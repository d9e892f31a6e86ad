/*
 * Adds no members to SuspendHandler; it only gives a distinct type.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface MediaPlayback extends Flow {

}
