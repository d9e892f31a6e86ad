/*
 * Wraps a path held as raw bytes and answers path questions by scanning those bytes, with
 * PathUtils supplying the root length, the shared constants (dot, dotDot, slash, backslash),
 * separator lookup and normalization. segments() splits the path after its root and feeds
 * relativeTo, which compares segment lists and rebuilds a relative path in a Buffer2. parent() and
 * volumeLetter() inspect separator positions and a leading drive letter. Instances never change,
 * so equality, hashing and ordering all rest on the byte contents.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class Path3 implements Comparable {

    /**
     * Platform file separator, read once at class load; relativeTo uses it only when neither path
     * contains a separator of its own.
     */
    public static final String separator;
    public final ByteString bytes;

    static {
        String s = File.separator;
        s.getClass();
        separator = s;
    }

    public Path3(ByteString byteString) {
        byteString.getClass();
        this.bytes = byteString;
    }

    /**
     * Skips the root reported by PathUtils.rootLength (-1 means no root, so scanning starts at 0),
     * plus one byte 92 directly after it. It then cuts at every byte 47 or 92. Two adjacent
     * separators give an empty segment, while a trailing separator adds nothing. Example with no
     * root: bytes x, 47, y give [x, y], and x, 47, 47, y give [x, "", y].
     */
    public final ArrayList segments() {
        ArrayList arrayList = new ArrayList();
        int iRootLength = PathUtils.rootLength(this);
        ByteString bytes = this.bytes;
        if (iRootLength == -1) {
            iRootLength = 0;
        } else if (iRootLength < bytes.size()) {
            if (((byte) bytes.getByte(iRootLength)) == 92) {
                iRootLength++;
            }
        }
        int size = bytes.size();
        int i = iRootLength;
        for (int i2 = iRootLength; i2 < size; i2++) {
            if (bytes.getByte(i2) == 47 || bytes.getByte(i2) == 92) {
                arrayList.add(bytes.substring(i, i2));
                i = i2 + 1;
            }
        }
        // Only a non-empty tail is added, so a path that ends in a separator gets no empty last
        // segment.
        if (i < bytes.size()) {
            arrayList.add(bytes.substring(i, bytes.size()));
        }
        return arrayList;
    }

    /**
     * Returns null when there is no parent: the bare dot, slash or backslash path, a path ending
     * in dotDot, or a bare volume root. Otherwise the parent is the bytes before the last
     * separator, with special cases that keep a root separator or volume prefix.
     */
    public final Path3 parent() {
        ByteString byteString = PathUtils.dot;
        ByteString byteString2 = this.bytes;
        if (StringUtils.areEqual(byteString2, byteString)) {
            return null;
        }
        ByteString byteString3 = PathUtils.slash;
        if (StringUtils.areEqual(byteString2, byteString3)) {
            return null;
        }
        ByteString byteString4 = PathUtils.backslash;
        if (StringUtils.areEqual(byteString2, byteString4)) {
            return null;
        }
        ByteString byteString5 = PathUtils.dotDot;
        byteString2.getClass();
        byteString5.getClass();
        // Matches a path that is exactly dotDot, or ends in dotDot with slash or backslash just
        // before it (the single byte at size-3); the parent of such a path cannot be found
        // textually.
        if (byteString2.regionMatches(byteString2.size() - byteString5.data.length, byteString5, byteString5.data.length) && (byteString2.size() == 2 || byteString2.regionMatches(byteString2.size() - 3, byteString3, 1) || byteString2.regionMatches(byteString2.size() - 3, byteString4, 1))) {
            return null;
        }
        // Slash wins: backslash is searched for only when the path contains no slash at all.
        int iLastIndexOf = ByteString.lastIndexOf(byteString2, byteString3);
        if (iLastIndexOf == -1) {
            iLastIndexOf = ByteString.lastIndexOf(byteString2, byteString4);
        }
        // A separator at index 2 behind a volume letter belongs to the volume root, so the parent
        // keeps the first three bytes; when those three bytes are the whole path, it is already
        // the root.
        if (iLastIndexOf == 2 && volumeLetter() != null) {
            if (byteString2.size() == 3) {
                return null;
            }
            return new Path3(ByteString.copyRange(byteString2, 0, 3, 1));
        }
        // A path beginning with backslash whose last separator is at index 1 is treated as having
        // no parent.
        if (iLastIndexOf == 1) {
            byteString4.getClass();
            if (byteString2.regionMatches(0, byteString4, byteString4.size())) {
                return null;
            }
        }
        if (iLastIndexOf != -1 || volumeLetter() == null) {
            // No separator gives the dot path; a separator at index 0 keeps just that one byte as
            // the root; otherwise the bytes before the separator are kept. Example: a, slash, b,
            // slash, c has its last separator at 3, so the parent is a, slash, b.
            return iLastIndexOf == -1 ? new Path3(byteString) : iLastIndexOf == 0 ? new Path3(ByteString.copyRange(byteString2, 0, 1, 1)) : new Path3(ByteString.copyRange(byteString2, 0, iLastIndexOf, 1));
        }
        // Reached only with no separator and a volume letter: a bare two-byte volume has no
        // parent, and a longer one is cut back to its first two bytes.
        if (byteString2.size() == 2) {
            return null;
        }
        return new Path3(ByteString.copyRange(byteString2, 0, 2, 1));
    }

    /**
     * Both paths must have equal roots, a null root when rootLength gives -1. The result climbs
     * with dotDot out of path3's segments that are not shared and then appends this path's
     * remaining segments. Example: this a/b/c against a/d shares one segment, so the buffer holds
     * dotDot, sep, b, sep, c, sep before normalizeBuffer.
     */
    public final Path3 relativeTo(Path3 path3) {
        path3.getClass();
        ByteString byteString = path3.bytes;
        int iRootLength = PathUtils.rootLength(this);
        ByteString byteString2 = this.bytes;
        Path3 path3_ = null;
        Path3 path3_2 = iRootLength == -1 ? null : new Path3(byteString2.substring(0, iRootLength));
        int iRootLength2 = PathUtils.rootLength(path3);
        if (iRootLength2 != -1) {
            path3_ = new Path3(byteString.substring(0, iRootLength2));
        }
        if (!StringUtils.areEqual(path3_2, path3_)) {
            ErrorUtils.throwIllegalArgTriple("Paths of different roots cannot be relative to each other: ", this, " and ", path3);
            return null;
        }
        ArrayList arrayListSegments = segments();
        ArrayList arrayListSegments2 = path3.segments();
        int iMin = Math.min(arrayListSegments.size(), arrayListSegments2.size());
        int i = 0;
        while (i < iMin && StringUtils.areEqual(arrayListSegments.get(i), arrayListSegments2.get(i))) {
            i++;
        }
        // Every shared segment matched and the byte lengths are equal, so the two paths coincide
        // and the result is the dot path.
        if (i == iMin && byteString2.size() == byteString.size()) {
            return GlanceWidgetUtils.fromString(".");
        }
        // A dotDot in path3's unshared part cannot be undone by climbing, so this case is reported
        // as an error.
        if (arrayListSegments2.subList(i, arrayListSegments2.size()).indexOf(PathUtils.dotDot) != -1) {
            ErrorUtils.throwIllegalArgTriple("Impossible relative path to resolve: ", this, " and ", path3);
            return null;
        }
        if (StringUtils.areEqual(byteString, PathUtils.dot)) {
            return this;
        }
        Buffer2 buffer2 = new Buffer2();
        // The separator comes from path3 first, then from this path, then from the platform
        // separator, so the output matches the style of the inputs.
        ByteString byteStringFindSeparator = PathUtils.findSeparator(path3);
        if (byteStringFindSeparator == null) {
            byteStringFindSeparator = PathUtils.findSeparator(this);
            if (byteStringFindSeparator == null) {
                byteStringFindSeparator = PathUtils.separatorFromString(separator);
            }
        }
        int size = arrayListSegments2.size();
        for (int i2 = i; i2 < size; i2++) {
            buffer2.writeBytes(PathUtils.dotDot);
            buffer2.writeBytes(byteStringFindSeparator);
        }
        int size2 = arrayListSegments.size();
        while (i < size2) {
            buffer2.writeBytes((ByteString) arrayListSegments.get(i));
            buffer2.writeBytes(byteStringFindSeparator);
            i++;
        }
        // Each segment was written with a trailing separator; normalizeBuffer receives that raw
        // form.
        return PathUtils.normalizeBuffer(buffer2, false);
    }

    /**
     * Orders paths by their raw byte contents, which agrees with equals.
     */
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Path3 path3 = (Path3) obj;
        path3.getClass();
        return this.bytes.compareTo(path3.bytes);
    }

    /**
     * The argument is normalized on its own before PathUtils.resolve joins it onto this path.
     */
    public final Path3 resolve(String str) {
        str.getClass();
        Buffer2 buffer2 = new Buffer2();
        buffer2.writeString(str);
        return PathUtils.resolve(this, PathUtils.normalizeBuffer(buffer2, false), false);
    }

    /**
     * Returns a letter only when the path contains no slash, is at least two bytes long, has byte
     * 58 at index 1 and starts with an ASCII letter a to z or A to Z. Only slash is checked, so a
     * path with backslashes can still report a volume letter.
     */
    public final Character volumeLetter() {
        ByteString byteString = PathUtils.slash;
        ByteString byteString2 = this.bytes;
        if (ByteString.indexOf(byteString2, byteString) != -1 || byteString2.size() < 2 || byteString2.getByte(1) != 58) {
            return null;
        }
        char letter = (char) byteString2.getByte(0);
        if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
            return Character.valueOf(letter);
        }
        return null;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Path3) && StringUtils.areEqual(((Path3) obj).bytes, this.bytes);
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final File toFile() {
        return new File(this.bytes.utf8());
    }

    public final String toString() {
        return this.bytes.utf8();
    }
}
