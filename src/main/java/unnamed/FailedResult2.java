/*
 * Immutable failed parse result carrying a code and the line text, compared by both fields.
 */
package unnamed;

public final class FailedResult2 implements ParseResult {
    public final String code;
    public final String line;

    public FailedResult2(String str, String str2) {
        this.code = str;
        this.line = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailedResult2) && this.code.equals(((FailedResult2) obj).code) && this.line.equals(((FailedResult2) obj).line);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the code's hash times 31 plus the line's hash. Both fields are dereferenced
        // here and in equals, so neither may be null.
        return this.line.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(code=" + this.code + ", line=" + this.line + ")";
    }
}
