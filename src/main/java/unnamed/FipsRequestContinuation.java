/*
 * Holds the suspended state of a signAuthHeader call on fipsClient. Resuming stores the result,
 * sets the top bit of label and calls signAuthHeader again with this object and null for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FipsRequestContinuation extends ContinuationImpl {
    public Object result;
    public String name;
    public int label;
    public final com.jaldafen.fips.HomeVault fipsClient;

    public FipsRequestContinuation(com.jaldafen.fips.HomeVault fipsClient, ContinuationImpl continuation) {
        super(continuation);
        this.fipsClient = fipsClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.fipsClient.signAuthHeader(this, null, null, null);
    }
}
