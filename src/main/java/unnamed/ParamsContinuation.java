/*
 * Suspension state for BlossomService.upload. Beyond the label and resume value, it keeps the
 * two boolean flags across a suspension, and on resume it re-enters upload with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParamsContinuation extends ContinuationImpl {

    public final BlossomService service;

    public int label;

    public Object result;

    /**
     * Fields that keep boolean values alive while the call is suspended.
     */
    public boolean firstFlag;

    public boolean secondFlag;

    public ParamsContinuation(BlossomService blossomService, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.service = blossomService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.upload(null, null, null, false, false, this);
    }
}
