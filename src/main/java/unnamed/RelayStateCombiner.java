/*
 * RelayConfigViewModel.publishState's combiner: FlowKt.combine hands it the latest config, the
 * session's reputation and the mirror list, and it gives the servers that the mirror list
 * publishes (its edited items), so the state follows each change of the three. It never suspends.
 * The kind byte names the combination; kind 0 (the only one built) is the mirror list's. No file
 * held it; it is written from its use, in the shape of DraftCombiner.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class RelayStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final RelayConfigViewModel viewModel;
    public Object config;
    public Object reputation;
    public Object mirrors;

    public RelayStateCombiner(byte kind, Continuation completion, RelayConfigViewModel viewModel) {
        super(4, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object config, Object reputation, Object mirrors, Object continuation) {
        RelayStateCombiner step = new RelayStateCombiner(this.kind, (Continuation) continuation, this.viewModel);
        step.config = config;
        step.reputation = reputation;
        step.mirrors = mirrors;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ((MirrorList) this.mirrors).items;
    }
}
