/*
 * Immutable key made of a string plus a string-to-string extras map, with value equality, hashing
 * and Parcel writing. Two keys are equal when StringUtils.S reports both their key and their
 * extras as matching.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

public final class BundleKey implements Parcelable {
  @Deprecated
  public static final Parcelable.Creator<BundleKey> CREATOR = new ParcelCreator((byte) 22);
  public final String key;
  public final Map extras;

  public BundleKey(String key) {
    // Keys built from a string alone share EmptyMap.EMPTY as their extras.
    this(key, EmptyMap.EMPTY);
  }

  @Override // android.os.Parcelable
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof BundleKey) {
      BundleKey bundleKey = (BundleKey) obj;
      if (StringUtils.S(this.key, bundleKey.key) && StringUtils.S(this.extras, bundleKey.extras)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computed as 31 * key.hashCode() + extras.hashCode(); a null key throws NullPointerException
    // here.
    return this.extras.hashCode() + (this.key.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "Key(key=" + this.key + ", extras=" + this.extras + ")";
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // Layout is the key, then the entry count, then that many key/value string pairs, and a reader
    // must consume them in this order. Each entry is cast to String, so non-String keys or values
    // throw ClassCastException.
    parcel.writeString(this.key);
    Map map = this.extras;
    parcel.writeInt(map.size());
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      String entryKey = (String) entry.getKey();
      String entryValue = (String) entry.getValue();
      parcel.writeString(entryKey);
      parcel.writeString(entryValue);
    }
  }

  public BundleKey(String key, Map extras) {
    this.key = key;
    this.extras = extras;
  }
}
