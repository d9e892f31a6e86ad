/*
 * One Runnable serves three unrelated tasks, chosen by kind and fed from five untyped slots plus a
 * flag, which each branch casts back. Kind 0 measures text in the background inside a nested
 * mutable snapshot. Kind 1 runs a scan and hands its result to the coordinator's executor. Any
 * other kind reports a load error to a listener. The second constructor always builds a kind 1
 * task.
 */
package unnamed;

import android.os.Trace;
import android.util.Pair;

import java.io.IOException;

public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final byte kind;

    public TaskRunnable(byte kind, Object first, Object second, Object third, Object fourth, Object fifth, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }

    public TaskRunnable(ScanCoordinator coordinator, ScanRequest request, ImmutableIntList list, Options options, boolean flag, CallbackHolder holder) {
        this.kind = 1;
        this.first = coordinator;
        this.second = request;
        this.third = list;
        this.fourth = options;
        this.flag = flag;
        this.fifth = holder;
    }

    @Override
    public final void run() {
        byte currentKind = this.kind;
        if (currentKind == 0) {
            TextStyle2 style = (TextStyle2) this.first;
            Constraints constraints = (Constraints) this.second;
            String str = (String) this.third;
            DensityConverter density = (DensityConverter) this.fourth;
            FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) this.fifth;
            boolean measureFlag = this.flag;
            // The trace section is closed in the outer finally, so it ends whether measurement
            // succeeds or throws.
            Trace.beginSection("BackgroundTextMeasurement");
            try {
                Snapshot current = Platform.currentSnapshot();
                MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
                MutableSnapshot snapshot;
                // Measurement needs a writable parent: a read-only current snapshot, or a failed
                // nested one, ends the task with an exception.
                if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                    throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                }
                try {
                    // makeCurrent returns the snapshot it replaced, and the finally restores that
                    // snapshot even if measuring throws.
                    Snapshot previous = snapshot.makeCurrent();
                    try {
                        MeasurementJob job = new MeasurementJob(str, TextLayouts.resolveDefaults(style, constraints), EmptyList.INSTANCE, EmptyList.INSTANCE, fontFamilyResolver, density, measureFlag);
                        // Nothing from the job is kept after the snapshot is applied.
                        job.computeMaxWidth();
                        job.computeMinWidth();
                    } finally {
                        Snapshot.restoreCurrent(previous);
                    }
                } catch (Throwable th) {
                    // the nested snapshot is disposed before the failure propagates
                    snapshot.dispose();
                    throw th;
                }
                // Changes are applied, and the apply result checked, only after measurement
                // succeeds; the failure path above disposes without applying.
                snapshot.apply().check();
                snapshot.dispose();
            } finally {
                Trace.endSection();
            }
        } else if (currentKind != 1) {
            MediaSourceEventRelay mediaSourceEventRelay = (MediaSourceEventRelay) this.first;
            Pair pair = (Pair) this.second;
            Request request = (Request) this.third;
            Response response = (Response) this.fourth;
            IOException iOException = (IOException) this.fifth;
            // pair.first is unboxed as the int argument and pair.second is cast to Payload before
            // the error goes to the owner's event listener.
            mediaSourceEventRelay.owner.eventListener.onLoadError(((Integer) pair.first).intValue(), (Payload) pair.second, request, response, iOException, this.flag);
        } else {
            ScanCoordinator coordinator = (ScanCoordinator) this.first;
            ScanRequest request = (ScanRequest) this.second;
            ImmutableIntList immutableIntList = (ImmutableIntList) this.third;
            Options options = (Options) this.fourth;
            boolean dispatchFlag = this.flag;
            CallbackHolder holder = (CallbackHolder) this.fifth;
            try {
                // scan runs synchronously on this thread; only the delivery of its result, wrapped
                // in a Dispatch2, goes through the executor.
                coordinator.executor.execute(new Dispatch2(coordinator, request, coordinator.scanner.scan(request, immutableIntList, coordinator.config, options), dispatchFlag, holder));
            } catch (RuntimeException e) {
                // A RuntimeException from scan or execute goes to the holder's future. The
                // holder's references are cleared only when setException accepts it, and a null
                // future leaves them untouched.
                holder.attemptedSetting = true;
                ErrorHandler future = holder.future;
                if (future != null && future.delegate.setException(e)) {
                    holder.tag = null;
                    holder.future = null;
                    holder.cancellationFuture = null;
                }
            }
        }
    }
}
