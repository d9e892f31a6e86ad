/*
 * Holds one shared CompositionLocal created once when the class loads.
 */
package unnamed;

public abstract class SharedInstanceHolder {

   public static final CompositionLocal sharedInstance = new CompositionLocal(new Arrangement2((byte)22), (byte)1);
}
