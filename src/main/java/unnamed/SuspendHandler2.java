/*
 * A handler whose handle method takes a DensityConverter plus one argument.
 */
package unnamed;

public interface SuspendHandler2 extends HandlerBase {
    Object handle(DensityConverter density, Object obj);
}
