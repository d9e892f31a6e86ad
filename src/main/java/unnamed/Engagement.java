/*
 * Immutable record of an article's engagement: its id, an optional coordinate, a list of events
 * and a size, with value equality over all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Engagement {
    public final String articleId;
    public final String coordinate;
    public final List events;
    public final int size;

    public Engagement(String str, int i, String str2, List list) {
        // getClass() rejects a null list or article id with a NullPointerException; the coordinate
        // may be null.
        list.getClass();
        str.getClass();
        this.events = list;
        this.articleId = str;
        this.coordinate = str2;
        this.size = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Engagement)) {
            return false;
        }
        Engagement engagement = (Engagement) obj;
        if (!Intrinsics.areEqual(this.events, engagement.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleId, engagement.articleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, engagement.coordinate)) {
            return false;
        }
        return this.size == engagement.size;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31 and a null coordinate adds 0, so records
        // equal under equals hash equally.
        int iM = (this.events.hashCode() * 31 + this.articleId.hashCode()) * 31;
        String str = this.coordinate;
        return ((iM + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "Engagement(events=" + this.events + ", articleId=" + this.articleId + ", coordinate=" + this.coordinate + ", size=" + this.size + ")";
    }
}
