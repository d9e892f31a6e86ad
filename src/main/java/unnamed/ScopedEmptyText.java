/*
 * Immutable value holding the title, subtitle, optional action text and two flags of an
 * empty-state message, with field-wise equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedEmptyText {
    public final String action;
    public final String subtitle;
    public final String title;
    public final boolean showsGlobal;
    public final boolean noConnection;

    public ScopedEmptyText(String title, String subtitle, String action, boolean showsGlobal, boolean noConnection) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.showsGlobal = showsGlobal;
        this.noConnection = noConnection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedEmptyText)) {
            return false;
        }
        ScopedEmptyText other = (ScopedEmptyText) obj;
        // All five fields must match. The strings are compared through StringUtils.areEqual and
        // the two flags with plain ==.
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.subtitle, other.subtitle) && Intrinsics.areEqual(this.action, other.action) && this.showsGlobal == other.showsGlobal && this.noConnection == other.noConnection;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly, so hashing needs a non-null title, while a null action
        // contributes 0. Each field is folded in with a multiplier of 31, with noConnection added
        // last.
        int iE = (this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31;
        String str = this.action;
        return Boolean.hashCode(this.noConnection) + (((iE + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.showsGlobal)) * 31;
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.action;
        StringBuilder sbQ = new StringBuilder("ScopedEmptyText(title=");
        sbQ.append(str);
        sbQ.append(", subtitle=");
        sbQ.append(str2);
        sbQ.append(", action=");
        sbQ.append(str3);
        sbQ.append(", showsGlobal=");
        sbQ.append(this.showsGlobal);
        sbQ.append(", noConnection=");
        sbQ.append(this.noConnection);
        sbQ.append(")");
        return sbQ.toString();
    }
}
