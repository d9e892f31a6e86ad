/*
 * Immutable value pairing an int control code with a URL string, both set once in the constructor;
 * toString renders the two fields under the label Ait.
 */
package unnamed;

// Metadata entry holding a control code and a URL.
public final class ControlUrlPair implements tc6 {
    public final int controlCode;
    public final String url;

    public ControlUrlPair(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    @Override
    public final String toString() {
        return s41.n(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
    }
}
