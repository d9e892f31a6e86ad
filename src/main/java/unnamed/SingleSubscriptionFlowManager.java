/*
 * Manages a single subscription against the snapshot system. The constructor registers an apply
 * observer globally and wraps it in holder, and flush later disposes of holder. buildInfo records
 * the source and hands back dispatcher. release promotes the pending value and snapshot to current
 * under the state lock, and setSource, apply and flush clear them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;
import androidx.collection.MutableScatterSet;

public final class SingleSubscriptionFlowManager extends BaseRenderer {
    public final DispatchFunction6 dispatcher;
    public final ObserverHandle holder;
    public SendChannel subscription;
    public Object pendingValue;
    public MutableScatterSet pending;
    public Object currentValue;
    public MutableScatterSet current;

    public SingleSubscriptionFlowManager() {
        super((byte) 5);
        this.dispatcher = new DispatchFunction6(this, (byte) 18);
        ShortcutHolder shortcut = new ShortcutHolder(this, (byte) 12);
        // Snapshot.registerApplyObserver advances the global snapshot before the observer joins
        // the list. The list is replaced while holding the snapshot lock, so concurrent
        // registrations are not lost. The handle it returns takes the observer off the list
        // again when it is disposed.
        ObserverHandle handle = Snapshot.Companion.registerApplyObserver((Function2) shortcut);
        // flush disposes of the handle.
        this.holder = handle;
    }

    @Override
    public final void setSource(SendChannel source) {
        this.pendingValue = null;
        this.pending = null;
    }

    @Override
    public final void release() {
        // The pending value always becomes current. A null pending snapshot clears current.
        // Otherwise pending and current trade places, and a fresh FlowSnapshot stands in for a
        // missing current.
        synchronized (this.state) {
            this.currentValue = this.pendingValue;
            if (this.pending == null) {
                this.current = null;
            } else {
                // Swap buffers so the previous snapshot is reused for the next pending one.
                MutableScatterSet current = this.current;
                if (current == null) {
                    Object object = SnapshotDefaults.a;
                    current = new MutableScatterSet();
                    this.current = current;
                }
                this.current = this.pending;
                this.pending = current;
            }
        }
    }

    @Override
    public final void flush() {
        this.holder.dispose();
        this.pendingValue = null;
        this.pending = null;
        synchronized (this.state) {
            this.subscription = null;
            this.currentValue = null;
            this.current = null;
        }
    }

    @Override
    public final Function1 buildInfo(SendChannel source) {
        SendChannel existing = this.subscription;
        // A second, different source only logs a warning, and the newer source then replaces the
        // old one.
        if (existing != null && !existing.equals(source)) {
            Diagnostics.warn("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = source;
        return this.dispatcher;
    }

    @Override
    public final void apply(SnapshotEvent event) {
        // Clearing pending first means the release() below sets both currentValue and current to
        // null.
        this.subscription = null;
        this.pendingValue = null;
        this.pending = null;
        release();
    }
}
