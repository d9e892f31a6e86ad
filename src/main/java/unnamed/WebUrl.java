/*
 * Link target wrapping a non-null web URL string, compared and hashed by that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebUrl implements LinkTarget {
    public final String url;

    public WebUrl(String str) {
        // The getClass call throws NullPointerException when str is null, so url is never null.
        str.getClass();
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares url values through lr4.S, matching hashCode, which uses url.hashCode.
        if ((obj instanceof WebUrl) && Intrinsics.areEqual(this.url, ((WebUrl) obj).url)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "Web(url=" + this.url + ")";
    }
}
