/*
 * Pairs an int tag with optional text and compares the text by its characters rather than its
 * CharSequence type.
 */
package unnamed;

import java.util.Arrays;

public final class CharSeqKey {
    public final int tag;
    public final CharSequence text;

    public CharSeqKey(int key, CharSequence text) {
        this.tag = key;
        this.text = text;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        boolean isKey = other instanceof CharSeqKey;
        String otherStr = null;
        if (!isKey) {
            return false;
        }
        CharSeqKey that = (CharSeqKey) other;
        if (this.tag != that.tag) {
            return false;
        }
        CharSequence otherText = that.text;
        CharSequence thisText = this.text;
        // Both sides are converted with toString, so a StringBuilder "ab" equals a String "ab"
        // under the same tag. Two null texts are equal, but a null and a non-null text are not.
        String thisStr = thisText != null ? thisText.toString() : null;
        if (otherText != null) {
            otherStr = otherText.toString();
        }
        return (thisStr == null && otherStr == null) || (thisStr != null && thisStr.equals(otherStr));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same tag and string form that equals compares, so equal keys always share a
        // hash; a null text is hashed as a null element.
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(this.tag);
        CharSequence charSequence = this.text;
        objArr[1] = charSequence != null ? charSequence.toString() : null;
        return Arrays.hashCode(objArr);
    }
}
