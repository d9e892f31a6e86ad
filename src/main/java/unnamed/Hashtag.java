package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Hashtag extends Tag {
    public final String text;
    public final String tag;

    public Hashtag(String text, String tag) {
        super();
        // The getClass call makes a null text fail at once with a NullPointerException.
        text.getClass();
        this.text = text;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hashtag)) {
            return false;
        }
        Hashtag hashtag = (Hashtag) obj;
        // text is compared with StringUtils.areEqual, while tag is compared with its own equals,
        // so this needs a non-null tag.
        return Intrinsics.areEqual(this.text, hashtag.text) && this.tag.equals(hashtag.tag);
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the text hash with the tag hash, matching the two fields equals
        // compares.
        return this.tag.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Hashtag(text=" + this.text + ", tag=" + this.tag + ")";
    }
}
