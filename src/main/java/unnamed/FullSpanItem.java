/*
 * Parcelable record of one position's gap state: position, gap direction, a flag and per-span
 * gaps. It writes itself to a Parcel as ints, and its CREATOR comes from ParcelableCreators kind
 * 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {

    public static final Creator<FullSpanItem> CREATOR = new ParcelableCreators((byte) 5);
    public int mPosition;
    public int mGapDir;
    public boolean mHasUnwantedGapAfter;
    public int[] mGapPerSpan;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.mPosition + ", mGapDir=" + this.mGapDir + ", mHasUnwantedGapAfter=" + this.mHasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.mGapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mPosition);
        parcel.writeInt(this.mGapDir);
        // The boolean is written as 1 or 0.
        parcel.writeInt(this.mHasUnwantedGapAfter ? 1 : 0);
        int[] iArr = this.mGapPerSpan;
        // A null or empty gap array is written as a lone 0 count; otherwise the count comes first,
        // followed by writeIntArray.
        if (iArr == null || iArr.length <= 0) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(iArr.length);
        parcel.writeIntArray(this.mGapPerSpan);
    }
}
