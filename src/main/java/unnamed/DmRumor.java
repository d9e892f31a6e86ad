/*
 * Value object holding an event kind, extra file tags and a notBefore time. encode puts a tag of
 * "p" and the second argument in front of the file tags and passes everything to
 * HashHelper.encodeEvent. equals and hashCode cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DmRumor {
    public static final DmRumorCompanion Companion = new DmRumorCompanion();
    public final List fileTags;
    public final long notBefore;
    public final byte kind;

    /**
     * The kind is narrowed to a byte, so values above 127 wrap to negative numbers, and encode
     * widens the wrapped value; for example, 200 is stored and encoded as -56.
     */
    public DmRumor(int i, long j, List list) {
        this.kind = (byte) i;
        this.fileTags = list;
        this.notBefore = j;
    }

    public final String encode(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        // The "p" tag comes first, followed by fileTags in their stored order.
        List list = CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(CollectionsKt.listOf(new String[]{"p", str2})), (Iterable) this.fileTags);
        long notBeforeValue = this.notBefore;
        // The first and third arguments go straight to encodeEvent; the second appears only inside
        // the tag.
        return HashHelper.encodeEvent(str, str3, (int) this.kind, notBeforeValue, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DmRumor)) {
            return false;
        }
        DmRumor dmRumor = (DmRumor) obj;
        return this.kind == dmRumor.kind && Intrinsics.areEqual(this.fileTags, dmRumor.fileTags) && this.notBefore == dmRumor.notBefore;
    }

    public int hashCode() {
        int iHashCode = Integer.hashCode(this.kind);
        // The kind and fileTags are combined with factor 31, and the notBefore hash is added to
        // the result.
        return Long.hashCode(this.notBefore) + (iHashCode * 31 + this.fileTags.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder sbM = new StringBuilder("DMRumor(kind=");
        sbM.append((int) this.kind);
        sbM.append(", fileTags=");
        sbM.append(this.fileTags);
        sbM.append(", notBefore=");
        return sbM.append(this.notBefore).append(")").toString();
    }
}
