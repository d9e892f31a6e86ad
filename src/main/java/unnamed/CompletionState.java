/*
 * Immutable record that pairs a result value with an optional cancel handler, an onCancellation
 * callback, an idempotentResume token and a cancel cause. Its equals and hashCode compare and
 * combine all five fields.
 */
package unnamed;

public final class CompletionState {
    public final Object value;
    public final CancelHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bit 2 of i nulls cancelHandler, bit 4 nulls onCancellation and bit 16 nulls cancelCause,
     * while idempotentResume is always null here; for example, i = 22 keeps only the value.
     */
    public CompletionState(Object obj, CancelHandler handler, Function3 function3, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : function3, null, (i & 16) != 0 ? null : th);
    }

    /**
     * Copies value, onCancellation and idempotentResume unchanged. The given handler is used
     * unless bit 2 of i is set, and the given cause unless bit 16 is set, so i = 18 returns an
     * equal copy.
     */
    public static CompletionState copy$default(CompletionState completionState, CancelHandler handler, Throwable th, int i) {
        Object obj = completionState.value;
        if ((i & 2) != 0) {
            handler = completionState.cancelHandler;
        }
        CancelHandler handler2 = handler;
        Function3 function3 = completionState.onCancellation;
        Object obj2 = completionState.idempotentResume;
        if ((i & 16) != 0) {
            th = completionState.cancelCause;
        }
        return new CompletionState(obj, handler2, function3, obj2, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletionState)) {
            return false;
        }
        CompletionState completionState = (CompletionState) obj;
        return StringUtils.areEqual(this.value, completionState.value) && StringUtils.areEqual(this.cancelHandler, completionState.cancelHandler) && StringUtils.areEqual(this.onCancellation, completionState.onCancellation) && StringUtils.areEqual(this.idempotentResume, completionState.idempotentResume) && StringUtils.areEqual(this.cancelCause, completionState.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // Each field counts as 0 when null, and the running total is multiplied by 31 before the
        // next field is added, so a record with all fields null hashes to 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Function3 function3 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function3 == null ? 0 : function3.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is labelled CompletedContinuation and shows the value under the name result.
        return "CompletedContinuation(result=" + this.value + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public CompletionState(Object obj, CancelHandler handler, Function3 function3, Object obj2, Throwable th) {
        this.value = obj;
        this.cancelHandler = handler;
        this.onCancellation = function3;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
}
