/*
 * Turns a back-stack transaction record into flat data that can be written to an Android Parcel
 * and rebuilt from one. The record constructor stores each op as six ints in opData, and keeps
 * parallel per-op arrays for the fragment's who and the old and new max-state ordinals.
 * Transaction-level fields are copied as they are. writeToParcel and the Parcel constructor must
 * write and read fields in the same order, so a change to one needs the same change to the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackSnapshot
implements Parcelable {
    public static final Parcelable.Creator<BackStackSnapshot> CREATOR = new ParcelCreator((byte)2);
    public final CharSequence breadCrumbShortTitle;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbTitle;
    public final int breadCrumbTitleRes;
    /**
     * Holds one entry per op, at the op's index (op i's ints start at opData[i*6]). The entry is
     * null when the op has no fragment.
     */
    public final ArrayList fragmentWhos;
    public final int index;
    public final String name;
    public final int[] newCommands;
    /**
     * These are ordinal() values of oldMaxState and curMaxState, so reordering that enum's
     * constants would change what stored data means.
     */
    public final int[] oldCommands;
    public final int[] opData;
    public final boolean reorderingAllowed;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final int transition;

    public BackStackSnapshot(TransactionRecord bns) {
        int n;
        int n2 = bns.ops.size();
        this.opData = new int[n2 * 6];
        // Only records added to the back stack are accepted. For any other record,
        // CoroutineErrors.fail is called with "Not on back stack", and the constructor ends by
        // throwing.
        if (!bns.addToBackStack) {
            CoroutineErrors.fail("Not on back stack");
            throw null;
        }
        this.fragmentWhos = new ArrayList(n2);
        this.oldCommands = new int[n2];
        this.newCommands = new int[n2];
        int n3 = 0;
        // Each op takes six consecutive slots in opData.
        for (int i = 0; i < n2; ++i) {
            BackStackOp backStackOp = (BackStackOp)bns.ops.get(i);
            // Slots from base n3 hold: cmd, removed as 1 or 0, enterAnim, exitAnim, popEnterAnim,
            // popExitAnim. For example, op 2 fills opData[12..17]. n3 moves on by 6 before the
            // last write, so that write uses the saved index n.
            int n4 = n3 + 1;
            this.opData[n3] = backStackOp.cmd;
            FragmentNode fragment = backStackOp.fragment;
            ArrayList arrayList = this.fragmentWhos;
            arrayList.add(fragment != null ? fragment.who : null);
            int[] nArray = this.opData;
            int n5 = backStackOp.removed ? 1 : 0;
            nArray[n4] = n5;
            nArray[n3 + 2] = backStackOp.enterAnim;
            nArray[n3 + 3] = backStackOp.exitAnim;
            n = n3 + 5;
            nArray[n3 + 4] = backStackOp.popEnterAnim;
            n3 += 6;
            nArray[n] = backStackOp.popExitAnim;
            this.oldCommands[i] = backStackOp.oldMaxState.ordinal();
            this.newCommands[i] = backStackOp.curMaxState.ordinal();
        }
        this.transition = bns.transition;
        this.name = bns.name;
        this.breadCrumbTitleRes = bns.breadCrumbTitleRes;
        this.index = bns.index;
        this.breadCrumbTitle = bns.breadCrumbTitle;
        this.breadCrumbShortTitleRes = bns.breadCrumbShortTitleRes;
        this.breadCrumbShortTitle = bns.breadCrumbShortTitle;
        // The lists are assigned by reference, so later changes to the record's lists also show
        // here.
        this.sharedElementSourceNames = bns.sharedElementSourceNames;
        this.sharedElementTargetNames = bns.sharedElementTargetNames;
        this.reorderingAllowed = bns.reorderingAllowed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // This write order is the exact read order of the Parcel constructor.
        parcel.writeIntArray(this.opData);
        parcel.writeStringList(this.fragmentWhos);
        parcel.writeIntArray(this.oldCommands);
        parcel.writeIntArray(this.newCommands);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.breadCrumbTitleRes);
        parcel.writeInt(this.index);
        // TextUtils writes the CharSequence so that it can be read back with
        // CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        // The boolean is stored as 1 or 0 and read back as != 0.
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    public BackStackSnapshot(Parcel parcel) {
        this.opData = parcel.createIntArray();
        this.fragmentWhos = parcel.createStringArrayList();
        this.oldCommands = parcel.createIntArray();
        this.newCommands = parcel.createIntArray();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.breadCrumbTitleRes = parcel.readInt();
        this.index = parcel.readInt();
        // One creator reads both titles, in the same positions they were written.
        Object object = TextUtils.CHAR_SEQUENCE_CREATOR;
        this.breadCrumbTitle = (CharSequence)((Parcelable.Creator)object).createFromParcel(parcel);
        this.breadCrumbShortTitleRes = parcel.readInt();
        this.breadCrumbShortTitle = (CharSequence)((Parcelable.Creator)object).createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        this.reorderingAllowed = parcel.readInt() != 0;
    }
}
