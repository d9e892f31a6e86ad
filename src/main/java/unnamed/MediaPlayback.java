/*
 * Adds no members to SuspendHandler; it only gives a distinct type.
 */
package unnamed;

public interface MediaPlayback extends SuspendHandler {

}
