/*
 * Holds an int as snapshot state. Each value lives in a chain of IntStateRecord entries: reads go
 * through SnapshotKt.readable for the current snapshot, and writes go through SnapshotKt.writable
 * under SnapshotKt.lock, followed by a change notification. The boxed getValue/setValue pair lets
 * it serve as a generic MutableState, and it is written to a Parcel as its current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotIntState extends SnapshotStateBase implements Parcelable, StateRecordOwner, State, MutableState
{
    public IntStateRecord state;
    public static final Parcelable.Creator<SnapshotIntState> CREATOR;
    
    public SnapshotIntState(final int intValue) {
        final Snapshot current = SnapshotKt.currentSnapshot();
        final IntStateRecord state = new IntStateRecord(current.getId(), intValue);
        // Inside a non-global snapshot, a second record with id 1 is chained behind the one tagged
        // with the current snapshot's id, so the chain starts with two records that hold the same
        // value.
        if (!(current instanceof GlobalSnapshot)) {
            state.next = new IntStateRecord(1L, intValue);
        }
        this.state = state;
    }
    
    @Override
    public final SnapshotMutationPolicy policy() {
        return ComposerConstantsHolder.structuralEqualityPolicy;
    }
    
    @Override
    public final ChainNode getFirstStateRecord() {
        return this.state;
    }
    
    @Override
    public final ChainNode merge(final ChainNode chainNode, final ChainNode chainNode2, final ChainNode chainNode3) {
        // Merges only when both sides hold the same int, keeping chainNode2; differing values
        // yield null and no merged record.
        if (((IntStateRecord)chainNode2).value == ((IntStateRecord)chainNode3).value) {
            return chainNode2;
        }
        return null;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    public final int getIntValue() {
        return ((IntStateRecord)SnapshotKt.readable(this.state, (StateRecordOwner)this)).value;
    }
    
    @Override
    public final void setFirstStateRecord(final ChainNode chainNode) {
        this.state = (IntStateRecord)chainNode;
    }
    
    @Override
    public final Object getValue() {
        return this.getIntValue();
    }
    
    public final void setIntValue(final int n) {
        final IntStateRecord intStateRecord = (IntStateRecord)SnapshotKt.firstRecord(this.state);
        // Writing the value already stored in the first record does nothing and sends no
        // notification; for example, setting 5 over 5 returns at once.
        if (intStateRecord.value != n) {
            final IntStateRecord intStateRecord2 = this.state;
            final Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                ((IntStateRecord)SnapshotKt.writable(intStateRecord2, (StateRecordOwner)this, currentSnapshot, intStateRecord)).value = n;
            }
            // The notification is sent after the lock is released, using the snapshot captured
            // while the lock was held.
            SnapshotKt.notifyChanged(currentSnapshot, (StateRecordOwner)this);
            return;
        }
    }
    
    @Override
    public final void setValue(final Object value) {
        // A non-Number value throws ClassCastException and null throws NullPointerException; other
        // numbers are truncated by intValue, so 2.9 becomes 2.
        this.setIntValue(((Number)value).intValue());
    }
    
    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntStateRecord)SnapshotKt.firstRecord(this.state)).value + ")@" + this.hashCode();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.getIntValue());
    }
    
    static {
        CREATOR = new ParcelCreator((byte)26);
    }
}
