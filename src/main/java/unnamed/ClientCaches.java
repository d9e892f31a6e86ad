/*
 * Groups two ConcurrentHashMaps, profiles and events, that callers on different threads can use
 * without their own locking, together with a store thunk created when the object is built.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;

public final class ClientCaches {
   public static final ClientCachesCompanion Companion = new ClientCachesCompanion();
   public final Function0 store;
   public final ConcurrentHashMap profiles;
   public final ConcurrentHashMap events;

   public ClientCaches() {
      ActionLambda action = new ActionLambda((byte) 5);
      this.store = action;
      this.profiles = new ConcurrentHashMap<>();
      this.events = new ConcurrentHashMap<>();
   }
}
