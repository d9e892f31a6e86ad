/*
 * Takes globe arrival values from a flow and adds each one to the scene's arc store pending queue,
 * then marks the scene dirty. The handle built in getFunctionDelegate() names the scene's arrive method, and equals
 * and hashCode both delegate to that handle.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import com.jaldafen.data.model.GlobeArcs;

public final class GlobeArrivalHandler implements FlowCollector, FunctionAdapter {
   public final GlobeScene scene;

   public GlobeArrivalHandler(GlobeScene scene) {
      this.scene = scene;
   }

   @Override
public final Function getFunctionDelegate() {
    // Reflection handle forwarding the flow value to a method call.
    return new AdaptedFunctionReference(2, this.scene, GlobeSceneKClass.class, "arrive", "arrive(Lcom/jaldafen/ui/components/GlobeScene;Lcom/jaldafen/data/model/GlobeArcs$Arrival;)V", 5);
}

    @Override
    public final Object emit(Object value, Continuation continuation) {
      // The cast assumes every emitted value is an Arrival. The getClass calls throw
      // NullPointerException at once on a null scene or a null arrival.
      GlobeArcs.Arrival arrival = (GlobeArcs.Arrival)value;
      GlobeScene scene = this.scene;
      scene.getClass();
      arrival.getClass();
      ArcStore arcs = scene.arcs;
      // Queue the arrival only while arcs are enabled, the scene is active and the spin is not paused.
      if (arcs.enabled && scene.active && !scene.camera.spinPaused(FeedSceneKt.nowSeconds())) {
         // When any condition fails, the arrival is discarded and the scene is not marked dirty.
         arcs.pending.add(arrival);
         scene.markDirty();
      }

      return Unit.INSTANCE;
   }

    @Override
public final boolean equals(Object other) {
    // Accepts any object that implements both interfaces, and compares the two handles returned by
    // getFunctionDelegate().
    if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
        FunctionAdapter other2 = (FunctionAdapter) other;
        return this.getFunctionDelegate().equals(other2.getFunctionDelegate());
    } else {
        return false;
    }
}

    @Override
public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
}
}
