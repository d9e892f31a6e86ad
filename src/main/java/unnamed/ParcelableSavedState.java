/*
 * Saved state that carries one nested Parcelable after the superclass fields, reading it back from
 * a Parcel and writing it out in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends SavedState {
  public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new SavedStateCreator((byte) 1);
  public Parcelable parcelableState;

  public ParcelableSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    // When no loader is supplied, SavedStateHost's class loader is used so the nested Parcelable's
    // class can still be resolved.
    if (classLoader == null) {
      classLoader = SavedStateHost.class.getClassLoader();
    }
    this.parcelableState = parcel.readParcelable(classLoader);
  }

  @Override // unnamed.SavedState, android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    // Written after the superclass fields to match the read order in the Parcel constructor.
    parcel.writeParcelable(this.parcelableState, 0);
  }

  public ParcelableSavedState(Parcelable parcelable) {
    super(parcelable);
  }
}
