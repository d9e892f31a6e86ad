/*
 * Resume point for SettingsStore.publishRestore (the config store, ConfigStore2, which VaultViewModel
 * calls its settingsStore): it stores the delivered result and re-enters that
 * method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigStore2 owner;

    public GateStateContinuation(ConfigStore2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so publishRestore continues from
        // its saved label rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishRestore(null, null, this);
    }
}
