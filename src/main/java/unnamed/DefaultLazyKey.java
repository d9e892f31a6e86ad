/*
 * Parcelable key wrapping one int index. Equality, hash and text form all come from that index
 * alone, so two keys with the same index are interchangeable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
   /**
    * The shared creator, with variant 4, reads back the single int that writeToParcel writes.
    */
   public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreator((byte) 4);
   public final int index;

   public DefaultLazyKey(int index) {
      this.index = index;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof DefaultLazyKey) {
         DefaultLazyKey key = (DefaultLazyKey) other;
         return this.index == key.index;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      return StringConcat.wrap(this.index, "DefaultLazyKey(index=", ")");
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Only the index is written, so the parcel form is one int.
      parcel.writeInt(this.index);
   }
}
