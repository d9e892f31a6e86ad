/*
 * Abstract type whose only content is implementing ActionHandler3.
 */
package unnamed;

public abstract class AbstractMarker implements ActionHandler3 {
}
