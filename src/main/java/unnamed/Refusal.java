/*
 * Value holder for a text string, with equality and hash taken from the text alone. A null text
 * makes equals and hashCode throw NullPointerException, and toString prints Refuse(text=...).
 */
package unnamed;

public final class Refusal {
    public final String text;

    public Refusal(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Refusal) {
            return this.text.equals(((Refusal) obj).text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Refuse(text=" + this.text + ")";
    }
}
