/*
 * Both callbacks have empty bodies, so subclasses override only what they need.
 */
package unnamed;

public abstract class NoOpLifecycleCallbacks implements LifecycleCallbacks2 {

   public void b() {
   }

   public void a() {
   }
}
