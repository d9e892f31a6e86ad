/*
 * Holds a shared default FlowChannel, built once with the arguments 15, 0 and
 * DispatcherHolder.DEFAULT.
 */
package unnamed;

public abstract class Defaults {
   public static final FlowChannel DEFAULT_SPEC = new FlowChannel(15, 0, DispatcherHolder.DEFAULT);
}
