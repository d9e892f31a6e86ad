/*
 * An immutable description of a file with name, MIME type, path and byte count. equals and
 * hashCode both use all four fields, so equal objects always hash alike, and toString prints each
 * field by name.
 */
package unnamed;

public final class ShareFile {
    public final String name;
    public final String mime;
    public final String path;
    public final long bytes;

    /**
     * The argument order puts bytes before path, which differs from the field order.
     */
    public ShareFile(String name, String mime, long bytes, String path) {
        this.name  = name;
        this.mime  = mime;
        this.path  = path;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once; otherwise the other object must be a ShareFile
        // whose four fields all match.
        if (this != other) {
            if (!(other instanceof ShareFile)) {
                return false;
            } else {
                ShareFile o = (ShareFile)other;
                // The three strings must be non-null: equals and hashCode call methods on them
                // directly, so a null field throws NullPointerException.
                if (!this.name.equals(o.name)) {
                    return false;
                } else if (!this.mime.equals(o.mime)) {
                    return false;
                } else if (!this.path.equals(o.path)) {
                    return false;
                } else {
                    return this.bytes == o.bytes;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        byte multiplier = 31;
        int result = this.name.hashCode();
        result = result * multiplier + this.mime.hashCode();
        result = result * multiplier + this.path.hashCode();
        // The result is ((h(name)*31 + h(mime))*31 + h(path))*31 + Long.hashCode(bytes), where
        // Long.hashCode folds the high 32 bits into the low ones, so 1024 bytes contributes 1024.
        return result * multiplier + Long.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        // Builds text of the form ShareFile(name=a.txt, mime=text/plain, path=/x/a.txt,
        // bytes=1024).
        StringBuilder builder = new StringBuilder();
        builder.append("ShareFile(name=");
        builder.append(this.name);
        builder.append(", mime=");
        builder.append(this.mime);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", bytes=");
        builder.append(this.bytes);
        builder.append(")");
        return builder.toString();
    }
}
