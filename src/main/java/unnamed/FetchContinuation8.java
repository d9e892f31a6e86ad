/*
 * Resumption record for StageResumer.collect. invokeSuspend stores the value, sets the sign bit of
 * label while keeping its low bits, and calls collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation8 extends ContinuationImpl {
    public final StageResumer owner;
    public int label;
    public Object result;
    
    public FetchContinuation8( final StageResumer owner, final Continuation completion ) {
        super( completion );
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend( final Object result ) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect( null, this );
    }
}
