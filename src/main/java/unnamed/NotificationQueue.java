/*
 * Keeps at most one current record in a MutableStateFlow and tells an optional listener when a
 * record leaves and why. enqueue and dismissById change the record through compare-and-set, so
 * concurrent callers can't overwrite each other's updates unnoticed. listener and onDismiss are
 * volatile, so a value set on one thread is seen by others.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class NotificationQueue {
    public static final NotificationQueueCompanion Companion = new NotificationQueueCompanion();
    public final MutableStateFlow currentRecord;
    public final MutableStateFlow currentRecordView;
    public final Function1 durationProvider;
    public volatile Function2 listener;
    public volatile Function1 onDismiss;

    public NotificationQueue(Function1 durationMsProvider) {
        this.durationProvider = durationMsProvider;
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);
        this.currentRecord = flow;
        this.currentRecordView = flow;
    }

    /**
     * When canPresent is false from the start, the record goes straight to present and the current
     * record is left untouched.
     */
    public final void enqueue(SyncRequest record, Function0 canPresent, Function1 present) {
        if (!((Boolean) canPresent.invoke()).booleanValue()) {
            present.invoke(record);
            return;
        }
        // onDismiss is called with the incoming record before it is stored.
        Function1 function1 = this.onDismiss;
        if (function1 != null) {
            function1.invoke(record);
        }
        // Retries until the swap succeeds against the value just read; the replaced record, if
        // any, is reported as TRIMMED.
        while (true) {
            MutableStateFlow mutableStateFlow = this.currentRecord;
            Object value = mutableStateFlow.getValue();
            SyncRequest previous = (SyncRequest) value;
            if (mutableStateFlow.compareAndSet(value, record)) {
                if (previous == null) {
                    break;
                }
                String previousId = previous.id;
                String recordId = record.id;
                // A record replaced by one with the same id is not reported as trimmed.
                if (previousId.equals(recordId)) {
                    previous = null;
                }
                if (previous != null) {
                    notifyListener(previous, PresentationState.TRIMMED);
                    break;
                }
                break;
            }
        }
        // canPresent is checked again after storing. If presentation is no longer possible, the
        // record is cleared and reported as HOST_LOST.
        if (!((Boolean) canPresent.invoke()).booleanValue()) {
            while (true) {
                MutableStateFlow mutableStateFlow1 = this.currentRecord;
                Object value2 = mutableStateFlow1.getValue();
                SyncRequest previous2 = (SyncRequest) value2;
                if (mutableStateFlow1.compareAndSet(value2, null)) {
                    if (previous2 == null) {
                        return;
                    }
                    notifyListener(previous2, PresentationState.HOST_LOST);
                    return;
                }
            }
        }
    }

    /**
     * Clears the current record only when its id matches str; otherwise nothing changes.
     */
    public final void dismissById(String str, PresentationState presentationState) {
        str.getClass();
        MutableStateFlow mutableStateFlow = this.currentRecord;
        SyncRequest value = (SyncRequest) mutableStateFlow.getValue();
        if (value != null) {
            String id = value.id;
            if (!id.equals(str)) {
                value = null;
            }
            // The swap fails if another thread replaced the record after the read, and then
            // nothing is reported.
            if (value != null && mutableStateFlow.compareAndSet(value, null)) {
                notifyListener(value, presentationState);
            }
        }
    }

    public final void notifyListener(SyncRequest record, PresentationState state) {
        Function2 function2 = this.listener;
        if (function2 != null) {
            NotificationQueueCompanion companion = Companion;
            // The duration is looked up under the key "activity:" followed by the record id.
            long duration = ((Number) this.durationProvider.invoke("activity:".concat(record.id))).longValue();
            companion.getClass();
            // The flag is true for TAPPED or a duration of at least 1500; TRIMMED with 1200 gives
            // false, and with 2000 gives true.
            function2.invoke(record, Boolean.valueOf(!(state != PresentationState.TAPPED && duration < 1500L)));
        }
    }
}
