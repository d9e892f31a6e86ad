/*
 * Holds a suspended ConfigStore2.switchAccount call so it can be resumed, handing the stored
 * result and state back to switchAccount.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.jaldafen.relay.HavenConfig;

public final class ConfigResumeState extends ContinuationImpl {
   public HavenConfig config;
   public Object result;
   public int state;
   public final ConfigStore2 owner;

   public ConfigResumeState(ConfigStore2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of state is the Kotlin coroutine convention that marks this
      // continuation as being resumed rather than newly started.
      this.state |= Integer.MIN_VALUE;
      return this.owner.switchAccount(null, this);
   }
}
