/*
 * Joins and normalises paths held as byte strings, accepting both '/' and '\' as separators,
 * "\\host" prefixes and drive letters. resolve joins a base and a child with a separator taken
 * from either path, then hands the bytes to normalizeBuffer. normalizeBuffer rebuilds the path
 * from its root prefix and its remaining segments. rootLength tells absolute paths from relative
 * ones, and the separator helpers map a byte or a string to one of the shared separator constants.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathUtils {

    public static final ByteString backslash;

    public static final ByteString dot;

    public static final ByteString dotDot;

    public static final ByteString slash;

    /**
     * Holds both separators, used to find the next segment boundary whichever kind the path uses.
     */
    public static final ByteString slashes;

    static {
        ByteString empty = ByteString.EMPTY;
        slash = DecayConfig.encodeUtf8("/");
        backslash = DecayConfig.encodeUtf8("\\");
        slashes = DecayConfig.encodeUtf8("/\\");
        dot = DecayConfig.encodeUtf8(".");
        dotDot = DecayConfig.encodeUtf8("..");
    }

    public static final Path3 resolve(final Path3 path3, final Path3 path4, final boolean b) {
        path4.getClass();
        // A child that is absolute or has a volume letter replaces the base entirely.
        if (rootLength(path4) != -1 || path4.volumeLetter() != null) {
            return path4;
        }
        // The separator comes from the base if it has one, else from the child, else from
        // Path3.separator; so "a\b" joined with "c" gives "a\b\c".
        ByteString separator = findSeparator(path3);
        if (separator == null && (separator = findSeparator(path4)) == null) {
            separator = separatorFromString(Path3.separator);
        }
        final Buffer2 buffer = new Buffer2();
        buffer.write(path3.bytes);
        // No separator follows an empty base, so joining "" and "c" gives "c" and not "/c", which
        // would be absolute.
        if (buffer.size > 0L) {
            buffer.write(separator);
        }
        buffer.write(path4.bytes);
        // Example: base "a/b" and child "../c" fill the buffer with "a/b/../c". This normalises to
        // "a/c" when b is true and stays "a/b/../c" when it is false.
        return normalizeBuffer(buffer, b);
    }

    public static final ByteString findSeparator(final Path3 path3) {
        final ByteString bytes = path3.bytes;
        final ByteString slash = PathUtils.slash;
        if (ByteString.indexOfBytes(bytes, slash) != -1) {
            return slash;
        }
        if (ByteString.indexOfBytes(path3.bytes, PathUtils.backslash) != -1) {
            return PathUtils.backslash;
        }
        return null;
    }

    /**
     * Length of the path's root ("/", "\", a "\\host" prefix or a drive such as "C:\"),
     * or -1 when the path is relative.
     */
    public static final int rootLength(final Path3 path3) {
        final ByteString bytes = path3.bytes;
        final int size = bytes.size();
        int n = 0;
        if (size != 0) {
            // Bytes 47, 92 and 58 are '/', '\' and ':'.
            if (bytes.getByte(0) == 47) {
                return 1;
            }
            if (bytes.getByte(0) == 92) {
                if (bytes.size() > 2 && bytes.getByte(1) == 92) {
                    final ByteString backslash = PathUtils.backslash;
                    backslash.getClass();
                    // For "\\srv\share", the next backslash from index 2 is at 5, so the root is
                    // "\\srv" with length 5. With no further backslash, the whole path is root.
                    final int index = bytes.indexOf(2, backslash.toByteArray());
                    if (index != -1) {
                        return index;
                    }
                    return bytes.size();
                }
                // A single leading backslash, or exactly the two bytes "\\", is a root of length
                // 1.
                return 1;
            }
            else if (bytes.size() > 2 && bytes.getByte(1) == 58 && bytes.getByte(2) == 92) {
                final char c = (char)bytes.getByte(0);
                // '{' and '[' follow 'z' and 'Z', so these are ASCII letter tests.
                if ('a' <= c && c < '{') {
                    n = 1;
                }
                if (n != 0 || 'A' <= c && c < '[') {
                    return 3;
                }
            }
        }
        return -1;
    }

    public static final Path3 normalizeBuffer(final Buffer2 buffer2, final boolean b) {
        final Buffer2 buffer3 = new Buffer2();
        int i = 0;
        boolean b2 = false;
        ByteString separatorFromByte = null;
        // Consume the leading separators, remembering the first one.
        while (true) {
            final ByteString slash = PathUtils.slash;
            if (!buffer2.rangeEquals(0L, slash)) {
                final ByteString backslash = PathUtils.backslash;
                if (!buffer2.rangeEquals(0L, backslash)) {
                    break;
                }
            }
            final byte byte1 = buffer2.readByte();
            if (separatorFromByte == null) {
                separatorFromByte = separatorFromByte(byte1);
            }
            // i counts the leading separators, which are read out of the input.
            ++i;
        }
        // Two or more leading backslashes mark a "\\host" path.
        if (i >= 2 && StringUtils.areEqual(separatorFromByte, PathUtils.backslash)) {
            b2 = true;
        }
        final ByteString slashes = PathUtils.slashes;
        // Only the root prefix is written here: "\\" for a host path and one separator for any
        // other absolute path, so "//a" becomes "/a".
        if (b2) {
            separatorFromByte.getClass();
            buffer3.write(separatorFromByte);
            buffer3.write(separatorFromByte);
        }
        else if (i > 0) {
            separatorFromByte.getClass();
            buffer3.write(separatorFromByte);
        }
        else {
            // A relative path takes its separator from its first separator byte, or from
            // Path3.separator when it has none.
            final long indexOfElement = buffer2.indexOfElement(slashes);
            if (separatorFromByte == null) {
                if (indexOfElement == -1L) {
                    separatorFromByte = separatorFromString(Path3.separator);
                }
                else {
                    separatorFromByte = separatorFromByte(buffer2.getByte(indexOfElement));
                }
            }
            // Keep a drive prefix such as "C:" or "C:\".
            if (StringUtils.areEqual(separatorFromByte, PathUtils.backslash) && buffer2.size >= 2L && buffer2.getByte(1L) == 58) {
                final char c = (char)buffer2.getByte(0L);
                if ('a' <= c && c < '{' || 'A' <= c && c < '[') {
                    // A separator right after the colon keeps "C:\" as a three-byte prefix;
                    // otherwise only "C:" is kept, as in "C:foo".
                    if (indexOfElement == 2L) {
                        buffer3.write(buffer2, 3L);
                    }
                    else {
                        buffer3.write(buffer2, 2L);
                    }
                }
            }
        }
        // b3 records whether a root prefix was written, which decides how ".." is handled.
        final boolean b3 = buffer3.size > 0L;
        final ArrayList list = new ArrayList();
        while (!buffer2.exhausted()) {
            final long indexOfElement2 = buffer2.indexOfElement(slashes);
            ByteString byteString;
            if (indexOfElement2 == -1L) {
                byteString = buffer2.readByteString(buffer2.size);
            }
            else {
                byteString = buffer2.readByteString(indexOfElement2);
                buffer2.readByte();
            }
            final ByteString dotDot = PathUtils.dotDot;
            if (StringUtils.areEqual(byteString, dotDot)) {
                // ".." above the root is dropped; when normalizing it removes the previous segment.
                if (b3 && list.isEmpty()) {
                    continue;
                }
                // When normalising, ".." pops the previous segment unless that segment is itself a
                // kept ".."; in a host path, the first segment (the host) is never popped.
                // Otherwise ".." is kept as a segment, so "../a" stays as it is.
                if (b && (b3 || !list.isEmpty() && !StringUtils.areEqual(CollectionsKt.last(list), dotDot))) {
                    if (b2 && list.size() == 1) {
                        continue;
                    }
                    ListAppender.removeLast(list);
                    continue;
                }
                list.add(byteString);
            }
            else {
                // '.' segments, and the empty ones left by doubled separators, are dropped, so
                // "a//./b" becomes "a/b".
                if (StringUtils.areEqual(byteString, PathUtils.dot)) {
                    continue;
                }
                if (StringUtils.areEqual(byteString, ByteString.EMPTY)) {
                    continue;
                }
                list.add(byteString);
            }
        }
        for (int size = list.size(), j = 0; j < size; ++j) {
            if (j > 0) {
                buffer3.write(separatorFromByte);
            }
            buffer3.write((ByteString)list.get(j));
        }
        // A relative path that normalises to nothing, such as "a/.." with b true, becomes ".".
        if (buffer3.size == 0L) {
            buffer3.write(PathUtils.dot);
        }
        return new Path3(buffer3.readByteString(buffer3.size));
    }

    public static final ByteString separatorFromByte(final byte b) {
        if (b == 47) {
            return PathUtils.slash;
        }
        if (b == 92) {
            return PathUtils.backslash;
        }
        // Any byte other than '/' or '\' is reported through CoroutineErrors.fail, with the byte
        // in the message.
        CoroutineErrors.fail(StringUtils2.concat(b, "not a directory separator: "));
        return null;
    }

    public static final ByteString separatorFromString(final String s) {
        if (StringUtils.areEqual(s, "/")) {
            return PathUtils.slash;
        }
        if (StringUtils.areEqual(s, "\\")) {
            return PathUtils.backslash;
        }
        CoroutineErrors.fail(StringUtils2.concat("not a directory separator: ", s));
        return null;
    }
}
