/*
 * Parcelable holding an IntentSender, an Intent and two ints, a flag mask and the flag values.
 * writeToParcel writes them in that order, so the y9 creator must read them back in the same order
 * to rebuild the object.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class aq4 implements Parcelable {
    public static final Parcelable.Creator<aq4> CREATOR = new y9((byte) 10);
    public final IntentSender n;
    public final Intent o;
    public final int p;
    public final int q;

    public aq4(IntentSender sender, Intent intent, int flagsMask, int flagsValues) {
        this.n = sender;
        this.o = intent;
        this.p = flagsMask;
        this.q = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeParcelable(this.n, flags);
        parcel.writeParcelable(this.o, flags);
        parcel.writeInt(this.p);
        parcel.writeInt(this.q);
    }
}
