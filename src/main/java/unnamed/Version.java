/*
 * Immutable major.minor.patch version that can be ordered, compared, hashed, printed and passed
 * through a Parcel. Ordering checks major first, then minor, then patch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Version implements Comparable, Parcelable {
    public static final Parcelable.Creator<Version> CREATOR = new ParcelCreator((byte) 7);
    public static final String FIELD_MAJOR;
    public static final String FIELD_MINOR;
    public static final String FIELD_PATCH;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        String deviceInfo = MediaUtil.DEVICE_INFO;
        // The base-36 forms of 0, 1 and 2 give the field names "0", "1" and "2".
        FIELD_MAJOR = Integer.toString(0, 36);
        FIELD_MINOR = Integer.toString(1, 36);
        FIELD_PATCH = Integer.toString(2, 36);
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Reads the three ints in the order writeToParcel writes them; changing either order swaps the
     * fields.
     */
    public Version(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        // The first nonzero difference decides: 1.2.3 against 1.3.0 gives major 0, then minor -1,
        // so -1 is returned.
        int i = this.major - version.major;
        if (i == 0) {
            i = this.minor - version.minor;
            if (i == 0) {
                return this.patch - version.patch;
            }
        }
        return i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, and all three parts must be equal.
        if (obj == null || Version.class != obj.getClass()) {
            return false;
        }
        Version version = (Version) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        // For example, 1.2.3 hashes to (1*31+2)*31+3 = 1026.
        return (this.major * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }
}
