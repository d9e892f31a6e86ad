/*
 * Immutable snapshot of one trust view around a center key. It holds the ring, the path with its
 * bridges, the keys seen so far, whether the path is exhausted, and an optional wider layout. The
 * short constructor derives bridges, seen, exhausted and ringSet from the path and the ring. copy
 * builds a changed frame by taking each field from either the old frame or an argument, as a bit
 * mask chooses. equals and hashCode cover every field, and toString always prints chains=null.
 */
package unnamed;

import com.jaldafen.data.model.TrustMapWider;
import com.jaldafen.data.model.TrustPath;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrustFrame {
    public final String center;
    public final List ring;
    public final boolean listFound;
    public final TrustPath path;
    public final List bridges;
    /**
     * The short constructor starts this as a set built from the path's bridges.
     */
    public final Set seen;
    /**
     * Derived as the negation of path.getHasMore(), so it is true once the path reports nothing
     * further.
     */
    public final boolean exhausted;
    /**
     * A set built from the ring list by the short constructor.
     */
    public final Set ringSet;
    /**
     * May be null; equals compares it like the other fields, and hashCode counts null as 0.
     */
    public final TrustMapWider.HazeLayout wider;
    public static final int stableFlags = TrustMapWider.HazeLayout.$stable | TrustPath.$stable;

    public TrustFrame(String center, List ring, boolean listFound, TrustPath path) {
        // Example: a path whose getHasMore() is true gives exhausted false. The wider layout
        // always starts null here.
        this(center, ring, listFound, path, path.getBridges(), CollectionsKt.toSet(path.getBridges()), !path.getHasMore(), CollectionsKt.toSet(ring), null);
    }

    public TrustFrame(String str, List list, boolean z, TrustPath trustPath, List list2, Set set, boolean z2, Set set2, TrustMapWider.HazeLayout hazeLayout) {
        // These getClass calls throw NullPointerException when center, ring, path or bridges is
        // null. seen, ringSet and wider are not checked here.
        str.getClass();
        list.getClass();
        trustPath.getClass();
        list2.getClass();
        this.center = str;
        this.ring = list;
        this.listFound = z;
        this.path = trustPath;
        this.bridges = list2;
        this.seen = set;
        this.exhausted = z2;
        this.ringSet = set2;
        this.wider = hazeLayout;
    }

    /**
     * A set bit in i2 keeps the old frame's field and a clear bit takes the argument: 2 ring, 4
     * listFound, 8 path, 0x10 bridges, 0x20 seen, 0x40 exhausted, 0x100 ringSet, 0x200 wider.
     * center always comes from the old frame. Example: 0x37E keeps every field, while 0x35E
     * replaces only seen with linkedHashSet.
     */
    public static TrustFrame copy(TrustFrame trustFrame, List list, TrustPath trustPath, List list2, LinkedHashSet linkedHashSet, boolean z2, Set set, TrustMapWider.HazeLayout hazeLayout, int i2) {
        String str2 = trustFrame.center;
        List ring2 = (i2 & 2) != 0 ? trustFrame.ring : list;
        // listFound is not passed in: a copy keeps it only when asked, else it becomes true
        boolean z3 = (i2 & 4) != 0 ? trustFrame.listFound : true;
        TrustPath trustPath2 = (i2 & 8) != 0 ? trustFrame.path : trustPath;
        List bridges2 = (i2 & 0x10) != 0 ? trustFrame.bridges : list2;
        Set seen2 = (i2 & 0x20) != 0 ? trustFrame.seen : linkedHashSet;
        boolean z22 = (i2 & 0x40) != 0 ? trustFrame.exhausted : z2;
        // bit 0x80 is skipped (chains)
        Set ringSet2;
        if ((i2 & 0x100) != 0) {
            ringSet2 = trustFrame.ringSet;
        } else {
            ringSet2 = set;
        }
        TrustMapWider.HazeLayout wider2 = (i2 & 0x200) != 0 ? trustFrame.wider : hazeLayout;
        // Unlike the full constructor, these checks also reject a null seen or ringSet before the
        // frame is built.
        str2.getClass();
        ring2.getClass();
        trustPath2.getClass();
        bridges2.getClass();
        seen2.getClass();
        ringSet2.getClass();
        return new TrustFrame(str2, ring2, z3, trustPath2, bridges2, seen2, z22, ringSet2, wider2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrustFrame)) {
            return false;
        }
        TrustFrame frame = (TrustFrame) other;
        if (!Intrinsics.areEqual(this.center, frame.center)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ring, frame.ring)) {
            return false;
        }
        if (this.listFound != frame.listFound) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, frame.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bridges, frame.bridges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seen, frame.seen)) {
            return false;
        }
        if (this.exhausted != frame.exhausted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ringSet, frame.ringSet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wider, frame.wider)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields into the hash in the same order equals compares them, using multiplier
        // 31 (961 before exhausted), so equal frames always hash alike.
        int i = BooleanHash.combine(ObjectHash.combine(this.center.hashCode() * 31, 31, this.ring), 31, this.listFound);
        i = ObjectHash.combine((this.path.hashCode() + i) * 31, 31, this.bridges);
        i = BooleanHash.combine(SetHash.combine(this.seen, i, 31), 961, this.exhausted);
        i = SetHash.combine(this.ringSet, i, 31);
        TrustMapWider.HazeLayout wider = this.wider;
        return i + (wider == null ? 0 : wider.hashCode());
    }

    @Override
    public String toString() {
        return "TrustFrame(center=" + this.center + ", ring=" + this.ring + ", listFound=" + this.listFound + ", path=" + this.path + ", bridges=" + this.bridges + ", seen=" + this.seen + ", exhausted=" + this.exhausted + ", chains=null, ringSet=" + this.ringSet + ", wider=" + this.wider + ")";
    }
}
