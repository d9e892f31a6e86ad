/*
 * Snapshot-backed mutable long state that can also be written to a Parcel. Reads resolve the
 * record visible to the current snapshot through b69.s. Writes obtain a writable record under the
 * global lock, then notify through b69.l. A merge of concurrent changes succeeds only when both
 * sides hold the same value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends pa9 implements Parcelable, g69, ga9, an6 {
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new ParcelCreator((byte) 27);
    public f69 stateRecord;

    public ParcelableLongState(long value) {
        w59 snapshot = b69.h();
        f69 record = new f69(snapshot.g(), value);
        // Unless the current snapshot is an a24, a second record with id 1 and the same value is
        // chained as b.
        if (!(snapshot instanceof a24)) {
            record.b = new f69(1L, value);
        }
        this.stateRecord = record;
    }

    @Override
    public final i69 a() {
        return x88.H;
    }

    @Override
    public final qa9 c() {
        return this.stateRecord;
    }

    @Override
    public final qa9 d(qa9 previous, qa9 current, qa9 applied) {
        f69 currentRecord = (f69) current;
        f69 appliedRecord = (f69) applied;
        // Merge rule: if current and applied both hold, say, 5, current is returned. If they hold
        // 5 and 6, the result is null and no merged record is produced.
        if (currentRecord.c == appliedRecord.c) {
            return current;
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getCurrentValue() {
        return ((f69) b69.s(this.stateRecord, this)).c;
    }

    @Override
    public final void g(qa9 record) {
        this.stateRecord = (f69) record;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getCurrentValue());
    }

    public final void setCurrentValue(long value) {
        f69 current = (f69) b69.f(this.stateRecord);
        // Writing the value the state already holds does nothing: no record is written and l is
        // not called.
        if (current.c != value) {
            f69 record = this.stateRecord;
            w59 snapshot;
            // The snapshot lookup and the record write happen together under b69.c. l is called
            // only after the lock is released.
            synchronized (b69.c) {
                snapshot = b69.h();
                ((f69) b69.n(record, this, snapshot, current)).c = value;
            }
            b69.l(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setCurrentValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        f69 record = (f69) b69.f(this.stateRecord);
        StringBuilder sb = new StringBuilder("MutableLongState(value=");
        sb.append(record.c);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the long value is parcelled. No snapshot record structure is written.
        parcel.writeLong(getCurrentValue());
    }
}
