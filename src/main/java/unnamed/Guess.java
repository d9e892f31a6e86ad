/*
 * Immutable pair of a text label and a probability, with value equality on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Guess {
    public static final GuessCompanion Companion = new GuessCompanion();
    public final String label;
    public final double probability;

    public Guess(double probability, String label) {
        // Throws NullPointerException for a null label, so label is never null afterwards.
        label.getClass();
        this.label = label;
        this.probability = probability;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Guess)) {
            return false;
        }
        Guess other = (Guess) obj;
        // Labels are compared first with Intrinsics.areEqual; probabilities use Double.compare, so NaN equals
        // NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.label, other.label)
                ? Double.compare(this.probability, other.probability) == 0
                : false;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.probability) + this.label.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Guess(label=" + this.label + ", probability=" + this.probability + ")";
    }
}
