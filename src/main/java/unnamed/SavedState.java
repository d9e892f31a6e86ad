/*
 * Holds a superclass Parcelable for saved view state and round-trips it through a Parcel, with
 * EMPTY_STATE marking an absent superstate.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base for saved view state that wraps the state of the superclass.
 */
public abstract class SavedState implements Parcelable {

    /**
     * Stands for an empty or non-existent superstate.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreators((byte) 1);
    /**
     * This is null after the EMPTY_STATE or no-arg constructors, but EMPTY_STATE after reading a
     * parcel that held null.
     */
    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the superstate into the given parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
    }

    /**
     * Rejects null; passing EMPTY_STATE stores null.
     */
    public SavedState(Parcelable superState) {
        if (superState == null) {
            Checks.fail("superState must not be null");
            throw null;
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public SavedState() {
        superState = null;
    }

    /**
     * A null read back becomes EMPTY_STATE, so superState is never null on this path.
     */
    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }
}
