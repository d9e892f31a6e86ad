/*
 * Turns a HavenConfig and a FipsStatus into one combined peer result, run as a three-argument
 * suspend lambda. invoke builds a fresh instance for each call, stores both inputs in it and then
 * runs invokeSuspend. Because of that, the mutable config and status fields are never shared
 * between calls.
 */
package unnamed;

import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.HavenConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Combines a HavenConfig and a FipsStatus into peer data.
public final class FipsPeersSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final byte variant;
   public HavenConfig config;
   public FipsStatus status;

   /**
    * The first argument is passed to the superclass; invoke always passes 3, matching its three
    * parameters.
    */
   public FipsPeersSuspendLambda(int i, Continuation continuation, byte b) {
      super(i, continuation);
      this.variant = b;
   }

   @Override
   public final Object invoke(Object object, Object secondObject, Object continuation) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;

      switch (variant) {
         case 0:
            // The copy keeps this instance's variant, so invokeSuspend on the copy takes the same
            // branch.
            FipsPeersSuspendLambda lambda = new FipsPeersSuspendLambda(3, (Continuation) continuation, (byte)0);
            lambda.config = (HavenConfig)object;
            lambda.status = (FipsStatus)secondObject;
            return lambda.invokeSuspend(unit);
         default:
            lambda = new FipsPeersSuspendLambda(3, (Continuation) continuation, (byte)1);
            lambda.config = (HavenConfig)object;
            lambda.status = (FipsStatus)secondObject;
            return lambda.invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;

      switch (variant) {
         case 0:
            HavenConfig cfg = this.config;
            FipsStatus st = this.status;
            // The resumed result goes to throwIfFailure before any field is read, so the
            // combination is never built on a failed resume.
            ResultKt.throwOnFailure(result);
            // Five inputs are combined: configured peers, home vault npub, the mesh value and
            // owner npub from the config, plus the live peers from the status. Both variants
            // compute the same thing.
            return LazyFactory.combinePeers(cfg.getFipsPeers(), cfg.getHomeVaultNpub(), cfg.getFipsMesh().devices, st.connectedNpubs, cfg.getOwnerNpub());
         default:
            HavenConfig config = this.config;
            FipsStatus status = this.status;
            ResultKt.throwOnFailure(result);
            return LazyFactory.combinePeers(config.getFipsPeers(), config.getHomeVaultNpub(), config.getFipsMesh().devices, status.connectedNpubs, config.getOwnerNpub());
      }
   }
}
