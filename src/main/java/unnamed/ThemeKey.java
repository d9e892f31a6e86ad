/*
 * Pairs a Resources.Theme with a resource id as a lookup key; equality needs an equal theme and
 * the same id, and the hash mixes both with the usual 31 multiplier.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int resourceId) {
        this.theme = theme;
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemeKey)) return false;
        ThemeKey o = (ThemeKey) obj;
        if (!EqualityUtils.areEqual(this.theme, o.theme)) return false;
        return this.resourceId == o.resourceId;
    }

    @Override
    public int hashCode() {
        // The constructor accepts a null theme, but hashCode then throws NullPointerException.
        int result = this.theme.hashCode();
        result = 31 * result + Integer.hashCode(this.resourceId);
        return result;
    }

    @Override
    public String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.resourceId + ")";
    }
}
