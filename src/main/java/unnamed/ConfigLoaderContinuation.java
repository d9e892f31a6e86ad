/*
 * Holds the config, change, label and last result of a suspended PairingController.update call,
 * and resumes that call by passing itself back.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoaderContinuation extends ContinuationImpl {

  public HavenConfig config;

  public Change change;

  public Object result;

  public int label;

  public final PairingController owner;

  public ConfigLoaderContinuation(PairingController pairingController, ContinuationImpl continuationImpl) {
     super(continuationImpl);
     this.owner = pairingController;
  }

  @Override
  public final Object invokeSuspend(Object result) {
     this.result = result;
     // The sign bit is OR-ed in rather than assigned, so the lower bits of label are kept for
     // update.
     this.label |= Integer.MIN_VALUE;
     return this.owner.update(null, null, null, null, this);
  }
}
