/*
 * A Service that mirrors its own callbacks into a lifecycle registry, so observers see create,
 * start, stop and destroy events. Each event is dispatched before the matching super call, and
 * binding and starting both report ON_START.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleService extends Service implements ContextProvider {
   public final LifecycleDispatcher lifecycleRegistry;

   public LifecycleService() {
      this.lifecycleRegistry = new LifecycleDispatcher(this);
   }

   @Override
   public final LifecycleBase getLifecycle() {
      return (LifecycleStateRegistry)this.lifecycleRegistry.registry;
   }

   @Override
   public IBinder onBind(Intent intent) {
      this.lifecycleRegistry.dispatch(LifecycleEvent.ON_START);
      // No binder is returned, so a client that binds gets no interface.
      return null;
   }

   @Override
   public void onCreate() {
      this.lifecycleRegistry.dispatch(LifecycleEvent.ON_CREATE);
      super.onCreate();
   }

   @Override
   public void onDestroy() {
      // Stop is sent before destroy, so observers pass through the stopped state first.
      this.lifecycleRegistry.dispatch(LifecycleEvent.ON_STOP);
      this.lifecycleRegistry.dispatch(LifecycleEvent.ON_DESTROY);
      super.onDestroy();
   }

   @Override
   public final void onStart(Intent intent, int startId) {
      this.lifecycleRegistry.dispatch(LifecycleEvent.ON_START);
      super.onStart(intent, startId);
   }
}
