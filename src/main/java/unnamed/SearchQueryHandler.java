/*
 * Handles values emitted to a DraftPersister, with the kind byte selecting how. Kind 0 treats the
 * value as a query string and may reset the draft state. Any other kind treats the value as a
 * number that can trigger a persist. Both paths return j8a.a unless persist suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

public final class SearchQueryHandler implements FlowCollector {
    public final byte kind;
    public final DraftPersister owner;

    public SearchQueryHandler(DraftPersister draftPersister, byte b) {
        this.kind = b;
        this.owner = draftPersister;
    }

    @Override
    public final Object emit(Object value, Continuation coroutineContinuation2) {
        Object obj;
        switch (this.kind) {
            case 0:
                String str = (String) value;
                str.getClass();
                DraftPersister draftPersister = this.owner;
                // Empty strings and repeats of lastQuery are ignored. The first non-empty query is
                // only recorded; a later, different one also clears the text, deselects the draft
                // and sets reloadRequested to true. For example, "" then "a" only records "a", and
                // a following "b" resets the draft.
                if (str.length() != 0 && !str.equals(draftPersister.lastQuery)) {
                    if (draftPersister.lastQuery.length() == 0) {
                        draftPersister.lastQuery = str;
                    } else {
                        draftPersister.lastQuery = str;
                        androidx.compose.foundation.text.input.TextFieldStateKt.clearText(draftPersister.textState);
                        draftPersister.selectDraft(null);
                        draftPersister.reloadRequested.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            default:
                // A positive count calls store.persist(false, ...). If that returns
                // yk1.COROUTINE_SUSPENDED, the marker is passed back to the caller; any other
                // result is dropped.
                if (((Number) value).intValue() > 0 && (obj = this.owner.store.persist(false, coroutineContinuation2)) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                return Unit.INSTANCE;
        }
    }
}
