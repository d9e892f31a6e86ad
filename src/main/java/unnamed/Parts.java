/*
 * Immutable value holding a text with its image and video lists, compared and hashed over the same
 * three fields so that equal contents give equal hash codes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Parts {
    public final List images;
    public final String text;
    public final List videos;

    /**
     * Text and videos must be non-null, because getClass on null throws NullPointerException;
     * images is stored without that check.
     */
    public Parts(String str, List list, List list2) {
        str.getClass();
        list2.getClass();
        this.text = str;
        this.images = list;
        this.videos = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Parts) {
                Parts parts = (Parts) obj;
                if (Intrinsics.areEqual(this.text, parts.text) && this.images.equals(parts.images) && Intrinsics.areEqual(this.videos, parts.videos)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the text hash, multiplied by 31, with the images list through hashWithList and
        // then adds the videos hash.
        return this.videos.hashCode() + (this.text.hashCode() * 31 + this.images.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Parts(text=");
        sb.append(this.text);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", videos=");
        return sb.append(this.videos).append(")").toString();
    }
}
